package com.intelec.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Intelec ad library, which can't be had here: it shows no ad and only logs each
 * call with its id and the activity.
 */
public class IntelecAds {
	private static final String TAG = "IntelecAds";

	private static void anotar(String llamada, String id, Context ctx) {
		Log.i(TAG, llamada + " " + id + " " + ctx.getClass().getSimpleName());
	}

	public static void inicializar(Context ctx, String banner, String interstitial) {
		anotar("inicializar", banner + " " + interstitial, ctx);
	}

	public static void cargarAppWall(Activity ctx, String id) {
		anotar("cargarAppWall", id, ctx);
	}

	public static void cargarAppDia(Activity ctx, String id) {
		anotar("cargarAppDia", id, ctx);
	}

	public static void cargarBanner(Activity ctx, String id) {
		anotar("cargarBanner", id, ctx);
	}

	public static void cargarInterstitial(Activity ctx) {
		anotar("cargarInterstitial", "", ctx);
	}

	public static void mostrarInterstitial(Activity ctx, String id) {
		anotar("mostrarInterstitial", id, ctx);
	}
}
