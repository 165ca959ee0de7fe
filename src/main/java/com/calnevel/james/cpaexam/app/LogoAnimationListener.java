/*
 * Animation listener for the splash fade. It does nothing on start and repeat and sends what=2
 * when the fade ends, which tells the handler the fade is done.
 */
package com.calnevel.james.cpaexam.app;

import android.view.animation.Animation;

// 启动画面的渐变结束后通知Handler
final class LogoAnimationListener implements Animation.AnimationListener {
	final LogoActivity activity;

	LogoAnimationListener(LogoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.handler.sendEmptyMessage(2);
	}
}
