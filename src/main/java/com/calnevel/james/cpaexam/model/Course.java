package com.calnevel.james.cpaexam.model;

/**
 * 科目
 *
 */
public final class Course {
	/** 科目ID */
	public String id;
	/** 科目名称 */
	public String name;
	/** 科目图片 */
	public String cover;
	/** 科目描述  */
	public String description;
}
