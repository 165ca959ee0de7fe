/*
 * Keeps progress counters for first-level chapters in the "chapter_first" table, one row per
 * chapter id: total questions, completed, right and wrong. Rows are added once through
 * insertIfAbsent, listed by course and adjusted by updateProgress and transferWrongToRight as
 * questions are answered. Each method opens its own connection and closes it before returning.
 * queryById does the same, which is why a method that calls it midway must reopen the database
 * afterwards.
 */
package com.calnevel.james.cpaexam.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.calnevel.james.cpaexam.model.ChapterInfo;

import java.util.ArrayList;
import java.util.List;

public final class ChapterStatusDao {
    private final String tableName = "chapter_first";
    private DatabaseHelper dbHelper;

    public ChapterStatusDao(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * Maps every row with this id to a ChapterInfo; callers only test whether the list is empty or
     * take its first element.
     */
    private List queryById(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery(new StringBuilder("select * from ").append(tableName).append(" where id=?").toString(),
            new String[] { id });
        ChapterInfo info;
        List infos = new ArrayList();
        while(c.moveToNext()) {
            info = new ChapterInfo();
            info.type = c.getString(c.getColumnIndex("type"));
            info.title = c.getString(c.getColumnIndex("title"));
            info.id = c.getString(c.getColumnIndex("id"));
            info.chapterId = c.getString(c.getColumnIndex("chapter_id"));
            info.section = c.getString(c.getColumnIndex("section"));
            info.part = c.getString(c.getColumnIndex("part"));
            // The counter columns are declared varchar, and getInt returns their numeric value.
            info.totalQuestion = c.getInt(c.getColumnIndex("total_question"));
            info.completeNum = c.getInt(c.getColumnIndex("complete_num"));
            info.rightNum = c.getInt(c.getColumnIndex("right_num"));
            info.wrongNum = c.getInt(c.getColumnIndex("wrong_num"));
            infos.add(info);
        }
        c.close();
        db.close();
        return infos;
    }

    /**
     * Deletes rows of every course; deleteByCourseId is the filtered form.
     */
    public void clear() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(new StringBuilder("delete from ").append(tableName).toString());
        db.close();
    }

    /**
     * The id lookup acts as a guard, so a chapter id is inserted at most once; when a row exists,
     * its counters are kept and the new values are dropped.
     */
    public void insertIfAbsent(ChapterInfo info) {
        List existSections = new ArrayList();
        existSections = queryById(info.id);
        if(existSections.size() > 0) {
            Log.e("tag", "exit MyChapter.id=" + info.id);
            return;
        }
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The eleven bound values follow the column list in order, with the four counters boxed as
        // Integer.
        db.execSQL(new StringBuilder("insert into ").append(tableName).append("(type,title,id,course_id,chapter_id,section,part,total_question,complete_num,right_num,wrong_num)").append(" values(?,?,?,?,?,?,?,?,?,?,?)").toString(),
            new Object[] { info.type, info.title, info.id, info.courseId, info.chapterId, info.section, info.part, Integer.valueOf(info.totalQuestion), Integer.valueOf(info.completeNum), Integer.valueOf(info.rightNum), Integer.valueOf(info.wrongNum) });
        db.close();
    }

    public void deleteByCourseId(String courseId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(new StringBuilder("delete from ").append(tableName).append(" where course_id=?").toString(), new Object[] { courseId });
        db.close();
    }

    /**
     * Moves num answers from wrong to right in one statement; with num 3, wrong 5 and right 2
     * become wrong 2 and right 5. num is written into the SQL text, and only id is bound.
     */
    public void transferWrongToRight(String id, int num) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.execSQL(new StringBuilder("update ").append(tableName)
            .append(" set wrong_num=wrong_num-")
            .append(num)
            .append(",right_num=right_num+")
            .append(num)
            .append(" where id=?")
            .toString(), new Object[] { id });
        db.close();
    }

    // (1, 0): new right answer; (1, 1): a wrong answer turned right; otherwise: new wrong answer
    public void updateProgress(String id, int curItem, int isRight)
    {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // A first correct answer is counted: complete 4, right 3 become complete 5, right 4.
        // complete_num rises only here and in the last branch.
        if(curItem==1&&isRight==0)
        {
            db.execSQL(new StringBuilder("update ").append(tableName)
                .append(" set complete_num=complete_num+1,right_num=right_num+1 where id=?")
                .toString(), new Object[] { id });
        }else if(curItem==1&&isRight==1)
        {
            List existSections = new ArrayList();
            existSections = queryById(id);
            ChapterInfo info = new ChapterInfo();
            // get(0) expects a row for this id; an unknown id throws IndexOutOfBoundsException
            // here.
            info = (ChapterInfo)existSections.get(0);
            // With no wrong answers stored there is nothing to convert, so the method returns with
            // the counts unchanged.
            if(info.wrongNum<=0)
            {
                return;
            }else
            {
                // A wrong answer now answered right moves one count: wrong 2, right 5 become wrong
                // 1, right 6, and complete_num stays the same because the question was already
                // counted.
                String sqlStr = new StringBuilder("update ").append(tableName)
                    .append(" set wrong_num=wrong_num-1,right_num=right_num+1 where id=?")
                    .toString();
                // The lookup above closed db, so it is opened again and closed below.
                db = dbHelper.getWritableDatabase();
                db.execSQL(sqlStr, new Object[] { id });
            }
        }else
        {
            // Any other pair, such as (0, 0) or (1, 2), counts a new wrong answer: complete 4,
            // wrong 1 become complete 5, wrong 2.
            db.execSQL(new StringBuilder("update ").append(tableName)
                .append(" set complete_num=complete_num+1,wrong_num=wrong_num+1 where id=?")
                .toString(), new Object[] { id });
        }
        db.close();
    }

    /**
     * Lists every chapter row of a course in storage order, since no ORDER BY is given; an unknown
     * course gives an empty list.
     */
    public List findByCourseId(String courseId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery(new StringBuilder("select * from ").append(tableName).append(" where course_id=?").toString(),
            new String[] { courseId });
        List list = new ArrayList();
        while(c.moveToNext()) {
            ChapterInfo info = new ChapterInfo();
            info.type = c.getString(c.getColumnIndex("type"));
            info.title = c.getString(c.getColumnIndex("title"));
            info.id = c.getString(c.getColumnIndex("id"));
            info.chapterId = c.getString(c.getColumnIndex("chapter_id"));
            info.section = c.getString(c.getColumnIndex("section"));
            info.part = c.getString(c.getColumnIndex("part"));
            info.totalQuestion = c.getInt(c.getColumnIndex("total_question"));
            info.completeNum = c.getInt(c.getColumnIndex("complete_num"));
            info.rightNum = c.getInt(c.getColumnIndex("right_num"));
            info.wrongNum = c.getInt(c.getColumnIndex("wrong_num"));
            list.add(info);
        }
        c.close();
        db.close();
        return list;
    }
}
