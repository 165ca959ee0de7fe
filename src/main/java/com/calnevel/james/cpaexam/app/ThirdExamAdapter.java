package com.calnevel.james.cpaexam.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnevel.james.cpaexam.model.ExamItem;

final class ThirdExamAdapter extends BaseAdapter
{
    final ThirdExamActivity activity;

    ThirdExamAdapter(ThirdExamActivity thirdexamactivity)
    {
        activity = thirdexamactivity;
    }

    @Override
    public final int getCount()
    {
        return activity.examList.size();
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
        ExamItem examitem = (ExamItem)activity.examList.get(i);
        ThirdExamViewHolder thirdexamviewholder;
        if(view == null)
        {
            thirdexamviewholder = new ThirdExamViewHolder(activity);
            view = LayoutInflater.from(activity.getApplicationContext()).inflate(0x7f03002f, null);
            thirdexamviewholder.icon = (ImageView)view.findViewById(0x7f0a0097);
            thirdexamviewholder.title = (TextView)view.findViewById(0x7f0a0098);
            thirdexamviewholder.count = (TextView)view.findViewById(0x7f0a009a);
            view.setTag(thirdexamviewholder);
        } else
        {
            thirdexamviewholder = (ThirdExamViewHolder)view.getTag();
        }
        String s = (new StringBuilder("second_couse")).append((i + 1) % 7).toString();
        int j = activity.getResources().getIdentifier(s, "drawable", activity.getPackageName());
        thirdexamviewholder.icon.setImageResource(j);
        thirdexamviewholder.title.setText(examitem.name);
        thirdexamviewholder.count.setText((new StringBuilder()).append(examitem.totalQuestion).toString());
        return view;
    }
}
