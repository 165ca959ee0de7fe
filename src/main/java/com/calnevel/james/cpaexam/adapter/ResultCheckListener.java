/*
 * Handles the check button of an AnswerPageAdapter page. It reveals the analysis and reference
 * answer, builds the user's answer from the selected options, and stores it in App.tempMap under
 * the numeric question id. It then shows a result label based on an exact comparison with
 * question.answer. Nothing is written to a database here.
 */
package com.calnevel.james.cpaexam.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;

import java.util.List;

final class ResultCheckListener implements View.OnClickListener {
    public ResultCheckListener(AnswerPageAdapter page, TextView analysisView, TextView answerView, Question question, TextView resultView) {
        this.page = page;
        this.analysisView = analysisView;
        this.answerView = answerView;
        this.question = question;
        this.resultView = resultView;
    }

    public void onClick(View view) {
        String myAnswer;
        if (analysisView.getVisibility() == View.GONE) {
            analysisView.setVisibility(View.VISIBLE);
            answerView.setVisibility(View.VISIBLE);
        }
        myAnswer = "";
        List options = question.getOptions();
        // Letters follow ascending option position: positions 1 and 3 give "BD", every position
        // from 8 upward gives "I", and no selection gives "".
        for (int i = 0; i < options.size(); i++) {
            if (((Option) options.get(i)).selected) {
                // option position to answer letter
                char c;
                switch (i) {
                    case 0:
                        c = 'A';
                        break;

                    case 1:
                        c = 'B';
                        break;

                    case 2:
                        c = 'C';
                        break;

                    case 3:
                        c = 'D';
                        break;

                    case 4:
                        c = 'E';
                        break;

                    case 5:
                        c = 'F';
                        break;

                    case 6:
                        c = 'G';
                        break;

                    case 7:
                        c = 'H';
                        break;

                    default:
                        c = 'I';
                        break;
                }
                myAnswer = (new StringBuilder(myAnswer)).append(c).toString();
            }
        }

        // parseInt throws for an id that is not a decimal integer, before anything is stored.
        int j = Integer.parseInt(question.id);
        // A non-empty entry locks the option listeners of this question. The empty string from a
        // check with nothing selected leaves them editable, so the user can choose and check
        // again.
        App.tempMap.put(j, myAnswer);
        // The comparison is exact and order-sensitive, so a stored "DB" never matches the built
        // "BD".
        if (myAnswer.equals(question.answer)) {
            // An earlier empty submit may have shown "wrong", so the right result sets its own
            // text and colour too.
            resultView.setText("正确");
            resultView.setTextColor(Color.parseColor("#2E7D32"));
            resultView.setVisibility(View.VISIBLE);
        } else {
            resultView.setText("错误");
            resultView.setTextColor(Color.parseColor("#FF3333"));
            resultView.setVisibility(View.VISIBLE);
        }
    }

    final AnswerPageAdapter page;
    private final TextView analysisView;
    private final TextView answerView;
    private final Question question;
    private final TextView resultView;
}
