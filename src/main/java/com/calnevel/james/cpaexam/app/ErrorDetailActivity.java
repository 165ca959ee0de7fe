/*
 * Browses a chapter's wrong answers in a pager. onCreate reads the chapter identifiers from the
 * intent and sets up a redo button and a page counter. It pages through the list cached under
 * "error_question" in App.dataStore with QuestionAdapter, starting at the "current_item" extra.
 * When that list is absent or empty, it shows a toast and, if the intent reported wrong answers,
 * passes that count to three stores keyed by item id, first-level chapter id and course id.
 * Leaving, by the back key or the back button, goes through a confirmation.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.dratalix.android.support.v2.widget.ViewPager;
import com.dratalix.android.support.v2.widget.PagerAdapter;
import com.calnevel.james.cpaexam.adapter.QuestionAdapter;
import com.calnevel.james.cpaexam.dao.ChapterStatusDao;
import com.calnevel.james.cpaexam.dao.DoneCountStore;
import com.calnevel.james.cpaexam.dao.MyCourseDao;

import java.util.List;

public class ErrorDetailActivity
  extends BaseActivity
{
  public static Context activityContext;
  String chapterId;
  String chapterSecondName;
  private Handler handler = new ErrorDetailHandler(this);
  String courseId;
  String courseName;
  protected TextView counterView;
  int curItem;
  String chapterFirstRealId;
  private Button redoButton;
  String itemId;
  String part;
  String section;
  String title;
  int wrongNum;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.errordetail);
    this.title = getIntent().getStringExtra("title");
    this.courseId = getIntent().getStringExtra("course_id");
    this.courseName = getIntent().getStringExtra("course_name");
    this.chapterSecondName = getIntent().getStringExtra("chapter_second_name");
    this.chapterId = String.valueOf(getIntent().getIntExtra("chapter_id", 0));
    this.curItem = getIntent().getIntExtra("cur_item", 0);
    this.wrongNum = getIntent().getIntExtra("wrong_num", 0);
    this.section = getIntent().getStringExtra("section");
    this.part = getIntent().getStringExtra("part");
    this.itemId = getIntent().getStringExtra("id");
    this.chapterId = getIntent().getStringExtra("chapter_id");
    this.chapterFirstRealId = getIntent().getStringExtra("chapter_first_real_id");
    String startItem = getIntent().getStringExtra("current_item");
    activityContext = this;
    initViews();
    this.backButton.setOnClickListener(new ExitConfirmListener(this));
    this.redoButton = ((Button)findViewById(R.id.btn_rightTop));
    this.redoButton.setVisibility(View.VISIBLE);
    this.redoButton.setText("重做");
    this.redoButton.setOnClickListener(new RedoErrorListener(this));
    this.titleView.setText("错题记录浏览");
    this.counterView = ((TextView)findViewById(R.id.text_error_detail_page));
    ViewPager viewPager = (ViewPager)findViewById(R.id.topic_container_error);
    // The list must already be in App.dataStore when this screen starts; nothing here loads it.
    List questions = (List)App.dataStore.get("error_question");
    if ((questions != null) && (questions.size() > 0))
    {
      PagerAdapter adapter = new QuestionAdapter(this.counterView, this, this.courseId, this.courseName, this.chapterId, this.itemId, this.part, this.section, this.title, this.chapterFirstRealId, this.chapterSecondName);
      adapter.setItems(questions);
      viewPager.setAdapter(adapter);
      Log.e("tag", "current_item=" + startItem);
      // A missing extra starts at page 0. A non-numeric value makes parseInt throw
      // NumberFormatException.
      if (startItem == null) {
        startItem = "0";
      }
      viewPager.setCurrentItem(Integer.parseInt(startItem));
    }
    else
    {
      showToast("没有错题记录");
      // wrongNum defaults to 0 when the extra is absent, which skips all three stores. With
      // wrongNum 3, each transfer and update call receives 3.
      if (this.wrongNum > 0)
      {
        ChapterStatusDao chapterStatusDao = new ChapterStatusDao(activityContext);
        DoneCountStore doneCountStore = new DoneCountStore(activityContext);
        MyCourseDao myCourseDao = new MyCourseDao(activityContext);
        doneCountStore.transferWrongToRight(this.itemId, this.wrongNum);
        chapterStatusDao.transferWrongToRight(this.chapterFirstRealId, this.wrongNum);
        myCourseDao.updateAnswerStats(this.courseId, this.wrongNum);
      }
    }
  }
  
  public boolean onKeyDown(int keyCode, KeyEvent event) {
	  // Key code 4 is KEYCODE_BACK. setCancelable(false) means the dialog closes only through one
	  // of its two buttons.
	  if (keyCode == 4)
	    {
	      AlertDialog.Builder builder = new AlertDialog.Builder(this);
	      builder.setMessage("您确定退出错题记录吗？").setCancelable(false).setPositiveButton("确定", new ReturnToChapterListener(this)).setNegativeButton("返回", new DismissDialogListener(this));
	      builder.create().show();
	      //本事件不会继续传播 
          return true;    
	    }
	  
	    return super.onKeyDown(keyCode, event);
	  }
}
