/*
 * Shared table of two long values; final does not freeze elements.
 */
package com.calnevel.james.cpaexam.model;

public final class DelayTable {
	
	public static final long[] delays = new long[] { 10, 50 };

}
