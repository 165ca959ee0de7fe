/*
 * Click handler for a wrong-question page's report-error link. It starts ReportErrorActivity from
 * the adapter's context and passes the page's question id under the extra key "question_id".
 */
package com.calnevel.james.cpaexam.adapter;

import android.content.Intent;
import android.view.View;

import com.calnevel.james.cpaexam.app.ReportErrorActivity;
import com.calnevel.james.cpaexam.model.Question;

final class ReportErrorClickListener implements View.OnClickListener {
	private final Question question;

	final WrongQuestionAdapter adapter;
	
	ReportErrorClickListener(WrongQuestionAdapter adapter, Question question) {
		this.adapter = adapter;
		this.question = question;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context,
				ReportErrorActivity.class);
		intent.putExtra("question_id", question.questionId);
		adapter.context.startActivity(intent);
	}
}
