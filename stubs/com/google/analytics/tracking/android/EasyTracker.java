package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Google Analytics' EasyTracker, which can't be had here: nothing is sent, each
 * activity start and stop is only logged.
 */
public class EasyTracker {
	private static EasyTracker instancia;

	public static EasyTracker getInstance(Context ctx) {
		if (instancia == null)
			instancia = new EasyTracker();
		return instancia;
	}

	public void activityStart(Activity actividad) {
		Log.i("EasyTracker", "activityStart " + actividad.getClass().getSimpleName());
	}

	public void activityStop(Activity actividad) {
		Log.i("EasyTracker", "activityStop " + actividad.getClass().getSimpleName());
	}
}
