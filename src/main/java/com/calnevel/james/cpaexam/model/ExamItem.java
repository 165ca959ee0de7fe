/*
 * Holds one course's listing data as string fields, including its type id, question total and
 * price.
 */
package com.calnevel.james.cpaexam.model;

/**
 * 课程
 *
 */
public final class ExamItem {
	public String id;
	public String courseTypeId;
	public String name;
	public String createTime;
	public String updateTime;
	public String totalQuestion;
	public String isDelete;
	public String courseId;
	public String price;
}
