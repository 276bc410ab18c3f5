package org.andengine.opengl.texture;

/** Stand-in for AndEngine's texture options (the engine can't be had here). */
public class TextureOptions {
	public static final TextureOptions BILINEAR = new TextureOptions();
}
