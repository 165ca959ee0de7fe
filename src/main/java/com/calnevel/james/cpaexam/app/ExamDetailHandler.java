/*
 * Handles the reply to a request started from ExamDetailActivity: it hides the progress indicator
 * and reads the status from the shared "result" entry. On code 0 it restarts the detail screen by
 * launching a new ExamDetailActivity with the same title, question, chapter, course, part and
 * section extras, then finishing the current one; any other code shows a toast.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.calnevel.james.cpaexam.model.Result;

final class ExamDetailHandler extends Handler
{
	final ExamDetailActivity activity;
	
	ExamDetailHandler(ExamDetailActivity activity)
	{
		super();
		this.activity = activity;
	}

	/**
	 * Every message is handled the same way; message.what and obj are not read.
	 */
	public final void handleMessage(Message message)
	{	
		activity.hideProgress();
		
		Result result = (Result)App.dataStore.get("result");
		if(result == null)
		{
			activity.showToast("");
		}
		else
		{
			switch(result.code)
			{
				 case 0:
				  Intent intent = new Intent(activity, ExamDetailActivity.class);
				  intent.putExtra("title", activity.title);
				  intent.putExtra("id", activity.questionId);
				  intent.putExtra("chapter_id",activity.chapterId);
				  intent.putExtra("course_id", activity.courseId);
				  intent.putExtra("course_name", activity.courseName);
				  intent.putExtra("chapter_first_real_id", activity.chapterFirstRealId);
				  intent.putExtra("chapter_second_name", activity.chapterSecondName);
				  intent.putExtra("part",activity.part);
				  intent.putExtra("section", activity.section);
				  // The new screen starts at cur_item 0 rather than the current item logged below.
				  intent.putExtra("cur_item", 0);
				  
				  activity.startActivity(intent);
				  Log.e("tag", "-请求成功----chapter_first_real_id:"+activity.chapterFirstRealId+"---------cur_item:"+ (activity.currentItem) +"--------------");
				  activity.finish();
				  break;
				default:
					activity.showToast("");
					break;
			}
		}
	}
}
