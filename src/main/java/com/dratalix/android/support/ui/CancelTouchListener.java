/*
 * Touch listener for the dialog's second button: on action code 0 it swaps the button's background
 * and text colours, on any other action it restores them, and it dismisses the dialog on every
 * event.
 */
package com.dratalix.android.support.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

final class CancelTouchListener
	implements android.view.View.OnTouchListener
{

	CancelTouchListener(BackExitDialog dialog)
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
		{
			view.setBackgroundColor(0xffeeeeee);
			((Button)view).setTextColor(0xfff73100);
		}
		dialog.dismiss();
		return false;
	}

	final BackExitDialog dialog;
}
