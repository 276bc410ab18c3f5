package org.andengine.opengl.texture.region;

/** Stand-in for AndEngine's texture region type (the engine can't be had here). */
public interface ITextureRegion {
	float getWidth();

	float getHeight();
}
