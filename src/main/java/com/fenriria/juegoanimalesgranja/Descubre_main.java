/*
 * Shows a menu of fifteen animated picture thumbnails; tapping one opens Descubre_imagen with that
 * thumbnail's colour drawable id in the imagen_color extra, which becomes the hidden picture to
 * uncover. It also loads the shared banner, sends the back button to Menu and reports start and
 * stop to Analytics.
 */
package com.fenriria.juegoanimalesgranja;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;

public class Descubre_main extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before setContentView, where window features must be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.descubre_menu);
        // Initialises the ad library on first use before loading the banner.
        Comun.cargarBannerOp(this);

        // One Animation instance is started on all fifteen images, so they share its timing and
        // scale together.
        Animation animacion = AnimationUtils.loadAnimation(this, R.anim.escalado);

        ImageView img1 = (ImageView) this.findViewById(R.id.imagen1);
		img1.startAnimation(animacion);
        img1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
				// Descubre_main.this names the activity, since this inside the listener is the
				// anonymous OnClickListener.
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				// Resource id of the picture to uncover; Descubre_imagen scales it to its view and
				// falls back to descubre_color1 if the extra is absent.
				intent.putExtra("imagen_color", R.drawable.descubre_color1);
				// Each tap starts a new Descubre_imagen, whose back button only finishes it and
				// returns here.
				startActivity(intent);
            }
        });

		// Every remaining thumbnail repeats this pattern with its own view id and colour drawable;
		// imagenN opens descubre_colorN.
		ImageView img2 = (ImageView) this.findViewById(R.id.imagen2);
		img2.startAnimation(animacion);
		img2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color2);
				startActivity(intent);
			}
		});

		ImageView img3 = (ImageView) this.findViewById(R.id.imagen3);
		img3.startAnimation(animacion);
		img3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color3);
				startActivity(intent);
			}
		});

		ImageView img4 = (ImageView) this.findViewById(R.id.imagen4);
		img4.startAnimation(animacion);
		img4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color4);
				startActivity(intent);
			}
		});

		ImageView img5 = (ImageView) this.findViewById(R.id.imagen5);
		img5.startAnimation(animacion);
		img5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color5);
				startActivity(intent);
			}
		});

		ImageView img6 = (ImageView) this.findViewById(R.id.imagen6);
		img6.startAnimation(animacion);
		img6.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color6);
				startActivity(intent);
			}
		});

		ImageView img7 = (ImageView) this.findViewById(R.id.imagen7);
		img7.startAnimation(animacion);
		img7.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color7);
				startActivity(intent);
			}
		});

		// If a view id is missing from the layout, findViewById returns null and startAnimation
		// throws, so the thumbnails after it get no listener.
		ImageView img8 = (ImageView) this.findViewById(R.id.imagen8);
		img8.startAnimation(animacion);
		img8.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color8);
				startActivity(intent);
			}
		});

		ImageView img9 = (ImageView) this.findViewById(R.id.imagen9);
		img9.startAnimation(animacion);
		img9.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color9);
				startActivity(intent);
			}
		});

		// The ids are compile-time R constants, so a misspelt one fails the build rather than at
		// run time.
		ImageView img10 = (ImageView) this.findViewById(R.id.imagen10);
		img10.startAnimation(animacion);
		img10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color10);
				startActivity(intent);
			}
		});

		ImageView img11 = (ImageView) this.findViewById(R.id.imagen11);
		img11.startAnimation(animacion);
		img11.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color11);
				startActivity(intent);
			}
		});

		ImageView img12 = (ImageView) this.findViewById(R.id.imagen12);
		img12.startAnimation(animacion);
		img12.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color12);
				startActivity(intent);
			}
		});

		ImageView img13 = (ImageView) this.findViewById(R.id.imagen13);
		img13.startAnimation(animacion);
		img13.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color13);
				startActivity(intent);
			}
		});

		ImageView img14 = (ImageView) this.findViewById(R.id.imagen14);
		img14.startAnimation(animacion);
		img14.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color14);
				startActivity(intent);
			}
		});

		// The fifteenth and last thumbnail; a new picture needs its own block with a matching view
		// id and drawable.
		ImageView img15 = (ImageView) this.findViewById(R.id.imagen15);
		img15.startAnimation(animacion);
		img15.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(Descubre_main.this, Descubre_imagen.class);
				intent.putExtra("imagen_color", R.drawable.descubre_color15);
				startActivity(intent);
			}
		});
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Returns to Menu explicitly and finishes, so this screen is not kept on the back stack
        // behind it.
        Intent i = new Intent(this, Menu.class);
        startActivity(i);
        finish();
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
