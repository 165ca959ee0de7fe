/*
 * Click handler that makes one option of a single-choice question on a QuestionPageAdapter page
 * the only chosen one. It resets every option flag and icon, then sets the clicked option to the
 * inverse of its earlier state.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.TabIconsAlt;

import java.util.List;

final class SingleChoiceListener implements View.OnClickListener {
	private final List options;
	private final int index;
	private final Option option;
	private final int position;
	private final int count;
	private final ImageView[] icons;
	private final ImageView icon;
	
	final QuestionPageAdapter adapter;

	SingleChoiceListener(QuestionPageAdapter adapter, int index, final Option option, final int optionCount,
						final ImageView[] icons, final List options, int position, ImageView icon) {
		this.adapter = adapter;
		this.index = index;
		this.option = option;
		this.position = position;
		this.count = optionCount;
		this.icons = icons;
		this.options = options;
		this.icon = icon;
	}

	@Override
	public void onClick(View v) {
		String answer = App.answerMap.get(this.index + 1);
		// Clicks are ignored once App.answerMap holds a non-empty answer under index + 1.
		if (null == answer || "".equals(answer)) {
			// The new state is captured before the reset loop, which would otherwise clear it when
			// the clicked option is in options. Clicking a chosen option therefore leaves all
			// options unchosen, and clicking an unchosen one leaves only it chosen.
			boolean selected = !option.selected;
			// count must not exceed icons.length or options.size(); icons follows the same index
			// order as options.
			for (int i = 0; i < count; i++) {
				icons[i].setImageResource(TabIconsAlt.disabledIcons[i]);
				((Option) options.get(i)).selected = false;
			}
			option.selected = selected;
			int selectedIcon = option.selected ? TabIconsAlt.selectedIcons[position]
					: TabIconsAlt.disabledIcons[position];
			icon.setImageResource(selectedIcon);
		}
	}
}
