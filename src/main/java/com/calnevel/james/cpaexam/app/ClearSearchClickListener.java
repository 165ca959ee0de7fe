/*
 * Click listener that empties the add-exam search box by setting its text to an empty string.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

// 清空搜索框
final class ClearSearchClickListener implements View.OnClickListener {
	final AddExamActivity activity;

	ClearSearchClickListener(AddExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.searchEdit.setText("");
	}
}
