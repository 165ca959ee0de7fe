/*
 * Item click listener for search results that passes the clicked position minus one to
 * SearchActivity.confirmAddExam, so position 1 becomes index 0.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;
import android.widget.AdapterView;

final class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final SearchActivity activity;

	SearchItemClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		SearchActivity.confirmAddExam(activity, position - 1);
	}
}
