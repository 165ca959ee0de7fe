/*
 * Holds one question with its answer, explanation, position within its section and the user's
 * selection; its options are a list kept behind a getter and a setter.
 */
package com.calnevel.james.cpaexam.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 试题
 *
 */
public final class Question {
	/** 试题ID */
	public String id;
	/** 错题库中的试题ID */
	public String questionId;
	public String courseId;
	public String part;
	public String chapterId;
	public String section;
	/** 题目内容 */
	public String title;
	/** 答案字母，按选项顺序，如 "AC" */
	public String answer;
	/** 解析 */
	public String analysis;
	public QuestionType type;
	/** 类型标签，如 "[单选]" */
	public String typeName;
	/** 在小节中的序号，从1开始 */
	public String number;
	/** 小节的试题总数 */
	public String total;
	/** 用户选定的答案字母 */
	public String selectedAnswers;
	public String isFav;
	public String errorNum;
	/**
	 * Starts as an empty list, so getOptions returns a list and never null until setOptions is
	 * given null.
	 */
	private List<Option> options = new ArrayList<Option>();

	public List<Option> getOptions() {
		return options;
	}

	/**
	 * Takes a raw List and stores that same reference, without checking that its elements are
	 * Option objects.
	 */
	public void setOptions(List options) {
		this.options = options;
	}
}
