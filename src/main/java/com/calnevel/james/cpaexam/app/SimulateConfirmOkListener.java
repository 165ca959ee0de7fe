/*
 * Scores the mock exam when the confirm dialog's OK is pressed, marks it submitted, then shows the
 * score.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

import com.calnevel.james.cpaexam.model.Question;

import java.util.List;

// 交卷：按已提交的答案计分，满分100
final class SimulateConfirmOkListener implements DialogInterface.OnClickListener {
	final SimulateActivity activity;

	SimulateConfirmOkListener(SimulateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		List questions = (List) App.dataStore.get("simulate_question");
		int right = 0;
		for (int i = 0; i < questions.size(); i++) {
			// Answers are keyed by question number from 1, so questions[0] is checked against
			// answerMap[1]; an unanswered question never matches.
			if (((Question) questions.get(i)).answer.equals(App.answerMap.get(i + 1))) {
				right++;
			}
		}
		activity.markSubmitted();
		// Integer percentage, rounded down: 7 right out of 9 gives 700 / 9 = 77.
		activity.showScoreDialog(right * 100 / questions.size());
	}
}
