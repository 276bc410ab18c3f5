package org.andengine.engine.options;

/** Stand-in for AndEngine's screen orientations (the engine can't be had here). */
public enum ScreenOrientation {
	LANDSCAPE_FIXED
}
