/*
 * Shows a short toast on the adapter's context when the favourite button is tapped; nothing is
 * stored.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.Toast;

final class FavoriteClickListener2
  implements View.OnClickListener
{
  final QuestionPageAdapter adapter;
  
  FavoriteClickListener2(QuestionPageAdapter adapter)
  {
    this.adapter = adapter;
  }
  
  public final void onClick(View view)
  {
    Toast.makeText(this.adapter.context, "已将题目添加到收藏夹中！", Toast.LENGTH_SHORT).show();
  }
}
