/*
 * Supplies the rows of AddExamActivity's course list: each row shows a Category from the
 * activity's firstCourseList with a cycling icon, its name and its question count. Row views are
 * inflated once and then reused through an AddExamViewHolder kept in the view's tag.
 */
package com.calnevel.james.cpaexam.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calnevel.james.cpaexam.R;
import com.calnevel.james.cpaexam.model.Category;

final class AddExamAdapter extends BaseAdapter
{
    final AddExamActivity activity;

    AddExamAdapter(AddExamActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final int getCount()
    {
        // The count is read from firstCourseList on every call, so the list must be set on the
        // activity before the adapter is attached.
        return activity.firstCourseList.size();
    }

    /**
     * Returns the position itself rather than the Category; callers that need the data read
     * firstCourseList.
     */
    @Override
    public final Object getItem(int i)
    {
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup parent)
    {
        Category category = (Category)activity.firstCourseList.get(i);
        AddExamViewHolder addExamViewHolder;
        // A recycled row already carries its holder in the tag, so only a null view inflates the
        // layout and looks up the three child views.
        if(view == null)
        {
            addExamViewHolder = new AddExamViewHolder(activity);
            view = LayoutInflater.from(activity.getApplicationContext()).inflate(R.layout.addexam_list_item, null);
            addExamViewHolder.icon = (ImageView)view.findViewById(R.id.addexam_list_icon);
            addExamViewHolder.title = (TextView)view.findViewById(R.id.addexam_list_item_text);
            addExamViewHolder.subtitle = (TextView)view.findViewById(R.id.addexam_list_item_address2);
            view.setTag(addExamViewHolder);
        } else
        {
            addExamViewHolder = (AddExamViewHolder)view.getTag();
        }
        // Icons cycle through seven drawables: position 0 gives add_icon1, position 5 gives
        // add_icon6, position 6 gives add_icon0, and position 7 starts over with add_icon1.
        String iconName = (new StringBuilder("add_icon")).append((i + 1) % 7).toString();
        int j = activity.getResources().getIdentifier(iconName, "drawable", activity.getPackageName());
        addExamViewHolder.icon.setImageResource(j);
        addExamViewHolder.title.setText((new StringBuilder(String.valueOf(category.name))).toString());
        addExamViewHolder.subtitle.setText((new StringBuilder(String.valueOf(category.questionCount))).toString());
        return view;
    }
}
