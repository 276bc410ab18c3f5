package org.andengine.engine;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;

/** Stand-in for AndEngine's engine (the engine can't be had here): holds the scene; no renderer. */
public class Engine {
	private final EngineOptions mEngineOptions;
	private final FontManager mFontManager = new FontManager();
	private Scene mScene;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public Camera getCamera() {
		return mEngineOptions.getCamera();
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	public FontManager getFontManager() {
		return mFontManager;
	}

	/** One engine update: every modifier registered on the scene's tree runs to its end. */
	public void actualizar() {
		mScene.actualizar();
	}
}
