/*
 * Touch listener for the dialog's first button: action code 0 inverts the button colours, and
 * action code 1 restores them, then finishes the owning activity and calls its onBackConfirmed
 * hook, reaching the activity through the dialog's field.
 */
package com.dratalix.android.support.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

final class ConfirmTouchListener
	implements android.view.View.OnTouchListener
{

	ConfirmTouchListener(BackExitDialog dialog)
	{
		super();
		this.dialog = dialog;
	}

	public final boolean onTouch(View view, MotionEvent motionevent)
	{
		if(motionevent.getAction() == 0)
		{
			view.setBackgroundColor(0xfff73100);
			((Button)view).setTextColor(0xffeeeeee);
		} else
		if(motionevent.getAction() == 1)
		{
			view.setBackgroundColor(0xffeeeeee);
			((Button)view).setTextColor(0xfff73100);
		}
		// Only the release confirms, so the activity finishes and the hook runs once.
		if(motionevent.getAction() == 1)
		{
			dialog.activity.finish();
			dialog.activity.onBackConfirmed();
		}
		return false;
	}

	final BackExitDialog dialog;
}
