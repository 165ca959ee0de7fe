/*
 * Inherits all of its message handling from ReportErrorHandler, unchanged.
 */
package com.calnevel.james.cpaexam.app;

// 意见反馈提交后的处理与报错相同
final class SettingIdeaHandler extends ReportErrorHandler {
	SettingIdeaHandler(SettingIdeaActivity activity) {
		super(activity);
	}
}
