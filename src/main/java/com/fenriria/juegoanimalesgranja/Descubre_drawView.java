/*
 * A scratch-off drawing view: finger strokes are painted through a shader of a hidden colour
 * picture, so tracing over a grey background reveals the picture beneath. When a finger lifts, the
 * stroke is stored with its paint and the view measures how much still matches the grey cover.
 * Once more than 85 percent differs, it shows the whole picture and asks the hosting
 * Descubre_imagen for its reward animation; that activity's size buttons call nuevoTamanyo.
 */
package com.fenriria.juegoanimalesgranja;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class Descubre_drawView extends View {
	private int tam = 0;
	private Bitmap bmp;
	private Bitmap fondo;
	private BitmapShader bitmapShader;
	private Paint brush = new Paint();
	private Path path = new Path();
	/**
	 * graphics and paintList grow together in nuevoTamanyo and are cleared together in borrar, so
	 * onDraw can pair path i with paint i.
	 */
	private ArrayList<Path> graphics = new ArrayList<>();
	private ArrayList<Paint> paintList = new ArrayList<>();
	private ArrayList<Integer> colores = new ArrayList<>();
	private Descubre_imagen ima;
	private Context ctx;

	public Descubre_drawView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Descubre_drawView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    public Descubre_drawView(Descubre_imagen imag, Context context, int w, int h, int aux) {
        super(context);
		ctx = context;
		ima = imag;
        setDrawingCacheEnabled(true);
        Resources r = context.getResources();
        // bmp is the hidden picture and fondo the grey cover, both scaled to exactly w by h so
        // their pixels line up.
        bmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(r, aux), w, h, false);
        bitmapShader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        fondo = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(r, R.drawable.descubre_fondosingris), w, h, false);
        brush.setDither(false);
        // With a shader set, stroke pixels take bmp's colour at the same position instead of the
        // blue colour.
        brush.setShader(bitmapShader);
        brush.setColor(Color.BLUE);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeWidth(25);
        // Replaces the brush above with a fresh 25 px one and stores the still-empty first path.
        nuevoTamanyo(0);
        setHardwareAccelerated(this, true);
    }

    @SuppressLint("NewApi")
	public static void setHardwareAccelerated(View view, boolean enabled){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (enabled) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            } else {
                view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }
    }

    protected void onDraw(Canvas canvas) {
        canvas.drawARGB(255, 0, 0, 0);
        canvas.drawBitmap(fondo, 0, 0, null);

        int iIndex = 0;

        for (Path p : graphics) {
            canvas.drawPath(p, paintList.get(iIndex));

            iIndex++;
        }
        canvas.drawPath(path, brush);
        setDrawingCacheEnabled(true);
    }

	@Override public boolean onTouchEvent(MotionEvent event){
        float pointX = event.getX();
        float pointY = event.getY();
        // ACTION_DOWN returns true so the view keeps receiving the move and up events of that
        // gesture; the other handled actions only request a redraw.
        switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
            path.moveTo(pointX, pointY);
            return true;
        case MotionEvent.ACTION_MOVE:
            path.lineTo(pointX, pointY);
            break;
        case MotionEvent.ACTION_UP:
			calcularPorcentaje();
			// Stores the finished stroke and starts a new path at the same width, tam.
			nuevoTamanyo(tam);
            break;
        default:
            return false;
        }
        postInvalidate();
        return false;
    }

    public int getColorActual() {
        // Throws when colores is empty, as after borrar until nuevoTamanyo runs again.
        return colores.get(colores.size() - 1);
    }

    /**
     * Pushes the current path, then builds a new brush whose width comes from tamanyo: 0 gives 25
     * px, 1 gives 15 px and any other value 8 px. The stored path is paired with this new paint.
     */
    public void nuevoTamanyo(int tamanyo) {
        graphics.add(path);

        path = new Path();

        brush = new Paint();
        brush.setDither(false);
        brush.setShader(bitmapShader);
        brush.setColor(Color.BLUE);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setStrokeCap(Paint.Cap.ROUND);

		if (tamanyo == 0) {
			brush.setStrokeWidth(25);
			tam = tamanyo;
		}
        else if (tamanyo == 1) {
            brush.setStrokeWidth(15);
            tam = tamanyo;
        }
        else {
            brush.setStrokeWidth(8);
            tam = tamanyo;
        }
        paintList.add(brush);
        colores.add(brush.getColor());
    }

	/**
	 * Samples every 15 px: a 1080×1500 view gives 72×100 = 7200 samples; 900 still matching fondo
	 * gives (7200-900)/7200 = 87%, over 85, so the picture counts as revealed.
	 */
	public void calcularPorcentaje() {
		double pixeles = 0;
		double pixelesTotales = 0;

		// Reads the view's rendered bitmap, kept available by enabling the drawing cache in the
		// constructor and in onDraw.
		Bitmap aux = getDrawingCache();

		int ancho = aux.getWidth();
		int alto = aux.getHeight();

		// Muestreo cada 15 píxeles comparando con el fondo sin descubrir
		for (int i = 0; i < ancho; i= i + 15) {
			for (int j = 0; j < alto; j= j + 15) {
				try {
					if (aux.getPixel(i,j) == fondo.getPixel(i,j))
						pixeles++;
					pixelesTotales++;
				} catch (Exception e) {}
			}
		}

		// If no sample succeeded, 0/0 gives NaN, which the int cast turns into 0.
		int promedio = (int) (((pixelesTotales - pixeles) / pixelesTotales) * 100);

		if (promedio > 85) {
			// From now on onDraw paints the full picture as background, and later checks compare
			// against it.
			fondo = bmp;
			ima.animarEstrellas();
		}
	}

	public void borrar() {
		graphics.clear();
		paintList.clear();
		colores.clear();
		postInvalidate();
	}

	public void vaciarBMP() {
		bmp.recycle();
		fondo.recycle();
	}
}
