/*
 * Opens the second-level exam screen for a tapped first-level category, passing that category's id
 * as "category_id" and its name as "name" in the intent.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.Category;

final class AddExamItemClickListener implements AdapterView.OnItemClickListener {

	final AddExamActivity activity;

	AddExamItemClickListener(final AddExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view,
			final int position, final long id) {
		// The tapped position is lowered by one before indexing firstCourseList, so position 1
		// reads element 0 and position 0 would ask for index -1.
		final Category category=(Category)activity.firstCourseList.get(position-1);
		final int parentId=category.id;
		final Intent i=new Intent(activity,SecondExamActivity.class);
		i.putExtra("category_id",parentId);
		i.putExtra("name",category.name);
		activity.startActivity(i);
	}
}
