package com.dratalix.android.support.v2.widget;

public interface OnImageClickListener
{
	/**
	 * Gets the path of the image that was clicked.
	 */
	boolean onImageClick(String imagePath);
}
