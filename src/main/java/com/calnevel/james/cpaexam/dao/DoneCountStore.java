/*
 * Keeps progress counters for second-level chapters in the "chapter" table with the same counting
 * rules as ChapterStatusDao. Its SectionInfo rows also carry description, parent and parent_id.
 * Rows are inserted once per id, listed by parent_id, removed by course or by chapter and course,
 * and updated as answers come in. Each method takes its own connection from DatabaseHelper and
 * closes it before returning.
 */
package com.calnevel.james.cpaexam.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.calnevel.james.cpaexam.model.SectionInfo;

import java.util.ArrayList;
import java.util.List;

public final class DoneCountStore {
    /**
     * Used by every method except findByParentId, which names the same table as a literal.
     */
    private final String tableName = "chapter";
    private DatabaseHelper dbHelper;

    public DoneCountStore(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    /**
     * Maps every row with this id to a SectionInfo. total_question is read as text, while the
     * three counters are read with getInt. Each title is logged as it is read.
     */
    private List queryById(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery(new StringBuilder("select * from ").append(tableName).append(" where id=?").toString(),
            new String[] { id });
        SectionInfo info;
        List infos = new ArrayList();
        while(c.moveToNext()) {
            info = new SectionInfo();
            info.id = c.getString(c.getColumnIndex("id"));
            info.courseId = c.getString(c.getColumnIndex("course_id"));
            info.title = c.getString(c.getColumnIndex("title"));
            info.part = c.getString(c.getColumnIndex("part"));
            info.chapterId = c.getString(c.getColumnIndex("chapter_id"));
            info.section = c.getString(c.getColumnIndex("section"));
            info.totalQuestion = c.getString(c.getColumnIndex("total_question"));
            info.description = c.getString(c.getColumnIndex("description"));
            info.completeNum = c.getInt(c.getColumnIndex("complete_num"));
            info.rightNum = c.getInt(c.getColumnIndex("right_num"));
            info.parent = c.getString(c.getColumnIndex("parent"));
            info.wrongNum = c.getInt(c.getColumnIndex("wrong_num"));
            infos.add(info);
            Log.e("tag", (new StringBuilder()).append(info.title).append("---").toString());
        }
        c.close();
        db.close();
        return infos;
    }

    /**
     * Deletes the sections of every course; the filtered forms are deleteByCourseId and
     * deleteByChapterAndCourse.
     */
    public void clear() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(new StringBuilder("delete from ").append(tableName).toString());
        db.close();
    }

    /**
     * Inserts a section only when no row has its id, so repeated calls with the same SectionInfo
     * keep the first row and its counters.
     */
    public void insertIfAbsent(SectionInfo info) {
        List existSections = new ArrayList();

        existSections = queryById(info.id);
        if (existSections.size() > 0) {
            return;
        } else {
            Log.e("tag", "no MyChapterSecond.id=" + info.id);
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // The thirteen bound values follow the column list in order, ending with parent_id,
            // the value findByParentId filters on.
            db.execSQL(
                new StringBuilder("insert into ").append(tableName).append("(id,course_id,title,part,chapter_id,section,total_question,description,complete_num,right_num,parent,wrong_num,parent_id)").append(" values(?,?,?,?,?,?,?,?,?,?,?,?,?)").toString(),
                new Object[] { info.id, info.courseId, info.title, info.part, info.chapterId, info.section, info.totalQuestion, info.description, Integer.valueOf(info.completeNum), Integer.valueOf(info.rightNum), info.parent, Integer.valueOf(info.wrongNum), info.parentId });
            db.close();
            return;
        }
    }

    public void deleteByCourseId(String courseId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL(new StringBuilder("delete from ").append(tableName).append(" where course_id=?").toString(), new Object[] { courseId });
        db.close();
    }

    /**
     * Moves num answers from wrong to right; with num 2, wrong 3 and right 1 become wrong 1 and
     * right 3. num is written into the SQL text, and only id is bound.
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
        // A first correct answer is counted: complete 7, right 5 become complete 8, right 6.
        if(curItem==1&&isRight==0)
        {
            db.execSQL(new StringBuilder("update ").append(tableName)
                .append(" set complete_num=complete_num+1,right_num=right_num+1 where id=?")
                .toString(), new Object[] { id });
        }else if(curItem==1&&isRight==1)
        {
            List existSections = new ArrayList();
            existSections = queryById(id);
            SectionInfo info = new SectionInfo();
            // get(0) throws if no row has this id, so the (1, 1) case needs the section inserted
            // first.
            info = (SectionInfo)existSections.get(0);
            // With a stored wrong count of 0 there is nothing to convert, and the method returns
            // with the counts unchanged.
            if(info.wrongNum<=0)
            {
                return;
            }else
            {
                // A fresh handle is taken because queryById closed the connection opened at the
                // start of the method.
                SQLiteDatabase updateDb = dbHelper.getWritableDatabase();
                String sqlStr = new StringBuilder("update ").append(tableName)
                    .append(" set wrong_num=wrong_num-1,right_num=right_num+1 where id=?")
                    .toString();
                        Log.e("tag", "-----updating num ------right_num:"+info.rightNum);
                // wrong 2, right 6 become wrong 1, right 7; complete_num is left alone because the
                // question was already counted.
                updateDb.execSQL(sqlStr, new Object[] { id });
                updateDb.close();
            }
        }else
        {
            // Any other pair counts a new wrong answer: complete 8, wrong 1 become complete 9,
            // wrong 2.
            db.execSQL(new StringBuilder("update ").append(tableName)
                .append(" set complete_num=complete_num+1,wrong_num=wrong_num+1 where id=?")
                .toString(), new Object[] { id });
        }
        db.close();
    }

    /**
     * Removes the sections that match both the chapter id and the course id; a row matching only
     * one of them stays.
     */
    public void deleteByChapterAndCourse(String chapterid, String courseId) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL((new StringBuilder("delete from ")).append(tableName).append(" where chapter_id=? and course_id=?").toString(), new Object[] {
            chapterid, courseId
        });
        db.close();
    }

    /**
     * Lists the sections whose parent_id equals the given value, mapped the same way as in
     * queryById and in storage order; no match gives an empty list.
     */
    public List findByParentId(String parentid) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery(new StringBuilder("select * from ").append("chapter").append(" where parent_id=?").toString(),
            new String[] { parentid });
        List list = new ArrayList();
        while(c.moveToNext()) {
            SectionInfo info = new SectionInfo();
            info.id = c.getString(c.getColumnIndex("id"));
            info.courseId = c.getString(c.getColumnIndex("course_id"));
            info.title = c.getString(c.getColumnIndex("title"));
            info.part = c.getString(c.getColumnIndex("part"));
            info.chapterId = c.getString(c.getColumnIndex("chapter_id"));
            info.section = c.getString(c.getColumnIndex("section"));
            info.totalQuestion = c.getString(c.getColumnIndex("total_question"));
            info.description = c.getString(c.getColumnIndex("description"));
            info.completeNum = c.getInt(c.getColumnIndex("complete_num"));
            info.rightNum = c.getInt(c.getColumnIndex("right_num"));
            info.parent = c.getString(c.getColumnIndex("parent"));
            info.wrongNum = c.getInt(c.getColumnIndex("wrong_num"));
            list.add(info);
        }
        c.close();
        db.close();
        return list;
    }
}
