package com.dratalix.android.support.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.animation.AlphaAnimation;

final class SplashHandler extends Handler
{

	SplashHandler(SplashAnimActivity splashactivity)
	{
		super();
		activity = splashactivity;
	}

	public final void handleMessage(Message message)
	{
		if(message.what == 0)
		{
			int i = message.arg1;
			int j = message.arg2;
			SplashAnimActivity splashactivity = activity;
			// The start alpha is clamped to 0..10 and then divided by 10: 3 gives 0.3, 15 gives
			// 1.0, and -2 gives 0.0.
			float f = (float)(Math.max(0, Math.min(j, 10)) / 10D);
			AlphaAnimation alphaanimation = new AlphaAnimation(f, 1.0F);
			alphaanimation.setDuration(activity.animDuration);
			activity.imageView.setImageResource(i);
			activity.imageView.startAnimation(alphaanimation);
		} else
		{
			// Spins in 10 ms steps until SplashRunnable has cleared running. An interrupt also
			// ends the wait.
			do
			{
				if(!activity.running.booleanValue())
					break;
				try
				{
					Thread.sleep(10L);
				}
				catch(InterruptedException interruptedexception)
				{
					Log.e(SplashAnimActivity.CLASS_NAME, interruptedexception.getMessage());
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
