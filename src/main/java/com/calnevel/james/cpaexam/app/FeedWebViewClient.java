/*
 * WebView client for the feed detail page.
 */
package com.calnevel.james.cpaexam.app;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// 页面内的链接仍在本页打开，载入失败时显示错误提示
final class FeedWebViewClient extends WebViewClient {
	final FeedDetailActivity activity;

	FeedWebViewClient(FeedDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Loading the URL into the same view and returning true keeps every link inside this
		// WebView instead of passing it to another app.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Any load error, whatever its code, switches the activity to its error view.
		activity.showErrorView();
	}
}
