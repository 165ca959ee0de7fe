/*
 * Records practice answers in the practices table, one ChapterRecord per row, keyed in practice by
 * question_id. savePractice looks at the stored rows for a question and the incoming right value,
 * then chooses one of three outcomes: keep the stored answer, upgrade it to right, or insert a new
 * row. Before each insert it resets process to '0' on all earlier rows of the same course, part,
 * chapter and section. queryUnfinished then picks the rows of a section whose process is '1'. When
 * records only arrive through savePractice, that can be at most the most recently inserted row of
 * the section.
 */
package com.calnevel.james.cpaexam.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.calnevel.james.cpaexam.model.ChapterRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 练习记录针对sqlite增删改查的类
 * 
 */
public final class PracticeDao {

	private final String tableName = "practices";
	private DatabaseHelper dbHelper ;
	public PracticeDao(Context context){
		dbHelper = new DatabaseHelper(context);
	}
	
	/**
	 * 查找数据库中某题目id对应的practice列表
	 */
	private List queryByQuestionId(String questionId){
		SQLiteDatabase db =  dbHelper.getReadableDatabase();
		// The lookup runs in its own read handle, which is closed before savePractice opens a
		// writable one.
		Cursor cursor = db.rawQuery("select * from practices where question_id=?", new String[]{questionId});
		List examList = new ArrayList();
		while(cursor.moveToNext()){
			ChapterRecord paper = new ChapterRecord();
			paper.id = cursor.getString(cursor.getColumnIndex("id"));
			paper.courseId = cursor.getString(cursor.getColumnIndex("course_id"));
			paper.part = cursor.getString(cursor.getColumnIndex("part"));
			paper.chapterId = cursor.getString(cursor.getColumnIndex("chapter_id"));
			paper.section = cursor.getString(cursor.getColumnIndex("section"));
			paper.questionId = cursor.getString(cursor.getColumnIndex("question_id"));
			paper.right = cursor.getString(cursor.getColumnIndex("right"));
			paper.myAnswer = cursor.getString(cursor.getColumnIndex("myanswer"));
			paper.process = cursor.getString(cursor.getColumnIndex("process"));
			paper.currentItem = cursor.getString(cursor.getColumnIndex("current_item"));
			examList.add(paper);
		}
		cursor.close();
		db.close();
		return examList;
	}
	
	/**
	 * 将练习记录保存在数据库中
	 * @param paper
	 * @return 1--更新不为空的question,0--跳过已经存在的>0question,2--insert
	 */
	public int savePractice(ChapterRecord paper){		
		List h = new ArrayList();
		// 2 means the insert path. It is overwritten with 0 or 1 only when a row for this
		// question_id already exists.
		int result = 2;
		h = queryByQuestionId(paper.questionId);
		// An incoming wrong answer (right "0") never overwrites a stored record, whatever that
		// record holds. If right is neither "0" nor "1" and rows already exist, both checks fail
		// and a second row is inserted for the same question.
		if(h.size() > 0 && "0".equals(paper.right)){
			//跳过不更新
			result = 0;
		}
		else if(h.size() > 0 && "1".equals(paper.right)){
			ChapterRecord p = new ChapterRecord();
			// Only the first stored row's right value decides. equals throws if that stored value
			// is NULL.
			p = (ChapterRecord)h.get(0);
			Log.e("tag", "no practices.id=" + p.right);
			if(p.right.equals("1")){
				//跳过不更新
				result = 0;
			}else{
				//更新
				String sql = "update practices set ";
				// Only myanswer and right change. The record's process and current_item keep their
				// stored values.
				sql += "myanswer=?," + "right='1'";
				sql += " where question_id=?";
				SQLiteDatabase db =  dbHelper.getWritableDatabase();
				// Applies to every row with this question_id, not just the first one checked
				// above.
				db.execSQL(sql, new Object[]{paper.myAnswer, paper.questionId});
				db.close();
				result = 1;
			}
		}
		else{
			//更新此小节以前记录的process字段为0，并添加此一条
			SQLiteDatabase db =  dbHelper.getWritableDatabase();
			// Resets the rows for every question in the section, not just this one. It runs before
			// the insert, so the new row keeps the process value it carries.
			db.execSQL("update practices set process='0' where course_id=?"
					+ " and part=? and chapter_id=?"
					+ " and section=?",
					new Object[]{paper.courseId, paper.part, paper.chapterId, paper.section});
			db.close();
			
			db = dbHelper.getWritableDatabase();
			// For example, a first answer to a question with right "0" lands here and returns 2. A
			// later right "1" updates it and returns 1. A further right "1" is skipped and returns
			// 0.
			db.execSQL("insert into practices(id,course_id,part,chapter_id,section,right,question_id,process,myanswer,current_item) values(?,?,?,?,?,?,?,?,?,?)",
					new Object[]{paper.id, paper.courseId, paper.part,
					paper.chapterId, paper.section, paper.right, paper.questionId, paper.process, paper.myAnswer, paper.currentItem});
			db.close();
		}
		return result;
	}

	/**
	 * 查询未完成的记录
	 * @param courseId
	 * @param part
	 * @param chapterId
	 * @param section
	 */	
	public List queryUnfinished(String courseId, String part,
			String chapterId, String section) {
		SQLiteDatabase db =  dbHelper.getReadableDatabase();
		// All four identifiers must match exactly, and process must be the text '1'.
		Cursor cursor = db.rawQuery("select * from practices where process='1' and course_id=? and part=? and chapter_id=? and section=?",
				new String[]{courseId, part, chapterId, section});
		List practices = new ArrayList();
		while(cursor.moveToNext()){
			ChapterRecord p = new ChapterRecord();
			p.id = cursor.getString(cursor.getColumnIndex("id"));
			p.courseId = cursor.getString(cursor.getColumnIndex("course_id"));
			p.part = cursor.getString(cursor.getColumnIndex("part"));
			p.chapterId = cursor.getString(cursor.getColumnIndex("chapter_id"));
			p.section = cursor.getString(cursor.getColumnIndex("section"));
			p.questionId = cursor.getString(cursor.getColumnIndex("question_id"));
			p.right = cursor.getString(cursor.getColumnIndex("right"));
			p.myAnswer = cursor.getString(cursor.getColumnIndex("myanswer"));
			p.process = cursor.getString(cursor.getColumnIndex("process"));
			p.currentItem = cursor.getString(cursor.getColumnIndex("current_item"));
			practices.add(p);
		}
		cursor.close();
		db.close();
		
		return practices;
	}
	
	/**
	 * 清空数据库
	 */
	public void clearAll(){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Empties practices completely, which also leaves queryUnfinished nothing to return.
		db.execSQL("delete from practices");
		db.close();
	}
	
}
