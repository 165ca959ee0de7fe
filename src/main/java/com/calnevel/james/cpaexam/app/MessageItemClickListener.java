/*
 * Opens FeedDetailActivity for a tapped message, passing the sender's username as the "id" extra.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.Profile;

final class MessageItemClickListener implements AdapterView.OnItemClickListener {

	final MyMessageActivity activity;

	MessageItemClickListener(final MyMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view,
			final int position, final long id) {
		// Subtracting one maps list position 1 to messages index 0.
		final Profile record=(Profile)activity.messages.get(position-1);
		final String userKey=record.username;

		final Intent i=new Intent(activity,FeedDetailActivity.class);
		// The extra is the profile's username, although its key is "id".
		i.putExtra("id",userKey);
		activity.startActivity(i);
	}
}
