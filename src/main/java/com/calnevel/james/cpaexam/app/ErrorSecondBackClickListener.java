/*
 * Back button for the second error screen: reopens MyErrorActivity with this screen's course id
 * and name, then finishes this activity.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

final class ErrorSecondBackClickListener implements View.OnClickListener {

	final MyErrorSecondActivity activity;

	ErrorSecondBackClickListener(final MyErrorSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		final Intent i=new Intent(activity,MyErrorActivity.class);
		i.putExtra("course_id",activity.courseId);
		i.putExtra("title",activity.courseName);
		activity.startActivity(i);
		// Finishing after startActivity stops this screen from being left on the back stack under
		// the one it reopens.
		activity.finish();
	}
}
