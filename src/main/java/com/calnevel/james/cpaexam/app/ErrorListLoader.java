/*
 * Loads the chapters for the activity's courseId and posts them to the activity's handler as a
 * message with what=1 and the list in obj.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.CourseChapterAccess;
import com.calnevel.james.cpaexam.model.ChapterInfo;

import java.util.List;

final class ErrorListLoader implements Runnable {

	final MyErrorActivity activity;

	ErrorListLoader(final MyErrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final CourseChapterAccess myChapterAccess=new CourseChapterAccess(activity.context);
		final List<ChapterInfo> errors=myChapterAccess.fetchChapters(activity.courseId);
		final Message message=activity.handler.obtainMessage();
		// The handler branches on what, so 1 must match its chapter-list case.
		message.what=1;
		message.obj=errors;
		activity.handler.sendMessage(message);
	}
}
