/*
 * Keeps the child's finger strokes as red 12 px lines on a transparent layer. Every touch event
 * extends one shared Path, and onDraw repaints that whole path, so the strokes build up.
 */
package com.fenriria.juegoanimalesgranja;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Tracing layer over the dot picture: one path holds every stroke, so earlier strokes stay.
 */
public class Puntos_drawView extends View {
	private Path path = new Path();
	private Paint brush = new Paint();

	public Puntos_drawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		brush.setAntiAlias(true);
		brush.setColor(Color.RED);
		brush.setStyle(Paint.Style.STROKE);
		brush.setStrokeJoin(Paint.Join.ROUND);
		brush.setStrokeCap(Paint.Cap.ROUND);
		brush.setStrokeWidth(12);
	}

	protected void onDraw(Canvas canvas) {
		canvas.drawPath(path, brush);
	}

	@Override public boolean onTouchEvent(MotionEvent event) {
		// Only a down starts a new subpath, so no line joins two strokes. Every other action,
		// including the up, draws a line to the event's point.
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			path.moveTo(event.getX(), event.getY());
		else
			path.lineTo(event.getX(), event.getY());
		invalidate();
		// Returning true takes the gesture, so the later moves and the up come to this view.
		return true;
	}
}
