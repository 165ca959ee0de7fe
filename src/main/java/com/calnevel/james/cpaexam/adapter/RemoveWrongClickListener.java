/*
 * Click handler behind a review page's remove button. It deletes the clicked question and its
 * stored answers by question id, passes one/one progress values to three progress stores, then
 * shows a success toast.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.Toast;

import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.dao.AnswerDao;
import com.calnevel.james.cpaexam.dao.ChapterStatusDao;
import com.calnevel.james.cpaexam.dao.DoneCountStore;
import com.calnevel.james.cpaexam.dao.MyCourseDao;
import com.calnevel.james.cpaexam.dao.QuestionDao;

final class RemoveWrongClickListener implements View.OnClickListener {
	private final Question question;
	
	final QuestionAdapter adapter;

	RemoveWrongClickListener(QuestionAdapter adapter, Question question) {
		this.adapter = adapter;
		this.question = question;
	}

	@Override
	public void onClick(View v) {
		QuestionDao questionDao = new QuestionDao(adapter.context);
		AnswerDao answerDao = new AnswerDao(adapter.context);
		ChapterStatusDao idDao = new ChapterStatusDao(adapter.context);
		DoneCountStore doneDao = new DoneCountStore(adapter.context);
		MyCourseDao courseDao = new MyCourseDao(adapter.context);
		// Both deletes use the page's question id, while the done-count update below is keyed by
		// the adapter's questionId and the chapter update by chapterFirstRealId.
		questionDao.deleteByQuestionId(question.questionId);
		answerDao.deleteByQuestionId(question.questionId);
		doneDao.updateProgress(adapter.questionId, 1, 1);
		idDao.updateProgress(adapter.chapterFirstRealId, 1, 1);
		courseDao.recordResult(adapter.courseId, 1, 1);
		Toast.makeText(adapter.context, "移除成功！", Toast.LENGTH_SHORT).show();
	}
}
