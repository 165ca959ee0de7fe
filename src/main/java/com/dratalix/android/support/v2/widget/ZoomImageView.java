/*
 * Keeps one Matrix as the image's whole transform: fit resets it to scale and centre the bitmap
 * inside the view, pinches scale it around the fingers' focus, and one-finger drags move it. fit
 * runs both when a bitmap is set and when the view changes size, so any zoom or pan is discarded
 * then.
 */
package com.dratalix.android.support.v2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that fits the view at first, then zooms with two fingers and moves with one.
 */
public class ZoomImageView extends ImageView
{
	private final Matrix matrix = new Matrix();
	private final ScaleGestureDetector scaler;
	private Bitmap bitmap;
	private float lastX, lastY;

	public ZoomImageView(Context context)
	{
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			public boolean onScale(ScaleGestureDetector detector)
			{
				// postScale applies after the current transform, so each pinch step multiplies the
				// zoom built up so far.
				matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	public void initBitmap(Bitmap b)
	{
		bitmap = b;
		fit();
	}

	protected void onSizeChanged(int w, int h, int oldw, int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	private void fit()
	{
		matrix.reset();
		// Before layout the width and height are 0, so the matrix stays at identity until
		// onSizeChanged calls fit again.
		if (bitmap != null && getWidth() > 0 && getHeight() > 0)
		{
			// The smaller ratio makes both sides fit: a 400x200 bitmap in a 200x200 view scales by
			// 0.5 to 200x100, then moves down by (200 - 100) / 2 = 50.
			float scale = Math.min((float)getWidth() / bitmap.getWidth(), (float)getHeight() / bitmap.getHeight());
			matrix.postScale(scale, scale);
			matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
		}
		setImageMatrix(matrix);
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		scaler.onTouchEvent(event);
		// Drags are skipped while a pinch is in progress or more than one finger is down, so the
		// two gestures don't fight.
		if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && !scaler.isInProgress())
		{
			matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
			setImageMatrix(matrix);
		}
		// The position is recorded on every event, the down event included, so the first move
		// measures from where the finger landed.
		lastX = event.getX();
		lastY = event.getY();
		return true;
	}
}
