/*
 * Drives the past-paper and mock-exam screens through Phone, tapping labels and reading view text,
 * dialog messages and the paper list kept in App.dataStore. The answer helper submits either a
 * question's own letters or a single wrong letter, so each test can steer a known score. In the
 * mock test seven of ten questions are answered right, and the expected score is 70 of 100. The
 * last test calls the access classes directly with the service's course and paper lists removed
 * and then restored, showing that a failed load returns null and is not kept.
 */
package com.calnevel.james.cpaexam.app;

import android.app.AlertDialog;

import com.calnevel.james.cpaexam.access.ExamAccess;
import com.calnevel.james.cpaexam.access.SimulateAccess;
import com.calnevel.james.cpaexam.dao.ExamListDao;
import com.calnevel.james.cpaexam.host.Phone;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.QuestionType;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 9 and 10: past papers and the timed mock exam. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    /** Chooses the question's answer, or a wrong one, and submits it. */
    private static void answer(Phone phone, Question q, boolean right) {
        // A wrong answer is one letter that differs from the right answer: "A" becomes "B", and
        // anything else becomes "A". For example, "ABC" becomes "A", which is wrong because it is
        // shorter.
        String letters = right ? q.answer : q.answer.equals("A") ? "B" : "A";
        for (char letter : letters.toCharArray()) {
            // Judge questions are tapped by their Nth answer_icon, with A giving 1 and B giving 2.
            // Other types are tapped by the text of the option at letter - 'A', so "C" taps the
            // third option.
            phone.tap(q.type == QuestionType.JUDGE ? "answer_icon#" + (letter - 'A' + 1) : q.getOptions().get(letter - 'A').text);
        }
        if (q.type == QuestionType.JUDGE) {
            // the chosen option carries the coloured (desactive) art
            String chosen = letters.equals("A") ? "desactive_icon\n[answer_icon] image:active_icon2" : "active_icon\n[answer_icon] image:desactive_icon2";
            assertTrue(phone.screen().contains("[answer_icon] image:" + chosen));
        }
        phone.tap("提交答案");
    }

    /**
     * Reads the message of the dialog that Phone.dialog finds.
     */
    private static String message(Phone phone) {
        return shadowOf((AlertDialog) phone.dialog()).getMessage().toString();
    }

    @Test
    public void aPastPaperOpensItsQuestionsAndAllRightScoresFull() {
        Phone phone = new Phone().logIn("1001").tap("我的考试").tap("会计").tap("历年真题");
        assertTrue(phone.screen().contains("row 0: 2013年《会计》真题 6 2013-10-01\n  row 1: 2012年《会计》真题 6 2013-10-01"));
        assertEquals(2, new ExamListDao(RuntimeEnvironment.getApplication()).queryByCourseId("1001").size());
        phone.tap("2012年《会计》真题");
        assertEquals("单选   第1题  共6题", phone.text("topic_index"));
        List<?> paper = (List<?>) App.dataStore.get("simulate_question");
        // Submitting before any option is chosen is marked wrong.
        assertEquals("错误", phone.tap("提交答案").text("tv_answer_result"));
        for (Object q : paper) {
            answer(phone, (Question) q, true);
            assertEquals("正确", phone.text("tv_answer_result"));
            phone.tap("下一题");
        }
        // Six right answers out of six give the full 100.
        phone.tap("交卷").tap("确定");
        assertEquals("共100分，您本次得分：100", message(phone));
    }

    @Test
    public void theMockExamIsTimedGradedFromTheAnswersAndItsLastPaperReopens() {
        Phone phone = new Phone().logIn("1001").tap("我的考试").tap("会计").tap("模拟考试");
        // The timer starts from zero, and only a few seconds may have passed since the page
        // opened.
        assertTrue(phone.text("timer").matches("00:00:0\\d"));
        List<?> paper = (List<?>) App.dataStore.get("simulate_question");
        assertEquals(10, paper.size());
        // Questions 0 to 6 are answered right, question 7 wrong, and questions 8 and 9 not at all.
        // Seven right out of ten, with 100 spread over ten questions, gives the 70 asserted below.
        for (int i = 0; i < 8; i++) {
            answer(phone, (Question) paper.get(i), i < 7);
            phone.tap("下一题");
        }
        String grid = phone.tap("btn_rightTop").screen();
        // In the answer grid, row 7 (question 8, answered) has the checked background and row 8
        // (unanswered) has the plain one.
        assertTrue(grid.contains("row 7: 8 (exam_choice_item_checked_bg)\n  row 8: 9 (choice_bg)"));
        assertEquals("第3题", phone.tap("3").text("topic_index").replaceAll(".* (第3题) .*", "$1"));
        phone.tap("交卷");
        // The first tap on hand-in shows a confirm dialog with an empty message, and the score
        // appears only after confirming.
        assertEquals("", message(phone));
        phone.tap("确定");
        assertEquals("共100分，您本次得分：70", message(phone));

        // After leaving and reopening the mock exam, the app asks whether to regenerate the paper
        // or reopen the last one. Reopening must give the same first question id.
        phone.tap("确定").back().tap("确定").tap("模拟考试");
        assertTrue(phone.screen().contains("-- dialog: 从题库中重新生成试卷吗？ [重新生成试卷] [进入上次试卷]"));
        phone.tap("进入上次试卷");
        assertEquals(SimulateActivity.class, phone.top().getClass());
        assertEquals(((Question) paper.get(0)).id, ((Question) ((List<?>) App.dataStore.get("simulate_question")).get(0)).id);
    }

    @Test
    public void aFailedPaperReplyIsNotKeptSoTheNextLoadAsksAgain() {
        Phone phone = new Phone();
        // With both lists taken away, the service fails the two loads below.
        List<String[]> courses = phone.service.data.remove("course"), papers = phone.service.data.remove("paper");
        SimulateAccess mock = new SimulateAccess(RuntimeEnvironment.getApplication());
        ExamAccess past = new ExamAccess(RuntimeEnvironment.getApplication());
        assertNull(mock.loadQuestions("1001", 0));
        assertNull(past.loadExams("1001", "501", 0));
        phone.service.data.put("course", courses);
        phone.service.data.put("paper", papers);
        // Once the lists are back, the same access objects load again, which shows that the null
        // reply was not stored.
        assertEquals(10, mock.loadQuestions("1001", 0).size());
        assertEquals(6, past.loadExams("1001", "501", 0).size());
    }
}
