/*
 * Stores exam questions in the question table and rebuilds them as Question objects for one
 * chapter section. Each rebuilt question gets a QuestionType derived from its stored type label
 * and options loaded through AnswerDao. The Context is kept so AnswerDao instances can be built
 * during queryByChapter. saveQuestion inserts only when no row with the same question_id and
 * is_fav '0' exists. queryByChapter also places its result list in App.dataStore under
 * "error_question", so readers of that key see the list from the most recent call.
 */
package com.calnevel.james.cpaexam.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.QuestionType;

import java.util.ArrayList;
import java.util.List;

/**
 * 题目针对sqlite增删改查的类
 * 
 */
public final class QuestionDao {

	private final String tableName = "question";
	private DatabaseHelper dbHelper ;
	/**
	 * Held only so queryByChapter can build an AnswerDao.
	 */
	private Context context;
	public QuestionDao(Context context){
		dbHelper = new DatabaseHelper(context);
		this.context = context;
	}

	/**
	 * 查找数据库中指定章节is_fav为0的题目，并缓存到App.dataStore
	 */
	public List queryByChapter(String courseId, String chapterId, String section, String part){
		SQLiteDatabase db =  dbHelper.getReadableDatabase();
		// is_fav is bound as the text "0", so rows with any other is_fav value are left out.
		// Course, chapter, section and part must all match.
		Cursor cursor = db.rawQuery("select * from question where course_id=? and chapter_id=? and section=? and part=? and is_fav=?", new String[]{courseId, chapterId, section, part, "0"});
		List questions = new ArrayList();
		while(cursor.moveToNext()){
			Question q = new Question();
			q.id = cursor.getString(cursor.getColumnIndex("id"));
			q.questionId = cursor.getString(cursor.getColumnIndex("question_id"));
			q.courseId = cursor.getString(cursor.getColumnIndex("course_id"));
			q.title = cursor.getString(cursor.getColumnIndex("title"));
			q.part = cursor.getString(cursor.getColumnIndex("part"));
			q.chapterId = cursor.getString(cursor.getColumnIndex("chapter_id"));
			q.section = cursor.getString(cursor.getColumnIndex("section"));
			q.total = cursor.getString(cursor.getColumnIndex("total"));
			q.answer = cursor.getString(cursor.getColumnIndex("answer"));
			q.selectedAnswers = cursor.getString(cursor.getColumnIndex("uanswer"));
			q.analysis = cursor.getString(cursor.getColumnIndex("analysis"));
			q.typeName = cursor.getString(cursor.getColumnIndex("type"));
			q.number = cursor.getString(cursor.getColumnIndex("order_num"));
			// The stored type text decides type; equals throws if the type column is NULL.
			if(q.typeName.equals("[单选]")){
				// Only the exact label "[单选]" maps here. "[单选题]" is not in this chain and ends up
				// in the final branch.
				q.type = QuestionType.SINGLE_CHOICE;
			}else if(q.typeName.equals("[多选]") || q.typeName.equals("[多选题]") || q.typeName.equals("[不定项]")){
				// QuestionAccess stores these labels for its multiple-choice questions
				q.type = QuestionType.MULTIPLE_CHOICE;
			}else if(q.typeName.equals("[判断]")){
				q.type = QuestionType.JUDGE;
			}else if(q.typeName.equals("[填空]")){
				q.type = QuestionType.TIANKONG;
			}else if(q.typeName.equals("[A型]")){
				//A型题识别为单选题
				q.typeName = "[单选题]";
				// typeName is rewritten, so the returned object no longer carries the stored
				// label.
				q.type = QuestionType.SINGLE_CHOICE;
			}else{
				//其他都识别为主观题
				q.typeName = "[主观题]";
				// Any label not listed above ends here, for example "[单选题]". typeName is then
				// replaced and the stored text is lost from the result.
				q.type = QuestionType.ZHUGUAN;
			}
			// A new AnswerDao is made for every row, and options are looked up by questionId.
			AnswerDao answers = new AnswerDao(context);
			List ans = answers.findByQuestionId(q.questionId);
			q.setOptions(ans);
			questions.add(q);
		}
		cursor.close();
		db.close();
		// Each call replaces the cached list. A chapter with no matching rows stores an empty list
		// under that key.
		App.dataStore.put("error_question",questions);
		return questions;
	}

	/**
	 * Also reads is_fav and error_num, which queryByChapter leaves unset. The type label stays as
	 * stored, and type and options are not set.
	 */
	private List queryUnansweredByQuestionId(String questionId){
		SQLiteDatabase db =  dbHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("select * from question where question_id=? and is_fav=?", new String[]{questionId, "0"});
		List questions = new ArrayList();
		while(cursor.moveToNext()){
			Question q = new Question();
			q.id = cursor.getString(cursor.getColumnIndex("id"));
			q.questionId = cursor.getString(cursor.getColumnIndex("question_id"));
			q.courseId = cursor.getString(cursor.getColumnIndex("course_id"));
			q.title = cursor.getString(cursor.getColumnIndex("title"));
			q.part = cursor.getString(cursor.getColumnIndex("part"));
			q.chapterId = cursor.getString(cursor.getColumnIndex("chapter_id"));
			q.section = cursor.getString(cursor.getColumnIndex("section"));
			q.total = cursor.getString(cursor.getColumnIndex("total"));
			q.answer = cursor.getString(cursor.getColumnIndex("answer"));
			q.selectedAnswers = cursor.getString(cursor.getColumnIndex("uanswer"));
			q.analysis = cursor.getString(cursor.getColumnIndex("analysis"));
			q.isFav = cursor.getString(cursor.getColumnIndex("is_fav"));
			q.errorNum = cursor.getString(cursor.getColumnIndex("error_num"));
			q.number = cursor.getString(cursor.getColumnIndex("order_num"));
			q.typeName = cursor.getString(cursor.getColumnIndex("type"));
			questions.add(q);
		}
		cursor.close();
		db.close();
		return questions;
	}

	/**
	 * 将question保存在数据库中，若已在数据库中则跳过
	 * @param question
	 * @return true--已插入, false--已存在而跳过
	 */
	public boolean saveQuestion(Question question){
		List h = new ArrayList();
		h = queryUnansweredByQuestionId(question.questionId);
		// The duplicate check sees only rows with is_fav '0'. A row with the same question_id but
		// another is_fav value does not block a new insert.
		if(h.size() > 0){
			//跳过不更新
			Log.e("tag", "have QuestionExam.id=" + question.questionId);
			return false;
		}else{
			Log.e("tag", "no QuestionExam.id=" + question.questionId);
			SQLiteDatabase db = dbHelper.getWritableDatabase();
			// typeName is saved as given, and selectedAnswers goes into the uanswer column. 15
			// values are bound in column order.
			db.execSQL("insert into question(id,question_id,course_id,title,part,chapter_id,section,total,answer,uanswer,analysis,type,is_fav,error_num,order_num) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
					new Object[]{question.id, question.questionId, question.courseId,
					question.title, question.part, question.chapterId, question.section,
					question.total, question.answer, question.selectedAnswers,
					question.analysis, question.typeName, question.isFav, question.errorNum, question.number});
			db.close();
			return true;
		}
	}

	public void deleteByQuestionId(String questionId){
		SQLiteDatabase db =  dbHelper.getWritableDatabase();
		// Deletes every row for the question, whatever its is_fav value. A later saveQuestion can
		// then insert it again.
		db.execSQL("delete from question where question_id=?", new Object[]{questionId});
		db.close();
	}
	
	/**
	 * 清空数据库
	 */
	public void clearAll(){
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		// Removes all question rows only. Options read through AnswerDao are stored outside this
		// table and are untouched by this call.
		db.execSQL("delete from question");
		db.close();
	}
}
