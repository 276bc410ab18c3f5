package org.andengine.entity.particle.initializer;

/** Stand-in for AndEngine's gravity initializer (the engine can't be had here): no particles move. */
public class GravityParticleInitializer<T> implements IParticleInitializer<T> {
}
