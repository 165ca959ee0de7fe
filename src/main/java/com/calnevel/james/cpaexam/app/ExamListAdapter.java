/*
 * List adapter for the past-paper list. It reads ExamListActivity.courseChapters directly and
 * builds one examlist_item row per Chapter, showing its title, question count and update time.
 */
package com.calnevel.james.cpaexam.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.Chapter;

// 历年真题试卷列表
final class ExamListAdapter extends BaseAdapter {
	final ExamListActivity activity;

	ExamListAdapter(ExamListActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the adapter can be attached before the first load has
		// filled courseChapters.
		return activity.courseChapters == null ? 0 : activity.courseChapters.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position rather than the Chapter; code that needs the paper reads
		// courseChapters itself.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Chapter paper = (Chapter) activity.courseChapters.get(position);
		View v = convertView;
		// Inflates the row layout only when the list offers no recycled view; otherwise the
		// recycled row is refilled.
		if (v == null) {
			v = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.examlist_item, null);
		}
		((TextView) v.findViewById(R.id.tv_chapter_title)).setText(paper.title);
		((TextView) v.findViewById(R.id.tv_chapter_text)).setText(paper.totalQuestion);
		((TextView) v.findViewById(R.id.tv_chapter_text_date)).setText(paper.updateTime);
		return v;
	}
}
