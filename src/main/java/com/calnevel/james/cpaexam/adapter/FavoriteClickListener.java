/*
 * Shows a short toast on click; the adapter is read only for its context and nothing is stored.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.Toast;

final class FavoriteClickListener implements View.OnClickListener {
	
	final QuestionAdapter adapter;

	FavoriteClickListener(QuestionAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		Toast.makeText(adapter.context, "已将题目添加到收藏夹中！", Toast.LENGTH_SHORT).show();
	}

}
