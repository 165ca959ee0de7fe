/*
 * Shows the loaded messages: for what=1 it stores the list on the activity and attaches a
 * MessageListAdapter, or shows the overlay view when the list is null or empty.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Profile;

import java.util.List;

final class MessageHandler extends Handler {

	final MyMessageActivity activity;

	MessageHandler(final MyMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		switch(msg.what) {
			case 1:
				activity.hideProgress();
				activity.messages=(List<Profile>)msg.obj;
				if(activity.messages!=null&&activity.messages.size()>0) {
					final MessageListAdapter adapter=new MessageListAdapter(activity);
					activity.listView.setAdapterWithTime(adapter);
				} else {
					// With nothing to show, the overlay is shown instead of an empty list.
					MyMessageActivity.showOverlayView(activity);
				}
				break;
		}
	}
}
