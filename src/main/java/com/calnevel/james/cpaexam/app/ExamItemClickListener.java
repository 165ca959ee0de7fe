/*
 * Opens ExamMainActivity for a tapped exam, passing its id, name, question counts and a formatted
 * accuracy rate as string extras.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.CourseProgress;

import java.math.BigDecimal;

final class ExamItemClickListener implements AdapterView.OnItemClickListener {

	final MyExamActivity activity;

	ExamItemClickListener(final MyExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view,
			final int position, final long id) {
		// Position 1 maps to examList index 0.
		final CourseProgress record=(CourseProgress)activity.examList.get(position-1);
		final Intent i=new Intent(activity,ExamMainActivity.class);
		i.putExtra("course_id",record.courseId);
		i.putExtra("title",record.name);
		i.putExtra("total_question",record.totalQuestion+"");
		i.putExtra("wrong_num",record.wrongNum+"");

		String percent="0";
		// The check guards the division; with no completed questions the rate stays "0" with no
		// percent sign.
		if(record.completeNum>0) {
			final double rate=record.rightNum*1.0/record.completeNum*100;
			final BigDecimal b=new BigDecimal(rate);
			// Scale 2 with rounding mode 4, half-up: 2 right of 3 gives 66.666… and becomes
			// "66.67%", and 1 of 2 gives "50.0%", because doubleValue drops trailing zeros.
			percent=b.setScale(2,4).doubleValue()+"%";
		}
		i.putExtra("rate",percent+"");
		i.putExtra("complete_num",record.completeNum+"");

		activity.startActivity(i);
	}
}
