/*
 * Shows the latest-news list. onCreate takes the list stored in App.dataStore under "mymessage"
 * and uses it when it is non-empty; otherwise, with a network, it shows the progress dialog and
 * starts a MessageFetchTask on a new thread. Refresh and item clicks go to listener classes given
 * the activity, and the back key needs two presses within two seconds to exit. showOverlayView
 * lays a header layout over the whole screen.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.ui.MyListView;

import java.util.List;

public class MyMessageActivity extends BaseActivity {

	List messages;
	MyListView listView;
	private long lastBackPressTime = 0;

	// 定义Handler对象
	Handler handler = new MessageHandler(this);

	// 在当前界面上覆盖一个隐藏按钮的标题视图
	static void showOverlayView(MyMessageActivity activity) {
		// Inflated with a null parent, so the view gets its size only from the layout params
		// passed to addContentView below.
		View view = activity.getLayoutInflater().inflate(R.layout.mystore_no, null);
		((Button) view.findViewById(R.id.btn_leftTop)).setVisibility(View.INVISIBLE);
		((TextView) view.findViewById(R.id.tv_head)).setText("最新动态");
		// addContentView adds the view on top of the existing content instead of replacing it, and
		// FILL_PARENT on both axes makes it cover the window.
		activity.addContentView(view, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
	}

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_message);

		initViews();

		backButton.setVisibility(View.GONE);

		titleView.setText("最新动态");

		listView = (MyListView) findViewById(R.id.messageList);

		// A null or empty cached value falls through to the network load below.
		messages = (List) App.dataStore.get("mymessage");

		// 若缓存中已经存在动态，则直接加载
		if (messages != null && messages.size() > 0) {
			MessageListAdapter messageListAdapter = new MessageListAdapter(this);
			listView.setAdapter(messageListAdapter);
		} else {
			if (isNetworkAvailable()) {
				// 显示进度对话框
				showProgress();
				// 通过异步获得动态信息
				MessageFetchTask tl = new MessageFetchTask(this);
				new Thread(tl).start();
			} else {
				showToast("网络连接失败，请检查网络设置");
			}
		}

		listView.setOnRefreshListener(new MessageRefreshListener(this));
		listView.setOnItemClickListener(new MessageItemClickListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// Same 2000 ms window as the exam home screen: a press within two seconds of the last
			// hint finishes and ends the process.
			if (System.currentTimeMillis() - lastBackPressTime > 2000) {
				Toast.makeText(getApplicationContext(), "再按一次退出程序",
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
				System.exit(0);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
