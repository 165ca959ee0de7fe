/*
 * Full-screen portrait gallery. onCreate reads a directory and a source type from the launching
 * Intent, collects one path per file, and hands the paths to a GalleryView through a
 * GalleryAdapter. Tapping an image opens a ZoomDialog for that path, and touches on the activity
 * are forwarded to the GalleryView. The adapter reads imagePaths, resType, context and the screen
 * size straight from this activity.
 */
package com.dratalix.android.support.v2.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.dratalix.android.support.ui.BaseActivity;
import com.dratalix.android.support.v2.widget.OnImageClickListener;
import com.dratalix.android.support.view.GalleryView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity implements OnImageClickListener
{

	public GalleryActivity()
	{
		imagePaths = new ArrayList();
	}

	private void loadImagePaths()
	{
		Intent intent = getIntent();
		String dir = intent.getStringExtra("DIR");
		resType = intent.getIntExtra("RES_TYPE", 0);
		// RES_TYPE 0 lists an assets folder, while 1 and 2 both list a filesystem directory; any
		// other value leaves the list empty. Each path is dir, separator and filename, so DIR pics
		// with file a.png gives pics/a.png.
		switch(resType)
		{
		case 0:
			try {
				String files[] = getAssets().list(dir);
				for(String filename : files){
					imagePaths.add((new StringBuilder()).append(dir).append(File.separator).append(filename).toString());
				}				
			} catch (IOException e) {
				Log.e("GalleryActivity","读取Assets目录出错："+e.getMessage());
			}
			break;
		case 1:
		case 2:
			String files[] = (new File(dir)).list();
			// A missing or unreadable directory lists nothing, so the gallery stays empty.
			if(files == null)
				break;
			for(String filename : files){
				imagePaths.add((new StringBuilder()).append(dir).append(File.separator).append(filename).toString());
			}
			break;
		}
	}

	/**
	 * A new ZoomDialog is built on every click, so the image is decoded again each time.
	 */
	@Override
	public final boolean onImageClick(String imagePath)
	{
		(new ZoomDialog(this,context,imagePath)).show();
		return false;
	}

	protected final void onCreate(Bundle bundle)
	{
		// Window features and full-screen flags are set before super.onCreate and before any
		// content is added.
		requestWindowFeature(1);
		setRequestedOrientation(1);
		setFullscreen(true);
		super.onCreate(bundle);
		context = this;
		galleryView = new GalleryView(this);
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(-1, -1);
		setContentView(galleryView, layoutparams);
		// The screen size is read before the adapter is set, because the adapter crops every image
		// to it.
		Display display = getWindowManager().getDefaultDisplay();
		screenHeight = display.getHeight();
		screenWidth = display.getWidth();
		loadImagePaths();
		galleryView.setAdapter(new GalleryAdapter(this));
	}

	public final boolean onTouchEvent(MotionEvent motionevent)
	{
		return galleryView.handleTouchEvent(motionevent);
	}

	Context context;
	private GalleryView galleryView;
	List imagePaths;
	int resType;
	int screenHeight;
	int screenWidth;
}
