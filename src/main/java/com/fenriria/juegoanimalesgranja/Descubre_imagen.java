/*
 * Hosts the scratch-off game for one picture: it sizes a Descubre_drawView to the screen width and
 * the height left under the size bar, using the drawable id passed in the imagen_color extra.
 * Three size buttons change the brush width through nuevoTamanyo and highlight the chosen button,
 * while the view calls back animarEstrellas once the picture is revealed. The view's bitmaps are
 * freed in onDestroy, and Analytics tracking follows onStart and onStop.
 */
package com.fenriria.juegoanimalesgranja;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.File;

public class Descubre_imagen extends Activity {
	private AnimationDrawable frame;
	public Drawable roja, azul;
	public Context contexto;
	private ImageView pajarraco, grande, mediano, pequenyo;
	private int superada = 0;
	private Descubre_drawView view;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, or the window feature request throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.descubre_imagen);
		Comun.cargarBannerOp(this);
		contexto = this;

		LinearLayout contenido = (LinearLayout) this.findViewById(R.id.contenido);
		DisplayMetrics medidas = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(medidas);

		LinearLayout tamanyos = (LinearLayout) findViewById(R.id.tamanyos);
		// Only a pixel size when the layout fixes the bar's height; the match and wrap constants
		// are negative.
		int alturaTamanyos = tamanyos.getLayoutParams().height;

		Resources r = getResources();
		// 20 dp in pixels; at density 3 this is 60 px.
		int sb = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, r.getDisplayMetrics());

		int anchura = medidas.widthPixels;
		// E.g. 1920 px tall, sb 60 and a 150 px bar leave 1710 px for the drawing view.
		int altura = (medidas.heightPixels - sb - alturaTamanyos);

		// Falls back to descubre_color1 when the activity is started without the extra.
		int aux = this.getIntent().getIntExtra("imagen_color", R.drawable.descubre_color1);
        view = new Descubre_drawView(this, this, anchura, altura, aux);
		contenido.addView(view);

		roja = getResources().getDrawable(R.drawable.comun_goma_gr_sel);
		azul = getResources().getDrawable(R.drawable.comun_goma_gr);

        Animation animacion = AnimationUtils.loadAnimation(this, R.anim.escaladomonedas);

		grande = (ImageView) this.findViewById(R.id.grande);
		grande.startAnimation(animacion);
		// Each size button plays its coin animation, sets the brush width (0 widest, 2 thinnest)
		// and swaps the three icons so only the chosen one shows its selected drawable.
		grande.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				animarMoneda(0);
				view.nuevoTamanyo(0);
				grande.setImageDrawable(getResources().getDrawable(R.drawable.comun_goma_gr_sel));
				mediano.setImageDrawable(getResources().getDrawable(R.drawable.comun_goma_med));
				pequenyo.setImageDrawable(getResources().getDrawable(R.drawable.comun_goma_peq));
			}
		});

		mediano = (ImageView) this.findViewById(R.id.mediano);
        // The smaller buttons start dimmed, matching the 25 px brush the view begins with.
        mediano.setAlpha(180);
		mediano.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				animarMoneda(1);
				view.nuevoTamanyo(1);
				grande.setImageDrawable(getResources().getDrawable(R.drawable.comun_goma_gr));
				mediano.setImageDrawable(getResources().getDrawable(R.drawable.comun_goma_med_sel));
				pequenyo.setImageDrawable(getResources().getDrawable(R.drawable.comun_goma_peq));
			}
		});

		pequenyo = (ImageView) this.findViewById(R.id.pequenyo);
		pequenyo.setAlpha(180);
		pequenyo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				animarMoneda(2);
                view.nuevoTamanyo(2);
				grande.setImageDrawable(getResources().getDrawable(R.drawable.comun_goma_gr));
				mediano.setImageDrawable(getResources().getDrawable(R.drawable.comun_goma_med));
				pequenyo.setImageDrawable(getResources().getDrawable(R.drawable.comun_goma_peq_sel));
			}
		});
	}

	/**
	 * Stops the animation of the two other buttons and dims them to alpha 180, then shows the
	 * chosen one at full alpha and restarts its scaling animation; any value other than 0 or 1
	 * selects the small button.
	 */
	public void animarMoneda(int mon) {
		ImageView icon;
		Animation enTranslacion = AnimationUtils.loadAnimation(this, R.anim.escaladomonedas);
		if (mon == 0) {
			mediano.clearAnimation();
			mediano.setAlpha(180);
			pequenyo.clearAnimation();
			pequenyo.setAlpha(180);
			icon = (ImageView) this.findViewById(R.id.grande);
			grande.setAlpha(255);
		}
		else if (mon == 1){
			grande.clearAnimation();
			grande.setAlpha(180);
			pequenyo.clearAnimation();
			pequenyo.setAlpha(180);
			icon = (ImageView) this.findViewById(R.id.mediano);
			mediano.setAlpha(255);
		}
		else {
			grande.clearAnimation();
			grande.setAlpha(180);
			mediano.clearAnimation();
			mediano.setAlpha(180);
			icon = (ImageView) this.findViewById(R.id.pequenyo);
			pequenyo.setAlpha(255);
		}
		icon.startAnimation(enTranslacion);
	}

	public void animarEstrellas() {
		// superada limits the animation to the first call, so a repeated reveal does not restart
		// it.
		if (superada == 0) {
			pajarraco = (ImageView) this.findViewById(R.id.pajaro);
			pajarraco.setVisibility(View.VISIBLE);

			pajarraco.setBackgroundResource(R.drawable.descubre_animacion);
			frame = (AnimationDrawable) pajarraco.getBackground();
			frame.start();
			superada = 1;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public int getStatusBarHeight() {
		int result = 0;
		// Looks up the platform status bar dimension by name and returns 0 when the platform has
		// none.
		int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = getResources().getDimensionPixelOffset(resourceId);
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees both bitmaps once the view can no longer draw; it still draws while closing.
		view.vaciarBMP();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 with RESULT_OK deletes the file whose path comes back in the archivo
		// extra.
		if (requestCode == 0) {
			if (resultCode == RESULT_OK) {
				String archivo = data.getStringExtra("archivo");
				File auxFile = new File(archivo);
				auxFile.delete();
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// Report the activity start to Analytics
		EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		// Stop the analytics tracking
		EasyTracker.getInstance(this).activityStop(this);
	}
}
