/*
 * Supplies the rows of ThirdExamActivity's exam list: each row shows an ExamItem from the
 * activity's examList with a cycling icon, its name and its total question count. Rows are
 * inflated once and reused through a ThirdExamViewHolder kept in the view's tag.
 */
package com.calnevel.james.cpaexam.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.ExamItem;

final class ThirdExamAdapter extends BaseAdapter
{
    final ThirdExamActivity activity;

    ThirdExamAdapter(ThirdExamActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final int getCount()
    {
        // The count is read from examList on every call, so the handler and the refresh task
        // replace examList before they set a new adapter.
        return activity.examList.size();
    }

    /**
     * Returns the position rather than the ExamItem; the data lives in examList.
     */
    @Override
    public final Object getItem(int i)
    {
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent)
    {
        ExamItem examItem = (ExamItem)activity.examList.get(i);
        ThirdExamViewHolder thirdExamViewHolder;
        if(view == null)
        {
            thirdExamViewHolder = new ThirdExamViewHolder(activity);
            view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.thirdexam_list_item, null);
            thirdExamViewHolder.icon = (ImageView)view.findViewById(R.id.thirdexam_list_icon);
            thirdExamViewHolder.title = (TextView)view.findViewById(R.id.thirdexam_list_item_text);
            thirdExamViewHolder.count = (TextView)view.findViewById(R.id.thirdexam_list_item_address2);
            view.setTag(thirdExamViewHolder);
        } else
        {
            thirdExamViewHolder = (ThirdExamViewHolder)view.getTag();
        }
        // Icons cycle through seven drawables: position 0 gives second_couse1, position 6 gives
        // second_couse0, and position 7 gives second_couse1 again.
        String iconName = (new StringBuilder("second_couse")).append((i + 1) % 7).toString();
        int j = activity.getResources().getIdentifier(iconName, "drawable", activity.getPackageName());
        thirdExamViewHolder.icon.setImageResource(j);
        thirdExamViewHolder.title.setText(examItem.name);
        // The count is built into a String by appending it, so setText receives text and not an
        // int, which TextView would take as a resource id.
        thirdExamViewHolder.count.setText((new StringBuilder()).append(examItem.totalQuestion).toString());
        return view;
    }
}
