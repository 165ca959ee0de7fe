/*
 * Handles a tap on a section row: copies the section's chapter, section, part, id, title and wrong
 * count onto the activity, then starts the error read task for that section.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.SectionInfo;

final class ErrorSecondItemClickListener implements AdapterView.OnItemClickListener {

	final MyErrorSecondActivity activity;

	ErrorSecondItemClickListener(final MyErrorSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(final AdapterView parent, final View view,
			final int position, final long id) {
		// Subtracting one maps list position 1 to errorList index 0.
		final SectionInfo chapter=(SectionInfo)activity.errorList.get(position-1);
		// These fields are read later by ErrorSecondHandler's case 2 to build the detail intent,
		// so they must be set before the task starts.
		activity.chapterId=chapter.chapterId;
		activity.extraB=chapter.section;
		activity.extraD=chapter.id;
		activity.extraA=chapter.part;
		activity.title=chapter.title;
		activity.pageIndex=chapter.wrongNum;
		// The parsed value is discarded, but a non-numeric id throws NumberFormatException here,
		// before any task is started.
		Integer.parseInt(chapter.id);
		MyErrorSecondActivity.startErrorTask(activity,chapter.courseId,
				chapter.part,chapter.chapterId,chapter.section);
	}
}
