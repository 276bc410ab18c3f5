package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Stand-in for AndEngine's bitmap texture (the engine can't be had here): reads the image's real
 * size from its stream; nothing is uploaded, so load does nothing.
 */
public class BitmapTexture implements ITexture {
	private final int mWidth, mHeight;

	public BitmapTexture(TextureManager pTextureManager, IInputStreamOpener pInputStreamOpener) throws IOException {
		BitmapFactory.Options opciones = new BitmapFactory.Options();
		opciones.inJustDecodeBounds = true;
		InputStream entrada = pInputStreamOpener.open();
		try {
			BitmapFactory.decodeStream(entrada, null, opciones);
		} finally {
			entrada.close();
		}
		mWidth = opciones.outWidth;
		mHeight = opciones.outHeight;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public void load() {
	}
}
