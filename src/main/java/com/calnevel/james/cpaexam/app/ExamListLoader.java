/*
 * Fetches the user's courses and posts them to the activity's handler as a message with what=1 and
 * the list in obj.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.MyCourseAccess;
import com.calnevel.james.cpaexam.model.CourseProgress;

import java.util.List;

final class ExamListLoader implements Runnable {

	final MyExamActivity activity;

	ExamListLoader(final MyExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final MyCourseAccess myCourseAccess=new MyCourseAccess(activity.context);
		final List<CourseProgress> examList=myCourseAccess.fetchCourses();
		final Message message=activity.handler.obtainMessage();
		// ExamHandler's case 1 takes this list and replaces examList with it.
		message.what=1;
		message.obj=examList;
		activity.handler.sendMessage(message);
	}

}
