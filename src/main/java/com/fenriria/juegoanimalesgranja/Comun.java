/*
 * Wraps the IntelecAds library in static helpers for banners, interstitials, an app wall and an
 * app-of-the-day slot. Each helper checks the shared inicializado flag and, on first use,
 * initialises the library with the calling activity, so callers need no separate setup step and
 * the library is set up once per process.
 */
package com.fenriria.juegoanimalesgranja;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.intelec.ads.IntelecAds;

public class Comun {
	static boolean inicializado = false;
	public static AdView adView;
	public static InterstitialAd interstitial;
	public static void inicializar(Context ctx) {
		// Set before the library call, so a failure there is not retried by later helpers.
		inicializado = true;

		IntelecAds.inicializar(ctx, "ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002");
	}

	public static void appWall(Activity ctx) {
		if (!inicializado)
			inicializar(ctx);
		IntelecAds.cargarAppWall(ctx, "APPWALL_ID");
	}

	public static void cargarAppDia(Activity ctx) {
		if (!inicializado)
			inicializar(ctx);
		IntelecAds.cargarAppDia(ctx, "APPDIA_ID");
	}

	public static void cargarBannerOp(Activity ctx) {
		if (!inicializado)
			inicializar(ctx);
		IntelecAds.cargarBanner(ctx, "BANNER_ID");
	}

	public static void cargarInterstitialOp(Activity ctx) {
		if (!inicializado)
			inicializar(ctx);
		IntelecAds.cargarInterstitial(ctx);
	}

	public static void mostrarInterstitialOp(Activity ctx) {
		if (!inicializado)
			inicializar(ctx);
		IntelecAds.mostrarInterstitial(ctx, "INTERSTITIAL_ID");
	}
}
