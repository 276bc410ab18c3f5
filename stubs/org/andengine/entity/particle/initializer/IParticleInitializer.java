package org.andengine.entity.particle.initializer;

/** Stand-in for AndEngine's particle initializer type (the engine can't be had here). */
public interface IParticleInitializer<T> {
}
