/*
 * Reloads the user's courses in doInBackground and, in onPostExecute, places them in the
 * activity's examList, rebuilds the adapter and ends the pull-to-refresh.
 */
package com.calnevel.james.cpaexam.app;

import android.os.AsyncTask;

import com.calnevel.james.cpaexam.access.MyCourseAccess;

final class ExamRefreshTask extends AsyncTask {

	final ExamRefreshListener parent;
	/**
	 * Carries the fetched list from doInBackground to onPostExecute; AsyncTask runs the second
	 * only after the first has returned.
	 */
	private java.util.List loaded;

	ExamRefreshTask(final ExamRefreshListener parent) {
		this.parent = parent;
	}

	@Override
	protected Object doInBackground(final Object... params) {
		final MyCourseAccess myCourseAccess=new MyCourseAccess(parent.activity.context);
		loaded=myCourseAccess.fetchCourses();
		return null;
	}

	@Override
	protected void onPostExecute(final Object result) {
		// Replaced before the checks, so a null fetch leaves examList null.
		parent.activity.examList=loaded;
		// A non-null but empty list keeps the old adapter attached; only a null list brings up the
		// empty state.
		if(parent.activity.examList!=null) {
			if(parent.activity.examList.size()>0) {
				parent.activity.adapter=new MyExamAdapter(parent.activity);
				parent.activity.listView.setAdapterWithTime(parent.activity.adapter);
			}
		} else {
			parent.activity.showEmptyState();
		}
		// Runs on every branch, so the refresh indicator is always dismissed.
		parent.activity.listView.onRefreshComplete();
	}
}
