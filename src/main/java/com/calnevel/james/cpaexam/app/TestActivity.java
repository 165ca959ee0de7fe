/*
 * Screen that adds nothing to BaseActivity's onCreate.
 */
package com.calnevel.james.cpaexam.app;

import android.os.Bundle;

public class TestActivity extends BaseActivity
{	
	protected void onCreate(Bundle icicle)
	{
		super.onCreate(icicle);
	}
}
