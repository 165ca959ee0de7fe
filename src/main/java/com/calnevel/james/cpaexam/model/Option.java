package com.calnevel.james.cpaexam.model;

/**
 * 试题选项
 *
 */
public final class Option {

	/** 选项名称 */
	public String text;
	/** 所属试题ID */
	public String questionId;
	/** 答案选项 */
	public String answer;
	/** 是否已经选定 */
	public boolean selected;
}
