/*
 * Gathers the device, client and account details as string fields, the token, timestamp and time
 * zone among them.
 */
package com.calnevel.james.cpaexam.model;

/**
 * 设备与账号信息
 *
 */
public final class Session {
	public String token;
	public String os;
	public String clientVersion;
	public String username;
	public String password;
	public String code;
	public String androidId;
	public String source;
	public String resolution;
	public String platform;
	public String osVersion;
	public String osName;
	public String appType;
	public String timestamp;
	public String sdkVersion;
	public String timeZone;
	public String userAgent;
}
