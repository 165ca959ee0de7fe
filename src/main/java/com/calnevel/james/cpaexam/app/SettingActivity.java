/*
 * Builds the settings screen: it binds the rows and buttons of setting_layout, sets the logout
 * label and the username row from App.userName, attaches one click listener per row, and shows the
 * client version. startRequest runs a SettingRequestTask on a new thread, and messageHandler holds
 * a SettingHandler for this activity. Back must be pressed twice within two seconds to exit the
 * process.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.calnevel.james.cpaexam.R;

public class SettingActivity extends BaseActivity
{
	private RelativeLayout layoutUsername;
	private RelativeLayout layoutVersion;
	private RelativeLayout layoutAbout;
	private RelativeLayout layoutRate;
	private RelativeLayout layoutFeedback;
	private RelativeLayout layoutClearCache;
	private Button logoutButton;
	TextView usernameText;
	private TextView versionText;
	private TextView loginHintText;
	
	/**
	 * Time of the last back press that showed the exit hint, in epoch milliseconds; 0 means none
	 * yet, so the first press always shows the hint.
	 */
	private long lastBackPressTime = 0;
	
	// runs the request on a worker thread when the network is available
	void startRequest()
	{
		if(isNetworkAvailable())
		{
			showProgress();
			new Thread(new SettingRequestTask(this)).start();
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
		setContentView(R.layout.setting_layout);
		initViews();
    	// initViews supplies backButton and titleView, so it has to run before they are touched.
    	backButton.setVisibility(View.GONE);
		titleView.setText("");
		
		layoutUsername = (RelativeLayout)findViewById(R.id.layout_username);
		usernameText = (TextView)findViewById(R.id.username_text);
		layoutClearCache = (RelativeLayout)findViewById(R.id.layout_clear_cache);
		layoutVersion = (RelativeLayout)findViewById(R.id.layout_version);
		layoutAbout = (RelativeLayout)findViewById(R.id.layout_about);
		logoutButton = (Button)findViewById(R.id.logout);
		versionText = (TextView)findViewById(R.id.version_text);
		loginHintText = (TextView)findViewById(R.id.login_hint);
		layoutRate = (RelativeLayout)findViewById(R.id.layout_rate);
		layoutFeedback = (RelativeLayout)findViewById(R.id.layout_feedback);
		
		App.appContext.getSharedPreferences("user", MODE_PRIVATE);
		String username = App.userName;
		// A null or empty name counts as logged out.
		if(username == null || "".equals(username) )
		{
			logoutButton.setText("");
		}
		else
		{
			logoutButton.setText("");
		}
		
		App.appContext.getSharedPreferences("user", MODE_PRIVATE);
		String userInfo = App.userName;
		// When logged out, the login hint is shown; when logged in, the name is shown and the hint
		// is hidden.
		if(userInfo == null || "".equals(userInfo) )
		{
			usernameText.setText("");
			loginHintText.setVisibility(View.VISIBLE);
		}
		else
		{
			usernameText.setText(userInfo);
			loginHintText.setVisibility(View.GONE);
		}
		
		layoutUsername.setOnClickListener(new SettingUsernameClickListener(this));
		layoutClearCache.setOnClickListener(new SettingClearCacheClickListener(this));
		layoutVersion.setOnClickListener(new SettingVersionClickListener(this));
		layoutAbout.setOnClickListener(new SettingAboutClickListener(this));
		layoutRate.setOnClickListener(new SettingRateClickListener(this));
		layoutFeedback.setOnClickListener(new SettingFeedbackClickListener(this));
		logoutButton.setOnClickListener(new SettingLogoutClickListener(this));
		loginHintText.setOnClickListener(new SettingLoginHintClickListener(this));
		
		//检测当前版本并输出显示
		Log.e("tag", "tester-----new_version="+App.protocolVersion);
		// The version label comes from App.deviceInfo.clientVersion, not from the protocolVersion
		// logged above.
		String version = App.deviceInfo.clientVersion.replaceAll("", "").replaceAll("", "");
		versionText.setText(""+version);
	}
	
	/**
	 * Back is consumed on ACTION_DOWN: a press more than 2000 ms after the last hint shows the
	 * hint again and restarts the window, and a press within the window finishes and ends the
	 * process with System.exit(0). Example: presses at t=0 s and t=1.5 s exit; presses at t=0 s
	 * and t=2.5 s only show the hint twice. Exactly 2000 ms still exits, since the test is
	 * strictly greater.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result = false;
		if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction()==KeyEvent.ACTION_DOWN)
		{
			long now = System.currentTimeMillis();
			if(now-lastBackPressTime>2*1000)
			{
				Toast toast  = Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT);
				toast.show();
				
				lastBackPressTime = System.currentTimeMillis();
			}
			else
			{
				this.finish();
	            System.exit(0);
			}
			result = true;
		}
		else
		{
			// Other keys, and back events that are not ACTION_DOWN, get the default handling.
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}
	
	Handler messageHandler = new SettingHandler(this);
}
