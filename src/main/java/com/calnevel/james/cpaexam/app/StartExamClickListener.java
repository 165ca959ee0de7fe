/*
 * Starts ExamMainActivity for the current course using the first CourseProgress row that
 * MyCourseDao returns for the course id; the counts and the correct rate are passed as strings.
 */
package com.calnevel.james.cpaexam.app;

import android.content.Intent;
import android.view.View;

import com.calnevel.james.cpaexam.dao.MyCourseDao;
import com.calnevel.james.cpaexam.model.CourseProgress;

import java.math.BigDecimal;
import java.util.List;

final class StartExamClickListener implements View.OnClickListener {
  final MyChapterActivity activity;

  StartExamClickListener(MyChapterActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
	  MyCourseDao myCourseDao = new MyCourseDao(activity.getApplicationContext());
      List<CourseProgress> list = myCourseDao.queryByCourseId(activity.courseId);
      // With no row, no activity is started, but the chapter screen is still finished below.
      if (list.size() > 0)
      {
          // When several rows match, only the first is used.
          CourseProgress courseProgress = list.get(0);
          Intent intent = new Intent(activity, ExamMainActivity.class);
          intent.putExtra("course_id", activity.courseId);
          intent.putExtra("title", activity.title);
          intent.putExtra("total_question", (new StringBuilder()).append(courseProgress.totalQuestion).toString());
          intent.putExtra("wrong_num", (new StringBuilder()).append(courseProgress.wrongNum).toString());
          // The rate stays "0" with nothing completed; otherwise it is right over completed times
          // 100, rounded half-up to two places, so 7 of 9 gives 77.777... → "77.78%".
          String sRate = "0";
          if (courseProgress.completeNum > 0)
          {
            double rate3 = (double)courseProgress.rightNum / courseProgress.completeNum * 100;
            BigDecimal b = new BigDecimal(rate3);
            rate3 = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            sRate = (new StringBuilder(String.valueOf(rate3))).append("%").toString();
          }
          intent.putExtra("rate", (new StringBuilder()).append(sRate).toString());
          intent.putExtra("complete_num", (new StringBuilder()).append(courseProgress.completeNum).toString());
          activity.startActivity(intent);
      }
      activity.finish();
}}
