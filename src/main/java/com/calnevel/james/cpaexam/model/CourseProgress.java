/*
 * Pairs a course's ids and name with int counts of its total, completed, right and wrong
 * questions.
 */
package com.calnevel.james.cpaexam.model;

/**
 * 我的课程及其进度
 *
 */
public final class CourseProgress {
	public String id;
	public String courseTypeId;
	public String name;
	public String courseId;
	public int totalQuestion;
	public int completeNum;
	public int rightNum;
	public int wrongNum;
}
