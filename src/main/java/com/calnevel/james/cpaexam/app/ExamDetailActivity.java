/*
 * Shows one course's questions in a paged view with previous and next buttons, starting at a page
 * chosen by the launching intent. onCreate reads the course, chapter, part and section keys from
 * the intent. It takes the question list cached under "question" in App.dataStore and binds it to
 * a WrongQuestionAdapter on the ViewPager. When the cache holds fewer items than the requested
 * position, it starts an ExamLoadTask on a worker thread, shows progress and hides the pager. The
 * back key is intercepted to ask for confirmation before leaving.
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
import com.calnevel.james.cpaexam.adapter.WrongQuestionAdapter;

import java.util.List;

public class ExamDetailActivity extends BaseActivity {

	protected TextView titleView3;
	/**
	 * Static reference to the most recently created instance, assigned in onCreate.
	 */
	public static Context appContext;
	String part;
	String section;
	String chapterId;
	String questionId;
	String courseId;
	String courseName;
	String title;
	String chapterSecondName;
	String chapterFirstRealId;
	
	int currentItem = 0;
	private Button prevButton;
	private Button nextButton;
	
	
	Handler handler = new ExamDetailHandler(this); 
	

	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.exam_detail_page);
			
		this.title = getIntent().getStringExtra("title");
		this.courseId=getIntent().getStringExtra("course_id");
		this.courseName=getIntent().getStringExtra("course_name");
		this.chapterSecondName=getIntent().getStringExtra("chapter_second_name");
		// The int chapter id is kept in a local and handed to ExamLoadTask; the string field
		// chapterId is assigned from the same key again below.
		int chapterFirstId=getIntent().getIntExtra("chapter_id",0);
		this.chapterId=String.valueOf(chapterFirstId);
		// cur_item decides whether more questions must be fetched, while the separate string extra
		// current_item decides which page is shown first.
		this.currentItem=getIntent().getIntExtra("cur_item",0);
		this.section=getIntent().getStringExtra("section");
		this.part=getIntent().getStringExtra("part");
		this.questionId=getIntent().getStringExtra("id");
		this.chapterId=getIntent().getStringExtra("chapter_id");
		this.chapterFirstRealId=getIntent().getStringExtra("chapter_first_real_id");
	
		String current_item=getIntent().getStringExtra("current_item");
		
		appContext = this;
		
		initViews();
		
		backButton.setOnClickListener(new ExamDetailExitListener(this));
		
		titleView.setText(this.title);

		nextButton = (Button) findViewById(R.id.next_button);
		prevButton = (Button) findViewById(R.id.prev_button);
		
		
		 final ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        List data = (List)App.dataStore.get("question");
        // When data is null but the network is available, this branch is still entered, and the
        // questions are fetched as for a position past the loaded list.
        if(data!=null&&data.size()>0||isNetworkAvailable()){
        	 // Loads when the cached list is shorter than the requested position; for example, 20
        	 // cached items and cur_item 25 start a load with start "22", three positions back.
        	 if(data==null||data.size()<currentItem){
	        	String courseId=this.courseId;
	        	String part=this.part;
	        	String chapterId=this.chapterId;
	        	String section=this.section;
	        	String start=String.valueOf(currentItem-3);
	        	showProgress();
	        	new Thread(new ExamLoadTask(this,courseId,part,chapterId,section,start,chapterFirstId)).start();
	        	Log.e("tag","-获取更多试题----datasize:"+(data==null?0:data.size())+"--part:"+this.part+"--chapter_id:"+this.chapterId+"---section:"+this.section+"---cur_item:"+currentItem+"--------------");
	        	// The pager stays hidden while the fetch runs, though the adapter is still
	        	// attached below with whatever list is cached.
	        	viewPager.setVisibility(View.GONE);
	        }
	        WrongQuestionAdapter adapter = new WrongQuestionAdapter(this.titleView3,this, courseId,courseName,chapterId,questionId,part,section,title,chapterFirstRealId,chapterSecondName); 
	        adapter.setItems(data);  //放入QuestionList   
	        viewPager.setAdapter(adapter); 
	        Log.e("tag","current_item="+current_item);
	        // A missing current_item opens the first page; a present value must parse as a decimal
	        // int or parseInt throws.
	        if(current_item==null){
	        	current_item="0";
	        }
	        nextButton.setOnClickListener(new ExamDetailNextListener(this, viewPager));
	        prevButton.setOnClickListener(new ExamDetailPrevListener(this, viewPager));
	        viewPager.setCurrentItem(Integer.parseInt(current_item));
        }else{
        	showToast("网络连接失败，请检查网络设置");
        }
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key and leaves the decision to the dialog listeners;
		// setCancelable(false) means the user must press one of the two buttons.
		if(keyCode == KeyEvent.KEYCODE_BACK){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("您确定退出本次学习吗？")
					.setCancelable(false)
					.setPositiveButton("确定",new ExamDetailReturnListener(this))
					.setNegativeButton("返回", new ExamDetailCancelListener(this));
			AlertDialog alert = builder.create();
			alert.show();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
