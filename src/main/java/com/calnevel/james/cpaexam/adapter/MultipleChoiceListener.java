/*
 * Click handler for one option of a multiple-choice question on a QuestionPageAdapter page. Each
 * click flips only this option's selected flag and swaps its icon, leaving the other options
 * untouched.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.TabIcons;

final class MultipleChoiceListener implements View.OnClickListener {
	private final int index;
	private final Option option;
	private final int position;
	private final ImageView icon;
	
	final QuestionPageAdapter adapter;

	MultipleChoiceListener(QuestionPageAdapter adapter, int index,
			final Option option, int position, ImageView icon) {
		this.adapter = adapter;
		this.index = index;
		this.option = option;
		this.position = position;
		this.icon = icon;
	}

	@Override
	public void onClick(View v) {
		String answer = App.answerMap.get(this.index + 1);
		// Toggling is allowed only while App.answerMap has no non-empty entry for index + 1;
		// position must be a valid index into both TabIcons arrays.
		if (null == answer || "".equals(answer)) {
			option.selected = !option.selected;
			/* 这里是获取状态图标用的 */
			int selectedIcon = option.selected ? TabIcons.selectedIcons[position]
					: TabIcons.disabledIcons[position];
			icon.setImageResource(selectedIcon);
		}
	}
}
