/*
 * Opens ReportErrorActivity from the adapter's context, passing the question's id string as the
 * "question_id" extra.
 */
package com.calnevel.james.cpaexam.adapter;

import android.content.Intent;
import android.view.View;

import com.calnevel.james.cpaexam.app.ReportErrorActivity;
import com.calnevel.james.cpaexam.model.Question;

final class ReportErrorClickListener2 implements View.OnClickListener {
    public ReportErrorClickListener2(AnswerPageAdapter page, Question question) {
        this.page = page;
        this.question = question;
    }

    public void onClick(View view) {
        Intent intent = new Intent(page.context, ReportErrorActivity.class);
        intent.putExtra("question_id", question.id);
        page.context.startActivity(intent);
    }

    final AnswerPageAdapter page;
    private final Question question;
}
