/*
 * Builds the exam list rows from the activity's examList, showing each course's name, total and
 * completed question counts and accuracy, with an icon that changes from row to row. While
 * binding, it also writes the row's completed count, total and rate into the activity's extraA,
 * extraC and extraB fields.
 */
package com.calnevel.james.cpaexam.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.CourseProgress;

import java.math.BigDecimal;

final class MyExamAdapter extends BaseAdapter {

	final MyExamActivity activity;

	MyExamAdapter(final MyExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null examList counts as zero rows, so the list can be attached before any data
		// arrives.
		return (activity.examList!=null)?activity.examList.size():0;
	}

	@Override
	public Object getItem(final int position) {
		return position;
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		final CourseProgress record=(CourseProgress)activity.examList.get(position);
		View v=convertView;
		if(v==null) {
			final LayoutInflater inflater=LayoutInflater.from(activity.getApplicationContext());
			v=inflater.inflate(R.layout.item_exam,null);
		}

		// The icon cycles with period 7: position 0 uses "second_couse1", position 5 uses
		// "second_couse6", and position 6 uses "second_couse0".
		final int remain=(position+1)%7;
		final String linkName="second_couse"+remain;
		// getIdentifier returns 0 when no drawable has that name.
		final int id=activity.getResources().getIdentifier(linkName,"drawable",activity.getPackageName());
		final ImageView img=(ImageView)v.findViewById(R.id.myexam_list_icon);
		img.setImageResource(id);

		final TextView title=(TextView)v.findViewById(R.id.myexam_list_item_text);
		title.setText(record.name);
		final TextView total=(TextView)v.findViewById(R.id.myexam_list_item_address2);
		final TextView score=(TextView)v.findViewById(R.id.myexam_list_item_address4);
		final TextView accurate=(TextView)v.findViewById(R.id.myexam_list_item_address6);
		// With no completed questions the division is skipped and the accuracy shows "0".
		if(record.completeNum>0) {
			final double rate=record.rightNum*1.0/record.completeNum*100;
			final BigDecimal b=new BigDecimal(rate);
			// Half-up to two places: 3 right of 4 gives 75.0 and shows "75.0%".
			final String concateRate=b.setScale(2,4).doubleValue()+"%";
			total.setText(record.totalQuestion+"");
			score.setText(record.completeNum+"");
			accurate.setText(concateRate+"");
			// extraA, extraB and extraC are overwritten on every bind, so they hold the values of
			// whichever row was bound last, not the tapped one.
			activity.extraB=concateRate;
		} else {
			total.setText(record.totalQuestion+"");
			score.setText(record.completeNum+"");
			accurate.setText("0");
			activity.extraB="0";
		}
		activity.extraA=record.completeNum+"";
		activity.extraC=record.totalQuestion+"";
		return v;
	}
}
