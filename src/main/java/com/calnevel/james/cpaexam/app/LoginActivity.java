/*
 * Presents the login form: account and password fields, with submit and register buttons handled
 * by LoginSubmitListener and LoginRegisterListener. login runs LoginTask on a worker thread behind
 * a progress indicator, but only when the network is available; otherwise it just shows a toast
 * saying the connection failed. A LoginHandler bound to the instance is created with it.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.calnevel.james.cpaexam.R;

public class LoginActivity extends BaseActivity {

	private Button loginButton;
	private Button registerButton;
	
	EditText accountInput;
	EditText passwordInput;
	
	public static Context appContext;
	
	Handler handler = new LoginHandler(this);

	static void login(LoginActivity activity, String account, String password) {
		// The network check happens before the progress indicator appears, so an offline attempt
		// shows only the toast.
		if(activity.isNetworkAvailable()){
			activity.showProgress();
			new Thread(new LoginTask(activity, account, password)).start();
		}else{
			activity.showToast("网络连接失败，请检查网络设置");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_page);

		appContext = this;
		
		initViews();
		
		backButton.setOnClickListener(new FinishClickListener(this));
		
		titleView.setText("登录");
		
		accountInput=(EditText)findViewById(R.id.login_account);
		passwordInput=(EditText)findViewById(R.id.login_password);
		
		loginButton=(Button) findViewById(R.id.submit_button);
		registerButton=(Button) findViewById(R.id.register_button);
		
		// Asks for the soft keyboard to be visible as soon as the screen opens.
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		
		loginButton.setOnClickListener(new LoginSubmitListener(this));
		registerButton.setOnClickListener(new LoginRegisterListener(this));
	}

}
