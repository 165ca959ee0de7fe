/*
 * Click handler for a wrong-question page that stores the page's question: it stamps the adapter's
 * chapter, section, part and course ids onto the question, clears its selected answers and
 * favourite flag, and saves it. It then shows a confirmation toast and passes zero/zero progress
 * values to three progress stores.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.Toast;

import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.dao.ChapterStatusDao;
import com.calnevel.james.cpaexam.dao.DoneCountStore;
import com.calnevel.james.cpaexam.dao.MyCourseDao;
import com.calnevel.james.cpaexam.dao.QuestionDao;

final class AddWrongClickListener implements View.OnClickListener {
	private final Question question;
	
	final WrongQuestionAdapter adapter;

	AddWrongClickListener(WrongQuestionAdapter adapter, Question question) {
		this.adapter = adapter;
		this.question = question;
	}

	@Override
	public void onClick(View v) {
		QuestionDao questionDao = new QuestionDao(adapter.context);
		// The Question is the same object the page was built from, so these assignments change it
		// in place before it is saved.
		question.selectedAnswers = "";
		question.chapterId = adapter.chapterId;
		question.section = adapter.section;
		question.part = adapter.part;
		question.courseId = adapter.courseId;
		question.isFav = "0";
		questionDao.saveQuestion(question);
		Toast.makeText(adapter.context, "已添加到错题库中！", Toast.LENGTH_SHORT).show();
		ChapterStatusDao idDao = new ChapterStatusDao(adapter.context);
		DoneCountStore doneDao = new DoneCountStore(adapter.context);
		MyCourseDao courseDao = new MyCourseDao(adapter.context);
		// The done-count update is keyed by the adapter's questionId, not by the clicked
		// question's own id.
		doneDao.updateProgress(adapter.questionId, 0, 0);
		idDao.updateProgress(adapter.chapterFirstRealId, 0, 0);
		courseDao.recordResult(adapter.courseId, 0, 0);
	}
}
