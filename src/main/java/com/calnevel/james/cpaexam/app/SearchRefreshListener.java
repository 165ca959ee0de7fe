/*
 * Starts a background search with the activity's current keywords on each pull-down refresh, so
 * the new results arrive through SearchTask.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.ui.ChapterRefreshListener;

// 搜索结果下拉刷新
final class SearchRefreshListener implements ChapterRefreshListener {
	final SearchActivity activity;

	SearchRefreshListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
		new Thread(new SearchTask(activity, activity.keywords)).start();
	}
}
