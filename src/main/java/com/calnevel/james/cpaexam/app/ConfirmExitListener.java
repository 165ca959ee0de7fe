/*
 * Dialog button listener that leaves error redo and reopens the chapter's error list, passing the
 * redo activity's chapter name, chapter id, course id and course name as extras.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;
import android.content.Intent;

// 退出错题重做，回到该章的错题记录
final class ConfirmExitListener implements DialogInterface.OnClickListener {
	final RedoErrorActivity activity;

	ConfirmExitListener(RedoErrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, MyErrorSecondActivity.class);
		intent.putExtra("title", activity.chapterSecondName);
		intent.putExtra("chapter_id", activity.chapterFirstRealId);
		intent.putExtra("course_id", activity.courseId);
		intent.putExtra("course_name", activity.courseName);
		activity.startActivity(intent);
		// The shared App.tempMap is cleared before finishing, so state from this redo session does
		// not carry into the next screen that reads it.
		App.tempMap.clear();
		activity.finish();
	}
}
