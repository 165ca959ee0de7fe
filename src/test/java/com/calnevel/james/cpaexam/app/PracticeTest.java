/*
 * Walks the course home, chapter practice and the error report through Phone, as a logged-in user
 * holding course 1001. The helper section() opens the first section of chapter one. The
 * expectations rest on that section having twelve questions whose first answers are B, then ABC,
 * then the first judge option. The tests check marking, the counters that roll up from section to
 * chapter to course, what a failed question load leaves behind, resuming part-way, and that an
 * empty report is refused while a filled one reaches the service's reports.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.dao.QuestionDao;
import com.calnevel.james.cpaexam.host.Phone;
import com.calnevel.james.cpaexam.model.Question;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Jobs 7, 8 and 12: the course home, chapter practice and reporting an error in a question. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest {
    /**
     * Each call builds a fresh Phone and logs in again, so every test starts from the same section
     * page.
     */
    private static Phone section() {
        return new Phone().logIn("1001").tap("我的考试").tap("会计").tap("章节练习").tap("第一章 总论").tap("第一节 会计概述");
    }

    @Test
    public void theCourseHomeShowsItsTotalsAndLeadsToItsFourParts() {
        Phone phone = new Phone().logIn("1001").tap("我的考试").tap("会计");
        assertEquals("会计", phone.text("title_text"));
        // The course holds 19 questions, and none of them has been done yet.
        assertEquals("19", phone.text("exam_total_question"));
        assertEquals("0", phone.text("exam_complete_num"));
        assertEquals(MyChapterActivity.class, phone.tap("章节练习").top().getClass());
        assertEquals(ExamMainActivity.class, phone.tap("btn_leftTop").top().getClass());
        assertEquals(ExamListActivity.class, phone.tap("历年真题").top().getClass());
        assertEquals(SimulateActivity.class, phone.back().tap("模拟考试").top().getClass());
        // Leaving the mock exam asks for confirmation, which is why there is an extra tap before
        // the wrong book.
        assertEquals(MyErrorActivity.class, phone.back().tap("确定").tap("错题本").top().getClass());
    }

    @Test
    public void practiceChecksAnswersAndCountsThemInTheSectionChapterAndCourse() {
        Phone phone = section();
        // Before practice starts, the section shows 12 questions, none done, and a 0% rate.
        assertTrue(phone.screen().contains("[tv_result_score] 12\n[tv_result_time] 0\n[tv_result_acount] 0%"));
        phone.tap("开始练习").tap("核算与监督").tap("提交");
        assertEquals("正确", phone.text("result"));
        assertEquals("参考答案 : B", phone.text("right_answer"));
        assertEquals(" 会计的基本职能是核算和监督。", phone.text("question_analysis"));
        phone.tap("下一题").tap("会计主体").tap("提交");
        assertEquals("错误", phone.text("result"));
        assertEquals("参考答案 : ABC", phone.text("right_answer"));
        phone.tap("下一题").tap("question_option_icon#1").tap("提交");
        assertEquals("正确", phone.text("result"));
        // Collecting question 4 adds it to the book. Question 2 was answered wrong and must also
        // be there, so the book holds ids 2 and 4 in that order.
        phone.tap("下一题").tap("收藏");
        assertEquals("已添加到错题库中！", phone.toast());
        List<?> book = new QuestionDao(RuntimeEnvironment.getApplication()).queryByChapter("1001", "11", "1", "1");
        assertEquals("2,4", ((Question) book.get(0)).id + "," + ((Question) book.get(1)).id);

        phone.back().tap("确定");
        // Four answers with two right give 50.0% at the section level. The chapter (15 questions)
        // and the course count the same four answers.
        assertTrue(phone.screen().contains("row 0: 第一节 会计概述 12 4 50.0%"));
        phone.tap("btn_leftTop");
        assertTrue(phone.screen().contains("row 0: 第一章 总论 15 4 50.0%"));
        phone.tap("btn_leftTop");
        assertEquals("4", phone.text("exam_complete_num"));
        assertEquals("50.0%", phone.text("exam_total_rate"));
    }

    @Test
    public void eachQuestionTypeIsCheckedByItsLettersAndLocksOnceSubmitted() {
        Phone phone = section().tap("开始练习").tap("预测与决策").tap("提交");
        assertEquals("错误", phone.text("result"));
        phone.tap("核算与监督");
        assertTrue(phone.screen().contains("[question_option_icon] image:weikaizhan_selected\n[question_option_text] 核算与监督"));
        // The multi-choice question is marked wrong with nothing chosen, and marked right once all
        // three of its options are chosen and submitted.
        assertEquals("错误", phone.tap("下一题").tap("提交").text("result"));
        phone.tap("会计分期").tap("会计主体").tap("持续经营").tap("提交");
        assertEquals("正确", phone.text("result"));
        // On the judge question the second icon is the wrong choice, while the first icon was the
        // right one in the test above.
        phone.tap("下一题").tap("question_option_icon#2").tap("提交");
        assertEquals("错误", phone.text("result"));
    }

    @Test
    public void aFailedQuestionReplyOpensNoQuestionsAndIsNotKeptSoTheNextStartAsksAgain() {
        Phone phone = section();
        // With the section list removed, the question request fails and the detail page opens
        // without a title. Putting the list back lets the next start load all twelve questions.
        List<String[]> sections = phone.service.data.remove("section");
        phone.tap("开始练习");
        assertEquals(ExamDetailActivity.class, phone.top().getClass());
        assertNull(phone.text("examTitle"));
        phone.service.data.put("section", sections);
        phone.back().tap("确定").tap("第一节 会计概述").tap("开始练习");
        assertEquals("单选   第1题  共12题", phone.text("examTitle"));
    }

    @Test
    public void practiceGoesOnPastTheFirstPageAndOffersToResume() {
        Phone phone = section().tap("开始练习");
        // Ten taps of next move from question 1 to question 11, which is a judge question.
        for (int i = 0; i < 10; i++) {
            phone.tap("下一题");
        }
        assertEquals("判断   第11题  共12题", phone.text("examTitle"));

        // Answering question 3 and then leaving marks the section unfinished, so the next start
        // asks whether to resume. Answering yes returns to question 3, and answering no starts
        // again at question 1.
        phone.back().tap("确定").tap("第一节 会计概述").tap("开始练习").tap("下一题").tap("下一题").tap("question_option_icon#1").tap("提交");
        phone.back().tap("确定").tap("第一节 会计概述").tap("开始练习");
        assertEquals("您上次在中途退出，是否回到上一次学习的题目？", org.robolectric.Shadows.shadowOf((android.app.AlertDialog) phone.dialog()).getMessage().toString());
        assertEquals("判断   第3题  共12题", phone.tap("是").text("examTitle"));
        phone.back().tap("确定").tap("第一节 会计概述").tap("开始练习");
        assertEquals("单选   第1题  共12题", phone.tap("否").text("examTitle"));
    }

    @Test
    public void anErrorReportIsSentWithItsQuestionAndAnEmptyOneIsRefused() {
        Phone phone = section().tap("开始练习").tap("下一题").tap("报错");
        // The report box must accept multi-line plain text.
        int text = android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE;
        assertEquals(text, ((android.widget.EditText) phone.top().findViewById(R.id.error_content)).getInputType());
        phone.tap("btn_rightTop");
        assertEquals("请填写内容", phone.toast());
        // An empty report sends nothing to the service.
        assertEquals(0, phone.service.reports.size());
        phone.type("error_content", "选项有误").tap("btn_rightTop");
        assertEquals("提交成功，谢谢", phone.toast());
        // A report carries the user name, the question id (2, the second question) and the text
        // typed.
        assertEquals("amy 2 选项有误", String.join(" ", phone.service.reports.get(0)));
        assertEquals(ExamDetailActivity.class, phone.top().getClass());
    }
}
