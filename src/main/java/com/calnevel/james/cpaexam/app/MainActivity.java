/*
 * Hosts the app's main tabs as an ActivityGroup. A LocalActivityManager starts the add-exam,
 * my-exam and settings activities, and their decor views are placed in one content layout. The
 * manager, layout and radio buttons are static so the static show methods can switch pages; those
 * methods work only after onCreate has filled the statics. Back must be pressed twice within two
 * seconds to exit.
 */
package com.calnevel.james.cpaexam.app;

import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.calnevel.james.cpaexam.R;

public class MainActivity extends ActivityGroup {
	static LocalActivityManager localActivityManager;
	static LinearLayout contentLayout;
	private RadioGroup tabGroup;
	private static RadioButton myExamRadio;
	private static RadioButton addExamRadio;
	private static RadioButton settingRadio;
	private long lastBackPressTime=0;
	public static Context appContext;
	
	/**
	 * Clears the layout, starts the child under a fixed id with FLAG_ACTIVITY_CLEAR_TOP, adds its
	 * decor view, slides it in and checks the matching tab radio.
	 */
	public static void showAddExamPage() {
		Animation animation = AnimationUtils.loadAnimation(appContext,R.anim.push_left_in);
		contentLayout.removeAllViews();
		View view = localActivityManager.startActivity("PAGE_0",new Intent(appContext, AddExamActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
		contentLayout.addView(view);
		contentLayout.startAnimation(animation);
		addExamRadio.setChecked(true);
		return;
	}
	
	public static void showMyExamPage() {
		Animation animation = AnimationUtils.loadAnimation(appContext,R.anim.push_right_in);
		contentLayout.removeAllViews();
		View view = localActivityManager.startActivity("PAGE_1",new Intent(appContext, MyExamActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
		contentLayout.addView(view);
		contentLayout.startAnimation(animation);
		myExamRadio.setChecked(true);
		return;
	}
	
	public static void showSettingPage() {
		Animation animation = AnimationUtils.loadAnimation(appContext,R.anim.push_left_in);
		contentLayout.removeAllViews();
		View view = localActivityManager.startActivity("PAGE_4",new Intent(appContext, SettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView();
		contentLayout.addView(view);
		contentLayout.startAnimation(animation);
		settingRadio.setChecked(true);
		return;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_page);
		appContext = this;
		// Marks the user as logged in as soon as the tab host opens.
		App.isLogged=true;
		localActivityManager = getLocalActivityManager();

		//初始化布局
		this.contentLayout = (LinearLayout) findViewById(R.id.content);		
		this.tabGroup = (RadioGroup) findViewById(R.id.MenuRadioGroup);
		this.settingRadio = (RadioButton) findViewById(R.id.radio_button3);
		this.myExamRadio = (RadioButton) findViewById(R.id.radio_button0);
		this.addExamRadio = (RadioButton) findViewById(R.id.radio_button2);
		
		contentLayout.removeAllViews();
		
		// Registered before the first page is shown, so the setChecked call inside showMyExamPage
		// also reaches this listener.
		tabGroup.setOnCheckedChangeListener(new MainTabChangeListener(this));
		
		showMyExamPage();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if ((keyCode == KeyEvent.KEYCODE_BACK )&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
	    	long currentTime = System.currentTimeMillis();
	    	// With lastBackPressTime starting at 0, the first press always shows the toast. A
	    	// press at 10000 ms followed by one at 11500 ms exits, while 10000 then 12500 shows
	    	// the toast again.
	    	if((currentTime-lastBackPressTime)>2000){
	    		Toast.makeText(this.getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
	    		lastBackPressTime = currentTime;
	    	} else {
	    	    this.finish();
	    	    // Ends the whole process after finishing, not only this activity.
	    	    System.exit(0);
	    	}
	    	return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}
	
}
