/*
 * Base for dialogs that use the full-screen no-title theme; subclasses build their content by
 * overriding createContentView, which onCreate calls once.
 */
package com.dratalix.android.support.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class FullscreenDialog extends Dialog
{

	public FullscreenDialog(Context context)
	{
		super(context, android.R.style.Theme_NoTitleBar_Fullscreen);
		this.context = context;
	}

	protected View createContentView()
	{
		return null;
	}

	protected final void onCreate(Bundle bundle)
	{
		super.onCreate(bundle);
		requestWindowFeature(1);
		View view = createContentView();
		if(view != null)
			setContentView(view);
		else
			setContentView(0);
	}

	/**
	 * Set before onCreate, so subclasses can build their views from it inside createContentView.
	 */
	protected Context context;
}
