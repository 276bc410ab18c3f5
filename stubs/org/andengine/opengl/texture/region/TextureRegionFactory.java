package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

/** Stand-in for AndEngine's region factory (the engine can't be had here). */
public class TextureRegionFactory {
	/** A region covering the whole texture. */
	public static TextureRegion extractFromTexture(ITexture pTexture) {
		return new TextureRegion(pTexture, 0, 0, pTexture.getWidth(), pTexture.getHeight());
	}
}
