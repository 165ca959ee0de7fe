package com.dratalix.android.support.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one page of a PagerAdapter at a time. setAdapter shows the first page, setCurrentItem
 * moves to a page (kept within the pages there are) and getCurrentItem returns the current page.
 * Pages are built afresh each time they or a page next to them are shown. A swipe turns the page.
 */
public class ViewPager extends FrameLayout
{
	private PagerAdapter adapter;
	/**
	 * Pixels the finger must move sideways before the gesture counts as a swipe.
	 */
	private static final int SWIPE = 50;
	private int current;
	private float downX;

	public ViewPager(Context context)
	{
		super(context);
	}

	public ViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void setAdapter(PagerAdapter pagerAdapter)
	{
		adapter = pagerAdapter;
		// No page has index -1, so setCurrentItem(0) never returns early as "already current", and
		// the first page is built even when the adapter is replaced.
		current = -1;
		setCurrentItem(0);
	}

	public void setCurrentItem(int item)
	{
		if (adapter == null || adapter.getCount() == 0)
			return;
		// Clamped to the pages there are: with 3 pages, 5 becomes 2 and -1 becomes 0.
		item = Math.max(0, Math.min(item, adapter.getCount() - 1));
		if (item == current)
			return;
		current = item;
		// The pages next to this one are built first, ready to be turned to; this one is built
		// last, so it is the page the adapter built most recently.
		View page = null;
		for (int i : new int[] { item + 1, item - 1, item })
		{
			if (i >= 0 && i < adapter.getCount())
				page = adapter.getPage(adapter.items.get(i), i);
		}
		// Only the current page is added; the neighbours built above are not.
		removeAllViews();
		addView(page);
	}

	public int getCurrentItem()
	{
		return current;
	}

	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			downX = event.getX();
		// Takes the gesture from the page only once it moves more than SWIPE sideways, so taps
		// still reach the page.
		return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > SWIPE;
	}

	/** A swipe to the left turns to the next page, one to the right to the previous page. */
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			downX = event.getX();
		else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > SWIPE)
			setCurrentItem(current + (event.getX() < downX ? 1 : -1));
		// Always consumed, so the later moves and the lift of the same gesture come here.
		return true;
	}
}
