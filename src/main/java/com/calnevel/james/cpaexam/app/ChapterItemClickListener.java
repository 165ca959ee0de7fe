package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.calnevel.james.cpaexam.model.ChapterInfo;

final class ChapterItemClickListener implements AdapterView.OnItemClickListener {
  final MyChapterActivity activity;

  ChapterItemClickListener(MyChapterActivity paramMyChapterActivity) {
    this.activity = paramMyChapterActivity;
  }

  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong) {
    ChapterInfo localGetChapterList = (ChapterInfo)this.activity.chapters.get(paramInt - 1);
    Intent tent = new Intent(this.activity, MyChapterSecondActivity.class);
    tent.putExtra("title", localGetChapterList.title);
    tent.putExtra("chapter_id", localGetChapterList.chapterId);
    tent.putExtra("course_id", this.activity.courseId);
    tent.putExtra("course_name", this.activity.title);
    
	Log.e("tag",
			"" + this.activity.title + "--course_id:" + this.activity.courseId
					+ "" + localGetChapterList.chapterId + "---------");
    this.activity.startActivity(tent);
    this.activity.finish();
  }
}
