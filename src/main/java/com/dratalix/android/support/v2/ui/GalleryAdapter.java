/*
 * Adapter that turns each gallery path into a GalleryItemView holding a bitmap cropped to a
 * screen-sized box. getView loads the image from assets or from a file depending on resType,
 * scales it and crops the centre. It then passes the result and the path to the item view, which
 * reports clicks back to the activity. A new view and a new bitmap are made on every call, and the
 * recycled view argument is not used.
 */
package com.dratalix.android.support.v2.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dratalix.android.common.bitmap.AssetBitmapLoader;
import com.dratalix.android.support.v2.widget.GalleryItemView;

final class GalleryAdapter extends BaseAdapter
{

	GalleryAdapter(GalleryActivity gallery)
	{
		super();
		this.gallery = gallery;
	}

	public final int getCount()
	{
		return gallery.imagePaths.size();
	}

	public final Object getItem(int i)
	{
		return gallery.imagePaths.get(i);
	}

	public final long getItemId(int i)
	{
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup)
	{
		GalleryItemView itemView = new GalleryItemView(gallery.context);
		itemView.setOnImageClickListener(gallery);
		String imagePath = (String)gallery.imagePaths.get(i);
		Bitmap bitmap;
		if(gallery.resType == 0)
			bitmap = AssetBitmapLoader.load(gallery.context, imagePath);
		else
			bitmap = BitmapFactory.decodeFile(imagePath);
		int screenW = gallery.screenWidth;
		int screenH = gallery.screenHeight;
		
		Bitmap perfectBitmap = null;
		if(bitmap == null)
			perfectBitmap = null;
		else
		{
			int bitmapW = bitmap.getWidth();
			int bitmapH = bitmap.getHeight();
			// The target box keeps the screen's shorter fitting side and takes the bitmap's aspect
			// ratio: on a 480x800 screen a 600x1200 bitmap gives a 480x960 box.
			if(bitmapW < bitmapH)
				screenH = screenW * bitmapH / bitmapW;
			else
				screenW = screenH * bitmapW / bitmapH;
			float scaleX = 1.0F;
			float scaleY = 1.0F;
			if(bitmap == null)
			{
				scaleX = 1.0F;
				scaleY = 1.0F;
			} else
			{
				if(bitmap.getWidth() < bitmap.getHeight()){
					scaleX = (float)screenW / (float)bitmap.getWidth();
					scaleY = scaleX;
				}else{
					scaleX = (float)screenH / (float)bitmap.getHeight();
					scaleY = scaleX;
				}
				//缩放的核心代码
				Matrix scaleMatrix = null;
				scaleMatrix = new Matrix();
				scaleMatrix.setScale(scaleX, scaleY);
				bitmap.getWidth();
				bitmap.getHeight();
				float rawW = bitmap.getWidth();
				float rawH = bitmap.getHeight();
				// The box already has the bitmap's ratio, so the two ratios differ only by the
				// integer rounding above, and both branches give nearly the same factor. For
				// 600x1200 into 480x960 the factor is 0.8.
				if(rawW / rawH > (float)screenW / (float)screenH){
					scaleX = (float)screenH / rawH;
					scaleY = scaleX;
					// Factors from 0.9 to 1.0 skip the scaled copy and crop the original instead.
					// On a 560-wide screen a 600x1200 bitmap gives a factor of 0.933, so the crop
					// starts at 20,40 and is 560x1120.
					if(scaleX < 0.9F || scaleX > 1.0F){
						scaleMatrix.setScale(scaleX, scaleY);
					}else{
						scaleMatrix = null;
					}
				}else{
					scaleX = (float)screenW / rawW;
					scaleY = scaleX;
					if(scaleX < 0.9F || scaleX > 1.0F){
						scaleMatrix.setScale(scaleX, scaleY);
					}else{
						scaleMatrix = null;
					}
				}
				
				Bitmap scaledBitmap;
				if(scaleMatrix != null)
					scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), scaleMatrix, true);
				else
					scaledBitmap = bitmap;
				int rawW2;
				int rawH2;
				if(scaledBitmap.getWidth() > screenW)
					rawW2 = scaledBitmap.getWidth() - screenW;
				else
					rawW2 = 0;
				if(scaledBitmap.getHeight() > screenH)
					rawH2 = scaledBitmap.getHeight() - screenH;
				else
					rawH2 = 0;
				perfectBitmap = Bitmap.createBitmap(scaledBitmap, rawW2 / 2, rawH2 / 2, screenW, screenH);
				// only the intermediate scaled copy is released, never the source bitmap
				if(perfectBitmap != scaledBitmap && scaledBitmap != bitmap)
					scaledBitmap.recycle();
			}
		}
		itemView.setImage(perfectBitmap, imagePath);
		return itemView;
	}

	final GalleryActivity gallery;
}
