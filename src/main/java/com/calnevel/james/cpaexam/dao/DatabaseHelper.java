/*
 * Defines the SQLite schema of cpaexam.db and its upgrade rule. Each DAO builds its own instance
 * and asks it for connections. SQLiteOpenHelper runs onCreate when the file is first created and
 * onUpgrade when the stored version is below 9. There are seven tables, each with an INTEGER
 * PRIMARY KEY _id beside its own text id column: chapter, chapter_first, question, answer,
 * mycourse, practices and examlist.
 */
package com.calnevel.james.cpaexam.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Opened in the constructor, so onCreate or onUpgrade runs as soon as a helper is built,
     * before any DAO query.
     */
    public SQLiteDatabase database;
    /**
     * These names are used by onUpgrade, but onCreate writes several of them as literals, so
     * renaming a table means changing both places.
     */
    private final String chapterTable = "chapter";
    private final String chapterFirstTable = "chapter_first";
    private final String practicesTable = "practices";
    private final String mycourseTable="mycourse";
    private final String questionTable="question";
    private final String answerTable ="answer";
    private final String examlistTable = "examlist";

    public DatabaseHelper(Context context) {
        this(context, "cpaexam.db");
    }

    private DatabaseHelper(Context context, String name) {
        // Schema version 9; raising it makes the next open run onUpgrade, which discards all
        // stored data.
        super(context, name, null, 9);
        database = this.getReadableDatabase();
    }

    /**
     * Every statement uses create table if not exists, so running it on a database that already
     * has the tables changes nothing.
     */
    public void onCreate(SQLiteDatabase db) {
        // Counter columns such as complete_num and wrong_num are declared varchar. The DAOs bind
        // Integer values and read them back with getInt, relying on SQLite's loose typing. is_fav
        // and error_num in the question table have no declared type at all, so they keep values as
        // given.
        db.execSQL(new StringBuilder("create table if not exists ")
            .append(chapterTable)
            .append("(_id INTEGER PRIMARY KEY,")
            .append("id varchar,")
            .append("course_id varchar,")
            .append("title varchar,")
            .append("part varchar,")
            .append("chapter_id varchar,")
            .append("section varchar,")
            .append("total_question varchar,")
            .append("description varchar,")
            .append("complete_num varchar,")
            .append("right_num varchar,")
            .append("parent varchar,")
            .append("wrong_num varchar,")
            .append("parent_id varchar);").toString());
        // 一级章节
        db.execSQL(new StringBuilder("create table if not exists ")
            .append("chapter_first")
            .append("(_id INTEGER PRIMARY KEY,")
            .append("type varchar,")
            .append("title varchar,")
            .append("id varchar,")
            .append("course_id varchar,")
            .append("chapter_id varchar,")
            .append("section varchar,")
            .append("part varchar,")
            .append("total_question varchar,")
            .append("complete_num varchar,")
            .append("right_num varchar,")
            .append("wrong_num varchar);").toString());
        //习题
        db.execSQL(new StringBuilder("create table if not exists ")
            .append("question")
            .append("(_id INTEGER PRIMARY KEY,")
            .append("type varchar,")
            .append("title varchar,")
            .append("id varchar,")
            .append("question_id varchar,")
            .append("course_id varchar,")
            .append("chapter_id varchar,")
            .append("section varchar,")
            .append("part varchar,")
            .append("answer varchar,")
            .append("uanswer varchar,")
            .append("analysis varchar,")
            .append("order_num varchar,")
            .append("is_fav,")
            .append("error_num,")
            .append("total varchar);")
            .toString());
        //答案
        db.execSQL(new StringBuilder("create table if not exists ")
            .append("answer")
            .append("(_id INTEGER PRIMARY KEY,")
            .append("id varchar,")
            .append("question_id varchar,")
            .append("content varchar,")
            .append("answer varchar);")
            .toString());
        //我的课程
        db.execSQL(new StringBuilder("create table if not exists ")
            .append(mycourseTable)
            .append("(_id INTEGER PRIMARY KEY,")
            .append("course_type_id varchar,")
            .append("name varchar,")
            .append("id varchar,")
            .append("course_id varchar,")
            .append("total_question varchar,")
            .append("complete_num varchar,")
            .append("right_num varchar,")
            .append("wrong_num varchar);")
            .toString());
        //记录练习
        db.execSQL(new StringBuilder("create table if not exists ")
            .append(practicesTable)
            .append("(_id INTEGER PRIMARY KEY,")
            .append("id varchar,")
            .append("course_id varchar,")
            .append("chapter_id varchar,")
            .append("section varchar,")
            .append("part varchar,")
            .append("right varchar,")
            .append("process varchar,")
            .append("myanswer varchar,")
            .append("current_item varchar,")
            .append("question_id varchar);")
            .toString());
        //试卷
        db.execSQL(new StringBuilder("create table if not exists ")
            .append(examlistTable)
            .append("(_id INTEGER PRIMARY KEY,")
            .append("id varchar,")
            .append("course_id varchar,")
            .append("chapter_id varchar,")
            .append("exam_id varchar,")
            .append("title varchar,")
            .append("type varchar,")
            .append("is_free varchar,")
            .append("total_question varchar,")
            .append("uploader varchar,")
            .append("total_point varchar,")
            .append("create_time varchar,")
            .append("update_time varchar);")
            .toString());
    }

    /**
     * Drops all seven tables whatever oldVersion and newVersion are, so any version change loses
     * the progress, questions and answers kept on the device.
     */
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS "+practicesTable);
        db.execSQL("DROP TABLE IF EXISTS "+chapterTable);
        db.execSQL("DROP TABLE IF EXISTS "+chapterFirstTable);
        db.execSQL("DROP TABLE IF EXISTS "+mycourseTable);
        db.execSQL("DROP TABLE IF EXISTS "+questionTable);
        db.execSQL("DROP TABLE IF EXISTS "+answerTable);
        db.execSQL("DROP TABLE IF EXISTS "+examlistTable);
        // Rebuilds the empty schema after the drops; without this call the DAOs would query tables
        // that no longer exist.
        onCreate(db);
    }
}
