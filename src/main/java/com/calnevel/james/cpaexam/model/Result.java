/*
 * Status code and text of a reply, stored under "result" by access classes.
 */
package com.calnevel.james.cpaexam.model;

public final class Result {

	/** 状态码 */
	public int code;
	/** 返回文本 */
	public String message;

}
