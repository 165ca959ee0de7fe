/*
 * Holds a section's identifiers and description with int progress counts; parentId links the
 * section to its top-level chapter.
 */
package com.calnevel.james.cpaexam.model;

/**
 * 小节及其进度
 *
 */
public final class SectionInfo {
	public String id;
	public String courseId;
	public String title;
	public String part;
	public String chapterId;
	public String section;
	public String totalQuestion;
	public String description;
	public int completeNum;
	public int rightNum;
	public int wrongNum;
	public String parent;
	/** 所属一级章节的id */
	public String parentId;
}
