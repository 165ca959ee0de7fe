/*
 * Runs the splash steps posted by SplashAnimActivity. Message 0 shows an image fading from a start
 * alpha to full opacity. Any other message polls running every 10 ms, then starts the next
 * activity and finishes the splash.
 */
package com.dratalix.android.support.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.animation.AlphaAnimation;

final class SplashHandler extends Handler
{

	SplashHandler(SplashAnimActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void handleMessage(Message message)
	{
		if(message.what == 0)
		{
			int imageResId = message.arg1;
			int startAlpha = message.arg2;
			// startAlpha is clamped to 0..10 and divided by 10, so 4 gives 0.4 and 15 gives 1.0.
			float f = (float)(Math.max(0, Math.min(startAlpha, 10)) / 10D);
			AlphaAnimation animation = new AlphaAnimation(f, 1.0F);
			animation.setDuration(activity.animDuration);
			activity.imageView.setImageResource(imageResId);
			activity.imageView.startAnimation(animation);
		} else
		{
			do
			{
				if(!activity.running.booleanValue())
					break;
				try
				{
					Thread.sleep(10L);
				}
				catch(InterruptedException e)
				{
					Log.e(SplashAnimActivity.CLASS_NAME, e.getMessage());
					// An interrupt clears running, so the loop ends and the transition still
					// happens.
					activity.running = Boolean.valueOf(false);
				}
			} while(true);
			activity.activity.startActivity(new Intent(activity.activity, activity.getNextActivity()));
			activity.activity.finish();
		}
		super.handleMessage(message);
	}

	final SplashAnimActivity activity;
}
