package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.calnevel.james.cpaexam.dao.PracticeDao;
import com.calnevel.james.cpaexam.model.ChapterRecord;

import java.util.ArrayList;
import java.util.List;

final class ChapterDetailHandler extends Handler
{
    final ChapterDetailActivity activity;

    ChapterDetailHandler(ChapterDetailActivity chapterdetailactivity)
    {
        activity = chapterdetailactivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        switch(message.what)
        {
        default:
            return;

        case 2: // '\002'
            activity.hideProgress();
            return;

        case 1: // '\001'
            activity.hideProgress();
            PracticeDao practicedao = new PracticeDao(ChapterDetailActivity.activityContext);
            List arraylist = new ArrayList();
            arraylist = practicedao.queryUnfinished(activity.courseId, activity.part, activity.chapterId, activity.section);
            ChapterRecord chapterrecord1 = new ChapterRecord();
            if(arraylist.size() > 0)
            {
                ChapterRecord chapterrecord = (ChapterRecord)arraylist.get(0);
                activity.currentItem = chapterrecord.currentItem;
            } else
            {
                activity.currentItem = "0";
            }
            if(!activity.currentItem.equals("0"))
            {
                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
                android.app.AlertDialog.Builder builder1 = builder.setMessage("\u60A8\u4E0A\u6B21\u5728\u4E2D\u9014\u9000\u51FA\uFF0C\u662F\u5426\u56DE\u5230\u4E0A\u4E00\u6B21\u5B66\u4E60\u7684\u9898\u76EE\uFF1F");
                builder1.setCancelable(false).setPositiveButton("是", new ResumeNoClickListener(this)).setNegativeButton("否", new ResumeYesClickListener(this));
                builder.create().show();
                return;
            }
            Intent intent2 = new Intent(activity, ExamDetailActivity.class);
            intent2.putExtra("title", activity.title);
            intent2.putExtra("chapter_second_name", activity.chapterSecondName);
            intent2.putExtra("chapter_id", activity.chapterId);
            intent2.putExtra("chapter_first_real_id", activity.chapterFirstRealId);
            intent2.putExtra("course_id", activity.courseId);
            intent2.putExtra("part", activity.part);
            intent2.putExtra("section", activity.section);
            intent2.putExtra("id", activity.itemId);
            intent2.putExtra("course_name", activity.courseName);
            intent2.putExtra("cur_item", 0);
            activity.startActivity(intent2);
            activity.finish();
            return;

        case 3: // '\003'
            break;
        }
        activity.hideProgress();
        activity.showToast("");
    }
}
