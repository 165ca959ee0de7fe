package com.dratalix.android.support.v2.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

/**
 * Page adapter over a list for ViewPager: setItems sets the items, getCount counts them and
 * getPage builds the page of one item.
 */
public abstract class PagerAdapter
{
	public Context context;
	protected LayoutInflater inflater;
	/**
	 * Package-private so ViewPager can read it directly. It may be null, which getCount treats as
	 * zero pages.
	 */
	List items;

	public PagerAdapter(Context context)
	{
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * The list is kept, not copied, so later changes to it change the pages.
	 */
	public void setItems(List list)
	{
		items = list;
	}

	public int getCount()
	{
		return items == null ? 0 : items.size();
	}

	public abstract View getPage(Object item, int position);
}
