package com.calnevel.james.cpaexam.model;

/**
 * Question type: single choice, multiple choice, judge, fill-in-the-blank
 * and subjective
 * 
 */
public enum QuestionType {
	/**
	 * parseExams never assigns ZHUGUAN; server data maps only to the other four.
	 */
	SINGLE_CHOICE, MULTIPLE_CHOICE, JUDGE, TIANKONG, ZHUGUAN
}
