package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.util.color.Color;

/** Stand-in for AndEngine's font (the engine can't be had here): nothing is drawn, so load does nothing. */
public class Font {
	public Font(FontManager pFontManager, BitmapTextureAtlas pTexture, Typeface pTypeface, float pSize,
			boolean pAntiAlias, Color pColor) {
	}

	public void load() {
	}
}
