/*
 * Shows the exam's questions as a grid. It reads course_id and the isSubmit flag from the intent
 * and takes the question list cached under "simulate_question" in App.dataStore. It then hands
 * this activity to ExamChoiceAdapter, which, being in the same package, can read those
 * package-visible fields.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.widget.GridView;

import com.calnevel.james.cpaexam.R;

import java.util.List;

public class ExamChoiceActivity
  extends BaseActivity
{
  private GridView gridView;
  String courseId;
  boolean isSubmit = false;
  List simulateQuestions;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.exam_view_choice);
    this.courseId = getIntent().getStringExtra("course_id");
    // Defaults to false when the launching intent carries no "isSubmit" extra.
    this.isSubmit = getIntent().getBooleanExtra("isSubmit", false);
    initViews();
    this.backButton.setOnClickListener(new ExamChoiceFinishListener(this));
    this.titleView.setText("题目列表");
    this.gridView = ((GridView)findViewById(R.id.grid_exam_choice));
    this.simulateQuestions = ((List)App.dataStore.get("simulate_question"));
    ExamChoiceAdapter examChoiceAdapter = new ExamChoiceAdapter(this);
    this.gridView.setAdapter(examChoiceAdapter);
  }
}
