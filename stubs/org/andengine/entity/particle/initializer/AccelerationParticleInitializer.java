package org.andengine.entity.particle.initializer;

/** Stand-in for AndEngine's acceleration initializer (the engine can't be had here): no particles move. */
public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {
	public AccelerationParticleInitializer(float pAccelerationX, float pAccelerationY) {
	}
}
