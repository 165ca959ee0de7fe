/*
 * An image view that fits its picture into the centre and reports that picture's path to a
 * listener on each tap.
 */
package com.dratalix.android.support.v2.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * One gallery image; a tap reports its path to the OnImageClickListener.
 */
public class GalleryItemView extends ImageView implements View.OnClickListener
{
	private OnImageClickListener listener;
	private String imagePath;

	public GalleryItemView(Context context)
	{
		super(context);
		setScaleType(ScaleType.FIT_CENTER);
		// Registers itself as its own click listener, so taps reach onClick without any outside
		// wiring.
		setOnClickListener(this);
	}

	public void setOnImageClickListener(OnImageClickListener l)
	{
		listener = l;
	}

	public void setImage(Bitmap bitmap, String path)
	{
		// The path is stored with the bitmap; a tap before setImage is called reports null.
		imagePath = path;
		setImageBitmap(bitmap);
	}

	public void onClick(View v)
	{
		if (listener != null)
			listener.onImageClick(imagePath);
	}
}
