/*
 * Exam-centre home screen. It lists first-level courses in a refreshable list, with a search box,
 * a clear button and a tip toggle. If App.dataStore already holds a non-empty "firstCourse" list,
 * the adapter is set at once. Otherwise a progress dialog is shown and LoadAddListTask runs on a
 * new thread. The back key must be pressed twice within two seconds to leave the app.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.ui.MyListView;

import java.util.List;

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
  /**
   * Holds the time of the last back press that showed the exit toast. The initial 0 makes the very
   * first press always show the toast.
   */
  private long lastBackPressTime = 0L;
  EditText searchEdit;
  
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.addexam);
    initViews();
    this.backButton.setVisibility(View.GONE);
    this.titleView.setText("考试中心");
    this.listView = ((MyListView)findViewById(R.id.list_addexam));
    this.searchButton = ((Button)findViewById(R.id.friends_search_icon));
    this.container = ((LinearLayout)findViewById(R.id.friends_search_layout));
    this.searchEdit = ((EditText)findViewById(R.id.friends_search));
    this.clearView = ((ImageView)findViewById(R.id.btn_search));
    this.toggleView = ((TextView)findViewById(R.id.search_tip));
    this.clearView.setVisibility(View.VISIBLE);
    this.toggleView.setVisibility(View.VISIBLE);
    // The cached course list is shared through App.dataStore; reusing it avoids starting a load
    // when the list is already present.
    this.firstCourseList = ((List)App.dataStore.get("firstCourse"));
    if ((this.firstCourseList != null) && (this.firstCourseList.size() > 0))
    {
      AddExamAdapter addExamAdapter = new AddExamAdapter(this);
      this.listView.setAdapterWithTime(addExamAdapter);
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
  
  public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Key code 4 is KEYCODE_BACK and action 0 is ACTION_DOWN, so only the press is handled
	    // here.
	    if ((keyCode == 4) && (event.getAction() == 0))
	    {
	      // Worked timing: a press at 10000 ms shows the toast, and a second press at 11500 ms
	      // exits. A second press at 12500 ms instead shows the toast again and restarts the
	      // window.
	      if (System.currentTimeMillis() - this.lastBackPressTime > 2000L)
	      {
	        Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
	        this.lastBackPressTime = System.currentTimeMillis();
	      }
	      else
	      {
	        finish();
	        // finish alone would close only this activity; System.exit then ends the whole
	        // process, discarding the static state held in App.
	        System.exit(0);
	      }
	      //本事件不会继续传播 
	      return true;
	    }
	    return super.onKeyDown(keyCode, event);
	  }
}
