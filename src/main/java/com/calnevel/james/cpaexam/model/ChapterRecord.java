/*
 * Holds one practice answer record: where the question sits by course, part, chapter and section,
 * and what the user answered.
 */
package com.calnevel.james.cpaexam.model;

/**
 * 练习记录
 *
 */
public final class ChapterRecord {
	public String id;
	public String userId;
	public String itemId;
	public String courseId;
	public String part;
	public String chapterId;
	public String section;
	public String questionId;
	/** "1" 答对, "0" 答错 */
	public String right;
	public String myAnswer;
	/** "1" 表示当前所在的记录 */
	public String process;
	public String currentItem;
}
