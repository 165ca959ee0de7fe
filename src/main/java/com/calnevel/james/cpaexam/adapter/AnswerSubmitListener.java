/*
 * Handles the submit tap on a WrongQuestionAdapter page. It reveals the analysis and reference
 * answer, turns the selected options into a letter string, stores that string in App.tempMap under
 * the numeric question id, and shows a result label. It then asks page.saveAnswerRecord to record
 * the attempt and, depending on the number returned, updates the done count, chapter status and
 * course records. A wrong answer recorded with return value 2 also saves the question with its
 * options. The option toggle listeners check the App.tempMap entry before allowing further
 * changes.
 */
package com.calnevel.james.cpaexam.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.dao.AnswerDao;
import com.calnevel.james.cpaexam.dao.ChapterStatusDao;
import com.calnevel.james.cpaexam.dao.DoneCountStore;
import com.calnevel.james.cpaexam.dao.MyCourseDao;
import com.calnevel.james.cpaexam.dao.QuestionDao;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;

import java.util.List;

final class AnswerSubmitListener implements View.OnClickListener {
    private final Question question;
    private final TextView analysisView;
    private final TextView answerView;
    private final int index;
    private final TextView resultView;
   final WrongQuestionAdapter page;

    AnswerSubmitListener(WrongQuestionAdapter page, TextView analysisView, TextView answerView, Question question, int index, TextView resultView) {
        this.page = page;
        this.analysisView = analysisView;
        this.answerView = answerView;
        this.question = question;
        this.index = index;
        this.resultView = resultView;
    }

    public void onClick(View view) {
        String myAnswer;
        // A second tap leaves the analysis and answer shown.
        if (analysisView.getVisibility() == View.GONE) {
            analysisView.setVisibility(View.VISIBLE);
            answerView.setVisibility(View.VISIBLE);
        }
        myAnswer = "";
        List options = question.getOptions();
        // Letters follow option positions in ascending order, so selecting positions 0 and 2 gives
        // "AC". Every position from 8 upward maps to "I", and a question.answer written in another
        // order, such as "CA", never matches.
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

        ChapterStatusDao chapterStatusDao = new ChapterStatusDao(page.context);
        DoneCountStore doneCountStore = new DoneCountStore(page.context);
        MyCourseDao myCourseDao = new MyCourseDao(page.context);
        // A question id that is not a decimal integer makes parseInt throw, so the click fails
        // before anything is stored.
        int j = Integer.parseInt(question.id);
        // The answer is stored even when empty. The toggle listeners treat an empty string like no
        // entry, so after an empty submit the options stay editable, while any letters lock them.
        App.tempMap.put(j, myAnswer);

        if (myAnswer.equals(question.answer)) {
            int n = page.saveAnswerRecord("1", question, myAnswer, (new StringBuilder()).append(index).toString());
            // Return value 2 calls the progress stores with second argument 1 and third 0, value 1
            // calls them with both set to 1, and any other value updates nothing.
            if (n == 2) {
                doneCountStore.updateProgress(page.questionId, 1, 0);
                chapterStatusDao.updateProgress(page.chapterFirstRealId, 1, 0);
                myCourseDao.recordResult(page.courseId, 1, 0);
            } else if (n == 1) {
                doneCountStore.updateProgress(page.questionId, 1, 1);
                chapterStatusDao.updateProgress(page.chapterFirstRealId, 1, 1);
                myCourseDao.recordResult(page.courseId, 1, 1);
            }
            // An earlier empty submit may have shown "wrong": the right result is set again.
            resultView.setText("正确");
            resultView.setTextColor(Color.parseColor("#2E7D32"));
            resultView.setVisibility(View.VISIBLE);
            return;
        }
        // The question and its options are saved only when saveAnswerRecord returns 2. The "wrong"
        // label is shown whatever it returns.
        if (page.saveAnswerRecord("0", question, myAnswer, (new StringBuilder()).append(index).toString())==2) {
            doneCountStore.updateProgress(page.questionId, 0, 0);
            chapterStatusDao.updateProgress(page.chapterFirstRealId, 0, 0);
            myCourseDao.recordResult(page.courseId, 0, 0);
            QuestionDao questionDao = new QuestionDao(page.context);

            // These fields are filled from the page before saving, so the stored question carries
            // the user's letters, the page's chapter, section, part and course, and isFav as "0".
            question.selectedAnswers = myAnswer;
            question.chapterId = page.chapterId;
            question.section = page.section;
            question.part = page.part;
            question.courseId = page.courseId;
            question.isFav = "0";
            // Options are inserted only after saveQuestion reports success.
            if (questionDao.saveQuestion(question)) {

                List savedOptions = question.getOptions();
                int k = savedOptions.size();
                AnswerDao answerDao = new AnswerDao(page.context);
                for (int l = 0; l < k; l++) {
                    answerDao.insert((Option) savedOptions.get(l));
                }

            }
        }

        resultView.setText("\u9519\u8BEF");
        resultView.setTextColor(Color.parseColor("#FF3333"));
        resultView.setVisibility(View.VISIBLE);

    }
}
