/*
 * Builds the exit confirmation dialog in code: a vertical column holding the activity's exit
 * message above a row of two buttons. The first button's ConfirmTouchListener finishes the owning
 * activity and runs its onBackConfirmed hook, and the second button's CancelTouchListener
 * dismisses the dialog. Both listeners recolour their button while it is touched. BackUIActivity
 * creates one instance lazily and shows it again on later requests.
 */
package com.dratalix.android.support.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class BackExitDialog extends Dialog
{

	public BackExitDialog(BackUIActivity activity, Context context)
	{
		super(context, android.R.style.Theme_Dialog);
		this.activity = activity;
		// The title bar is removed here, before setContentView at the end of the constructor,
		// because window features have to be requested before content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.context = context;
		LinearLayout linearlayout = new LinearLayout(context);
		linearlayout.setOrientation(LinearLayout.VERTICAL);
		android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(-1, -1);
		linearlayout.setLayoutParams(layoutparams);
		linearlayout.setPadding(10, 10, 10, 10);
		linearlayout.setBackgroundColor(0xff585858);
		TextView textview = new TextView(context);
		textview.setTextColor(Color.WHITE);
		textview.setText(activity.getExitMessage());
		textview.setPadding(10, 5, 10, 10);
		textview.setBackgroundColor(0xff222222);
		linearlayout.addView(textview);
		LinearLayout linearlayout1 = new LinearLayout(context);
		linearlayout1.setOrientation(LinearLayout.HORIZONTAL);
		android.widget.RelativeLayout.LayoutParams layoutparams1 = new android.widget.RelativeLayout.LayoutParams(-1, -1);
		layoutparams1.topMargin = 2;
		linearlayout1.setLayoutParams(layoutparams1);
		Button button = new Button(context);
		Button button1 = new Button(context);
		// Both buttons share this one params object, and weight 1 on each splits the row's spare
		// width evenly between them.
		android.widget.LinearLayout.LayoutParams layoutparams2 = new android.widget.LinearLayout.LayoutParams(-2, -2);
		layoutparams2.weight = 1.0F;
		button.setLayoutParams(layoutparams2);
		button.setText("\u786E\u5B9A");
		button.setTextColor(0xfff73100);
		button.setBackgroundColor(0xffeeeeee);
		button.setOnTouchListener(new ConfirmTouchListener(this));
		button1.setLayoutParams(layoutparams2);
		button1.setText("\u53D6\u6D88");
		button1.setBackgroundColor(0xffeeeeee);
		button1.setTextColor(0xfff73100);
		button1.setOnTouchListener(new CancelTouchListener(this));
		linearlayout1.addView(button);
		linearlayout1.addView(button1);
		linearlayout.addView(linearlayout1);
		setContentView(linearlayout);
	}

	final BackUIActivity activity;
	private Context context;
}
