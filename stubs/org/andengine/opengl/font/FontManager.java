package org.andengine.opengl.font;

/** Stand-in for AndEngine's font manager (the engine can't be had here). */
public class FontManager {
}
