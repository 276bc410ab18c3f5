package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.color.Color;

/** Stand-in for AndEngine's colour modifier (the engine can't be had here): ends on pToColor. */
public class ColorModifier extends EntityModifier {
	private final Color mToColor;

	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		mToColor = pToColor;
	}

	protected void fijarFinal(Entity pItem) {
		pItem.setColor(mToColor);
	}
}
