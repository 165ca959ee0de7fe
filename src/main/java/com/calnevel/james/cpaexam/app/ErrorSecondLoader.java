/*
 * Loads the stored sections under the activity's chapterId, records a fresh Result under "result",
 * and posts the sections to the activity's handler as what=1.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Message;

import com.calnevel.james.cpaexam.dao.DoneCountStore;
import com.calnevel.james.cpaexam.model.SectionInfo;
import com.calnevel.james.cpaexam.model.Result;

import java.util.List;

final class ErrorSecondLoader implements Runnable {

	final MyErrorSecondActivity activity;

	ErrorSecondLoader(final MyErrorSecondActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		final DoneCountStore store=new DoneCountStore(activity.getApplicationContext());
		final List<SectionInfo> doneCountSections=store.findByParentId(activity.chapterId);
		// Put before sending so ErrorSecondHandler's case 1 finds a non-null result.
		App.dataStore.put("result", new Result());
		final Message message=activity.handler.obtainMessage();
		// Matches the handler's list-filling case.
		message.what=1;
		message.obj=doneCountSections;
		activity.handler.sendMessage(message);
	}

}
