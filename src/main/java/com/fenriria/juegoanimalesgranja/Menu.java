package com.fenriria.juegoanimalesgranja;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Launcher screen: three buttons open Descubre, Puntos and Puzle, and "Más juegos" shows the app
 * wall. Each game's Back opens a new Menu, so this one finishes when a game starts.
 */
public class Menu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		Comun.cargarBannerOp(this);
		Comun.cargarAppDia(this);

		findViewById(R.id.descubre).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				abrir(Descubre_main.class);
			}
		});
		findViewById(R.id.puntos).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				abrir(Puntos_main.class);
			}
		});
		findViewById(R.id.puzle).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				abrir(Puzzle_main.class);
			}
		});
		findViewById(R.id.masjuegos).setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Comun.appWall(Menu.this);
			}
		});
	}

	private void abrir(Class<?> juego) {
		startActivity(new Intent(this, juego));
		finish();
	}

	@Override
	public void onBackPressed() {
		// The interstitial that Puzle_juego loaded is shown on leaving the app.
		Comun.mostrarInterstitialOp(this);
		finish();
	}

	@Override
	public void onStart() {
		super.onStart();
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		EasyTracker.getInstance(this).activityStop(this);
	}
}
