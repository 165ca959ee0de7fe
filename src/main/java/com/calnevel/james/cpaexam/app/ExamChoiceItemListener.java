/*
 * Jumps from the answer sheet to one question: it opens a new SimulateActivity at the clicked
 * 0-based position with the course id and submitted flag, then finishes the earlier
 * SimulateActivity, if any, and the sheet itself.
 */
package com.calnevel.james.cpaexam.app;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class ExamChoiceItemListener implements View.OnClickListener
{
	final ExamChoiceAdapter adapter;
	private final int position;
	
	ExamChoiceItemListener(ExamChoiceAdapter adapter, int position)
	{
		this.adapter = adapter;
		this.position=position;
	}

	public final void onClick(View v)
	{
			Intent intent = new Intent(adapter.activity, SimulateActivity.class);
			intent.putExtra("course_id", adapter.activity.courseId);
			intent.putExtra("currentItem", position);
			intent.putExtra("isSubmit", adapter.activity.isSubmit);
			adapter.activity.startActivity(intent);
			// 关闭前一个activity
			Activity simulateActivity = (Activity) SimulateActivity.activeContext;
			// startActivity only queues the launch, so activeContext still refers to the earlier
			// SimulateActivity here; it stays null until a SimulateActivity has been created.
			if (simulateActivity != null) 
			{
				simulateActivity.finish();
			}
			adapter.activity.finish();
	}
}
