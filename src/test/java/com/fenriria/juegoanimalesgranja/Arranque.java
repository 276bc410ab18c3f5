/*
 * Starts the app through the package manager's launch intent under Robolectric and runs the full
 * setup on that activity. It then walks the view tree depth-first and prints the text of each
 * TextView that is shown.
 */
package com.fenriria.juegoanimalesgranja;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as the launcher would (the manifest's launch intent) and prints what the first
 * screen shows: mvn -q test -Dtest=Arranque
 */
@RunWith(RobolectricTestRunner.class)
public class Arranque {
	@Test
	public void arrancar() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();
		Intent lanzador = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
		// The class comes from the launch intent's component, so the test follows whichever
		// activity the manifest marks as launcher instead of naming one.
		Class<? extends Activity> clase = Class.forName(lanzador.getComponent().getClassName()).asSubclass(Activity.class);
		Activity pantalla = Robolectric.buildActivity(clase, lanzador).setup().get();
		System.out.println("Pantalla: " + clase.getSimpleName());
		mostrar(pantalla.getWindow().getDecorView());
	}

	private void mostrar(View v) {
		// isShown needs the view and every ancestor to be visible, so text inside hidden
		// containers is skipped.
		if (v instanceof TextView && v.isShown())
			System.out.println("  [" + ((TextView) v).getText() + "]");
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				mostrar(((ViewGroup) v).getChildAt(i));
	}
}
