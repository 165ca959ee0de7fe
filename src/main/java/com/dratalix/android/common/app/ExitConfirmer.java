package com.dratalix.android.common.app;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Toast;

/**
 * Back closes the activity only when pressed twice within the interval; the first press shows the
 * message.
 */
public final class ExitConfirmer
{
	private final Activity activity;
	/**
	 * Starts at 0, so the first press always shows the message.
	 */
	private long lastBackTime;

	public ExitConfirmer(Activity activity)
	{
		this.activity = activity;
	}

	public boolean handleKeyDown(int keyCode, String message, int intervalMs)
	{
		// Returns false for other keys so the caller can handle them.
		if (keyCode != KeyEvent.KEYCODE_BACK)
			return false;
		long now = System.currentTimeMillis();
		// With interval 2000, presses at t and t+1500 close; t+2500 shows the message and
		// restarts.
		if (now - lastBackTime > intervalMs)
		{
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			lastBackTime = now;
		}
		else
		{
			activity.finish();
		}
		// Consumes Back both when warning and when finishing.
		return true;
	}
}
