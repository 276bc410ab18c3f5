package org.andengine.util.color;

/** Stand-in for AndEngine's colour (the engine can't be had here): red, green and blue, 0 to 1. */
public class Color {
	public static final Color BLACK = new Color(0, 0, 0);
	public static final Color WHITE = new Color(1, 1, 1);
	public static final Color YELLOW = new Color(1, 1, 0);
	public static final Color PINK = new Color(1, 0.5f, 0.5f);

	private final float mRed, mGreen, mBlue;

	public Color(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}
}
