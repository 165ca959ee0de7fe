package com.calnevel.james.cpaexam.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.SectionInfo;

import java.math.BigDecimal;

// 小节的章节列表
final class SectionListAdapter extends BaseAdapter
{
  final MyChapterSecondActivity activity;

  SectionListAdapter(MyChapterSecondActivity paramMyChapterSecondActivity)
  {
    this.activity = paramMyChapterSecondActivity;
  }

  public final int getCount()
  {
    return this.activity.chapters.size();
  }

  public final Object getItem(int paramInt)
  {
    return Integer.valueOf(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return paramInt;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    SectionInfo localGetSectionList = (SectionInfo)this.activity.chapters.get(paramInt);
    View itemView = paramView;
    if (paramView == null)
      itemView = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.my_lv_item, null);
    TextView nameView = (TextView)itemView.findViewById(R.id.tv_name);
    nameView.setText(localGetSectionList.title);
    TextView localTextView1 = (TextView)itemView.findViewById(R.id.all_tv);
    TextView localTextView2 = (TextView)itemView.findViewById(R.id.finish_tv);
    TextView localTextView3 = (TextView)itemView.findViewById(R.id.correct_rate_tv);
    if (localGetSectionList.completeNum > 0)
    {
      double d = (double)localGetSectionList.rightNum / localGetSectionList.completeNum * 100;
      BigDecimal localBigDecimal = new BigDecimal(d);
      d = localBigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
      String str = (new StringBuilder(String.valueOf(d))).append("%").toString();
      localTextView1.setText((new StringBuilder(String.valueOf(localGetSectionList.totalQuestion))).toString());
      localTextView2.setText((new StringBuilder(String.valueOf(localGetSectionList.completeNum))).toString());
      localTextView3.setText((new StringBuilder(String.valueOf(str))).toString());
    }
    else
    {
      localTextView1.setText((new StringBuilder(String.valueOf(localGetSectionList.totalQuestion))).toString());
      localTextView2.setText((new StringBuilder(String.valueOf(localGetSectionList.completeNum))).toString());
      localTextView3.setText("0");
    }
    return itemView;
  }
}
