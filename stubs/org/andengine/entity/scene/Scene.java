package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/**
 * Stand-in for AndEngine's scene (the engine can't be had here): the root entity and its touch
 * areas. A touch goes to the last registered area that holds the point and takes it; with binding
 * on, the area that took ACTION_DOWN gets that touch's moves and ACTION_UP wherever they land.
 */
public class Scene extends Entity {
	private final ArrayList<Sprite> mTouchAreas = new ArrayList<Sprite>();
	private boolean mBinding;
	private Sprite mLigada;

	public void registerTouchArea(Sprite pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(Sprite pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) {
		mBinding = pEnabled;
	}

	public boolean tocar(TouchEvent pEvento) {
		float x = pEvento.getX(), y = pEvento.getY();
		if (mLigada != null && pEvento.getAction() != TouchEvent.ACTION_DOWN) {
			Sprite ligada = mLigada;
			if (pEvento.getAction() == TouchEvent.ACTION_UP)
				mLigada = null;
			return ligada.onAreaTouched(pEvento, x - Sprite.escenaX(ligada), y - Sprite.escenaY(ligada));
		}
		for (int i = mTouchAreas.size() - 1; i >= 0; i--) {
			Sprite area = mTouchAreas.get(i);
			if (area.contiene(x, y) && area.onAreaTouched(pEvento, x - Sprite.escenaX(area), y - Sprite.escenaY(area))) {
				if (mBinding && pEvento.getAction() == TouchEvent.ACTION_DOWN)
					mLigada = area;
				return true;
			}
		}
		return false;
	}
}
