/*
 * Runs onSplashBegin on its own thread, then calls finishSplash so the handler's waiting
 * transition can proceed.
 */
package com.dratalix.android.support.ui;

import android.os.Looper;

final class SplashRunnable
	implements Runnable
{

	SplashRunnable(SplashAnimActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void run()
	{
		Looper.prepare();
		activity.onSplashBegin();
		activity.finishSplash();
	}

	final SplashAnimActivity activity;
}
