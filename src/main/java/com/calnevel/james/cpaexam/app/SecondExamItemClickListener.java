/*
 * Opens the exam list for the tapped course type, passing the course's id and name as extras.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.Course;

// 进入科目类型下的考试列表
final class SecondExamItemClickListener implements AdapterView.OnItemClickListener {
	final SecondExamActivity activity;

	SecondExamItemClickListener(SecondExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// The list position runs one ahead of the items index, so position 1 opens items[0]; the
		// row at position 0 is not one of the items.
		Course course = (Course) activity.items.get(position - 1);
		Intent intent = new Intent(activity, ThirdExamActivity.class);
		intent.putExtra("course_type_id", course.id);
		intent.putExtra("name", course.name);
		activity.startActivity(intent);
	}
}
