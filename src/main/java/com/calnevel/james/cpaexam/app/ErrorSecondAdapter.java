/*
 * Feeds the section rows of the second error screen: each row is an item_chapter view showing a
 * SectionInfo's title and wrong count, read from the activity's errorList.
 */
package com.calnevel.james.cpaexam.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.SectionInfo;

final class ErrorSecondAdapter extends BaseAdapter {

	final MyErrorSecondActivity activity;

	ErrorSecondAdapter(final MyErrorSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		return activity.errorList.size();
	}

	@Override
	public Object getItem(final int position) {
		// Returns the position rather than the SectionInfo; ErrorSecondItemClickListener reads
		// errorList directly.
		return position;
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		final SectionInfo chapter=(SectionInfo)activity.errorList.get(position);
		View v=convertView;
		if(v==null) {
			final LayoutInflater inflater=LayoutInflater.from(activity.getApplicationContext());
			v=inflater.inflate(R.layout.item_chapter,null);
		}
		final TextView title=(TextView)v.findViewById(R.id.chapterTitle);
		title.setText(chapter.title);
		final TextView errorNum=(TextView)v.findViewById(R.id.chaptercount);
		// The "" turns the count into text so setText does not treat the int as a resource id.
		errorNum.setText(chapter.wrongNum+"");

		return v;
	}
}
