package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Stand-in for AndEngine's vertical move (the engine can't be had here): ends at pToY. */
public class MoveYModifier extends EntityModifier {
	private final float mToY;

	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		mToY = pToY;
	}

	protected void fijarFinal(Entity pItem) {
		pItem.setY(mToY);
	}
}
