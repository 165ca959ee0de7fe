/*
 * Two parallel two-entry drawable tables; index i in selectedIcons pairs with index i in
 * unselectedIcons.
 */
package com.calnevel.james.cpaexam.model;

import com.calnevel.james.cpaexam.R;

public final class ToolbarIcons {

	public static final int[] selectedIcons = new int[] { R.drawable.active_icon,R.drawable.active_icon2};
	public static final int[] unselectedIcons = new int[] { R.drawable.desactive_icon, R.drawable.desactive_icon2};
	
}
