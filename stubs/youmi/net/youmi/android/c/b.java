// Stand-in for the youmi ad SDK (an ad service that is not rebuilt here): only the members that
// MyExamActivity and the two youmi files of the app call, doing plain work and decoding nothing.
package net.youmi.android.c;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/** The ad banner: a plain grey view of the banner size. */
public final class b extends View {
	public b(Context context, a size) {
		super(context);
		setBackgroundColor(Color.LTGRAY);
		float density = context.getResources().getDisplayMetrics().density;
		setMinimumWidth((int) (size.width * density));
		setMinimumHeight((int) (size.height * density));
	}
}
