/*
 * Click handler for the first row of a two-option judge question. It flips option1's selected flag
 * and swaps its icon, and when option1 becomes selected it clears option2 and resets that row's
 * icon.
 */
package com.calnevel.james.cpaexam.adapter;

import android.view.View;
import android.widget.ImageView;

import com.calnevel.james.cpaexam.app.App;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

final class ChoiceClickListener
  implements View.OnClickListener
{
  final QuestionPageAdapter adapter;
  private final int index;
  private final Option option1;
  private final ImageView iconView1;
  private final Option option2;
  private final ImageView iconView2;
  
  ChoiceClickListener(QuestionPageAdapter adapter, int index, Option option1, ImageView iconView1, Option option2, ImageView iconView2)
  {
    this.adapter = adapter;
    this.index = index;
    this.option1 = option1;
    this.iconView1 = iconView1;
    this.option2 = option2;
    this.iconView2 = iconView2;
  }
  
  public final void onClick(View view)
  {
    // This is the same key AnswerSubmitListener2 writes: the page position plus one.
    String savedAnswer = App.answerMap.get(1 + this.index);
    // options can only be toggled while the question is still unanswered
    if ((savedAnswer == null) || ("".equals(savedAnswer)))
    {
      this.option1.selected = !this.option1.selected;
      // Icon index 0 belongs to the first row; index 1 below belongs to the second row.
      int i = this.option1.selected ? ToolbarIcons.unselectedIcons[0] : ToolbarIcons.selectedIcons[0];
      this.iconView1.setImageResource(i);
      // Deselecting option1 leaves option2 untouched; only a new selection clears the other row.
      if (this.option1.selected)
      {
        this.option2.selected = false;
        int j = ToolbarIcons.selectedIcons[1];
        this.iconView2.setImageResource(j);
      }
    }
  }
}
