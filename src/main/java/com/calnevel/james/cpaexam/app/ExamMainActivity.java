/*
 * Shows the exam panel for one course: the passed title, the completed count, the rate and the
 * total question figures from the intent, plus four buttons wired to their own listeners. For the
 * simulated exam, showSimulateDialog checks for a saved exam file. If one exists, it offers to
 * regenerate or reopen it; otherwise it starts LoadExamTask on a worker thread through
 * startLoadingExam. readFile is static and depends on appContext, which onCreate sets.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import java.io.FileInputStream;

import org.apache.http.util.EncodingUtils;

import com.calnevel.james.cpaexam.R;

public class ExamMainActivity extends BaseActivity {
	private TextView titleView4;
	private Button firstButton;
	private Button secondButton;
	private Button thirdButton;
	private Button fourthButton;
	
	String title;
	String courseId;
	
	private String completeNum;
	private String rate;
	private String totalQuestion;
	private String wrongNum;
	
	private TextView totalQuestionView;
	private TextView completeNumView;
	private TextView rateView;
	
	public static Context appContext;
	
	Handler handler = new ExamMainHandler(this);
	
	final void startLoadingExam(String courseId,int chapterId) {
		showProgress();
		new Thread(new LoadExamTask(this,courseId,chapterId)).start();
	}
	
	/**
	 * Opens the file through the static appContext; if that is still null or the file is absent,
	 * the exception is caught by the catch below and an empty string comes back.
	 */
	static String readFile(String fileName){
        String res="";
        try(FileInputStream fin = appContext.openFileInput(fileName)){
               int length = fin.available();
               byte [] buffer = new byte[length];
               fin.read(buffer);     
               res = EncodingUtils.getString(buffer, "UTF-8");
               fin.close();     
        }
        catch(Exception e){
            e.printStackTrace();
        }
        return res;
    }
	
	// Offers to reuse the saved simulated exam if one exists, otherwise generates a new one
	static void showSimulateDialog(ExamMainActivity activity) {
		// The saved exam is keyed by course, so course id 12 reads examSimulate12.json.
		String saved=readFile("examSimulate"+activity.courseId+".json");
		// Content that is empty or only whitespace counts as no saved exam.
		if(saved!=null && !"".equals(saved.trim())){
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("从题库中重新生成试卷吗？")
					.setCancelable(false)
					.setPositiveButton("重新生成试卷",new RegenerateExamListener(activity))
					.setNegativeButton("进入上次试卷", new LastExamListener(activity));
			builder.create().show();
		}else{
			// With nothing saved, goes straight to generating an exam for chapter id 1.
			activity.startLoadingExam(activity.courseId,1);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exam_main_page);
		

		this.title=getIntent().getStringExtra("title");
		this.courseId=getIntent().getStringExtra("course_id");
		this.completeNum=getIntent().getStringExtra("complete_num");
		this.rate=getIntent().getStringExtra("rate");
		this.totalQuestion=getIntent().getStringExtra("total_question");
		this.wrongNum=getIntent().getStringExtra("wrong_num");
		// Set here so that readFile, reached through showSimulateDialog from the button listeners,
		// has a context to open files with.
		appContext = this;
		
		initViews();
		
		backButton.setOnClickListener(new ErrorBackClickListener(this));
		
		// The title bar gets fixed text, while the passed title goes to the separate title_text
		// view.
		titleView.setText("考试面板");
		
		titleView4=(TextView) findViewById(R.id.title_text);
		firstButton=(Button) findViewById(R.id.all_button);
		secondButton=(Button) findViewById(R.id.wrong_button);
		thirdButton=(Button) findViewById(R.id.wrong_button1);
		fourthButton=(Button) findViewById(R.id.all_button1);
		totalQuestionView=(TextView) findViewById(R.id.exam_total_question);
		completeNumView=(TextView) findViewById(R.id.exam_complete_num);
		rateView=(TextView) findViewById(R.id.exam_total_rate);
		
		titleView4.setText(this.title);
		
		// The figures are shown exactly as the intent strings, with no parsing or formatting.
		totalQuestionView.setText(this.totalQuestion);
		completeNumView.setText(this.completeNum);
		rateView.setText(this.rate);

		
		firstButton.setOnClickListener(new ExamMainButton1Listener(this));
		secondButton.setOnClickListener(new ExamMainButton2Listener(this));
		thirdButton.setOnClickListener(new ExamMainButton3Listener(this));
		fourthButton.setOnClickListener(new ExamMainButton4Listener(this));
	}
}
