package com.dratalix.android.support.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows one page of a w adapter at a time. a(w) sets the adapter and shows the first page,
 * a(int) moves to a page (kept within the pages there are) and a() returns the current page.
 * Each page is built once, when it is first shown, and kept with its state.
 */
public class ViewPager extends FrameLayout
{
	private w adapter;
	private int current;
	private final SparseArray<View> pages = new SparseArray<View>();

	public ViewPager(Context context)
	{
		super(context);
	}

	public ViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void a(w pagerAdapter)
	{
		adapter = pagerAdapter;
		pages.clear();
		current = -1;
		a(0);
	}

	public void a(int item)
	{
		if (adapter == null || adapter.a() == 0)
			return;
		item = Math.max(0, Math.min(item, adapter.a() - 1));
		if (item == current)
			return;
		current = item;
		View page = pages.get(item);
		if (page == null)
		{
			page = adapter.a(adapter.c.get(item), item);
			pages.put(item, page);
		}
		removeAllViews();
		addView(page);
	}

	public int a()
	{
		return current;
	}
}
