package com.fenriria.juegoanimalesgranja;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;

/**
 * Shows the dot picture whose drawable id comes in the "imagen" extra; the Puntos_drawView over it
 * keeps every stroke the child traces. Back returns to Puntos_main.
 */
public class Puntos_imagen extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.puntos_imagen);
		Comun.cargarBannerOp(this);

		ImageView imagen = (ImageView) findViewById(R.id.imagen);
		imagen.setImageResource(getIntent().getIntExtra("imagen", R.drawable.puntos_trazo1));
	}
}
