package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** Stand-in for AndEngine's texture region (the engine can't be had here): a size within a texture. */
public class TextureRegion implements ITextureRegion {
	private final float mWidth, mHeight;

	public TextureRegion(ITexture pTexture, float pX, float pY, float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
