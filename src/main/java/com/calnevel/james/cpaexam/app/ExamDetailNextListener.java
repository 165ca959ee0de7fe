/*
 * Moves the linked ViewPager one page forward per click, for example from item 2 to 3, reading the
 * position from the pager itself so it stays in step with swipes.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

import com.dratalix.android.support.v2.widget.ViewPager;

final class ExamDetailNextListener implements View.OnClickListener
{
	final ExamDetailActivity activity;
	private final ViewPager pager;
	
	/**
	 * @param pager
	 *            the viewpager linked to this button
	 */
	ExamDetailNextListener(ExamDetailActivity activity, ViewPager pager)
	{
		this.activity = activity;
		this.pager = pager;
	}

	public final void onClick(View v)
	{
		int current = pager.getCurrentItem() + 1;
		
		pager.setCurrentItem(current);
	}
}
