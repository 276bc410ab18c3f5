package org.andengine.entity.particle.emitter;

/** Stand-in for AndEngine's rectangle emitter (the engine can't be had here): emits nothing. */
public class RectangleParticleEmitter {
	public RectangleParticleEmitter(float pCenterX, float pCenterY, float pWidth, float pHeight) {
	}
}
