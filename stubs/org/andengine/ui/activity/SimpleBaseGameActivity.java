package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Stand-in for AndEngine's game activity (the engine can't be had here): no renderer and no
 * threads. It builds the engine, resources and scene in the engine's order; its content is a plain
 * view whose touches go to the scene in camera coordinates, and after each touch the engine
 * updates once, as if the player waited for the animations.
 */
public abstract class SimpleBaseGameActivity extends Activity {
	private Engine mEngine;
	private final TextureManager mTextureManager = new TextureManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();

	public abstract org.andengine.engine.options.EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		onCreateResources();
		mEngine.setScene(onCreateScene());

		View vista = new View(this);
		vista.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent e) {
				if (isFinishing())
					return false;
				Camera camara = mEngine.getCamera();
				mEngine.getScene().tocar(new TouchEvent(e.getX() * camara.getWidth() / v.getWidth(),
						e.getY() * camara.getHeight() / v.getHeight(), e.getActionMasked()));
				mEngine.actualizar();
				return true;
			}
		});
		setContentView(vista);
	}

	public Engine getEngine() {
		return mEngine;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}
}
