/*
 * Runs one round of a drag-and-drop puzzle on AndEngine, configured entirely by the launching
 * Intent's extras: piece count, piece-to-hole mapping, texture paths, background and hole
 * positions. onCreateResources loads every texture from the assets, then onCreateScene builds the
 * win dialog and calls loadScene to lay out the background, holes and a side bar of equal-height
 * slots, one piece per slot. A piece's touch handler lifts it out of its slot and makes it follow
 * the finger. On release, checkForCollisions snaps it onto its hole, sends it back to the bar or
 * leaves it where dropped. When comprobarCompleto finds every piece on its hole, crearConfeti runs
 * and the dialog's buttons become touchable; the restart button calls recrear to refill the bar.
 */
package com.fenriria.juegoanimalesgranja;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;

import com.google.analytics.tracking.android.EasyTracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.IEntityFactory;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleAtModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.particle.emitter.RectangleParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.GravityParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.shape.IShape;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TextureRegionFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.adt.io.in.IInputStreamOpener;
import org.andengine.util.color.Color;

/**
 * Drag-and-drop puzzle. Each piece starts in a slot of the side bar, barraLateral, and must be
 * dropped on its own hole. When every piece sits exactly on its hole, confetti plays and the
 * dialog with the restart and exit buttons appears.
 */
public class Puzle_juego extends SimpleBaseGameActivity implements ScrollDetector.IScrollDetectorListener
{

	/**
	 * Fixed design resolution; every position, size and slot height below is in these 800 x 480
	 * camera units.
	 */
	private static final int CAMERA_WIDTH = 800;
	private static final int CAMERA_HEIGHT = 480;
	private boolean primeravez = true;
		
	/**
	 * Default only; onCreateResources replaces it with the "numpiezas" extra before any list is
	 * built.
	 */
	private int numpiezas = 6;

	private Camera camera;

	private Scene loadScene;
	private Scene scene;
	private ScrollDetector mScrollDetector;

	private Entity dialog;
	private Text dialogText ;

	private Font font;

	private ITextureRegion mButtonba , mButtonre , mTrans;
	private ITexture botonba;
	private ITexture botonRe;
	private ITexture transp ;

	private ArrayList<ITextureRegion> mPiezas;
	private ArrayList<ITextureRegion> mHuecos ;
	/**
	 * Entry i is the index of the hole that piece i belongs in, passed to each Puzzle_pieza and
	 * read back with getCorrespondencia.
	 */
	private int[] correspondencia = {0, 1, 2, 3, 4, 5};
	private ITextureRegion mBar ;
	private String fondo = "gfx/background.jpg";
	private String[] piezasTexture = {"gfx/tiburon.png", "gfx/sireno.png", "gfx/monedas.png", "gfx/cofre.png",
			"gfx/coral1.png", "gfx/coral2.png"};
	private String[] huecosTexture = {"gfx/tiburon_sombra.png", "gfx/sireno_sombra.png", "gfx/monedas_sombra.png",
			"gfx/cofre_sombra.png", "gfx/coral1_sombra.png", "gfx/coral_sombra.png"};
	/**
	 * Top-left hole positions, one row per piece, overwritten row by row from the extras; it has
	 * six rows, so numpiezas can be at most six.
	 */
	private float[][]position = {{367, 60}, {90, 20}, {110, 365}, {395, 290}, {10, 190}, {5, 360}};
	/**
	 * The bar's slot sprites, in the same index order as piezas, so a piece's own slot is
	 * transpa.get(its index).
	 */
	private ArrayList<Sprite>transpa;

	private Sprite backgroundSprite;
	private Sprite botonReiniciar;
	private Sprite botonSalir;
	private Sprite barra ;
	private	Sprite scrollbar;
	private float x1 , x2;
	private float y1 , y2;


	private float lugarX = 50 ,lugarY = 50;

	private ITextureRegion mTowerTextureRegion;

	private ITextureRegion  mRing1, mRing2, mRing3, mconfeti, mconfeti2, mconfeti3, mconfeti4, mconfeti5;
	private ITextureRegion mBackDialog;

	private ITexture backgroundTexture;

	private ITextureRegion mBackgroundTextureRegion;

	private Sprite barraLateral;

	private ArrayList<Sprite> huecos;

	private ArrayList<Puzzle_pieza> piezas; 

	/**
	 * Counts pieces snapped onto their hole; recrear sets it back to zero.
	 */
	private int completo = 0;
	private int cien = 0;
	/**
	 * Empty-slot count from contarHuecosBarra, shared by the piece touch handler and
	 * checkForCollisions.
	 */
	private int vacio = 0;
	private Sprite dialogback;
	private Sprite confetiS;
	private ParticleSystem<Sprite> particleSystem;
	private ParticleSystem<Sprite> particleSystem2;
	private ParticleSystem<Sprite> particleSystem3;
	private ParticleSystem<Sprite> particleSystem4;
	private ParticleSystem<Sprite> particleSystem5;

	private ITexture dialogbackt;
	private MenuScene menusScene;
	private BitmapTexture confeti, confeti2, confeti3, confeti4, confeti5;



	@Override
	public EngineOptions onCreateEngineOptions()
	{
		// Camera at the origin, so scene and camera coordinates coincide.
		this.camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// Full screen, locked to landscape, with the 800 x 480 ratio kept by letterboxing on other
		// screen shapes.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), this.camera);
	}


	/* (non-Javadoc)
	 * @see org.andengine.ui.activity.BaseGameActivity#onCreateResources()
	 */
	@Override
	protected void onCreateResources() {

		// Every array read here must hold at least numpiezas entries, because the loops below and
		// in loadResources and loadScene index them up to numpiezas - 1.
		Bundle b = getIntent().getExtras();		
		numpiezas = b.getInt("numpiezas");		
		correspondencia = b.getIntArray("correspondencia");		
		huecosTexture = b.getStringArray("huecosTexture");		
		piezasTexture = b.getStringArray("piezasTexture");		
		fondo = b.getString("fondo");		
		for (int i = 0 ; i < numpiezas ; i++)
		{
			// Each hole's position comes in its own extra, named "position0", "position1" and so
			// on.
			position[i] = b.getFloatArray("position"+i);
		}

		try {

			// BitmapTexture opens the stream through this opener when the texture is built and
			// loaded, which is why the whole block is inside the IOException handler.
			confeti = new BitmapTexture(this.getTextureManager() , new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return 	Puzle_juego.this.getAssets().open("gfx/con1.png");

				}
			});
			confeti2 = new BitmapTexture(this.getTextureManager() , new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return 	Puzle_juego.this.getAssets().open("gfx/con2.png");

				}
			});
			confeti3 = new BitmapTexture(this.getTextureManager() , new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return 	Puzle_juego.this.getAssets().open("gfx/con3.png");

				}
			});
			confeti4 = new BitmapTexture(this.getTextureManager() , new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return 	Puzle_juego.this.getAssets().open("gfx/con4.png");

				}
			});
			confeti5= new BitmapTexture(this.getTextureManager() , new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return 	Puzle_juego.this.getAssets().open("gfx/con5.png");

				}
			});
			// load() hands each texture to the texture manager; the regions extracted below cover
			// the whole image.
			confeti2.load();
			confeti3.load();
			confeti.load();
			confeti4.load();
			confeti5.load();
			mconfeti = TextureRegionFactory.extractFromTexture(confeti);
			mconfeti2 = TextureRegionFactory.extractFromTexture(confeti2);
			mconfeti3 = TextureRegionFactory.extractFromTexture(confeti3);
			mconfeti4 = TextureRegionFactory.extractFromTexture(confeti4);
			mconfeti5 = TextureRegionFactory.extractFromTexture(confeti5);

			// The file behind botonRe becomes the exit button's region, and the file behind
			// botonba becomes both the restart button's region and the sprite on loadScene.
			botonRe = new BitmapTexture(this.getTextureManager() , new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return 	Puzle_juego.this.getAssets().open("gfx/boton1.png");

				}
			});
			botonba = new BitmapTexture(this.getTextureManager() , new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return 	Puzle_juego.this.getAssets().open("gfx/boton2.png");

				}
			});

			// This image is the backdrop for every invisible-looking container: the bar, its
			// slots, the scrollbar strip, the dialog back and the small target inside each hole.
			transp = new BitmapTexture(this.getTextureManager() , new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return 	Puzle_juego.this.getAssets().open("gfx/cartatransparente.png");

				}
			});


			botonRe.load();
			botonba.load();
			transp.load();

			mButtonba = TextureRegionFactory.extractFromTexture(botonba);
			mButtonre = TextureRegionFactory.extractFromTexture(botonRe);
			mTrans = TextureRegionFactory.extractFromTexture(transp);

			// Runs after the extras are read, because it loads the background from fondo and one
			// piece and one hole texture per index up to numpiezas.
			loadResources();

			// A 256 x 256 atlas holds the glyphs of a 32 px black default typeface drawn by the
			// dialog text.
			BitmapTextureAtlas fontAtlas = new BitmapTextureAtlas(this.getTextureManager() , 256 , 256 , TextureOptions.BILINEAR);
			font = new Font(this.getEngine().getFontManager(), fontAtlas , Typeface.create(Typeface.DEFAULT, Typeface.NORMAL),32, true, Color.BLACK);       
			font.load();


		} catch (IOException e) {                
			// On failure the handler only logs, so any texture not yet loaded stays null for the
			// scene code.
			Log.d("sdga", "aaa:"+e.toString());
		}

	}

	@Override
	protected Scene onCreateScene() {

		loadScene = new Scene();
		Sprite load = new Sprite(camera.getCenterX(), camera.getCenterY(), mButtonba, this.getVertexBufferObjectManager());

		loadScene.attachChild(load);
		loadScene.setColor(Color.PINK);

		scene = new Scene();

		// The activity is the listener, but its three scroll callbacks are empty.
		mScrollDetector = new ScrollDetector(this);

		dialog = new Entity();

		// The dialog back is 120 wide and as tall as the camera, placed 30 px from the left edge.
		dialogback = new Sprite(0f, 0f, mTrans, this.getVertexBufferObjectManager());
		dialogback.setPosition(30, 0);
		dialogback.setSize(120, camera.getHeight());

		// The restart button sits one eighth down the back: 480 / 8 = 60.
		float tam = dialogback.getHeight()/8;

		botonReiniciar = new Sprite(0, tam,mButtonba, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY)
			{

				// The five particle systems exist by now, because this button's touch area is only
				// registered after crearConfeti ran. Detaching them lets the restart begin without
				// confetti.
				scene.detachChild(particleSystem);
				scene.detachChild(particleSystem2);
				scene.detachChild(particleSystem3);
				scene.detachChild(particleSystem4);
				scene.detachChild(particleSystem5);
				scene.sortChildren();
				recrear();
				return true;
			}
		};
		// Both buttons are shown at a third of their texture size.
		botonReiniciar.setSize(botonReiniciar.getWidth()/3, botonReiniciar.getHeight()/3);
		// The exit button sits at half plus one eighth of the back's height: 240 + 60 = 300.
		tam = dialogback.getHeight()/2;
		tam += dialogback.getHeight()/8;

		botonSalir= new Sprite(0, tam, mButtonre, this.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				try {
					// Starting an activity and finishing this one are done on the Android UI
					// thread, not the engine's update thread that delivers touches.
					runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							Intent myIntent = new Intent( Puzle_juego.this, Puzzle_main.class);
							startActivity(myIntent);
							finish();

						}
					});

				}
				catch (Exception e)
				{
					throw new IndexOutOfBoundsException("Index " + e + " is out of bounds!");
				}
				return true;                
			}};
			botonSalir.setSize(botonSalir.getWidth()/3, botonSalir.getHeight()/3);
			// Placed at (110, 40) in camera units using the font loaded in onCreateResources.
			dialogText=   new Text( 110, 40,  font,"¡Ha ganado!", this.getVertexBufferObjectManager());



			dialogback.attachChild(botonReiniciar);
			dialogback.attachChild(botonSalir);

			dialog.attachChild(dialogback);

			// Builds the playfield into scene; the scrollbar below is attached afterwards, so it
			// is drawn above the bar.
			loadScene();

			// A 40 px wide strip along the right edge that drives the bar's vertical position.
			scrollbar = new Sprite(CAMERA_WIDTH-40, 0f, mTrans, this.getVertexBufferObjectManager()) 
			{
				@Override
				public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
				{
					// The bar only moves when its height differs from the camera's; otherwise
					// every touch pins it back to the top.
					if(barraLateral.getHeight() != CAMERA_HEIGHT)
					{
						if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
						{
							y1 = pSceneTouchEvent.getY();

						}
						if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP)
						{
							y2 = pSceneTouchEvent.getY();

						}

						// The bar stays put when the last recorded stroke went up while its top is
						// at 0, or down while its bottom is at the camera's bottom; otherwise its
						// centre follows the finger's y.
						if((y2 < y1 && barraLateral.getY() == 0) || (y2 > y1 && barraLateral.getY()+barraLateral.getHeight() == CAMERA_HEIGHT));
						else
							barraLateral.setPosition(0, pSceneTouchEvent.getY()-barraLateral.getHeight()/2);
					}
					else
						barraLateral.setPosition(0, 0);



					return true;
				}
			};
			scrollbar.setSize(40, CAMERA_HEIGHT);

			scene.attachChild(scrollbar);
			scene.registerTouchArea(scrollbar);
			// Once a touch starts on an area, its move and up events keep going to that area, so a
			// dragged piece still gets them when the finger runs ahead of the sprite.
			scene.setTouchAreaBindingOnActionDownEnabled(true);


			return scene;

	}


	/**
	 * Returns false when the dropped piece is neither on its hole nor on the bar, or when it went
	 * back into the bar; the caller then registers its touch area again. Returns true after a
	 * snap, and also when the piece misses the background.
	 */
	private Boolean checkForCollisions(Puzzle_pieza pieza,int i) {
		Boolean valor = false;

		// The background covers the whole camera, so this test fails only for a drop outside the
		// visible area.
		if(pieza.collidesWith(backgroundSprite))
		{
			pieza.setEnBarra(false);
			for ( int n = 0 ; n < numpiezas ; n++)
			{
				// A snap needs three things: overlap with hole n, n being this piece's own hole,
				// and overlap with the small target in the hole's centre.
				if(pieza.collidesWith(huecos.get(n)) && pieza.getCorrespondencia() == n && this.colisionCercana(huecos.get(n),pieza))
				{
					this.getEngine().getScene().unregisterTouchArea(pieza);

					// Copies the hole's position, so the piece's x and y equal the hole's exactly,
					// which is what comprobarCompleto tests.
					pieza.setPosition(huecos.get(n));

					valor = true ;
					completo++;

					// Both scale modifiers run at once around the hole's scale centre.
					pieza.registerEntityModifier(new ScaleAtModifier(0.2f,1,1.1f,huecos.get(n).getScaleCenterX(),huecos.get(n).getScaleCenterY()));
					pieza.registerEntityModifier(new ScaleAtModifier(0.8f,1.1f,1,huecos.get(n).getScaleCenterX(),huecos.get(n).getScaleCenterY()));

					
					break ;
				}
				else
				{	
					// Reached on the first hole that is not a snap, so the bar test comes before
					// any later hole is checked.
					if(pieza.collidesWith(barraLateral)) {
						
						pieza.setEnBarra(true);
						this.scene.unregisterTouchArea(pieza);
						// The dropped piece was detached from its slot when first touched, so its
						// own slot is counted here as empty.
						vacio = contarHuecosBarra(0, numpiezas);

						// Only slots below the dropped piece's own slot are moved back down.
						for(int j = i+1 ; j < numpiezas ; j++)
						{
							
							if(vacio == 0)
							{

								// Slot height is barraLateral height / numpiezas. With 480 px and 6
								// pieces that is 80. For vacio 2 and j 4, the else branch below
								// targets 80 * (4 - 1) = 240.
								transpa.get(j).registerEntityModifier(new MoveYModifier(0.3f, transpa.get(j).getY(), barraLateral.getHeight()/numpiezas * (j)));
							}
							
							else if(vacio == 1)
							{
								transpa.get(j).registerEntityModifier(new MoveYModifier(0.3f, transpa.get(j).getY(), barraLateral.getHeight()/numpiezas * (j)));
								
							}
							else
								{
									transpa.get(j).registerEntityModifier(new MoveYModifier(0.3f, transpa.get(j).getY(), barraLateral.getHeight()/numpiezas * (j-(vacio-1))));
								Log.d(" ", "Cuantos huecos hay en la barra"+vacio);
							}
							
						}




						// Returns the piece to its own slot: half its hole's size, centred inside
						// slot i, and touchable again.
						pieza.detachSelf();
						this.piezas.get(i).setSize(huecos.get(pieza.getCorrespondencia()).getWidth()/2, huecos.get(pieza.getCorrespondencia()).getHeight()/2);
						this.piezas.get(i).setPosition((this.transpa.get(i).getWidth()-this.piezas.get(i).getWidth())/2,(this.transpa.get(i).getHeight()-this.piezas.get(i).getHeight())/2);
						this.getEngine().getScene().registerTouchArea(pieza);
						this.transpa.get(i).attachChild(pieza);
						// The bar is scrolled back to the top, so the refilled slot can be seen.
						this.barraLateral.setPosition(0, 0);
						// Back in its slot: the other holes are not checked.
						break;
					}
					else
					{
						valor = false ;

					}
				}
			}
			// A drop that is neither a snap nor on the bar ends here with false, and the piece
			// stays in the scene where it was released.
			if(!valor) 
			{
				return valor;
			}
			// The completion check runs only after a snap.
			if(comprobarCompleto())
			{
				this.crearConfeti(50, 50);

				// Every index but the last flashes white and pulses; the last index's pulse is
				// added after the loop, because its finishing modifier also shows the dialog.
				for(int ii = 0 ; ii < numpiezas-1 ;ii++ ){
					this.piezas.get(ii).registerEntityModifier(new ColorModifier(0.2f,this.piezas.get(ii).getColor(),Color.WHITE));
					this.piezas.get(ii).registerEntityModifier(new ColorModifier(0.8f,Color.WHITE,this.piezas.get(ii).getColor()));
					this.piezas.get(ii).registerEntityModifier(new ScaleModifier(0.2f,1,1.1f));
					this.piezas.get(ii).registerEntityModifier(new ScaleModifier(0.8f,1.1f,1));
				}
				// The piece that completed the puzzle gets a yellow flash on top.
				pieza.registerEntityModifier(new ColorModifier(0.3f,pieza.getColor(),Color.YELLOW));
				pieza.registerEntityModifier(new ColorModifier(0.8f,Color.YELLOW , pieza.getColor()));
				this.piezas.get(numpiezas-1).registerEntityModifier(new ScaleModifier(0.2f,1,1.1f));
				this.piezas.get(numpiezas-1).registerEntityModifier(new ScaleModifier(0.8f,1.1f,1){

					@Override 
					protected void onModifierFinished (IEntity pItem)
					{
						// The dialog and its two touch areas appear only once the last pulse ends,
						// so the buttons cannot be pressed during the celebration.
						getEngine().getScene().attachChild(dialog);
						
						getEngine().getScene().registerTouchArea(botonReiniciar);
						getEngine().getScene().registerTouchArea(botonSalir);
						
					}

				});


			}
		}
		return true;
	}


	/**
	 * Hides the dialog and puts every piece back in its own slot at half its hole's size; the
	 * restart button removes the confetti before calling this.
	 */
	private void recrear() {
		this.getEngine().getScene().unregisterTouchArea(this.botonReiniciar);
		this.getEngine().getScene().unregisterTouchArea(this.botonSalir);
		this.getEngine().getScene().detachChild(this.dialog);
		this.completo = 0;
		
		int tam = 0;
		vacio = 0;

		// Restores the stacked slot layout: with 480 px and 6 pieces, slots sit at 0, 80, 160,
		// 240, 320 and 400.
		for(int i =0 ; i < numpiezas ; i++)
		{
			this.transpa.get(i).setY(tam);
			tam = (int) (tam +(this.barraLateral.getHeight()/numpiezas));
			
		}

		this.barraLateral.setPosition(0, 0);
		for ( int i = 0 ; i < numpiezas ; i++)
		{

			// Works whether the piece is currently in the scene, on a hole or in its slot, because
			// it is detached from whatever parent it has.
			this.piezas.get(i).detachSelf();
			this.getEngine().getScene().unregisterTouchArea(this.piezas.get(i));
			this.piezas.get(i).setSize(huecos.get(this.piezas.get(i).getCorrespondencia()).getWidth()/2, huecos.get(this.piezas.get(i).getCorrespondencia()).getHeight()/2);
			this.piezas.get(i).setPosition((this.transpa.get(i).getWidth()-this.piezas.get(i).getWidth())/2,(this.transpa.get(i).getHeight()-this.piezas.get(i).getHeight())/2);
			this.transpa.get(i).attachChild(this.piezas.get(i));
			this.getEngine().getScene().registerTouchArea(this.piezas.get(i));

		}
	}


	/**
	 * Builds and loads a texture from an asset path; if the asset cannot be opened, the stack
	 * trace is printed and null is returned.
	 */
	private ITextureRegion textureFactory(final String url)
	{
		TextureRegion texture = null ;

		try{ 

			BitmapTexture cambio = new BitmapTexture(this.getTextureManager() , new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					return 	Puzle_juego.this.getAssets().open(url);

				}
			});

			cambio.load();
			texture = TextureRegionFactory.extractFromTexture(cambio);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return texture ;
	}
	/**
	 * The bar is moved by the scrollbar touch handler, not by these scroll callbacks.
	 */
	@Override
	public void onScrollStarted(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX,
			final float pDistanceY) {

	}


	@Override
	public void onScroll(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX,
			final float pDistanceY) {

	}


	@Override
	public void onScrollFinished(final ScrollDetector pScollDetector, final int pPointerID, final float pDistanceX,
			final float pDistanceY) {
	}


	private float valorMayor(float valor1 , float valor2)
	{
		// Returns the larger value; on a tie it returns valor2.
		return (valor1>valor2)?valor1:valor2;
	}
	//comprueba si el punto de collision de la pieza se encuentra en el hueco que le corresponde
	private Boolean colisionCercana(Sprite hueco ,Puzzle_pieza pieza) {


		Boolean valor = false;
		// The hole's first child is the centred target sprite built in loadScene, half the hole's
		// width and height. For a 100 x 80 hole, that is a 50 x 40 box at (25, 20) inside it.
		if(pieza.collidesWith((IShape)hueco.getChildByIndex(0)))
		{
			valor = true;	

		}

		return valor;

	}
	@Override
	public void onBackPressed() {
		// Back leaves the puzzle for Puzzle_main and finishes this activity.
		Intent myIntent = new Intent(Puzle_juego.this , Puzzle_main.class);
		startActivity(myIntent);

		this.finish();
	}


	public void loadResources() {

		try {
			backgroundTexture = new BitmapTexture(this.getTextureManager() , new IInputStreamOpener() {
				@Override
				public InputStream open() throws IOException {
					// Uses fondo from the extras, so this must run after onCreateResources has
					// read them.
					return 	Puzle_juego.this.getAssets().open(fondo);

				}
			});
			mPiezas = new ArrayList<ITextureRegion>();
			mHuecos = new ArrayList<ITextureRegion>();

			backgroundTexture.load();

			// Regions are added in index order, so mPiezas.get(i) and mHuecos.get(i) always come
			// from piezasTexture[i] and huecosTexture[i].
			for( int i = 0 ; i < numpiezas ; i++)
			{

				mPiezas.add(textureFactory(piezasTexture[i]));
				mHuecos.add(textureFactory(huecosTexture[i]));
			}
			mBackgroundTextureRegion = TextureRegionFactory.extractFromTexture(this.backgroundTexture);
		} catch (IOException e) {
		}                

	}


	private void loadScene() {
		// The background is stretched to fill the camera and is attached first, so it is drawn
		// under everything else.
		backgroundSprite = new Sprite(0, 0, mBackgroundTextureRegion, this.getVertexBufferObjectManager());
		backgroundSprite.setSize(CAMERA_WIDTH, CAMERA_HEIGHT);
		this.scene.attachChild(backgroundSprite);


		barraLateral = new Sprite(0, 0, mTrans, this.getVertexBufferObjectManager());
		// The bar is 120 px wide and full height. Each of its numpiezas slots is barraLateral height /
		// numpiezas tall.
		barraLateral.setSize(120, CAMERA_HEIGHT);
		// Slot tops are truncated to int as they add up. With 7 pieces (480 / 7 ≈ 68.57), slots
		// start at 0, 68, 136 and 204.
		int tam = 0 ;
		transpa = new ArrayList<Sprite>();
		for (int i = 0 ; i < numpiezas ; i++)
		{

			Sprite tras = new Sprite(0,tam, mTrans, this.getVertexBufferObjectManager());
			tam = (int)(tam +(barraLateral.getHeight()/numpiezas));
			tras.setSize(barraLateral.getWidth() ,barraLateral.getHeight()/numpiezas);
			transpa.add(tras );
			barraLateral.attachChild(tras);

		}

		piezas = new ArrayList<Puzzle_pieza>();
		huecos = new ArrayList<Sprite>();

		for( int i = 0 ; i < numpiezas ; i++)
		{
			// Copied into a final local so each touch handler knows its own slot index.
			final int n = i;
			piezas.add(
					new Puzzle_pieza(correspondencia[i], 0, 0,
							mPiezas.get(i),this.getVertexBufferObjectManager()){

						@Override
						public boolean onAreaTouched(TouchEvent pSceneTouchEvent,float pTouchAreaLocalX, float pTouchAreaLocalY) {

							// The slot-shifting below runs only on the first touch of a piece that
							// is still inside its slot.
							if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_DOWN && this.getParent().equals(transpa.get(n)))
							{
								
								scene.unregisterTouchArea(this);
								vacio = contarHuecosBarra(0, n);
								
								// Each lower slot moves up one slot height. If that would go above
								// zero, it goes to j times the slot height instead. With 80 px
								// slots, a slot at y 320 moves to 240.
								for(int j = numpiezas-1 ; j > n ; j--)
								{
									float aux = transpa.get(j).getY()-(barraLateral.getHeight()/numpiezas);
							
								
									if(aux < 0)
									{
										transpa.get(j).registerEntityModifier(new MoveYModifier(0.3f, transpa.get(j).getY(), barraLateral.getHeight()/numpiezas * (j)));
									}
									else
										transpa.get(j).registerEntityModifier(new MoveYModifier(0.3f, transpa.get(j).getY(),aux));

								}
								scene.registerTouchArea(this);
							}
							
							// The piece moves from its slot to the scene. barraLateral and scrollbar are
							// then detached and attached again so they draw above it, because
							// children draw in attach order. Detaching scrollbar drops its touch
							// area, so it is registered again.
							this.detachSelf();
							scene.unregisterTouchArea(scrollbar);
							scene.detachChild(scrollbar);
							scene.detachChild(barraLateral);
							scene.attachChild(this);

							// Once out of the bar, the piece takes its hole's full displayed size.
							this.setSize(huecos.get(this.getCorrespondencia()).getWidth(), huecos.get(this.getCorrespondencia()).getHeight());
							scene.attachChild(barraLateral);
							scene.attachChild(scrollbar);
							scene.registerTouchArea(scrollbar);

							// Centres the piece on the finger on every event of the drag.
							this.setPosition(pSceneTouchEvent.getX()-(this.getWidth()/2), pSceneTouchEvent.getY()-(this.getHeight()/2));
							// On release the piece stops taking touches until checkForCollisions
							// decides; a false result makes it draggable again.
							if(pSceneTouchEvent.getAction() == TouchEvent.ACTION_UP) {
								Puzle_juego.this.getEngine().getScene().unregisterTouchArea(this);
								if(!checkForCollisions(this,n))
								{
									Puzle_juego.this.getEngine().getScene().registerTouchArea(this);
								}
							}
							return true;

						}
					}
					);
			// Each hole is shown at half its texture size at its given position.
			huecos.add(new Sprite(0, 0, mHuecos.get(i), this.getVertexBufferObjectManager()));
			huecos.get(i).setSize(huecos.get(i).getWidth()/2, huecos.get(i).getHeight()/2);
			huecos.get(i).setPosition(position[i][0], position[i][1]);
			

			// The centred target that colisionCercana tests against, half the hole's size in each
			// direction.
			Sprite trasp = new Sprite(0, 0, mTrans, this.getVertexBufferObjectManager());
			trasp.setSize(huecos.get(i).getWidth()/2,huecos.get(i).getHeight()/2);
			trasp.setPosition((huecos.get(i).getWidth()-trasp.getWidth())/2, (huecos.get(i).getHeight()-trasp.getHeight())/2);
			
			// Pieces in the bar are shown at half the displayed size of hole i.
			piezas.get(i).setSize(huecos.get(i).getWidth()/2, huecos.get(i).getHeight()/2);

			huecos.get(i).attachChild(trasp);
			// Holes are attached after the background and before barraLateral, so the bar draws above
			// them.
			this.scene.attachChild(huecos.get(i));
			piezas.get(i).setPosition((transpa.get(i).getWidth()-piezas.get(i).getWidth())/2,(transpa.get(i).getHeight()-piezas.get(i).getHeight())/2);
			transpa.get(i).attachChild(piezas.get(i));
			// Pieces are touchable from the start, while still children of their slots.
			this.scene.registerTouchArea(piezas.get(i));

		}
		// Attached last, so the bar and its pieces are drawn above the holes and background.
		this.scene.attachChild(barraLateral);	
	}


	/**
	 * Unregisters every piece's touch area and detaches the holes, the bar (with its slots and any
	 * pieces still in them) and the background from scene.
	 */
	private void unLoadscene() {

		for( int i = 0 ; i < numpiezas ; i++)
		{
			this.scene.unregisterTouchArea(piezas.get(i));
			this.scene.detachChild(huecos.get(i));
		}

		this.scene.detachChild(barraLateral);
		this.scene.detachChild(backgroundSprite);

	}


	/**
	 * A piece counts only when its x and y exactly equal its hole's. Pieces in the bar hold small
	 * positions relative to their slot, so any piece still in the bar fails the test.
	 */
	private boolean comprobarCompleto() {
		for( int i = 0 ; i < numpiezas ; i++)
		{
			Puzzle_pieza paux = piezas.get(i);
			if( paux.getX() == huecos.get(paux.getCorrespondencia()).getX() && paux.getY() == huecos.get(paux.getCorrespondencia()).getY())
			{}
			else return false ;

		}
		// Comun.cargarInterstitialOp is called on the UI thread once the puzzle is found complete.
		runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{              

				Comun.cargarInterstitialOp(Puzle_juego.this);

			}
		});
		return true ;

	}

	/**
	 * Attaches five particle systems that share one emitter rectangle, 100 x 192 at the camera's
	 * centre x. They differ in texture, horizontal velocity range, acceleration and emission rate,
	 * and each holds at most 80 particles.
	 */
	private void crearConfeti(float posX,float posY)
	{


		particleSystem = new ParticleSystem<Sprite>(new IEntityFactory<Sprite>() {  
			@Override
			public Sprite create(final float pX, final float pY)
			{
				// Each particle is a 15 x 15 sprite of that system's confetti texture.
				return new Sprite(camera.getCenterX()-200, camera.getHeight(), 15, 15, mconfeti, getVertexBufferObjectManager());
			}
		}, new RectangleParticleEmitter(camera.getCenterX(), 0, 100, 192), 15, 20, 80);

		particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, 180, -700, -400));
		particleSystem.addParticleInitializer(new GravityParticleInitializer<Sprite>());
		particleSystem.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(200, 300));

		this.scene.attachChild(particleSystem);

		particleSystem2 = new ParticleSystem<Sprite>(new IEntityFactory<Sprite>() {  
			@Override
			public Sprite create(final float pX, final float pY)
			{
				return new Sprite(camera.getCenterX()-200, camera.getHeight(), 15, 15, mconfeti2, getVertexBufferObjectManager());
			}
		}, new RectangleParticleEmitter(camera.getCenterX(), 0, 100, 192), 15, 19, 80);

		particleSystem2.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, -180, -700, -400));
		particleSystem2.addParticleInitializer(new GravityParticleInitializer<Sprite>());
		particleSystem2.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(200, 300));

		this.scene.attachChild(particleSystem2);

		particleSystem3 = new ParticleSystem<Sprite>(new IEntityFactory<Sprite>() {  
			@Override
			public Sprite create(final float pX, final float pY)
			{
				return new Sprite(camera.getCenterX()-200, camera.getHeight(), 15, 15, mconfeti3, getVertexBufferObjectManager());
			}
		}, new RectangleParticleEmitter(camera.getCenterX(), 0, 100, 192), 15, 19, 80);

		particleSystem3.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, 0, -700, -400));
		particleSystem3.addParticleInitializer(new GravityParticleInitializer<Sprite>());
		particleSystem3.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(200, 300));
		this.scene.attachChild(particleSystem3);


		particleSystem4 = new ParticleSystem<Sprite>(new IEntityFactory<Sprite>() {  
			@Override
			public Sprite create(final float pX, final float pY)
			{
				return new Sprite(camera.getCenterX()-200, camera.getHeight(), 15, 15, mconfeti4, getVertexBufferObjectManager());
			}
		}, new RectangleParticleEmitter(camera.getCenterX(), 0, 100, 192), 15, 19, 80);

		particleSystem4.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, -200, -700, -400));
		particleSystem4.addParticleInitializer(new GravityParticleInitializer<Sprite>());
		particleSystem4.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(300, 200));

		this.scene.attachChild(particleSystem4);


		particleSystem5 = new ParticleSystem<Sprite>(new IEntityFactory<Sprite>() {  
			@Override
			public Sprite create(final float pX, final float pY)
			{
				return new Sprite(camera.getCenterX()-200, camera.getHeight(), 15, 15, mconfeti5, getVertexBufferObjectManager());
			}
		}, new RectangleParticleEmitter(camera.getCenterX(), 0, 100, 192), 15, 19, 80);

		particleSystem5.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, 0, -700, -400));
		particleSystem5.addParticleInitializer(new GravityParticleInitializer<Sprite>());
		particleSystem5.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(300, 300));
		this.scene.attachChild(particleSystem5);

	}
	
	/**
	 * Counts slots with no child from desde up to, but not including, hasta. For example,
	 * (0, numpiezas) scans every slot.
	 */
	private int  contarHuecosBarra(int desde, int hasta) {

		int nHueco = 0;
		for(int i = desde ; i < hasta ; i++)
		{
			// A slot whose piece has been lifted out has no children, so it counts as empty.
			if(transpa.get(i).getChildCount() < 1)
			{
				nHueco++;
			}

		}
		return nHueco;

	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    // Google Analytics EasyTracker is told when this activity becomes visible.
	    EasyTracker.getInstance(this).activityStart(this);
	  }

	  @Override
	  public void onStop() {
	    super.onStop();
	    // The matching stop call for the tracking started in onStart.
	    EasyTracker.getInstance(this).activityStop(this);
	  }
	

}
