/*
 * Two parallel seven-entry drawable tables: selectedIcons holds a distinct drawable per index,
 * while disabledIcons repeats one drawable at every index.
 */
package com.calnevel.james.cpaexam.model;

import com.calnevel.james.cpaexam.R;

public final class TabIcons {

	public static final int[] selectedIcons = new int[] {
		R.drawable.kaojuan,
		R.drawable.jiaoyu,
		R.drawable.zhengty,
		R.drawable.jiaoliu,
		R.drawable.jiaoxue,
		R.drawable.renda,
		R.drawable.wode
	};
	
	public static final int[] disabledIcons = new int[] {
		R.drawable.weikaizhan,R.drawable.weikaizhan,R.drawable.weikaizhan,R.drawable.weikaizhan,R.drawable.weikaizhan,R.drawable.weikaizhan,R.drawable.weikaizhan	
	};
	
}
