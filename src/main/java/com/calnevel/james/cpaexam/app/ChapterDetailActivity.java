/*
 * Detail screen for one chapter. onCreate copies the chapter's identifiers and progress figures
 * from the launching intent and shows the title, total, completed count and rate as given. It then
 * wires the back, practice and exam buttons to their listeners. loadQuestions is the shared entry
 * for starting a question load: it shows the progress dialog, then runs LoadChapterTask on a new
 * thread with the course, part, chapter, section and a mode value.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;

public class ChapterDetailActivity
  extends BaseActivity
{
  /**
   * Overwritten by each onCreate, so it refers to the most recently created instance.
   */
  public static Context activityContext;
  String chapterFirstRealId;
  String chapterId;
  String chapterSecondName;
  private String chapterTitle;
  private String completeNum;
  String courseId;
  String courseName;
  String currentItem;
  Handler handler = new ChapterDetailHandler(this);
  String itemId;
  private Button practiceButton;
  private Button updateButton;
  private TextView totalView;
  private TextView completeView;
  private TextView rateView;
  private TextView titleTextView;
  String part;
  private String rate;
  String section;
  String title;
  private String totalQuestion;
  
  /**
   * Static and package-private so listeners in this package can start a load on a given activity.
   * The dialog is shown on the caller's thread before the worker thread starts.
   */
  static void loadQuestions(ChapterDetailActivity activity, String courseId, String part, String chapterId, String section, int mode)
  {
    activity.showProgress();
    new Thread(new LoadChapterTask(activity, courseId, part, chapterId, section, mode)).start();
  }
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.chapter_detail);
    // chapterTitle and title are read from the same "title" extra.
    this.chapterTitle = getIntent().getStringExtra("title");
    this.courseId = getIntent().getStringExtra("course_id");
    this.part = getIntent().getStringExtra("part");
    this.chapterId = getIntent().getStringExtra("chapter_id");
    this.section = getIntent().getStringExtra("section");
    this.itemId = getIntent().getStringExtra("id");
    this.completeNum = getIntent().getStringExtra("complete_num");
    this.rate = getIntent().getStringExtra("rate");
    this.totalQuestion = getIntent().getStringExtra("total_question");
    this.title = getIntent().getStringExtra("title");
    this.chapterSecondName = getIntent().getStringExtra("chapter_second_name");
    this.courseName = getIntent().getStringExtra("course_name");
    this.chapterFirstRealId = getIntent().getStringExtra("chapter_first_real_id");
    activityContext = this;
    initViews();
    this.backButton.setOnClickListener(new OpenMyChapterClickListener(this));
    this.titleView.setText("试题详情");
    this.titleTextView = ((TextView)findViewById(R.id.tv_title));
    this.titleTextView.setText(this.title);
    this.totalView = ((TextView)findViewById(R.id.tv_result_score));
    this.completeView = ((TextView)findViewById(R.id.tv_result_time));
    this.rateView = ((TextView)findViewById(R.id.tv_result_acount));
    // Extras are shown as received. A missing extra gives null, which setText displays as an empty
    // field.
    this.totalView.setText(this.totalQuestion);
    this.completeView.setText(this.completeNum);
    this.rateView.setText(this.rate);
    this.practiceButton = ((Button)findViewById(R.id.btn_exam));
    this.updateButton = ((Button)findViewById(R.id.btn_clear));
    App.firstField.equals("00");
    this.practiceButton.setOnClickListener(new StartPracticeClickListener(this));
    this.updateButton.setOnClickListener(new StartExamClickListener2(this));
  }
}
