/*
 * Handles LoadChapterTask's replies for ChapterDetailActivity on the handler's thread. For reply 1
 * it checks the practice store for an unfinished record of the same course, part, chapter and
 * section. A saved item other than "0" raises a resume dialog; otherwise ExamDetailActivity opens
 * at the start and the chapter screen finishes. Reply 2 only hides progress, reply 3 also shows a
 * toast, and other codes are ignored.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.dao.PracticeDao;
import com.calnevel.james.cpaexam.model.ChapterRecord;

import java.util.List;

final class ChapterDetailHandler extends Handler
{
    final ChapterDetailActivity activity;

    ChapterDetailHandler(ChapterDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            return;

        case 2:
            activity.hideProgress();
            return;

        case 1:
            activity.hideProgress();
            PracticeDao practiceDao = new PracticeDao(ChapterDetailActivity.activityContext);
            // Only the first unfinished record is used; an empty result counts as no saved
            // position and stores "0".
            List records = practiceDao.queryUnfinished(activity.courseId, activity.part, activity.chapterId, activity.section);
            if(records.size() > 0)
            {
                ChapterRecord chapterRecord = (ChapterRecord)records.get(0);
                activity.currentItem = chapterRecord.currentItem;
            } else
            {
                activity.currentItem = "0";
            }
            // "0" is the no-progress marker, so a record saved at item "0" also skips the dialog
            // and starts fresh.
            if(!activity.currentItem.equals("0"))
            {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                builder.setMessage("\u60A8\u4E0A\u6B21\u5728\u4E2D\u9014\u9000\u51FA\uFF0C\u662F\u5426\u56DE\u5230\u4E0A\u4E00\u6B21\u5B66\u4E60\u7684\u9898\u76EE\uFF1F");
                // The dialog cannot be dismissed without a choice. The positive button resumes at
                // the saved item through ResumeNoClickListener, and the negative one restarts
                // through ResumeYesClickListener.
                builder.setCancelable(false).setPositiveButton("是", new ResumeNoClickListener(this)).setNegativeButton("否", new ResumeYesClickListener(this));
                builder.create().show();
                return;
            }
            Intent intent = new Intent(activity, ExamDetailActivity.class);
            intent.putExtra("title", activity.title);
            intent.putExtra("chapter_second_name", activity.chapterSecondName);
            intent.putExtra("chapter_id", activity.chapterId);
            intent.putExtra("chapter_first_real_id", activity.chapterFirstRealId);
            intent.putExtra("course_id", activity.courseId);
            intent.putExtra("part", activity.part);
            intent.putExtra("section", activity.section);
            intent.putExtra("id", activity.itemId);
            intent.putExtra("course_name", activity.courseName);
            intent.putExtra("cur_item", 0);
            activity.startActivity(intent);
            activity.finish();
            return;

        // Reply 3, sent for a non-zero load mode, breaks out of the switch to the shared tail,
        // which hides progress and shows a toast.
        case 3:
            break;
        }
        activity.hideProgress();
        activity.showToast("");
    }
}
