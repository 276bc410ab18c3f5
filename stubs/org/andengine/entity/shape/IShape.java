package org.andengine.entity.shape;

import org.andengine.entity.IEntity;

/** Stand-in for AndEngine's shape type (the engine can't be had here). */
public interface IShape extends IEntity {
	float getWidth();

	float getHeight();

	boolean collidesWith(IShape pOtherShape);
}
