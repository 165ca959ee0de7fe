/*
 * UI-thread handler for the search screen's background requests.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import java.util.List;

/**
 * what=1: search results; what=2: a course added; what=100: my courses synchronised.
 */
final class SearchHandler extends Handler {
	final SearchActivity activity;

	SearchHandler(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// For what=1 the pull-to-refresh is ended before the outcome check, so it stops even when
		// the search failed.
		if (msg.what == 1) {
			activity.listView.onRefreshComplete();
		}
		// succeeded hides progress and shows any failure message, so a failed request of any kind
		// simply returns here.
		if (!ReportErrorHandler.succeeded(activity)) {
			return;
		}
		if (msg.what == 1) {
			activity.results = (List) msg.obj;
			activity.listView.setAdapterWithTime(new SearchAdapter(activity));
		} else if (msg.what == 2) {
			// After a course is added, the handler calls SearchActivity.reloadResults instead of
			// changing the list in place.
			SearchActivity.reloadResults(activity);
		} else if (msg.what == 100) {
			activity.showToast("添加成功");
		}
	}
}
