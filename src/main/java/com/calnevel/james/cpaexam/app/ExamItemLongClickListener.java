/*
 * Asks, on a long press, whether to delete the pressed exam; the dialog's confirm and cancel
 * buttons are handled by ExamDeleteConfirmListener and ExamDeleteCancelListener.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.CourseProgress;

final class ExamItemLongClickListener implements AdapterView.OnItemLongClickListener {

	final MyExamActivity activity;

	ExamItemLongClickListener(final MyExamActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(final AdapterView parent, final View view,
			final int position, final long id) {
		// Subtracting one turns the list position into an examList index.
		final CourseProgress course=(CourseProgress)activity.examList.get(position-1);
		final String examId=course.courseId;
		final AlertDialog.Builder builder=new AlertDialog.Builder(activity);
		// setCancelable(false) means the dialog closes only through one of its two buttons.
		builder.setMessage("").setCancelable(false)
		.setPositiveButton("确定",new ExamDeleteConfirmListener(this,examId,position-1))
		.setNegativeButton("返回",new ExamDeleteCancelListener(this));
		final AlertDialog alert=builder.create();
		alert.show();
		// Returning true consumes the long press.
		return true;
	}
}
