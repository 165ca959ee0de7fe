/*
 * Gives long presses on the chapter list no action.
 */
package com.calnevel.james.cpaexam.app;

import android.view.View;
import android.widget.AdapterView;

final class ChapterItemLongClickListener implements AdapterView.OnItemLongClickListener {
  final MyChapterActivity activity;

  ChapterItemLongClickListener(MyChapterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final boolean onItemLongClick(AdapterView parent, View view, final int position, long id) {
    // Returning false tells the list that the long press was not consumed.
    return false;
  }
}
