package org.andengine.engine.camera;

/** Stand-in for AndEngine's camera (the engine can't be had here): the visible rectangle. */
public class Camera {
	private final float mX, mY, mWidth, mHeight;

	public Camera(float pX, float pY, float pWidth, float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getCenterX() {
		return mX + mWidth / 2;
	}

	public float getCenterY() {
		return mY + mHeight / 2;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}
}
