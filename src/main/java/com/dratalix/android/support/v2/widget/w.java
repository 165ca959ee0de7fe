package com.dratalix.android.support.v2.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/**
 * Page adapter over a list for ViewPager: a(List) sets the items, a() counts them and
 * a(Object, int) builds the page of one item.
 */
public abstract class w
{
	public Context a;
	protected LayoutInflater b;
	List c;

	public w(Context context)
	{
		a = context;
		b = LayoutInflater.from(context);
	}

	public void a(List list)
	{
		c = list;
	}

	public int a()
	{
		return c == null ? 0 : c.size();
	}

	public abstract View a(Object item, int position);
}
