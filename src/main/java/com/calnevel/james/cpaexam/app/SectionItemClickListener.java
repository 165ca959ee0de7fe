/*
 * Opens ChapterDetailActivity for a tapped section. The section's ids and names are first copied
 * into the activity's fields, then the intent is built from those fields plus the section's counts
 * and a formatted correct rate, and the section screen is finished.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.SectionInfo;

import java.math.BigDecimal;

final class SectionItemClickListener implements AdapterView.OnItemClickListener
{
  final MyChapterSecondActivity activity;

  SectionItemClickListener(MyChapterSecondActivity activity)
  {
    this.activity = activity;
  }

  public final void onItemClick(AdapterView parent, View view, int position, long id)
  {
    // Position 1 reads chapters.get(0), and here the list holds SectionInfo entries.
    SectionInfo section = (SectionInfo)this.activity.chapters.get(position - 1);
    // These writes change the activity's state before it finishes, and the extras below read them
    // back.
    this.activity.chapterId = section.chapterId;
	
    this.activity.partName = section.part;
    this.activity.chapterFirstId = section.id;
	
    this.activity.sectionName = section.section;
    this.activity.title = section.title;
    // Defaults to "0%", while SectionListAdapter shows "0" for the same unstarted section.
    String rate = "0%";
    
    if (section.completeNum > 0)
    {
    	
      // Rounded half-up to two places, so 3 right of 4 gives 75.0 → "75.0%".
      double rate3 = (double)section.rightNum / section.completeNum * 100;
      BigDecimal b = new BigDecimal(rate3);
      rate3 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
      rate = (new StringBuilder(String.valueOf(rate3))).append("%").toString();
    }
    Intent intent = new Intent(this.activity, ChapterDetailActivity.class);
    intent.putExtra("course_id", this.activity.courseId);
    intent.putExtra("chapter_id", this.activity.chapterId);
	intent.putExtra("section",this.activity.sectionName);
    intent.putExtra("id", this.activity.chapterFirstId);
    intent.putExtra("part", this.activity.partName);
	
    intent.putExtra("title", this.activity.title);
    intent.putExtra("chapter_second_name", this.activity.titleAlt);
    intent.putExtra("course_name", this.activity.courseName);
    intent.putExtra("chapter_first_real_id", this.activity.chapterIdRaw);
	intent.putExtra("total_question", section.totalQuestion);
    // complete_num is sent as a string, while total_question keeps the field's own type.
    intent.putExtra("complete_num", (new StringBuilder()).append(section.completeNum).toString());
    intent.putExtra("rate", rate);
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
