/*
 * Checks Menu under Robolectric: each game button starts its game and finishes Menu. The ad calls
 * are confirmed through the lines that IntelecAds writes to the log.
 */
package com.fenriria.juegoanimalesgranja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	static boolean anunciado(String linea) {
		// Needs an exact match on a whole message under the IntelecAds tag, out of everything
		// logged so far in the test.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("IntelecAds"))
			if (item.msg.equals(linea))
				return true;
		return false;
	}

	@Test
	public void cadaBotonAbreSuJuegoYElMenuTermina() {
		int[] botones = {R.id.descubre, R.id.puntos, R.id.puzle};
		Class<?>[] juegos = {Descubre_main.class, Puntos_main.class, Puzzle_main.class};
		for (int i = 0; i < botones.length; i++) {
			// A fresh Menu for each button, since each click finishes the Menu it was made on.
			Menu menu = Robolectric.setupActivity(Menu.class);
			menu.findViewById(botones[i]).performClick();
			assertEquals(juegos[i].getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
			assertTrue(menu.isFinishing());
		}
		// Creating Menu asks for the app-of-the-day ad.
		assertTrue(anunciado("cargarAppDia APPDIA_ID Menu"));
	}

	@Test
	public void masJuegosYAtras() {
		Menu menu = Robolectric.setupActivity(Menu.class);
		menu.findViewById(R.id.masjuegos).performClick();
		assertTrue(anunciado("cargarAppWall APPWALL_ID Menu"));
		// Back logs the interstitial call and then finishes Menu.
		menu.onBackPressed();
		assertTrue(anunciado("mostrarInterstitial INTERSTITIAL_ID Menu"));
		assertTrue(menu.isFinishing());
	}
}
