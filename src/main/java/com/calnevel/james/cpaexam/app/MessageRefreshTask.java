/*
 * Fetches messages in the background and, in onPostExecute, replaces the activity's message list
 * with the result, attaches a new adapter and ends the pull-to-refresh.
 */
package com.calnevel.james.cpaexam.app;

import android.os.AsyncTask;

import com.calnevel.james.cpaexam.access.MyMessageAccess;

import java.util.List;

final class MessageRefreshTask extends AsyncTask {

	final MessageRefreshListener papapa;

	MessageRefreshTask(final MessageRefreshListener papapa) {
		this.papapa = papapa;
	}

	private static Void delay() {
		try {
			Thread.sleep(500);
		} catch(final InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected Object doInBackground(final Object... params) {
		return new MyMessageAccess(papapa.activity.context).fetchMessages();
	}

	@Override
	protected void onPostExecute(final Object result) {
		// A null result leaves the list and adapter already shown in place.
		if(result!=null) {
			papapa.activity.messages=(List)result;
			papapa.activity.listView.setAdapterWithTime(new MessageListAdapter(papapa.activity));
		}
		// Called outside the check, so the refresh indicator is dismissed even when the fetch
		// returned nothing.
		papapa.activity.listView.onRefreshComplete();
	}
}
