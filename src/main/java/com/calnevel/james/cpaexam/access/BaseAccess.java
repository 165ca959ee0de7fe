/*
 * Gives each access subclass instance its own HttpHelper, used as this.http.
 */
package com.calnevel.james.cpaexam.access;

/**
 * 数据访问基类
 */
public class BaseAccess {

	/** HTTP请求工具 */
	protected HttpHelper http;

	public BaseAccess(){
		
		http = new HttpHelper();
		
	}
}
