package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calnevel.james.cpaexam.ui.MyListView;

import java.util.List;

/**
 * Exam centre screen listing first-level courses, with search, clear and toggle controls.
 */
public class AddExamActivity
  extends BaseActivity
{
  LinearLayout container;
  List firstCourseList = null;
  Handler handler = new AddExamHandler(this);
  private ImageView clearView;
  private TextView toggleView;
  private Button searchButton;
  MyListView listView;
  private long lastBackPressTime = 0L;
  EditText searchEdit;
  
  protected void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    setContentView(2130903041);
    initViews();
    this.backButton.setVisibility(8);
    this.titleView.setText("考试中心");
    this.listView = ((MyListView)findViewById(2131361799));
    this.searchButton = ((Button)findViewById(2131361798));
    this.container = ((LinearLayout)findViewById(2131361796));
    this.searchEdit = ((EditText)findViewById(2131361797));
    this.clearView = ((ImageView)findViewById(2131361864));
    this.toggleView = ((TextView)findViewById(2131361865));
    this.clearView.setVisibility(0);
    this.toggleView.setVisibility(0);
    // Reuses the course list cached in App.dataStore; the background load and progress dialog run
    // only when that cache is missing or empty.
    this.firstCourseList = ((List)App.dataStore.get("firstCourse"));
    if ((this.firstCourseList != null) && (this.firstCourseList.size() > 0))
    {
      AddExamAdapter localAddExamAdapter = new AddExamAdapter(this);
      this.listView.setAdapterWithTime(localAddExamAdapter);
    }
    else
    {
      showProgress();
      new Thread(new LoadAddListTask(this)).start();
    }
    this.listView.setOnRefreshListener(new ListScrollListener(this));
    this.listView.setOnItemClickListener(new AddExamItemClickListener(this));
    this.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
    this.searchButton.setOnClickListener(new SearchClickListener(this));
    this.clearView.setOnClickListener(new ClearSearchClickListener(this));
    this.toggleView.setOnClickListener(new ToggleVisibilityClickListener(this));
  }
  
  /**
   * Back press exits the app only when pressed twice within 2000 ms; the first press just shows a
   * hint toast.
   */
  public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
	    if ((paramInt == 4) && (paramKeyEvent.getAction() == 0))
	    {
	      if (System.currentTimeMillis() - this.lastBackPressTime > 2000L)
	      {
	        Toast.makeText(getApplicationContext(), "再按一次退出程序", 0).show();
	        this.lastBackPressTime = System.currentTimeMillis();
	      }
	      else
	      {
	        finish();
	        // System.exit kills the whole process, so every static cache in App is lost.
	        System.exit(0);
	      }
	      //本事件不会继续传播 
	      return true;
	    }
	    return super.onKeyDown(paramInt, paramKeyEvent);
	  }
}
