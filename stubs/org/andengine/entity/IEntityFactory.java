package org.andengine.entity;

/** Stand-in for AndEngine's entity factory (the engine can't be had here). */
public interface IEntityFactory<T extends IEntity> {
	T create(float pX, float pY);
}
