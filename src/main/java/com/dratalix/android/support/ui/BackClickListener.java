/*
 * Click handler for the activity's back button: it either shows the exit confirmation dialog or
 * finishes the activity and then runs its onBackConfirmed hook.
 */
package com.dratalix.android.support.ui;

import android.view.View;

final class BackClickListener
	implements android.view.View.OnClickListener
{

	BackClickListener(BackUIActivity activity)
	{
		super();
		this.activity = activity;
	}

	public final void onClick(View view)
	{
		if(activity.shouldConfirmExit())
			activity.showExitDialog();
		else
		{
			activity.finish();
			activity.onBackConfirmed();
		}
	}

	final BackUIActivity activity;
}
