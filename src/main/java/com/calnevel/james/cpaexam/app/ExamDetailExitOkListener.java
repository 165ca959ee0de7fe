/*
 * Confirms leaving ExamDetailActivity: it reaches the activity through the ExamDetailExitListener,
 * opens MyChapterSecondActivity for the same chapter and course, drops the "question" entry from
 * App.dataStore, clears App.tempMap, then finishes the detail screen.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

final class ExamDetailExitOkListener implements DialogInterface.OnClickListener {
	final ExamDetailExitListener exitListener;

	ExamDetailExitOkListener(ExamDetailExitListener exitListener) {
		this.exitListener = exitListener;

	}

	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(exitListener.activity,
				MyChapterSecondActivity.class);
		intent.putExtra("title", exitListener.activity.chapterSecondName);
		// chapter_id carries chapterFirstRealId, the first-level id, while the title is the
		// second-level chapter name.
		intent.putExtra("chapter_id",
				exitListener.activity.chapterFirstRealId);
		intent.putExtra("course_id", exitListener.activity.courseId);
		intent.putExtra("course_name", exitListener.activity.courseName);
		Log.e("tag", "" + exitListener.activity.courseId
				+ "--course_name:" + exitListener.activity.courseName
				+ "---------");
		exitListener.activity.startActivity(intent);

		App.dataStore.remove("question");
		App.tempMap.clear();
		exitListener.activity.finish();
	}
}
