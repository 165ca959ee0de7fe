package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.access.DeleteCourseAccess;
import com.calnevel.james.cpaexam.dao.ChapterStatusDao;
import com.calnevel.james.cpaexam.dao.DoneCountStore;
import com.calnevel.james.cpaexam.dao.MyCourseDao;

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
		access.deleteCourse(examId);

		//delete local
		final ChapterStatusDao dao=new ChapterStatusDao(activity.context);
		dao.deleteByCourseId(examId);

		final DoneCountStore store=new DoneCountStore(activity.context);
		store.deleteByCourseId(examId);

		final MyCourseDao courseDao=new MyCourseDao(activity.context);
		courseDao.deleteByCourseId(examId);

		final Message message=activity.handler.obtainMessage();
		message.what=3;
		message.arg1=position;
		activity.handler.sendMessage(message);
	}
}
