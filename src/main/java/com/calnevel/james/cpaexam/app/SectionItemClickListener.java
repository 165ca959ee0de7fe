package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.SectionInfo;

import java.math.BigDecimal;

final class SectionItemClickListener implements AdapterView.OnItemClickListener
{
  final MyChapterSecondActivity activity;

  SectionItemClickListener(MyChapterSecondActivity paramMyChapterSecondActivity)
  {
    this.activity = paramMyChapterSecondActivity;
  }

  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    SectionInfo localGetSectionList = (SectionInfo)this.activity.chapters.get(paramInt - 1);
    this.activity.chapterId = localGetSectionList.chapterId;
	
    this.activity.partName = localGetSectionList.part;
    this.activity.chapterFirstId = localGetSectionList.id;
	
    this.activity.sectionName = localGetSectionList.section;
    this.activity.title = localGetSectionList.title;
    String rate = "0%";
    
    if (localGetSectionList.completeNum > 0)
    {
    	
      double rate3 = (double)localGetSectionList.rightNum / localGetSectionList.completeNum * 100;
      BigDecimal b = new BigDecimal(rate3);
      rate3 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
      rate = (new StringBuilder(String.valueOf(rate3))).append("%").toString();
    }
    Intent tent = new Intent(this.activity, ChapterDetailActivity.class);
    tent.putExtra("course_id", this.activity.courseId);
    tent.putExtra("chapter_id", this.activity.chapterId);
	tent.putExtra("section",this.activity.sectionName);
    tent.putExtra("id", this.activity.chapterFirstId);
    tent.putExtra("part", this.activity.partName);
	
    tent.putExtra("title", this.activity.title);
    tent.putExtra("chapter_second_name", this.activity.titleAlt);
    tent.putExtra("course_name", this.activity.courseName);
    tent.putExtra("chapter_first_real_id", this.activity.chapterIdRaw);
	tent.putExtra("total_question", localGetSectionList.totalQuestion);
    tent.putExtra("complete_num", (new StringBuilder()).append(localGetSectionList.completeNum).toString());
    tent.putExtra("rate", rate);
    this.activity.startActivity(tent);
    this.activity.finish();
  }
}
