/*
 * Holds start-up settings as strings: display flags, update details such as the newest version and
 * its download address, and the change log.
 */
package com.calnevel.james.cpaexam.model;

/**
 * 系统初始化配置
 *
 */
public final class SystemConfig {
	public String web;
	public String rate;
	public String showAdmob;
	public String showAd;
	public String needRegister;
	public String showAdmobAlt;
	public String showGuider;
	public String forceUpdate;
	public String newVersion;
	public String newVersionDate;
	/** 新版本下载地址 */
	public String download;
	public String changeLog;
}
