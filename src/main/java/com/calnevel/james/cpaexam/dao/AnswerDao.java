/*
 * Stores and reads the answer options of questions in the "answer" table. Each method takes its
 * own connection from DatabaseHelper and closes it before returning, so calls need no setup or
 * ordering. Rows are grouped by question_id: insert writes one option row, while lookup and
 * deletion act on every row of a question.
 */
package com.calnevel.james.cpaexam.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.calnevel.james.cpaexam.model.Option;

import java.util.ArrayList;
import java.util.List;

public final class AnswerDao {
    private DatabaseHelper dbHelper;
    private final String tableName = "answer";

    public AnswerDao(Context context) {
        dbHelper = new DatabaseHelper(context);
    }

    public void insert(Option answer) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The question id fills both the id and question_id columns, so all options of one
        // question share the same id value.
        db.execSQL("insert into answer(id,question_id,content,answer) values(?,?,?,?)",
            new Object[] { answer.questionId, answer.questionId, answer.text, answer.answer });
        db.close();
    }

    public void deleteByQuestionId(String id) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.execSQL("delete from answer where question_id=?", new Object[] { id });
        db.close();
    }

    public List findByQuestionId(String id) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select * from answer where question_id=?", new String[] { id });
        // Raw-typed list of Option objects; an id with no rows gives an empty list.
        List list = new ArrayList();
        Log.e("tag","===============error question option id===="+id);
        while(c.moveToNext()) {
            Option answer = new Option();
            answer.questionId = c.getString(c.getColumnIndex("question_id"));
            answer.text = c.getString(c.getColumnIndex("content"));
            answer.answer = c.getString(c.getColumnIndex("answer"));
            list.add(answer);
        }
        // The cursor is closed before the database, so no cursor is left open on a closed
        // connection.
        c.close();
        db.close();
        return list;
    }
}
