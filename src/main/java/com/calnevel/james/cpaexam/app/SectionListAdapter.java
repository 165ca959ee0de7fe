/*
 * Supplies rows for the section list from MyChapterSecondActivity.chapters, whose entries are
 * SectionInfo. Each row shows the title, total questions, completed count and correct rate, using
 * the same layout and formatting as ChapterListAdapter. The list is read on each call, so the
 * adapter holds no copy.
 */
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

  SectionListAdapter(MyChapterSecondActivity activity)
  {
    this.activity = activity;
  }

  public final int getCount()
  {
    return this.activity.chapters.size();
  }

  public final Object getItem(int position)
  {
    // Returns the position, not the SectionInfo; SectionItemClickListener reads the list itself.
    return Integer.valueOf(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    SectionInfo section = (SectionInfo)this.activity.chapters.get(position);
    View itemView = convertView;
    // Only a missing row view is inflated; a recycled one is refilled in place.
    if (convertView == null)
      itemView = LayoutInflater.from(this.activity.getApplicationContext()).inflate(R.layout.my_lv_item, null);
    TextView nameView = (TextView)itemView.findViewById(R.id.tv_name);
    nameView.setText(section.title);
    TextView totalView = (TextView)itemView.findViewById(R.id.all_tv);
    TextView finishView = (TextView)itemView.findViewById(R.id.finish_tv);
    TextView rateView = (TextView)itemView.findViewById(R.id.correct_rate_tv);
    if (section.completeNum > 0)
    {
      // This is right over completed as a percentage, rounded half-up to two decimals: 5 right of
      // 8 gives 62.5 → "62.5%", and 1 of 3 gives 33.333... → "33.33%".
      double d = (double)section.rightNum / section.completeNum * 100;
      BigDecimal bigDecimal = new BigDecimal(d);
      d = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
      String rateText = (new StringBuilder(String.valueOf(d))).append("%").toString();
      totalView.setText((new StringBuilder(String.valueOf(section.totalQuestion))).toString());
      finishView.setText((new StringBuilder(String.valueOf(section.completeNum))).toString());
      rateView.setText((new StringBuilder(String.valueOf(rateText))).toString());
    }
    else
    {
      totalView.setText((new StringBuilder(String.valueOf(section.totalQuestion))).toString());
      finishView.setText((new StringBuilder(String.valueOf(section.completeNum))).toString());
      // With no completed questions the division is skipped, and the rate shows "0" with no
      // percent sign.
      rateView.setText("0");
    }
    return itemView;
  }
}
