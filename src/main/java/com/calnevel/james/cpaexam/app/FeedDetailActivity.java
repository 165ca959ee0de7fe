/*
 * Shows a feed item in a WebView, building its page address from the intent's id extra. If the
 * address is not an HTTP URL, an error bar is laid over the content instead. Otherwise
 * FeedWebViewClient is attached to the WebView, and in both cases the back button finishes the
 * activity.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;

public class FeedDetailActivity extends BaseActivity {

	private String url;
	private WebView webView;
	

	
	final void showErrorView() {
		LayoutInflater inflater=getLayoutInflater();
		// Inflated with no parent and added with addContentView at full size, so it covers the
		// page layout instead of replacing it.
		View errorView= inflater.inflate(R.layout.error_bar, null);
		Button retryButton=(Button)errorView.findViewById(R.id.retry_button);
		// The retry button is hidden, leaving the message as the bar's only active content.
		retryButton.setVisibility(View.INVISIBLE);
		TextView text=(TextView)errorView.findViewById(R.id.info_text);
		text.setText("\ufffd?\ufffd\ufffd\u52a8\ufffd?");

		this.addContentView(errorView,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
	
	}
	

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.feed_detail_page);
		
		String id=getIntent().getStringExtra("id");
		
		this.url="http://feed.example/m/feed?id="+id;
				

		
		initViews();
        
		titleView.setText("\ufffd?\ufffd\ufffd\u52a8\ufffd?");
		
		rightButton.setVisibility(View.GONE);
		
		backButton.setVisibility(View.VISIBLE);
		
		webView=(WebView)findViewById(R.id.web_view);

		if(URLUtil.isHttpUrl(this.url)){
			showProgress();
			webView.setVisibility(View.VISIBLE);
			webView.requestFocus();
			webView.loadUrl(this.url);
	        webView.setWebViewClient(new FeedWebViewClient(this));
	        // loadUrl returns at once while the page keeps loading in the WebView, so the progress
	        // indicator is hidden after a fixed 100 ms pause, not when the page finishes.
	        try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
	        hideProgress();
		}else{
			showErrorView();
		}
		
		backButton.setOnClickListener(new FinishClickListener(this));
		   
	}

	@Override
	protected void onResume() {
		
		super.onResume();
	}

	
}
