/*
 * Drives the Descubre game through Menu under Robolectric with native graphics, so drawn pixels
 * can be read back. The static helpers here (start the next requested activity, replay a finger
 * stroke, copy a view into a bitmap, look up an id by name) are also imported by PuntosTest and
 * PuzleTest. The tests check the thumbnail intents, that scratching uncovers the picture and
 * starts the bird once, the three brush widths and button states, and bitmap recycling on destroy.
 * They also check the file handling in onActivityResult.
 */
package com.fenriria.juegoanimalesgranja;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DescubreTest {
	/** Starts the activity that desde asked for, as the system would. */
	static <T extends Activity> T siguiente(Activity desde, Class<T> clase) {
		// Each call takes the oldest pending start request off the shadow's queue, so a second
		// call sees the next request.
		Intent intent = shadowOf(desde).getNextStartedActivity();
		assertEquals(clase.getName(), intent.getComponent().getClassName());
		T actividad = Robolectric.buildActivity(clase, intent).setup().get();
		// Idling the main looper runs any posted work before the activity is handed to the test.
		shadowOf(Looper.getMainLooper()).idle();
		return actividad;
	}

	/** One finger stroke through the points {x0, y0, x1, y1, ...}. */
	static void trazo(View v, float... puntos) {
		long t = SystemClock.uptimeMillis();
		// For {90, 100, 110, 100}, ultimo is 2. That gives a down at (90, 100), a move at (110,
		// 100), and then an up at (110, 100).
		int ultimo = puntos.length - 2;
		for (int i = 0; i <= ultimo; i += 2) {
			int accion = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
			// Event times step by the array index from one down time, so they rise through the
			// stroke.
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i, accion, puntos[i], puntos[i + 1], 0));
		}
		// The up repeats the last point one millisecond after the last move, so the stroke ends
		// where it was drawn.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + ultimo + 1, MotionEvent.ACTION_UP, puntos[ultimo], puntos[ultimo + 1], 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Bitmap pixeles(View v) {
		// The bitmap takes the view's laid-out size, so the view must already be measured. draw
		// then paints the view and its children as they appear on screen.
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		return b;
	}

	private Descubre_imagen abrirImagen(int n) {
		Descubre_main menu = desdeMenu(R.id.descubre, Descubre_main.class);
		menu.findViewById(getId("imagen" + n)).performClick();
		return siguiente(menu, Descubre_imagen.class);
	}

	/** Starts Menu, taps boton and starts the game it asked for. */
	static <T extends Activity> T desdeMenu(int boton, Class<T> clase) {
		Menu menu = Robolectric.setupActivity(Menu.class);
		menu.findViewById(boton).performClick();
		return siguiente(menu, clase);
	}

	static int getId(String nombre) {
		try {
			// Generated ids are public static int fields of R.id, read here by name. An unknown
			// name fails the test with an AssertionError.
			return R.id.class.getField(nombre).getInt(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static View lienzo(Activity a) {
		// The drawing surface is the first child of the contenido layout.
		return ((LinearLayout) a.findViewById(R.id.contenido)).getChildAt(0);
	}

	@Test
	public void cadaMiniaturaAbreSuImagenYAtrasVuelveAlMenu() throws Exception {
		Descubre_main menu = desdeMenu(R.id.descubre, Descubre_main.class);
		// Thumbnails imagen1 to imagen15 each ask for Descubre_imagen with the matching
		// descubre_colorN drawable in "imagen_color". The intents are only checked, not started.
		for (int n = 1; n <= 15; n++) {
			menu.findViewById(getId("imagen" + n)).performClick();
			Intent intent = shadowOf(menu).getNextStartedActivity();
			assertEquals(Descubre_imagen.class.getName(), intent.getComponent().getClassName());
			assertEquals(R.drawable.class.getField("descubre_color" + n).getInt(null), intent.getIntExtra("imagen_color", 0));
		}
		// Back from the picker starts a new Menu and finishes the picker.
		menu.onBackPressed();
		assertEquals(Menu.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void rascarDescubreLaImagenYMuestraElPajaroUnaVez() {
		Descubre_imagen imagen = abrirImagen(3);
		View v = lienzo(imagen);
		ImageView pajaro = (ImageView) imagen.findViewById(R.id.pajaro);
		// The colour of the cover, sampled before any stroke.
		int gris = pixeles(v).getPixel(100, 100);

		trazo(v, 90, 100, 110, 100);
		assertNotEquals(gris, pixeles(v).getPixel(100, 100));
		// One short stroke changes the pixel but does not uncover enough to show the bird.
		assertNotEquals(View.VISIBLE, pajaro.getVisibility());

		// For a height of 400, this makes 2 * 2 * (400 / 20 + 1) = 84 values, or 42 points. x
		// alternates between 0 and the width at each point, and y rises 20 every second point. The
		// result is horizontal sweeps 20 px apart from y 0 to y 400.
		float[] zigzag = new float[2 * 2 * (v.getHeight() / 20 + 1)];
		for (int fila = 0, i = 0; i < zigzag.length; fila++) {
			zigzag[i++] = fila % 2 == 0 ? 0 : v.getWidth();
			zigzag[i++] = fila / 2 * 20;
		}
		trazo(v, zigzag);
		assertEquals(View.VISIBLE, pajaro.getVisibility());
		AnimationDrawable animacion = (AnimationDrawable) pajaro.getBackground();
		assertTrue(animacion.isRunning());
		// A further stroke after the reveal leaves the same AnimationDrawable in place, so the
		// bird is started only once.
		trazo(v, 10, 10, 200, 200);
		assertSame(animacion, pajaro.getBackground());
	}

	@Test
	public void cadaTamanyoPintaSuAnchoYMarcaSuBoton() {
		Descubre_imagen imagen = abrirImagen(1);
		View v = lienzo(imagen);
		int gris = pixeles(v).getPixel(5, 5);
		// The buttons are tapped in the order mediano, pequenyo, grande. anchos and the rows of
		// dibujos follow that order, while the columns of dibujos follow ids.
		int[] botones = {R.id.mediano, R.id.pequenyo, R.id.grande};
		int[] anchos = {15, 8, 25};
		int[][] dibujos = {{R.drawable.comun_goma_gr, R.drawable.comun_goma_med_sel, R.drawable.comun_goma_peq},
				{R.drawable.comun_goma_gr, R.drawable.comun_goma_med, R.drawable.comun_goma_peq_sel},
				{R.drawable.comun_goma_gr_sel, R.drawable.comun_goma_med, R.drawable.comun_goma_peq}};
		int[] ids = {R.id.grande, R.id.mediano, R.id.pequenyo};
		for (int b = 0; b < botones.length; b++) {
			imagen.findViewById(botones[b]).performClick();
			for (int k = 0; k < ids.length; k++) {
				ImageView boton = (ImageView) imagen.findViewById(ids[k]);
				assertEquals(dibujos[b][k], shadowOf(boton.getDrawable()).getCreatedFromResId());
				// The selected button is drawn at alpha 255 and the other two at 180.
				assertEquals(ids[k] == botones[b] ? 255 : 180, boton.getImageAlpha());
			}
			// Each size strokes its own row (60, 120, 180), so earlier strokes stay out of the 60
			// px band that is counted.
			int y = 60 + 60 * b;
			trazo(v, 50, y, 250, y);
			Bitmap despues = pixeles(v);
			int ancho = 0;
			// Counts the changed pixels in column 150 within 30 px of the stroke. The check allows
			// one pixel either way.
			for (int j = y - 30; j < y + 30; j++)
				if (despues.getPixel(150, j) != gris)
					ancho++;
			assertEquals(anchos[b], ancho, 1);
		}
	}

	@Test
	public void atrasTerminaYLiberaLasImagenesAlDestruirse() throws Exception {
		Descubre_main menu = desdeMenu(R.id.descubre, Descubre_main.class);
		menu.findViewById(R.id.imagen2).performClick();
		// A controller is kept here, instead of calling siguiente, so that destroy can be called
		// later.
		ActivityController<Descubre_imagen> c = Robolectric.buildActivity(Descubre_imagen.class, shadowOf(menu).getNextStartedActivity()).setup();
		Descubre_imagen imagen = c.get();
		View v = lienzo(imagen);
		imagen.onBackPressed();
		assertTrue(imagen.isFinishing());
		pixeles(v); // it still draws while closing
		// After destroy, both private bitmaps of Descubre_drawView, read by reflection, must be
		// recycled.
		c.destroy();
		for (String campo : new String[] {"bmp", "fondo"}) {
			java.lang.reflect.Field f = Descubre_drawView.class.getDeclaredField(campo);
			f.setAccessible(true);
			assertTrue(((Bitmap) f.get(v)).isRecycled());
		}
	}

	@Test
	public void resultadoCeroBorraElArchivo() throws Exception {
		Descubre_imagen imagen = abrirImagen(1);
		File archivo = File.createTempFile("captura", ".png");
		Intent datos = new Intent().putExtra("archivo", archivo.getPath());
		// A cancelled result, and request code 1 even with RESULT_OK, both leave the file. Only
		// request code 0 with RESULT_OK deletes the path given in the "archivo" extra.
		imagen.onActivityResult(0, Activity.RESULT_CANCELED, datos);
		imagen.onActivityResult(1, Activity.RESULT_OK, datos);
		assertTrue(archivo.exists());
		imagen.onActivityResult(0, Activity.RESULT_OK, datos);
		assertFalse(archivo.exists());
	}
}
