package com.calnevel.james.cpaexam.model;

/**
 * 类别
 *
 */
public final class Category {
	
	/** 类别ID */
	public int id;

	/** 类别名称 */
	public String name;
	
	/** 数量 */
	public int questionCount;
	
}
