/*
 * Callback that MyListView fires when a pull is released to refresh.
 */
package com.calnevel.james.cpaexam.ui;

public interface ChapterRefreshListener {
	public abstract void onRefresh();
}
