/*
 * Feeds the answer sheet of ExamChoiceActivity with one numbered button per entry in the
 * activity's simulateQuestions. Each button is shaded by whether App.answerMap holds a non-empty
 * answer for that question, and gets an ExamChoiceItemListener carrying its 0-based position.
 */
package com.calnevel.james.cpaexam.app;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.calnevel.james.cpaexam.R;

final class ExamChoiceAdapter extends BaseAdapter
{
	final ExamChoiceActivity activity;
	
	ExamChoiceAdapter(ExamChoiceActivity activity)
	{
		super();
		this.activity = activity;

	}
	
	public final int getCount()
	{
		return activity.simulateQuestions.size();
	}

	/**
	 * Returns the position itself, not a question object.
	 */
	public final Object getItem(int position)
	{
		return position;
	}

	public final long getItemId(int position)
	{
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		if(convertView == null)
		{
			convertView = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.exam_choice_item, null);
		}
		
		Button button = (Button)convertView.findViewById(R.id.button);
		button.setText((position+1)+"");
		
		 // answerMap is keyed by 1-based numbers, so position 0 looks up key 1, matching the label
		 // on the button.
		 String answer = App.answerMap.get(position+1);
		 if(answer !=null && !"".equals(answer))
		 {
			 Log.e("", "position:"+position+"====answer:"+answer);
			 button.setBackgroundResource(R.drawable.exam_choice_item_checked_bg);
		 }
		 else
		 {
			 button.setBackgroundResource(R.drawable.choice_bg);
		 }
		 
		button.setOnClickListener(new ExamChoiceItemListener(this, position));
		
		return convertView;
	}
}
