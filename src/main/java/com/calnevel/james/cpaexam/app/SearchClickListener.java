/*
 * Click listener that trims the search box, refuses empty input with a toast, and otherwise opens
 * SearchActivity with the text as the "keywords" extra.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

// 按关键字搜索考试
final class SearchClickListener implements View.OnClickListener {
	final AddExamActivity activity;

	SearchClickListener(AddExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String keywords = activity.searchEdit.getText().toString().trim();
		// Text made only of spaces trims to empty, so no search screen opens for it.
		if ("".equals(keywords)) {
			activity.showToast("请输入关键字");
			return;
		}
		Intent intent = new Intent(activity, SearchActivity.class);
		intent.putExtra("keywords", keywords);
		activity.startActivity(intent);
	}
}
