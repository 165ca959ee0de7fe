package com.dratalix.android.common.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public final class AssetBitmapLoader
{
	/**
	 * Static use only.
	 */
	private AssetBitmapLoader()
	{
	}

	/**
	 * Decodes an image from the assets; null when it can't be read.
	 */
	public static Bitmap load(Context context, String assetPath)
	{
		try
		{
			InputStream in = context.getAssets().open(assetPath);
			try
			{
				// decodeStream yields null for data it can't decode.
				return BitmapFactory.decodeStream(in);
			}
			finally
			{
				// Closed even when decoding throws; any exception from open, decode or close
				// returns null.
				in.close();
			}
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
