/*
 * Full-screen dialog that shows one gallery image in a ZoomImageView, with a text banner laid over
 * it. The image is decoded again from its path, choosing assets or file by resType just as
 * GalleryAdapter does. The zoom view therefore gets the full-size bitmap rather than the adapter's
 * cropped copy.
 */
package com.dratalix.android.support.v2.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dratalix.android.common.bitmap.AssetBitmapLoader;
import com.dratalix.android.support.ui.FullscreenDialog;
import com.dratalix.android.support.v2.widget.ZoomImageView;

final class ZoomDialog extends FullscreenDialog
{

	ZoomDialog(GalleryActivity gallery, Context context, String imagePath)
	{
		super(context);
		this.gallery = gallery;
		this.imagePath = imagePath;
	}

	protected final View createContentView()
	{
		RelativeLayout relativelayout = new RelativeLayout(context);
		TextView textview = new TextView(context);
		textview.setText("\u8FDB\u5165\u56FE\u50CF\u7F29\u653E\u72B6\u6001\uFF0C\u6309\u8FD4\u56DE\u952E\u9000\u51FA\uFF01");
		android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, -2);
		textview.setBackgroundColor(0x99000000);
		textview.setTextColor(-1);
		textview.setGravity(17);
		textview.setPadding(5, 5, 5, 5);
		layoutparams.addRule(10);
		ZoomImageView imageView = new ZoomImageView(context);
		android.widget.RelativeLayout.LayoutParams layoutparams1 = new android.widget.RelativeLayout.LayoutParams(-1, -1);
		// The image view is added before the text, so the text is drawn on top of it.
		relativelayout.addView(imageView, layoutparams1);
		relativelayout.addView(textview, layoutparams);
		Bitmap bitmap;
		if(gallery.resType == 0)
			bitmap = AssetBitmapLoader.load(context, imagePath);
		else
			bitmap = BitmapFactory.decodeFile(imagePath);
		// decodeFile returns null for a file it cannot decode, and that null is then passed to
		// both calls.
		imageView.setImageBitmap(bitmap);
		imageView.initBitmap(bitmap);
		return relativelayout;
	}

	final GalleryActivity gallery;
	private final String imagePath;
}
