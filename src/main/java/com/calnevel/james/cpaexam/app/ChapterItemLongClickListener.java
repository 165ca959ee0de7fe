package com.calnevel.james.cpaexam.app;

import android.view.View;
import android.widget.AdapterView;

final class ChapterItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final MyChapterActivity activity;

  ChapterItemLongClickListener(MyChapterActivity paramMyChapterActivity) {
    this.activity = paramMyChapterActivity;
  }

  @Override
  public final boolean onItemLongClick(AdapterView paramAdapterView, View paramView, final int paramInt, long paramLong) {
    return false;
  }
}
