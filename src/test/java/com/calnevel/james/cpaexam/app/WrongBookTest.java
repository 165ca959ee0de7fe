/*
 * Checks the wrong-question book after book() has answered the first three questions of section
 * 1.1, two of them wrong. The book lists counts by chapter and by section, shows each wrong
 * question with its answer, removes one, and lets the user redo them with marking. The last test
 * clears App.dataStore before each step, to show that the lists and questions appear without data
 * stored from an earlier reply.
 */
package com.calnevel.james.cpaexam.app;

import com.calnevel.james.cpaexam.host.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 11: the wrong-question book, its review and its redo. */
@RunWith(RobolectricTestRunner.class)
public class WrongBookTest {
    /** Answers the first three questions of section 1.1: two wrong, one right; then opens the book. */
    private static Phone book() {
        Phone phone = new Phone().logIn("1001").tap("我的考试").tap("会计").tap("章节练习").tap("第一章 总论")
                .tap("第一节 会计概述").tap("开始练习");
        // The first two answers are wrong: a wrong single choice, then one option of a
        // multi-choice question. The judge question is answered right.
        phone.tap("预测与决策").tap("提交").tap("下一题").tap("会计主体").tap("提交").tap("下一题");
        phone.tap("question_option_icon#1").tap("提交");
        // Back asks for confirmation before leaving practice, and right_button then opens the
        // book.
        return phone.back().tap("确定").tap("right_button");
    }

    @Test
    public void theBookListsWrongAnswersByChapterAndSectionAndRemovingOneLowersTheCounts() {
        Phone phone = book();
        // Chapter two has no wrong answers but is still listed, with 0.
        assertTrue(phone.screen().contains("row 0: 第一章 总论 2\n  row 1: 第二章 存货 0"));
        assertTrue(phone.tap("第一章 总论").screen().contains("row 0: 第一节 会计概述 2\n  row 1: 第二节 会计要素 0"));
        phone.tap("第一节 会计概述");
        assertEquals("单选   第1题  共2题", phone.text("examTitle"));
        assertEquals("参考答案: B", phone.text("right_answer"));
        // Swiping moves from the wrong single-choice question to the wrong multi-choice one.
        phone.swipe("topic_container_error", true);
        assertEquals("多选   第2题  共2题", phone.text("examTitle"));
        assertEquals("参考答案: ABC", phone.text("right_answer"));
        assertEquals("移除成功！", phone.tap("移除错题").toast());

        phone.back().tap("确定").tap("right_button");
        // After one question is removed, both the chapter and the section count 1, and the section
        // holds a single question.
        assertTrue(phone.screen().contains("row 0: 第一章 总论 1"));
        assertTrue(phone.tap("第一章 总论").screen().contains("row 0: 第一节 会计概述 1"));
        assertEquals("单选   第1题  共1题", phone.tap("第一节 会计概述").text("examTitle"));
    }

    @Test
    public void redoGoesThroughTheWrongQuestionsAndChecksEachAnswer() {
        Phone phone = book().tap("第一章 总论").tap("第一节 会计概述").tap("重做");
        assertEquals("单选   第1题  共2题", phone.text("topic_index"));
        assertEquals("多选   第2题  共2题", phone.tap("nextButton").text("topic_index"));
        // Choosing two of the multi-choice options and submitting is marked wrong.
        phone.tap("会计主体").tap("持续经营").tap("topic_answer_view");
        assertEquals("错误", phone.text("tv_answer_result"));
        assertEquals("单选   第1题  共2题", phone.tap("prevButton").text("topic_index"));
        // Going back to question 1, choosing its right option and submitting is marked right.
        phone.tap("topic_answer_view").tap("核算与监督").tap("topic_answer_view");
        assertEquals("正确", phone.text("tv_answer_result"));
        assertEquals(MyErrorSecondActivity.class, phone.back().tap("确定").top().getClass());
    }

    @Test
    public void theSectionsAndTheirQuestionsShowWithoutAnEarlierAnswerFromTheService() {
        Phone phone = book();
        // Clearing the store here, and again before the section opens, makes each page load its
        // own data.
        App.dataStore.clear();
        assertTrue(phone.tap("第一章 总论").screen().contains("row 0: 第一节 会计概述 2"));
        App.dataStore.clear();
        assertEquals("单选   第1题  共2题", phone.tap("第一节 会计概述").text("examTitle"));
    }
}
