package org.andengine.entity;

/** Stand-in for AndEngine's entity type (the engine can't be had here). */
public interface IEntity {
	float getX();

	float getY();

	IEntity getParent();
}
