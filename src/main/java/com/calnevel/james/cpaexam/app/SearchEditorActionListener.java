/*
 * Editor action listener for the search box.
 */
package com.calnevel.james.cpaexam.app;

import android.view.KeyEvent;
import android.widget.TextView;

// 输入法的搜索键与搜索按钮相同
final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final AddExamActivity activity;

	SearchEditorActionListener(AddExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Every editor action, whatever its id, runs a new SearchClickListener and is reported as
		// handled.
		new SearchClickListener(activity).onClick(v);
		return true;
	}
}
