/*
 * Click handler that finishes the ExamChoiceActivity it was given, returning to the screen beneath
 * it.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

final class ExamChoiceFinishListener implements View.OnClickListener
{
	final ExamChoiceActivity activity;
	
	ExamChoiceFinishListener(ExamChoiceActivity activity)
	{
		this.activity = activity;
	}

	public final void onClick(View v)
	{
		activity.finish();
	}
}
