package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.DeleteCourseAccess;
import com.calnevel.james.cpaexam.dao.ChapterStatusDao;
import com.calnevel.james.cpaexam.dao.DoneCountStore;
import com.calnevel.james.cpaexam.dao.MyCourseDao;
import com.calnevel.james.cpaexam.model.Result;

final class ExamDeleteTask implements Runnable {

	final MyExamActivity activity;

	private final String examId;

	private final int position;

	ExamDeleteTask(final MyExamActivity activity, final String examId, final int position) {
		this.activity = activity;
		this.examId = examId;
		this.position = position;
	}
	@Override
	public void run() {
		final DeleteCourseAccess access=new DeleteCourseAccess(
				activity.getApplicationContext());
		// No reply leaves no result, so an earlier request's result is not taken for this one's.
		App.dataStore.remove("result");
		access.deleteCourse(examId);

		//delete local, only once the service has removed the course: the list keeps it otherwise
		final Result result=(Result)App.dataStore.get("result");
		if(result!=null&&result.code==0) {
			final ChapterStatusDao dao=new ChapterStatusDao(activity.context);
			dao.deleteByCourseId(examId);

			final DoneCountStore store=new DoneCountStore(activity.context);
			store.deleteByCourseId(examId);

			final MyCourseDao courseDao=new MyCourseDao(activity.context);
			courseDao.deleteByCourseId(examId);
		}

		final Message message=activity.handler.obtainMessage();
		message.what=3;
		message.arg1=position;
		activity.handler.sendMessage(message);
	}
}
