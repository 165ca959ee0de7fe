/*
 * Holds a top-level chapter's identifiers as strings and its progress as int counts: total,
 * completed, right and wrong.
 */
package com.calnevel.james.cpaexam.model;

/**
 * 一级章节及其进度
 *
 */
public final class ChapterInfo {
	public String type;
	public String title;
	public String id;
	public String chapterId;
	public String section;
	public String part;
	public String courseId;
	public int totalQuestion;
	public int completeNum;
	public int rightNum;
	public int wrongNum;
}
