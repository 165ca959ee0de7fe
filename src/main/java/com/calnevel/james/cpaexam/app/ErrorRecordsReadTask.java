/*
 * Queries the questions stored for one course, chapter, section and part, records a fresh Result
 * under "result" in App.dataStore, and posts the question list to the activity's handler as
 * what=2.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;
import android.util.Log;

import com.calnevel.james.cpaexam.dao.QuestionDao;
import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

final class ErrorRecordsReadTask implements Runnable {

	final MyErrorSecondActivity activity;

	private final String courseId;

	private final String chapterId;

	private final String sectionId;

	private final String partId;

	ErrorRecordsReadTask(final MyErrorSecondActivity activity,
			final String courseId,
			final String chapterId,
			final String sectionId,
			final String partId) {
		this.activity = activity;
		this.courseId = courseId;
		this.chapterId = chapterId;
		this.sectionId = sectionId;
		this.partId = partId;
	}

	@Override
	public void run() {
		final QuestionDao dao=new QuestionDao(activity.context);
		final List askAnswers=dao.queryByChapter(courseId,chapterId,sectionId,partId);

		Log.e("tag","----read------course_id:"+courseId+"----chapter_id:"+
				chapterId+"-----section:"+sectionId+"--------part:"+partId);
		// ErrorSecondHandler's case 2 reads "result" and shows a toast and stops if it is null, so
		// this put must come before the message is sent.
		App.dataStore.put("result", new Result());
		final Message message=activity.handler.obtainMessage();
		// Matches ErrorSecondHandler's case 2, which opens the error detail screen instead of
		// filling the list.
		message.what=2;
		message.obj=askAnswers;
		activity.handler.sendMessage(message);
	}
}
