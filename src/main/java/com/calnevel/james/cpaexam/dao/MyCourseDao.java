/*
 * Keeps one progress row per course in the mycourse table, holding complete_num, right_num and
 * wrong_num counters that map to CourseProgress. saveCourse inserts a row only when none exists
 * for that course_id. After that, the counters change only through recordResult and
 * updateAnswerStats, which adjust them in place with SQL arithmetic. Those updates match nothing
 * until a row for the course has been saved. recordResult also reads the current row through
 * queryByCourseId before it moves a wrong answer over to right.
 */
package com.calnevel.james.cpaexam.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calnevel.james.cpaexam.model.CourseProgress;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程针对sqlite增删改查的类
 * 
 */
public final class MyCourseDao {

	private final String tableName = "mycourse";
	private DatabaseHelper dbHelper ;
	public MyCourseDao(Context context){
		dbHelper = new DatabaseHelper(context);
	}
	
	/**
	 * 查找数据库中的所有我的学习
	 */
	public List queryAll(){
		// A null selection-args array fits here because this query has no placeholders.
		SQLiteDatabase db =  dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from mycourse", null);
		List examList = new ArrayList();
		while(cursor.moveToNext()){
			CourseProgress course = new CourseProgress();
			course.courseTypeId = cursor.getString(cursor.getColumnIndex("course_type_id"));
			course.name = cursor.getString(cursor.getColumnIndex("name"));
			course.id = cursor.getString(cursor.getColumnIndex("id"));
			course.totalQuestion = cursor.getInt(cursor.getColumnIndex("total_question"));
			course.courseId = cursor.getString(cursor.getColumnIndex("course_id"));
			course.completeNum = cursor.getInt(cursor.getColumnIndex("complete_num"));
			course.rightNum = cursor.getInt(cursor.getColumnIndex("right_num"));
			course.wrongNum = cursor.getInt(cursor.getColumnIndex("wrong_num"));
			examList.add(course);
		}
		cursor.close();
		db.close();
		return examList;
	}
	
	/**
	 * 查找数据库中某课程id对应的课程进度
	 */
	public List queryByCourseId(String courseId){
		SQLiteDatabase db =  dbHelper.getReadableDatabase();
		// More than one row can come back if duplicates exist. recordResult looks only at the
		// first one.
		Cursor cursor = db.rawQuery("select * from mycourse where course_id=?", new String[]{courseId});
		List examList = new ArrayList();
		while(cursor.moveToNext()){
			CourseProgress course = new CourseProgress();
			course.courseTypeId = cursor.getString(cursor.getColumnIndex("course_type_id"));
			course.name = cursor.getString(cursor.getColumnIndex("name"));
			course.id = cursor.getString(cursor.getColumnIndex("id"));
			course.totalQuestion = cursor.getInt(cursor.getColumnIndex("total_question"));
			course.courseId = cursor.getString(cursor.getColumnIndex("course_id"));
			course.completeNum = cursor.getInt(cursor.getColumnIndex("complete_num"));
			course.rightNum = cursor.getInt(cursor.getColumnIndex("right_num"));
			course.wrongNum = cursor.getInt(cursor.getColumnIndex("wrong_num"));
			examList.add(course);
		}
		cursor.close();
		db.close();
		return examList;
	}
	
	/**
	 * 将course保存在数据库中，若已在数据库中则跳过
	 * @param course
	 */
	public void saveCourse(CourseProgress course){		
		List h = new ArrayList();
		h = queryByCourseId(course.courseId);
	
		// When a row already exists, the stored counters are kept and the incoming course's
		// counters are discarded.
		if(h.size() > 0){
		}else{
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			db.execSQL("insert into mycourse(course_type_id,name,id,course_id,total_question,complete_num,right_num,wrong_num) values(?,?,?,?,?,?,?,?)",
					new Object[]{course.courseTypeId, course.name, course.id,
					course.courseId, course.totalQuestion, course.completeNum, course.rightNum, course.wrongNum});
			db.close();
		}
		
	}

	public void deleteByCourseId(String courseId){
		SQLiteDatabase db =  dbHelper.getWritableDatabase();
		// Removes every row for the course. A later saveCourse will then insert a new row with the
		// counters it is given.
		db.execSQL("delete from mycourse where course_id=?", new Object[]{courseId});
		db.close();
	}
	
	/**
	 * 清空数据库
	 */
	public void clearAll(){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		db.execSQL("delete from mycourse");
		db.close();
	}

	/**
	 * Three cases. type 1 with isRight 0 adds one to complete_num and right_num. type 1 with
	 * isRight 1 moves one answer from wrong_num to right_num and leaves complete_num as it is. Any
	 * other combination adds one to complete_num and wrong_num. For example, from complete 5,
	 * right 3, wrong 2, the call recordResult(c, 1, 1) gives complete 5, right 4, wrong 1.
	 */
	public void recordResult(String courseId, int type, int isRight) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		if(type == 1 && isRight == 0){
			//完成数+1,正确数+1
			db.execSQL("update mycourse set complete_num=complete_num+1,right_num=right_num+1 where course_id=?", new Object[]{courseId});
		}else if(type == 1 && isRight == 1){
			//先查询错题数:若<=0,则不更新; 若>0,则正确数+1,错误数-1
			List h = queryByCourseId(courseId);
			// A course with no saved row has no wrong answer to move.
			if(h.isEmpty()){
				return;
			}
			CourseProgress course = new CourseProgress();
			// Only the first matching row's wrong_num is checked.
			course = (CourseProgress)h.get(0);
			// This check stops this path from taking wrong_num below zero. When wrong_num is
			// already 0, nothing is changed.
			if(course.wrongNum <= 0){
				//无错题
				return;
			}else{
				db = dbHelper.getWritableDatabase();
				db.execSQL("update mycourse set wrong_num=wrong_num-1,right_num=right_num+1 where course_id=?", new Object[]{courseId});
			}
		}else{
			//只更新complete_num+1,wrong_num+1
			db.execSQL("update mycourse set complete_num=complete_num+1,wrong_num=wrong_num+1 where course_id=?", new Object[]{courseId});
		}
		db.close();
	}

	/**
	 * The courseId argument is matched against the id column, not course_id. isRight is written
	 * into the SQL text as a number: isRight 1 turns wrong 2, right 3 into wrong 1, right 4, and
	 * isRight 0 leaves both unchanged. Unlike recordResult, nothing here reads wrong_num before
	 * subtracting.
	 */
	public void updateAnswerStats(String courseId, int isRight) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		//wrong_num减去isRight, right_num加上isRight（按id匹配）
		db.execSQL("update mycourse set wrong_num=wrong_num-" + isRight + ",right_num=right_num+" + isRight + " where id=?", new Object[]{courseId});
		db.close();
	}
	
}
