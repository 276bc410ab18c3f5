package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.IEntityFactory;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;

/**
 * Stand-in for AndEngine's particle system (the engine can't be had here): an entity that emits
 * nothing, as nothing is drawn.
 */
public class ParticleSystem<T extends IEntity> extends Entity {
	public ParticleSystem(IEntityFactory<T> pEntityFactory, RectangleParticleEmitter pParticleEmitter,
			float pRateMinimum, float pRateMaximum, int pParticlesMaximum) {
	}

	public void addParticleInitializer(IParticleInitializer<T> pParticleInitializer) {
	}
}
