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

/**
 * Grades the current selection on submit, records it through PracticeDao and reveals the analysis
 * and result views.
 */
final class AnswerSubmitListener2
  implements View.OnClickListener
{
  final QuestionPageAdapter adapter;
  private final TextView hintView;
  private final TextView explainView;
  private final Question question;
  private final int index;
  private final TextView resultView;
  
  AnswerSubmitListener2(QuestionPageAdapter paramQuestionPageAdapter, TextView paramTextView1, TextView paramTextView2, Question paramQuestion, int paramInt, TextView paramTextView3)
  {
    this.adapter = paramQuestionPageAdapter;
    this.hintView = paramTextView1;
    this.explainView = paramTextView2;
    this.question = paramQuestion;
    this.index = paramInt;
    this.resultView = paramTextView3;
  }
  
  public final void onClick(View paramView)
  {
    if (this.hintView.getVisibility() == 8)
    {
      this.hintView.setVisibility(0);
      this.explainView.setVisibility(0);
    }
    // Letters are concatenated in option order, e.g. options 0 and 2 checked gives "AC", so
    // multi-answers must be stored in that same order.
    String str1 = "";
    List localList = this.question.getOptions();
    for (int i = 0; i < localList.size(); i++) {
      if (((Option)localList.get(i)).selected) {
        str1 = str1 + QuestionPageAdapter.toOptionLetter(i);
      }
    }
    // Keyed by one-based position. A non-empty entry locks the judge options in
    // ChoiceClickListener. An empty selection stores "".
    App.answerMap.put(1 + this.index, str1);
    if (str1.equals(this.question.answer))
    {
      ChapterRecord localChapterRecord2 = new ChapterRecord();
      localChapterRecord2.userId = "001";
      localChapterRecord2.courseId = this.adapter.courseId;
      localChapterRecord2.part = "001";
      localChapterRecord2.chapterId = "001";
      localChapterRecord2.section = "001";
      localChapterRecord2.itemId = "001";
      // Question id is startIndex concatenated as text with the question number, e.g. 3 and "12"
      // give "312".
      localChapterRecord2.questionId = (String.valueOf(this.adapter.startIndex) + this.question.number);
      localChapterRecord2.right = "1";
      localChapterRecord2.myAnswer = str1;
      localChapterRecord2.currentItem = String.valueOf(this.index);
      // Counters rise only when savePractice returns 2. The counters are static, so they are
      // shared by all adapters.
      if (new PracticeDao(this.adapter.context).savePractice(localChapterRecord2) == 2)
      {
        QuestionPageAdapter localQuestionPageAdapter3 = this.adapter;
        localQuestionPageAdapter3.correctCount = (1 + localQuestionPageAdapter3.correctCount);
      }
      // An earlier empty submit may have shown "wrong", so the right result sets its own text and
      // colour too.
      this.resultView.setText("正确");
      this.resultView.setTextColor(Color.parseColor("#2E7D32"));
      this.resultView.setVisibility(0);
      return;
    }
    ChapterRecord localChapterRecord1 = new ChapterRecord();
    localChapterRecord1.userId = "001";
    localChapterRecord1.courseId = this.adapter.courseId;
    localChapterRecord1.part = "001";
    localChapterRecord1.chapterId = "001";
    localChapterRecord1.section = "001";
    localChapterRecord1.itemId = "001";
    localChapterRecord1.questionId = (String.valueOf(this.adapter.startIndex) + this.question.number);
    localChapterRecord1.right = "0";
    localChapterRecord1.myAnswer = str1;
    localChapterRecord1.currentItem = String.valueOf(this.index);
    if (new PracticeDao(this.adapter.context).savePractice(localChapterRecord1) == 2)
    {
      QuestionPageAdapter localQuestionPageAdapter1 = this.adapter;
      localQuestionPageAdapter1.wrongCount = (1 + localQuestionPageAdapter1.wrongCount);
    }
    this.resultView.setText("错误");
    this.resultView.setTextColor(Color.parseColor("#FF3333"));
    this.resultView.setVisibility(0);
  }
}
