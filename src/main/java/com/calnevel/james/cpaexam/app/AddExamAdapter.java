package com.calnevel.james.cpaexam.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnevel.james.cpaexam.model.Category;

final class AddExamAdapter extends BaseAdapter
{
    final AddExamActivity activity;

    AddExamAdapter(AddExamActivity addexamactivity)
    {
        activity = addexamactivity;
    }

    @Override
    public final int getCount()
    {
        return activity.firstCourseList.size();
    }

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
    public final View getView(int i, View view, ViewGroup viewgroup)
    {
        Category category = (Category)activity.firstCourseList.get(i);
        AddExamViewHolder addexamviewholder;
        if(view == null)
        {
            addexamviewholder = new AddExamViewHolder(activity);
            view = LayoutInflater.from(activity.getApplicationContext()).inflate(0x7f030002, null);
            addexamviewholder.icon = (ImageView)view.findViewById(0x7f0a0008);
            addexamviewholder.title = (TextView)view.findViewById(0x7f0a0009);
            addexamviewholder.subtitle = (TextView)view.findViewById(0x7f0a000b);
            view.setTag(addexamviewholder);
        } else
        {
            addexamviewholder = (AddExamViewHolder)view.getTag();
        }
        String s = (new StringBuilder("add_icon")).append((i + 1) % 7).toString();
        int j = activity.getResources().getIdentifier(s, "drawable", activity.getPackageName());
        addexamviewholder.icon.setImageResource(j);
        addexamviewholder.title.setText((new StringBuilder(String.valueOf(category.name))).toString());
        addexamviewholder.subtitle.setText((new StringBuilder(String.valueOf(category.questionCount))).toString());
        return view;
    }
}
