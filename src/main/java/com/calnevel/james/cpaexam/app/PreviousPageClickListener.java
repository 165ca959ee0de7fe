/*
 * Click handler that moves the given ViewPager one page back.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;

import com.dratalix.android.support.v2.widget.ViewPager;

final class PreviousPageClickListener
    implements android.view.View.OnClickListener
{
    final BaseActivity activity;
    private final ViewPager pager;

    PreviousPageClickListener(BaseActivity activity, ViewPager pager)
    {
        this.activity = activity;
        this.pager = pager;
    }

    @Override
    public final void onClick(View view)
    {
        // The page is read at click time, so from page 3 it asks for page 2, and from page 0 it
        // passes -1 to the pager.
        int i = -1 + pager.getCurrentItem();
        pager.setCurrentItem(i);
    }
}
