package org.andengine.opengl.texture;

/** Stand-in for AndEngine's texture manager (the engine can't be had here): nothing is uploaded. */
public class TextureManager {
}
