/*
 * Receives the results of the second error screen's background work on the handler's thread.
 * Message 1, from ErrorSecondLoader, fills the section list. Message 2, from ErrorRecordsReadTask,
 * opens ErrorDetailActivity using the selection fields that ErrorSecondItemClickListener copied
 * onto the activity. Both cases first read the Result shared through App.dataStore under "result".
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.dao.PracticeDao;
import com.calnevel.james.cpaexam.model.ChapterRecord;
import com.calnevel.james.cpaexam.model.Result;

import java.util.ArrayList;
import java.util.List;

final class ErrorSecondHandler extends Handler {

	final MyErrorSecondActivity activity;

	ErrorSecondHandler(final MyErrorSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		// Both cases hide the progress view before anything else, so it is cleared on every
		// outcome, errors included.
		switch(msg.what) {
			case 1:
				activity.hideProgress();
				// The loader stores this Result just before posting; a null here means nothing was
				// stored, and only a toast is shown.
				final Result result=(Result)App.dataStore.get("result");
				if(result==null) {
					activity.showToast("");
					return;
				}

				// Only code 0 touches the list; codes 3, 4, 1000 and 5001 show a toast, and any
				// other code does nothing.
				switch(result.code) {

					case 0:
						// The message list replaces errorList before the adapter is built, because
						// the adapter reads errorList on every call.
						activity.errorList=(List)msg.obj;
						if(activity.errorList!=null&&activity.errorList.size()>0) {
							final ErrorSecondAdapter adapter=new ErrorSecondAdapter(activity);
							activity.listView.setAdapter(adapter);
						} else if(activity.isNetworkAvailable()) {
							activity.showToast("");
						} else {
							activity.showToast("");
						}
						break;
					case 3:
						activity.showToast("");
						break;
					case 4:
						activity.showToast("");
						break;
					case 1000:
						activity.showToast("");
						break;
					case 5001:
						activity.showToast("");
						break;
				}
				break;
			case 2:
				activity.hideProgress();
				final Result result2=(Result)App.dataStore.get("result");
				if(result2==null) {
					activity.showToast("");
					return;
				}

				switch(result2.code) {

					case 0:
						final PracticeDao dao=new PracticeDao(activity.context);
						final List<ChapterRecord> practiceRecord=new ArrayList();
						// Reads the unfinished practice records for the selected course, part,
						// chapter and section; only the first one is used.
						final List<ChapterRecord> practiceRecord2=dao.queryUnfinished(activity.courseId,
								activity.extraA,
								activity.chapterId,
								activity.extraB);

						ChapterRecord progress=new ChapterRecord();
						// With a saved record, extraC takes its currentItem; with none it falls
						// back to "0".
						if(practiceRecord2.size()>0) {
							progress=practiceRecord2.get(0);

							activity.extraC=progress.currentItem;

						} else {
							activity.extraC="0";
						}
						// The extras come from fields set by ErrorSecondItemClickListener before
						// it started the read task, so that click must run before this case.
						final Intent intent=new Intent(activity,ErrorDetailActivity.class);
						intent.putExtra("title",activity.title);
						intent.putExtra("chapter_second_name",activity.titleAlt);
						intent.putExtra("chapter_id",activity.chapterId);
						intent.putExtra("chapter_first_real_id",activity.chapterIdAlt);
						intent.putExtra("course_id",activity.courseId);
						intent.putExtra("part",activity.extraA);
						intent.putExtra("section",activity.extraB);
						intent.putExtra("id",activity.extraD);
						intent.putExtra("course_name",activity.courseName);
						intent.putExtra("cur_item",0);
						// pageIndex holds the tapped section's wrongNum, copied there by the
						// item-click listener.
						intent.putExtra("wrong_num",activity.pageIndex);

						activity.startActivity(intent);
						// Finishing here means backing out of the detail screen skips this list.
						activity.finish();
						break;
					default:
						activity.showToast("");
						break;
				}
				break;
		}
	}
}
