/*
 * Long-press handler for the error list that does nothing and returns false, reporting the long
 * press as not consumed.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;
import android.widget.AdapterView;

final class ErrorListLongClickListener implements AdapterView.OnItemLongClickListener {
	final MyErrorActivity activity;

	ErrorListLongClickListener(final MyErrorActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(final AdapterView parent, final View view,
			final int position, final long id) {
		// on long click
		return false;
	}

}
