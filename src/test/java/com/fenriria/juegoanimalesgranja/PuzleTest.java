/*
 * Tests the Puzle game on the engine's scene tree. It picks a puzzle through Menu and Puzzle_main
 * and finds the pieces, the holes and the side bar in the scene. Touches are given in the 800 by
 * 480 scene and scaled to the view's pixels. The tests cover the starting layout from the intent
 * extras, dragging into and out of the bar, and pieces snapping to their own hole. They also cover
 * the finish with confetti and a dialog, a restart, and the way back to the picker.
 */
package com.fenriria.juegoanimalesgranja;

import static com.fenriria.juegoanimalesgranja.DescubreTest.desdeMenu;
import static com.fenriria.juegoanimalesgranja.DescubreTest.getId;
import static com.fenriria.juegoanimalesgranja.DescubreTest.siguiente;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PuzleTest {
	static Puzle_juego abrirPuzle(int n) {
		Puzzle_main elegir = desdeMenu(R.id.puzle, Puzzle_main.class);
		elegir.findViewById(getId("puzzle" + n)).performClick();
		return siguiente(elegir, Puzle_juego.class);
	}

	static void tocar(Puzle_juego juego, int accion, float x, float y) {
		// The engine's view is the first child of the content root, and touches go to it directly.
		View v = ((ViewGroup) juego.findViewById(android.R.id.content)).getChildAt(0);
		// Scene coordinates are scaled to view pixels, so on a 1600 by 960 view scene (60, 48)
		// becomes (120, 96). Every event uses time 0.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, accion, x * v.getWidth() / 800f, y * v.getHeight() / 480f, 0));
	}

	static void arrastrar(Puzle_juego juego, Sprite pieza, float x, float y) {
		// Starts at the piece's centre in scene terms through Sprite.escenaX and escenaY, since a
		// piece in the bar has a position relative to its slot.
		float x0 = Sprite.escenaX(pieza) + pieza.getWidth() / 2, y0 = Sprite.escenaY(pieza) + pieza.getHeight() / 2;
		tocar(juego, MotionEvent.ACTION_DOWN, x0, y0);
		// A midway move comes first, then the last move, then the up at the target.
		tocar(juego, MotionEvent.ACTION_MOVE, (x0 + x) / 2, (y0 + y) / 2);
		tocar(juego, MotionEvent.ACTION_MOVE, x, y);
		tocar(juego, MotionEvent.ACTION_UP, x, y);
	}

	/**
	 * The pieces, the holes and the bar, as the new scene holds them: hole i is the scene's child
	 * 1 + i, the bar comes next, and piece i is the only child of slot i of the bar.
	 */
	static Sprite[][] piezasYHuecos(Puzle_juego juego) {
		Scene escena = juego.getEngine().getScene();
		int numpiezas = juego.getIntent().getIntExtra("numpiezas", 0);
		// The holes start at child 1, and the bar sits right after the last hole, at index
		// numpiezas + 1.
		Sprite[][] pyh = {new Sprite[numpiezas], new Sprite[numpiezas], {(Sprite) escena.getChildByIndex(numpiezas + 1)}};
		for (int i = 0; i < numpiezas; i++) {
			pyh[0][i] = (Sprite) pyh[2][0].getChildByIndex(i).getChildByIndex(0);
			pyh[1][i] = (Sprite) escena.getChildByIndex(1 + i);
		}
		return pyh;
	}

	static void alHueco(Puzle_juego juego, Sprite pieza, Sprite hueco) {
		arrastrar(juego, pieza, hueco.getX() + hueco.getWidth() / 2, hueco.getY() + hueco.getHeight() / 2);
	}

	static void enSuHueco(Sprite[][] pyh, int i) {
		assertEquals(pyh[1][i].getX(), pyh[0][i].getX(), 0);
		assertEquals(pyh[1][i].getY(), pyh[0][i].getY(), 0);
	}

	static void enSuRanura(Sprite[][] pyh, int i) {
		Entity ranura = pyh[2][0].getChildByIndex(i);
		assertSame(ranura, pyh[0][i].getParent());
		// The slots split the 480 height evenly, so with 5 pieces slot i is at y 96 * i.
		assertEquals(480f / pyh[0].length * i, ranura.getY(), 0.01);
		// In its slot a piece has x 40 and width 40, against the hole width of 80 checked at the
		// start.
		assertEquals(40, pyh[0][i].getX(), 0);
		assertEquals(40, pyh[0][i].getWidth(), 0);
	}

	@Test
	public void cadaPuzleEmpiezaConSusHuecosYSusPiezasEnLaBarra() {
		// For puzzles 1 to 4: the piece count and hole 0's x, as the intent extras give them.
		int[] numpiezas = {5, 6, 5, 6};
		float[] primeraX = {350, 594, 167, 516};
		for (int p = 1; p <= 4; p++) {
			Puzzle_main elegir = desdeMenu(R.id.puzle, Puzzle_main.class);
			elegir.findViewById(getId("puzzle" + p)).performClick();
			// Choosing a puzzle finishes the picker.
			assertTrue(elegir.isFinishing());
			Puzle_juego juego = siguiente(elegir, Puzle_juego.class);
			Intent intent = juego.getIntent();
			assertEquals(numpiezas[p - 1], intent.getIntExtra("numpiezas", 0));
			assertEquals("gfx/background" + p + ".jpg", intent.getStringExtra("fondo"));
			assertEquals("gfx/piezap" + p + "n1.png", intent.getStringArrayExtra("piezasTexture")[0]);
			Sprite[][] pyh = piezasYHuecos(juego);
			for (int i = 0; i < numpiezas[p - 1]; i++) {
				float[] posicion = intent.getFloatArrayExtra("position" + i);
				// Hole i sits at the float pair in the intent's "position" + i extra.
				assertEquals(posicion[0], pyh[1][i].getX(), 0);
				assertEquals(posicion[1], pyh[1][i].getY(), 0);
				assertEquals(80, pyh[1][i].getWidth(), 0);
				enSuRanura(pyh, i);
			}
			assertEquals(primeraX[p - 1], pyh[1][0].getX(), 0);
			for (int i = 0; i < numpiezas[p - 1]; i++)
				alHueco(juego, pyh[0][i], pyh[1][i]);
			// Checked only after every piece has been placed, so later drops must not have moved
			// earlier pieces.
			for (int i = 0; i < numpiezas[p - 1]; i++)
				enSuHueco(pyh, i);

			juego.onBackPressed();
			assertEquals(Puzzle_main.class.getName(), shadowOf(juego).getNextStartedActivity().getComponent().getClassName());
			// A new picker is set up because the first one finished, and its back must start Menu.
			elegir = Robolectric.setupActivity(Puzzle_main.class);
			elegir.onBackPressed();
			assertEquals(Menu.class.getName(), shadowOf(elegir).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void arrastrarUnaPieza() {
		Puzle_juego juego = abrirPuzle(1);
		Sprite[][] pyh = piezasYHuecos(juego);
		Sprite pieza = pyh[0][0];
		// (60, 48) falls on piece 0 in the first slot. After the move, the piece's centre follows
		// the finger to (300, 100).
		tocar(juego, MotionEvent.ACTION_DOWN, 60, 48);
		tocar(juego, MotionEvent.ACTION_MOVE, 300, 100);
		assertEquals(300, Sprite.escenaX(pieza) + pieza.getWidth() / 2, 0.01);
		assertEquals(100, Sprite.escenaY(pieza) + pieza.getHeight() / 2, 0.01);
		// While piece 0 is held, the other slots move up one place: slot j sits at 96 * (j - 1),
		// so slot 1 takes y 0.
		for (int j = 1; j < 5; j++)
			assertEquals(96 * (j - 1), pyh[2][0].getChildByIndex(j).getY(), 0.01);
		tocar(juego, MotionEvent.ACTION_UP, 300, 100);
		// Dropped away from any hole, the piece stays where it was let go: x 260 is 300 minus 40,
		// half of its 80 px width outside the bar.
		assertEquals(260, pieza.getX(), 0.01);

		// Dropped on the bar at (60, 400), it goes back to slot 0, and every piece is in its own
		// slot again.
		arrastrar(juego, pieza, 60, 400);
		for (int i = 0; i < 5; i++)
			enSuRanura(pyh, i);

		arrastrar(juego, pieza, 500, 100);
		alHueco(juego, pieza, pyh[1][0]);
		enSuHueco(pyh, 0);
		// Dragged onto hole 3, piece 0 still sits at hole 0's position.
		alHueco(juego, pieza, pyh[1][3]);
		enSuHueco(pyh, 0);
		arrastrar(juego, pyh[0][2], 60, 400);
		// Piece 0 has left the bar, so slot 4 comes third among the remaining slots: 96 * 3 = 288.
		assertEquals(288, pyh[2][0].getChildByIndex(4).getY(), 0.01);
	}

	@Test
	public void alCompletarloConfetiDialogoReinicioYSalida() {
		// Puzzle 2 has six pieces, and the loop plays it twice.
		Puzle_juego juego = abrirPuzle(2);
		Scene escena = juego.getEngine().getScene();
		Sprite[][] pyh = piezasYHuecos(juego);
		for (int vez = 0; vez < 2; vez++) {
			for (int i = 0; i < 5; i++)
				alHueco(juego, pyh[0][i], pyh[1][i]);
			// The message has two spaces because cargarInterstitial logs an empty id. Five of six
			// placed pieces must not load it yet.
			assertFalse(MenuTest.anunciado("cargarInterstitial  Puzle_juego"));
			int hijos = escena.getChildCount();
			alHueco(juego, pyh[0][5], pyh[1][5]);
			assertTrue(MenuTest.anunciado("cargarInterstitial  Puzle_juego"));
			// Placing the last piece adds seven children to the scene. The six after the first are
			// five ParticleSystems and an entity whose first child has two children.
			assertEquals(hijos + 1 + 6, escena.getChildCount());
			Entity[] finales = new Entity[6];
			for (int k = 0; k < 6; k++)
				finales[k] = escena.getChildByIndex(hijos + 1 + k);
			for (int k = 0; k < 5; k++)
				assertTrue(finales[k] instanceof ParticleSystem);
			assertEquals(2, finales[5].getChildByIndex(0).getChildCount());
			if (vez == 0) {
				// A tap at scene (90, 90) detaches the six finishing entities and puts every piece
				// back in its bar slot. The log is cleared so the second round's interstitial call
				// is checked again.
				tocar(juego, MotionEvent.ACTION_DOWN, 90, 90);
				tocar(juego, MotionEvent.ACTION_UP, 90, 90);
				for (Entity e : finales)
					assertNull(e.getParent());
				ShadowLog.clear();
				for (int i = 0; i < 6; i++)
					enSuRanura(pyh, i);
			}
		}
		// A tap at (90, 330) leaves the game: exactly one activity, Puzzle_main, is started and
		// the game finishes.
		tocar(juego, MotionEvent.ACTION_DOWN, 90, 330);
		tocar(juego, MotionEvent.ACTION_UP, 90, 330);
		assertEquals(Puzzle_main.class.getName(), shadowOf(juego).getNextStartedActivity().getComponent().getClassName());
		assertNull(shadowOf(juego).getNextStartedActivity());
		assertTrue(juego.isFinishing());
	}
}
