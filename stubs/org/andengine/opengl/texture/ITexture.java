package org.andengine.opengl.texture;

/** Stand-in for AndEngine's texture type (the engine can't be had here). */
public interface ITexture {
	int getWidth();

	int getHeight();

	void load();
}
