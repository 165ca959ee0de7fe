package com.calnevel.james.cpaexam.app;

import android.os.AsyncTask;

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
		return delay();
	}

	@Override
	protected void onPostExecute(final Object result) {
		papapa.activity.listView.onRefreshComplete();
	}
}
