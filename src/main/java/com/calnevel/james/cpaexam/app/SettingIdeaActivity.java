/*
 * Screen for typing and sending free text: onCreate sets up the title bar with a back button and a
 * submit button wired to SettingIdeaSubmitListener, and makes the edit box multi-line with the
 * soft keyboard shown. submitIdea shows progress and sends the text on a new thread through
 * SubmitIdeaTask; messageHandler holds a SettingIdeaHandler for this activity.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.calnevel.james.cpaexam.R;

public class SettingIdeaActivity extends BaseActivity
{
	EditText contentEdit;
	
	// sends the given content on a worker thread when the network is available
	void submitIdea(String content)
	{
		if(isNetworkAvailable())
		{
			showProgress();
			new Thread(new SubmitIdeaTask(this, content)).start();
		}
		else
		{
			showToast("");
		}
	}
	
	@Override
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
		setContentView(R.layout.setting_idea_layout);
		initViews();
		backButton.setOnClickListener(new FinishClickListener(this));
		titleView.setText("");
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("");
		rightButton.setOnClickListener(new SettingIdeaSubmitListener(this));
		
		contentEdit = (EditText)findViewById(R.id.edit);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		contentEdit.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);  
		// setSingleLine(false) together with no horizontal scrolling lets long text wrap onto new
		// lines instead of scrolling sideways.
		contentEdit.setSingleLine(false);  
		contentEdit.setHorizontallyScrolling(false);
	}
	
	Handler messageHandler = new SettingIdeaHandler(this);
	
}
