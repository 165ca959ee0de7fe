package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

import com.calnevel.james.cpaexam.dao.MyCourseDao;
import com.calnevel.james.cpaexam.model.CourseProgress;

import java.math.BigDecimal;
import java.util.List;

final class StartExamClickListener implements View.OnClickListener {
  final MyChapterActivity activity;

  StartExamClickListener(MyChapterActivity paramMyChapterActivity) {
    this.activity = paramMyChapterActivity;
  }

  @Override
  public final void onClick(View paramView) {
	  MyCourseDao myCourseDao = new MyCourseDao(activity.getApplicationContext());
      List<CourseProgress> list = myCourseDao.queryByCourseId(activity.courseId);
      if (list.size() > 0)
      {
          CourseProgress courseProgress = list.get(0);
          Intent tent = new Intent(activity, ExamMainActivity.class);
          tent.putExtra("course_id", activity.courseId);
          tent.putExtra("title", activity.title);
          tent.putExtra("total_question", (new StringBuilder()).append(courseProgress.totalQuestion).toString());
          tent.putExtra("wrong_num", (new StringBuilder()).append(courseProgress.wrongNum).toString());
          String sRate = "0";
          if (courseProgress.completeNum > 0)
          {
            double rate3 = (double)courseProgress.rightNum / courseProgress.completeNum * 100;
            BigDecimal b = new BigDecimal(rate3);
            rate3 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            sRate = (new StringBuilder(String.valueOf(rate3))).append("%").toString();
          }
          tent.putExtra("rate", (new StringBuilder()).append(sRate).toString());
          tent.putExtra("complete_num", (new StringBuilder()).append(courseProgress.completeNum).toString());
          activity.startActivity(tent);
      }
      activity.finish();
}}
