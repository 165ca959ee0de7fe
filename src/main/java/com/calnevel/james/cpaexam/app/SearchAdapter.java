/*
 * Adapter over SearchActivity.results that builds one thirdexam_list_item row per ExamItem,
 * showing a rotating icon, the item's name and its question count.
 */
package com.calnevel.james.cpaexam.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.ExamItem;

// 搜索结果列表
final class SearchAdapter extends BaseAdapter {
	final SearchActivity activity;

	SearchAdapter(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// Null results count as an empty list, so the adapter works before the first search
		// returns.
		return activity.results == null ? 0 : activity.results.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the item; the click listener works from positions.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ExamItem item = (ExamItem) activity.results.get(position);
		View v = convertView;
		if (v == null) {
			// A new row is inflated only when no recycled view is offered.
			v = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.thirdexam_list_item, null);
		}
		// The icon cycles through seven drawables looked up by name at run time. Position 0 gives
		// "second_couse1", position 5 gives "second_couse6" and position 6 wraps to
		// "second_couse0".
		String icon = "second_couse" + (position + 1) % 7;
		((ImageView) v.findViewById(R.id.thirdexam_list_icon)).setImageResource(
				activity.getResources().getIdentifier(icon, "drawable", activity.getPackageName()));
		((TextView) v.findViewById(R.id.thirdexam_list_item_text)).setText(item.name);
		((TextView) v.findViewById(R.id.thirdexam_list_item_address2)).setText(item.totalQuestion);
		return v;
	}
}
