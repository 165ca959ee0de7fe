/*
 * Row-click handler for ThirdExamActivity's list.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{
    final ThirdExamActivity activity;

    ItemClickListener(ThirdExamActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int i, long l)
    {
        // Position 1 becomes index 0 and position 0 becomes -1, so showItemDialog always receives
        // one less than the list view's position.
        activity.showItemDialog(i - 1);
    }
}
