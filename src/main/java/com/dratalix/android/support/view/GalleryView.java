/*
 * Shows the adapter's views one at a time, each built fresh with no recycled view. A down touch
 * records x; an up touch more than 50 pixels away moves to the next item if the finger went left
 * and to the previous one if it went right.
 */
package com.dratalix.android.support.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

/**
 * Shows the adapter's items one at a time; a horizontal swipe moves to the next or previous one.
 */
public class GalleryView extends FrameLayout
{
	private static final int SWIPE = 50;
	private BaseAdapter adapter;
	private int position;
	private float downX;

	public GalleryView(Context context)
	{
		super(context);
	}

	public void setAdapter(BaseAdapter a)
	{
		adapter = a;
		show(0);
	}

	private void show(int p)
	{
		// Out-of-range positions leave the shown view and position unchanged, so swipes past the
		// first or last item do nothing.
		if (adapter == null || p < 0 || p >= adapter.getCount())
			return;
		position = p;
		removeAllViews();
		addView(adapter.getView(p, null, this));
	}

	public boolean onInterceptTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			downX = event.getX();
		// Takes the touch away from child views only once a move passes the threshold, so plain
		// taps still reach the shown view.
		return event.getAction() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > SWIPE;
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		return handleTouchEvent(event);
	}

	public boolean handleTouchEvent(MotionEvent event)
	{
		if (event.getAction() == MotionEvent.ACTION_DOWN)
			downX = event.getX();
		else if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > SWIPE)
			show(event.getX() < downX ? position + 1 : position - 1);
		return true;
	}
}
