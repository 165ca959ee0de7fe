/*
 * Click handler for the second option of a two-option judge question on a QuestionPageAdapter
 * page. It flips that option and, when the option becomes chosen, clears the first option so at
 * most one of the two stays chosen.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

final class JudgeOptionBListener implements View.OnClickListener {
	private final int index;
	private final Option option;
	private final ImageView optionBIcon;
	private final Option optionA;
	private final ImageView optionAIcon;
	
	final QuestionPageAdapter adapter;

	JudgeOptionBListener(QuestionPageAdapter adapter, int index,
			final Option option, ImageView icon, final Option optionA,
			ImageView optionAIcon) {
		this.adapter = adapter;
		this.index = index;
		this.option = option;
		this.optionBIcon = icon;
		this.optionA = optionA;
		this.optionAIcon = optionAIcon;
	}

	@Override
	public void onClick(View v) {
		String answer = App.answerMap.get(this.index + 1);
		// Clicks change nothing once App.answerMap holds a non-empty string under key index + 1.
		if (null == answer || "".equals(answer)) {
			option.selected = !option.selected;
			// As in the other judge listeners, a chosen option shows the unselectedIcons image.
			int icon = option.selected ? ToolbarIcons.unselectedIcons[1]
					: ToolbarIcons.selectedIcons[1];
			this.optionBIcon.setImageResource(icon);
			// Only choosing B clears A; un-choosing B leaves A as it was, so both can end up
			// unchosen.
			if (option.selected) {
				optionA.selected = false;
				int iconA = ToolbarIcons.selectedIcons[0];
				optionAIcon.setImageResource(iconA);
			}
		}
	}
}
