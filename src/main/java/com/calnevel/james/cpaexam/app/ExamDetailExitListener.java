/*
 * Asks before leaving a study session: a click builds a non-cancelable dialog whose confirm button
 * runs ExamDetailExitOkListener and whose back button runs DialogCancelListener, both given this
 * listener to reach the activity.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;
import android.view.View;

final class ExamDetailExitListener implements View.OnClickListener
{
	final ExamDetailActivity activity;
	
	ExamDetailExitListener(ExamDetailActivity activity)
	{
		this.activity = activity;

	}
	
	public final void onClick(View v)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setMessage("您确定退出本次学习吗？").setCancelable(false)
			.setPositiveButton("确定", new ExamDetailExitOkListener(this))
			.setNegativeButton("返回", new DialogCancelListener(this));

		AlertDialog alertDialog = builder.create();
		alertDialog.show();
	}
}
