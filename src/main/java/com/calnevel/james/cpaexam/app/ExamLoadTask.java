/*
 * Loads questions off the main thread: run() fetches them through QuestionAccess for the stored
 * course, chapter, part and section filters. It then posts message 1 to the activity's handler
 * with the list as obj and the requested position as arg1.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.QuestionAccess;

import java.util.List;

final class ExamLoadTask implements Runnable
{
	final ExamDetailActivity activity;
	private final String courseId;
	private final String chapterFirstId;
	private final String chapterSecondId;
	private final String partName;
	private final String sectionName;
	private final int position;
	
	ExamLoadTask(ExamDetailActivity activity, String courseId, String chapterFirstId,String chapterSecondName,String partName,String sectionName, int position)
	{
		this.activity = activity;
		this.courseId = courseId;
		this.chapterFirstId = chapterFirstId;
		this.chapterSecondId = chapterSecondName;
		this.partName = partName;
		this.sectionName = sectionName;
		this.position = position;
	}
	
	public final void run()
	{
		// The last fetch argument is always 0 here, whatever position was requested; position only
		// travels back in arg1.
		List questions = new QuestionAccess(ExamDetailActivity.appContext).fetchQuestions(courseId, chapterFirstId, chapterSecondId, partName, sectionName, 0);

		Message message = activity.handler.obtainMessage();
		message.what = 1;
		message.obj = questions;
		message.arg1 = position;
		activity.handler.sendMessage(message);
	}
}
