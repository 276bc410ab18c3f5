package org.andengine.entity.particle.initializer;

/** Stand-in for AndEngine's velocity initializer (the engine can't be had here): no particles move. */
public class VelocityParticleInitializer<T> implements IParticleInitializer<T> {
	public VelocityParticleInitializer(float pMinVelocityX, float pMaxVelocityX, float pMinVelocityY, float pMaxVelocityY) {
	}
}
