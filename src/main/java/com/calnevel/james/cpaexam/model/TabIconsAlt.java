/*
 * The _selected counterparts of TabIcons in the same order, so index i names the same position in
 * both classes; disabledIcons repeats one drawable seven times, so both arrays have length seven.
 */
package com.calnevel.james.cpaexam.model;

import com.calnevel.james.cpaexam.R;

public final class TabIconsAlt {

	public static final int[] selectedIcons = new int[] {
		R.drawable.kaojuan_selected,
		R.drawable.jiaoyu_selected,
		R.drawable.zhengty_selected,
		R.drawable.jiaoliu_selected,
		R.drawable.jiaoxue_selected,
		R.drawable.renda_selected,
		R.drawable.wode_selected
	};
	
	public static final int[] disabledIcons = new int[] {
		R.drawable.weikaizhan_selected,R.drawable.weikaizhan_selected,R.drawable.weikaizhan_selected,R.drawable.weikaizhan_selected,
		R.drawable.weikaizhan_selected,R.drawable.weikaizhan_selected,R.drawable.weikaizhan_selected
	};
	
}
