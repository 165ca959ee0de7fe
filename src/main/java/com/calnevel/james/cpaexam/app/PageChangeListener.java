package com.calnevel.james.cpaexam.app;

/**
 * Told by MyScrollLayout which page it moves to.
 */
interface PageChangeListener {
	/**
	 * page is the index being moved to.
	 */
	void onPageChanged(int page);
}
