/*
 * Splash screen that fades the logo in over 2.5 seconds. Meanwhile a worker thread runs
 * CheckLoginTask when the network is up, or LogoFallbackTask otherwise. It also provides two
 * update dialogs built from a SystemConfig, and goToMain, which switches to MainActivity.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.SystemConfig;

public class LogoActivity extends BaseActivity{
	
	private ImageView logoView;
	
	Handler handler = new LogoHandler(this);
	
	/**
	 * Finishing after starting MainActivity removes the splash screen from the back stack; fade
	 * and hold animate the switch.
	 */
	static void goToMain(LogoActivity activity) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.overridePendingTransition(R.anim.fade, R.anim.hold);
		activity.finish();
	}
	
	protected final void showUpdateDialog(final SystemConfig config) {
		String changeLog=config.changeLog;
		// A null or empty change log is replaced by a generic question asking whether to update.
		if(changeLog==null || "".equals(changeLog)){
			changeLog="有新的版本，需要更新吗？";
		}
		Log.e("tag","ChangeLog="+changeLog);
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("有新的版本")
			.setMessage(changeLog)
			.setIcon(android.R.drawable.ic_menu_help)
			.setCancelable(false)
			.setPositiveButton("更新",new VisitUpgradeLinkListener(this, config))
			.setNegativeButton("取消",new RetryClickListener(this))
			.show();
	}
	
	
	/**
	 * Has only an update button and cannot be cancelled, so the dialog offers no way to dismiss it
	 * without updating.
	 */
	protected final void showForceUpdateDialog(final SystemConfig config) {	
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("软件需要更新后才能正常使用！").setIcon(android.R.drawable.ic_menu_help)
			.setCancelable(false)
			.setPositiveButton("更新",new VisitDownloadLinkListener(this, config))
			.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logo_page);
		this.logoView=(ImageView)findViewById(R.id.logo_image);

		App.appContext.getSharedPreferences("user", Context.MODE_PRIVATE);
		
		// App.userName is what gets passed as the device id to the login check.
		String deviceId=App.userName;
		
		if (isNetworkAvailable()){
			new Thread(new CheckLoginTask(this, deviceId)).start();
		} else {
			new Thread(new LogoFallbackTask(this)).start();
		}
		
		Log.e("tag","----进入首页面---");
		// Alpha runs from 0.5 to 1.0 over 2500 ms, and LogoAnimationListener receives the
		// animation's events.
		AlphaAnimation aa = new AlphaAnimation(0.5f, 1.0f);
		aa.setDuration(2500);
		logoView.setAnimation(aa);
		
		aa.setAnimationListener(new LogoAnimationListener(this));

	}
}
