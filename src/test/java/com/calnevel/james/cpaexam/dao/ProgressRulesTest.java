/*
 * Calls the data classes directly to pin down the rules that practice rests on. The helper
 * answer() builds a ChapterRecord for course 1001, chapter 11, with the given section, question,
 * right flag and current item. The return values of savePractice show a first answer being
 * counted, a repeat being ignored, and a wrong answer turning right only once. The other tests
 * check the unfinished query, the DoneCountStore counters, and that the question book keeps each
 * question once and maps its type name to a QuestionType.
 */
package com.calnevel.james.cpaexam.dao;

import android.content.Context;

import com.calnevel.james.cpaexam.model.ChapterRecord;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.SectionInfo;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The rules practice rests on: each answer counted once, a wrong one turning right, resuming. */
@RunWith(RobolectricTestRunner.class)
public class ProgressRulesTest {
    /**
     * The DAOs below open their storage through this context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static ChapterRecord answer(String section, String question, String right, String item) {
        ChapterRecord r = new ChapterRecord();
        r.courseId = "1001";
        r.part = "1";
        r.chapterId = "11";
        r.section = section;
        r.questionId = question;
        r.right = right;
        r.process = "1";
        r.currentItem = item;
        return r;
    }

    @Test
    public void anAnswerIsRecordedOnceAndOnlyAWrongOneCanTurnRight() {
        PracticeDao dao = new PracticeDao(context);
        // The return values, as asserted: 2 for a new answer, 1 when a saved wrong answer turns
        // right, and 0 when nothing changes, whether the repeat is right or wrong.
        assertEquals(2, dao.savePractice(answer("1", "1", "1", "0")));
        assertEquals(0, dao.savePractice(answer("1", "1", "0", "0")));
        assertEquals(0, dao.savePractice(answer("1", "1", "1", "0")));
        assertEquals(2, dao.savePractice(answer("1", "2", "0", "1")));
        assertEquals(1, dao.savePractice(answer("1", "2", "1", "1")));
        assertEquals(0, dao.savePractice(answer("1", "2", "1", "1")));
    }

    @Test
    public void practiceResumesAtTheLatestAnswerOfItsSection() {
        PracticeDao dao = new PracticeDao(context);
        dao.savePractice(answer("1", "1", "1", "0"));
        dao.savePractice(answer("1", "3", "0", "2"));
        dao.savePractice(answer("2", "13", "1", "0"));
        // Question 3 was saved after question 1 in section 1, so only its current item 2 comes
        // back, and the record from section 2 is left out.
        List<?> unfinished = dao.queryUnfinished("1001", "1", "11", "1");
        assertEquals(1, unfinished.size());
        assertEquals("2", ((ChapterRecord) unfinished.get(0)).currentItem);
    }

    @Test
    public void theCountersFollowEachAnswerAndNeverCountAWrongOneBelowNothing() {
        DoneCountStore store = new DoneCountStore(context);
        SectionInfo s = new SectionInfo();
        s.id = "111";
        s.courseId = "1001";
        s.chapterId = "11";
        s.parentId = "11";
        store.insertIfAbsent(s);
        // These five updates of (done, right) are (1,1), (1,0), (0,0), (0,0), (1,1), and they must
        // leave complete 3, right 2 and wrong 1.
        store.updateProgress("111", 1, 1);
        store.updateProgress("111", 1, 0);
        store.updateProgress("111", 0, 0);
        store.updateProgress("111", 0, 0);
        store.updateProgress("111", 1, 1);
        SectionInfo counted = (SectionInfo) store.findByParentId("11").get(0);
        assertEquals("3 2 1", counted.completeNum + " " + counted.rightNum + " " + counted.wrongNum);
        // a course that has no saved row has nothing to turn right
        new MyCourseDao(context).recordResult("1001", 1, 1);
    }

    private static Question question(String id, String typeName) {
        Question q = new Question();
        // The ids, course, chapter, part and section match the arguments given to queryByChapter
        // below, so each saved question is found by that query.
        q.id = q.questionId = id;
        q.courseId = "1001";
        q.chapterId = "11";
        q.part = "1";
        q.section = "1";
        q.typeName = typeName;
        q.isFav = "0";
        return q;
    }

    @Test
    public void aQuestionEntersTheBookOnceAndLeavesItWhenRemoved() {
        QuestionDao book = new QuestionDao(context);
        Question q = question("2", "[多选]");
        // saveQuestion returns true only for the first save of an id. The second save is refused,
        // and the book keeps one copy.
        assertEquals(true, book.saveQuestion(q));
        assertEquals(false, book.saveQuestion(q));
        assertEquals(1, book.queryByChapter("1001", "11", "1", "1").size());
        book.deleteByQuestionId("2");
        assertEquals(0, book.queryByChapter("1001", "11", "1", "1").size());
    }

    @Test
    public void theBookGivesBackEachQuestionUnderItsOwnKind() {
        QuestionDao book = new QuestionDao(context);
        book.saveQuestion(question("5", "[主观题]"));
        book.saveQuestion(question("6", "[不定项]"));
        List<?> kept = book.queryByChapter("1001", "11", "1", "1");
        // Rows come back in the order they were saved: question 5 first, then question 6.
        Question subjective = (Question) kept.get(0), multiple = (Question) kept.get(1);
        assertEquals("[主观题] ZHUGUAN", subjective.typeName + " " + subjective.type);
        // The second type name is mapped to MULTIPLE_CHOICE rather than to a type of its own.
        assertEquals("[不定项] MULTIPLE_CHOICE", multiple.typeName + " " + multiple.type);
    }
}
