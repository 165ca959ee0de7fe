/*
 * Feeds the activity's shared items list of Course objects into a list view, one row per course
 * showing a rotating icon, the course name and its cover text. The count reads activity.items at
 * call time and is 0 while it is null, so rows change when the list is replaced and a new adapter
 * is set.
 */
package com.calnevel.james.cpaexam.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.Course;

// 科目类型列表
final class SecondExamAdapter extends BaseAdapter {
	final SecondExamActivity activity;

	SecondExamAdapter(SecondExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.items == null ? 0 : activity.items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the Course; SecondExamItemClickListener reads
		// activity.items directly instead.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Course course = (Course) activity.items.get(position);
		View v = convertView;
		// A recycled row is reused as it is, and only a missing one is inflated, so every field
		// below must be set on each call.
		if (v == null) {
			v = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.thirdexam_list_item, null);
		}
		// Since % binds tighter than +, icon names cycle through seven drawables: position 0 gives
		// second_couse1, position 5 gives second_couse6, position 6 gives second_couse0, and
		// position 7 starts again at second_couse1.
		String icon = "second_couse" + (position + 1) % 7;
		((ImageView) v.findViewById(R.id.thirdexam_list_icon)).setImageResource(
				activity.getResources().getIdentifier(icon, "drawable", activity.getPackageName()));
		((TextView) v.findViewById(R.id.thirdexam_list_item_text)).setText(course.name);
		((TextView) v.findViewById(R.id.thirdexam_list_item_address2)).setText(course.cover);
		return v;
	}
}
