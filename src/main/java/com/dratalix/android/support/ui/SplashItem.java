package com.dratalix.android.support.ui;

/**
 * One image of the splash sequence: shown for duration ms, fading in from startAlpha (0 to 10).
 */
public class SplashItem
{
	/**
	 * All values are fixed at construction.
	 */
	private final int imageResId;
	private final int duration;
	/**
	 * Expected from 0 to 10.
	 */
	private final int startAlpha;

	public SplashItem(int imageResId, int duration, int startAlpha)
	{
		this.imageResId = imageResId;
		this.duration = duration;
		this.startAlpha = startAlpha;
	}

	public int getImageResId()
	{
		return imageResId;
	}

	public int getDuration()
	{
		return duration;
	}

	public int getStartAlpha()
	{
		return startAlpha;
	}
}
