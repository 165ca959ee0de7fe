/*
 * Holds one paper's data as plain public fields; even counts such as totalQuestion and totalPoint
 * are kept as strings.
 */
package com.calnevel.james.cpaexam.model;

/**
 * 试卷
 *
 */
public final class Chapter {
	public String id;
	public String title;
	public String courseId;
	public String examId;
	public String type;
	public String uploader;
	public String createTime;
	public String updateTime;
	public String totalQuestion;
	public String totalPoint;
	public String chapterId;
	public String isFree;
}
