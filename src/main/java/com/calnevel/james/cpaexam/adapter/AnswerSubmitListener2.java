/*
 * Handles the submit button of one question page. It reveals the analysis and reference-answer
 * views, builds the chosen answer from the selected options, and stores it in App.answerMap. It
 * then compares that answer with the question's answer, saves a ChapterRecord through PracticeDao
 * and shows the verdict. The static correct and wrong counters on QuestionPageAdapter grow only
 * when the save returns 2. Storing a non-empty answer also ends option toggling in
 * ChoiceClickListener, which reads the same map entry.
 */
package com.calnevel.james.cpaexam.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.dao.PracticeDao;
import com.calnevel.james.cpaexam.model.ChapterRecord;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;

import java.util.List;

final class AnswerSubmitListener2
  implements View.OnClickListener
{
  final QuestionPageAdapter adapter;
  private final TextView hintView;
  private final TextView explainView;
  private final Question question;
  private final int index;
  private final TextView resultView;
  
  AnswerSubmitListener2(QuestionPageAdapter adapter, TextView hintView, TextView explainView, Question question, int index, TextView resultView)
  {
    this.adapter = adapter;
    this.hintView = hintView;
    this.explainView = explainView;
    this.question = question;
    this.index = index;
    this.resultView = resultView;
  }
  
  public final void onClick(View view)
  {
    // Only the hint view's state is checked, and both views are shown together, so a repeated
    // submit leaves them as they are.
    if (this.hintView.getVisibility() == View.GONE)
    {
      this.hintView.setVisibility(View.VISIBLE);
      this.explainView.setVisibility(View.VISIBLE);
    }
    // Letters are appended in option order, so selecting the first and third options gives "AC".
    // Any option past the eighth maps to 'I' through toOptionLetter.
    String myAnswer = "";
    List options = this.question.getOptions();
    for (int i = 0; i < options.size(); i++) {
      if (((Option)options.get(i)).selected) {
        myAnswer = myAnswer + QuestionPageAdapter.toOptionLetter(i);
      }
    }
    // The key is position plus one, the same key ChoiceClickListener reads. A non-empty answer
    // stops further toggling there, while an empty one keeps the options editable.
    App.answerMap.put(1 + this.index, myAnswer);
    // This is an exact string comparison. The loop always emits letters in ascending order, so the
    // stored answer must also be written that way to match.
    if (myAnswer.equals(this.question.answer))
    {
      ChapterRecord rightRecord = new ChapterRecord();
      rightRecord.userId = "001";
      rightRecord.courseId = this.adapter.courseId;
      rightRecord.part = "001";
      rightRecord.chapterId = "001";
      rightRecord.section = "001";
      rightRecord.itemId = "001";
      // The id is startIndex followed by the question number as text: startIndex 100 and number 5
      // give "1005".
      rightRecord.questionId = (String.valueOf(this.adapter.startIndex) + this.question.number);
      rightRecord.right = "1";
      rightRecord.myAnswer = myAnswer;
      rightRecord.currentItem = String.valueOf(this.index);
      // Only a return value of 2 bumps the static correctCount. Any other result still shows the
      // verdict below.
      if (new PracticeDao(this.adapter.context).savePractice(rightRecord) == 2)
      {
        this.adapter.correctCount = (1 + this.adapter.correctCount);
      }
      // An earlier empty submit may have shown "wrong", so the right result sets its own text and
      // colour too.
      this.resultView.setText("正确");
      this.resultView.setTextColor(Color.parseColor("#2E7D32"));
      this.resultView.setVisibility(View.VISIBLE);
      return;
    }
    ChapterRecord wrongRecord = new ChapterRecord();
    wrongRecord.userId = "001";
    wrongRecord.courseId = this.adapter.courseId;
    wrongRecord.part = "001";
    wrongRecord.chapterId = "001";
    wrongRecord.section = "001";
    wrongRecord.itemId = "001";
    wrongRecord.questionId = (String.valueOf(this.adapter.startIndex) + this.question.number);
    wrongRecord.right = "0";
    wrongRecord.myAnswer = myAnswer;
    wrongRecord.currentItem = String.valueOf(this.index);
    // As above, wrongCount grows only when savePractice returns 2.
    if (new PracticeDao(this.adapter.context).savePractice(wrongRecord) == 2)
    {
      this.adapter.wrongCount = (1 + this.adapter.wrongCount);
    }
    this.resultView.setText("错误");
    this.resultView.setTextColor(Color.parseColor("#FF3333"));
    this.resultView.setVisibility(View.VISIBLE);
  }
}
