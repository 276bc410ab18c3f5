package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine's scale modifier (the engine can't be had here): ends at pToScale. */
public class ScaleModifier extends EntityModifier {
	private final float mToScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		mToScale = pToScale;
	}

	protected void fijarFinal(Entity pItem) {
		pItem.setScale(mToScale);
	}
}
