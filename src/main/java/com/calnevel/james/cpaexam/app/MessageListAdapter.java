/*
 * Adapter over MyMessageActivity.messages that builds one mymessage_item row per Profile record.
 */
package com.calnevel.james.cpaexam.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.Profile;

// 动态列表：password 存标题，nickname 存时间
final class MessageListAdapter extends BaseAdapter {
	final MyMessageActivity activity;

	MessageListAdapter(MyMessageActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Null messages count as an empty list, so the adapter can be set before any data arrives.
		return activity.messages == null ? 0 : activity.messages.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the record; to get the data, read messages directly.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Profile record = (Profile) activity.messages.get(position);
		View v = convertView;
		// A new row is inflated only when the list offers no recycled view to refill.
		if (v == null) {
			v = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.mymessage_item, null);
		}
		((TextView) v.findViewById(R.id.text_newMessage_title)).setText(record.password);
		((TextView) v.findViewById(R.id.text_newMessage_time)).setText(record.nickname);
		return v;
	}
}
