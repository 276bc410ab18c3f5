/*
 * Tests the Puntos game with native graphics, using DescubreTest's helpers. Each of the 15
 * thumbnails opens Puntos_imagen, which must show the matching puntos_trazoN drawable. Strokes
 * traced over the picture must stay where the finger went and leave other pixels as they were.
 */
package com.fenriria.juegoanimalesgranja;

import static com.fenriria.juegoanimalesgranja.DescubreTest.desdeMenu;
import static com.fenriria.juegoanimalesgranja.DescubreTest.getId;
import static com.fenriria.juegoanimalesgranja.DescubreTest.pixeles;
import static com.fenriria.juegoanimalesgranja.DescubreTest.siguiente;
import static com.fenriria.juegoanimalesgranja.DescubreTest.trazo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuntosTest {
	@Test
	public void cadaMiniaturaMuestraSuDibujoYAtrasVuelveAlMenu() throws Exception {
		Puntos_main puntos = desdeMenu(R.id.puntos, Puntos_main.class);
		for (int n = 1; n <= 15; n++) {
			puntos.findViewById(getId("imagen" + n)).performClick();
			// siguiente checks the requested class and then starts it, so the drawable set in
			// onCreate can be read here.
			Puntos_imagen imagen = siguiente(puntos, Puntos_imagen.class);
			int dibujo = R.drawable.class.getField("puntos_trazo" + n).getInt(null);
			assertEquals(dibujo, imagen.getIntent().getIntExtra("imagen", 0));
			assertEquals(dibujo, shadowOf(((ImageView) imagen.findViewById(R.id.imagen)).getDrawable()).getCreatedFromResId());
		}
		// Back from the picker starts a new Menu and finishes the picker.
		puntos.onBackPressed();
		assertEquals(Menu.class.getName(), shadowOf(puntos).getNextStartedActivity().getComponent().getClassName());
		assertTrue(puntos.isFinishing());
	}

	@Test
	public void losTrazosQuedanSobreElDibujo() {
		Puntos_main puntos = desdeMenu(R.id.puntos, Puntos_main.class);
		puntos.findViewById(R.id.imagen4).performClick();
		Puntos_imagen imagen = siguiente(puntos, Puntos_imagen.class);
		// Snapshots and touches both go through the content root, so the pixels show the picture
		// with the strokes over it.
		View pantalla = imagen.findViewById(android.R.id.content);
		Bitmap antes = pixeles(pantalla);

		// Two separate strokes: a horizontal one along y 100 from x 40 to 200, and then a vertical
		// one along x 100 from y 200 to 300.
		trazo(pantalla, 40, 100, 120, 100, 200, 100);
		trazo(pantalla, 100, 200, 100, 300);
		Bitmap despues = pixeles(pantalla);
		assertNotEquals(antes.getPixel(80, 100), despues.getPixel(80, 100));
		assertNotEquals(antes.getPixel(160, 100), despues.getPixel(160, 100));
		assertNotEquals(antes.getPixel(100, 250), despues.getPixel(100, 250));
		// (160, 250) and (80, 140) lie away from both strokes, farther than the 12 px brush
		// reaches, so they must be unchanged.
		assertEquals(antes.getPixel(160, 250), despues.getPixel(160, 250));
		assertEquals(antes.getPixel(80, 140), despues.getPixel(80, 140));

		imagen.onBackPressed();
		assertTrue(imagen.isFinishing());
	}
}
