package com.calnevel.james.cpaexam.model;

/**
 * 用户账号
 *
 */
public final class Profile {

	/** 用户名称 */
	public String username;
	/** 密码 */
	public String password;
	/** 昵称 */
	public String nickname;
	/** 用户电子邮件 */
	public String email;
}
