package org.andengine.opengl.vbo;

/** Stand-in for AndEngine's buffer manager (the engine can't be had here): nothing is rendered. */
public class VertexBufferObjectManager {
}
