/*
 * Reads and writes rows of the examlist SQLite table, turning each row into a Chapter object. The
 * table is reached through a DatabaseHelper built in the constructor. Every query or write method
 * opens its own handle from that helper and closes it before it finishes. saveExam first calls the
 * private exam_id lookup, deletes any matching rows, and then inserts. As long as rows only come
 * in through saveExam, this leaves at most one row per exam_id.
 */
package com.calnevel.james.cpaexam.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnevel.james.cpaexam.model.Chapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Exam列表针对sqlite增删改查的类
 * 
 */
public final class ExamListDao {

	private final String tableName = "examlist";
	/**
	 * Created once per instance. Each method asks it for a new readable or writable handle instead
	 * of keeping a connection open.
	 */
	private DatabaseHelper dbHelper ;
	public ExamListDao(Context context){
		dbHelper = new DatabaseHelper(context);
	}
	
	/**
	 * 查找数据库中某课程的所有Exam列表，按更新时间倒序
	 */
	public List queryByCourseId(String courseId){
		SQLiteDatabase db =  dbHelper.getReadableDatabase();
		// courseId is bound to the ? placeholder. Rows are returned newest update_time first, in
		// the order SQLite sorts that column.
		Cursor cursor = db.rawQuery("select * from examlist where course_id=? order by update_time desc", new String[]{courseId});
		List examList = new ArrayList();
		while(cursor.moveToNext()){
			Chapter paper = new Chapter();
			// getColumnIndex looks each column up by name, so the mapping does not depend on the
			// table's column order.
			paper.courseId = cursor.getString(cursor.getColumnIndex("course_id"));
			paper.title = cursor.getString(cursor.getColumnIndex("title"));
			paper.id = cursor.getString(cursor.getColumnIndex("id"));
			paper.totalQuestion = cursor.getString(cursor.getColumnIndex("total_question"));
			paper.createTime = cursor.getString(cursor.getColumnIndex("create_time"));
			paper.updateTime = cursor.getString(cursor.getColumnIndex("update_time"));
			paper.totalPoint = cursor.getString(cursor.getColumnIndex("total_point"));
			examList.add(paper);
		}
		// The cursor is closed before the database handle that produced it.
		cursor.close();
		db.close();
		// When no row matches, the result is an empty list, not null.
		return examList;
	}
	
	/**
	 * 查找数据库中exam_id对应的Exam列表
	 */
	private List queryByExamId(String exam_id){
		SQLiteDatabase db =  dbHelper.getReadableDatabase();
		// saveExam only uses the size of this result. The Chapter fields filled below are not read
		// by that caller.
		Cursor cursor = db.rawQuery("select * from examlist where exam_id=?", new String[]{exam_id});
		List examList = new ArrayList();
		while(cursor.moveToNext()){
			Chapter paper = new Chapter();
			paper.courseId = cursor.getString(cursor.getColumnIndex("course_id"));
			paper.title = cursor.getString(cursor.getColumnIndex("title"));
			paper.id = cursor.getString(cursor.getColumnIndex("id"));
			paper.totalQuestion = cursor.getString(cursor.getColumnIndex("total_question"));
			paper.createTime = cursor.getString(cursor.getColumnIndex("create_time"));
			paper.updateTime = cursor.getString(cursor.getColumnIndex("update_time"));
			paper.totalPoint = cursor.getString(cursor.getColumnIndex("total_point"));
			examList.add(paper);
		}
		cursor.close();
		db.close();
		return examList;
	}
	
	/**
	 * 将paper保存在数据库中，若已在数据库中则先删除再保存
	 * @param paper
	 */
	public void saveExam(Chapter paper){		
		List h = new ArrayList();
		h = queryByExamId(paper.examId);
		// Any existing row for this exam_id is removed first, so the insert below replaces it
		// instead of adding a second copy.
		if(h.size() > 0){
			SQLiteDatabase db =  dbHelper.getWritableDatabase();
			// Deletes every row with this exam_id, so earlier duplicates are dropped too.
			db.execSQL("delete from examlist where exam_id=?", new Object[]{paper.examId});
			db.close();
		}
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("insert into examlist(id,course_id,chapter_id,exam_id,title,type,is_free,total_question,uploader,create_time,update_time) values(?,?,?,?,?,?,?,?,?,?,?)",
				new Object[]{paper.id, paper.courseId, paper.chapterId, paper.examId,
				paper.title, paper.type, paper.isFree, paper.totalQuestion, paper.uploader, paper.createTime, paper.updateTime});
		db.close();
	}
	
	/**
	 * 清空数据库
	 */
	public void clearAll(){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// With no where clause, all examlist rows are removed. Other tables are left untouched.
		db.execSQL("delete from examlist");
		db.close();
	}
	
}
