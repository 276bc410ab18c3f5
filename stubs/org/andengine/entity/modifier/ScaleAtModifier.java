package org.andengine.entity.modifier;

/**
 * Stand-in for AndEngine's scale about a point (the engine can't be had here): ends at pToScale;
 * as nothing is drawn, the centre changes nothing.
 */
public class ScaleAtModifier extends ScaleModifier {
	public ScaleAtModifier(float pDuration, float pFromScale, float pToScale, float pScaleCenterX, float pScaleCenterY) {
		super(pDuration, pFromScale, pToScale);
	}
}
