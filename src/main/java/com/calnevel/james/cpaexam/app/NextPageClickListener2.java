package com.calnevel.james.cpaexam.app;

import android.view.View;

import com.dratalix.android.support.v2.widget.ViewPager;

final class NextPageClickListener2
    implements android.view.View.OnClickListener
{
    final BaseActivity activity;
    private final ViewPager pager;

    NextPageClickListener2(BaseActivity simulateactivity, ViewPager viewpager)
    {
        activity = simulateactivity;
        pager = viewpager;
    }

    @Override
    public final void onClick(View view)
    {
        int i = 1 + pager.a();
        pager.a(i);
    }
}
