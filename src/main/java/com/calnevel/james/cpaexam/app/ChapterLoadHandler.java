/*
 * Handles the chapters-loaded message on the handler's thread. It hides progress, then acts on the
 * Result kept in App.dataStore under "result": code 0 with a non-empty list binds a new
 * ChapterListAdapter, and the listed error codes or an empty list show a toast.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

// 考试大纲（一级)数据载入后的事件处理
final class ChapterLoadHandler extends Handler
{
  final MyChapterActivity activity;

  ChapterLoadHandler(MyChapterActivity activity)
  {
    this.activity = activity;
  }

  public final void handleMessage(Message msg)
  {
    switch (msg.what)
    {
    default:
      return;
    // Only what 1 falls through to the code below; any other message is ignored.
    case 1:
    }
    this.activity.hideProgress();
    Result result = (Result)App.dataStore.get("result");
    if (result == null)
    {
    	activity.showToast("");
      return;
    }
    switch (result.code)
    {
      // Codes not listed here leave the screen with progress hidden and no message.
      default:
        return;
      case 0:
    	  // The list is stored before the empty check, so even a null or empty load replaces the
    	  // previous chapters.
    	  this.activity.chapters = ((List)msg.obj);
        if ((this.activity.chapters == null) || (this.activity.chapters.size() <= 0))
        {
          if (this.activity.isNetworkAvailable()) 
        	  activity.showToast("");
          else
        	  this.activity.showToast("");
        }
        else
        {
        	ChapterListAdapter chapterListAdapter = new ChapterListAdapter(this.activity);
        	this.activity.listView.setAdapterWithTime(chapterListAdapter);
        }
      break;
      case 3:
          this.activity.showToast("");
        return;
      case 4:
          this.activity.showToast("");
        return;
      case 1000:
          this.activity.showToast("");
        return;
      case 5001:
          this.activity.showToast("");
        return;
    }
  }
}
