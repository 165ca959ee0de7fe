package com.calnevel.james.cpaexam.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dratalix.android.support.v2.widget.w;
import com.calnevel.james.cpaexam.model.Option;
import com.calnevel.james.cpaexam.model.Question;
import com.calnevel.james.cpaexam.model.QuestionType;
import com.calnevel.james.cpaexam.model.TabIcons;
import com.calnevel.james.cpaexam.model.TabIconsAlt;
import com.calnevel.james.cpaexam.model.ToolbarIcons;

import java.util.List;

/**
 * Builds one scrollable page per question; the page's option rows and submit button share the
 * Question object, so checked flags persist across page rebuilds.
 */
public final class QuestionPageAdapter
  extends w
{
  public static int correctCount = 0;
  public static int wrongCount = 0;
  String courseId;
  Context context;
  int startIndex;
  
  public QuestionPageAdapter(Context paramContext, String paramString, int paramInt)
  {
    super(paramContext);
    this.courseId = paramString;
    this.context = paramContext;
    this.startIndex = paramInt;
  }
  
  /**
   * Maps a zero-based option index to its letter; indexes 0 to 7 give A to H and anything else
   * gives 'I'. Submitted answers are compared against these letters.
   */
  protected static char toOptionLetter(int paramInt)
  {
    switch (paramInt)
    {
    default: 
      return 'I';
    case 0: 
      return 'A';
    case 1: 
      return 'B';
    case 2: 
      return 'C';
    case 3: 
      return 'D';
    case 4: 
      return 'E';
    case 5: 
      return 'F';
    case 6: 
      return 'G';
    case 7: 
      return 'H';
    }
  }
  
  /**
   * Multiple-choice rows: each row toggles its own option independently, so only its own icon is
   * passed to the listener.
   */
  private void addChoiceOptions(LinearLayout paramLinearLayout, Question paramQuestion, int paramInt)
  {
    List localList = paramQuestion.getOptions();
    int i = 0;
    while (i < localList.size())
    {
      RelativeLayout localRelativeLayout = (RelativeLayout)b.inflate(2130903044, null);
      ImageView localImageView = (ImageView)localRelativeLayout.findViewById(2131361806);
      TextView localTextView = (TextView)localRelativeLayout.findViewById(2131361808);
      Option localOption = (Option)localList.get(i);
      // Icon arrays are indexed by option position, so more options than TabIcons entries would
      // throw ArrayIndexOutOfBoundsException.
      int j = localOption.selected ? TabIcons.selectedIcons[i] : TabIcons.disabledIcons[i];
      localImageView.setImageResource(j);
      localTextView.setText(localOption.text);
      paramLinearLayout.addView(localRelativeLayout);
      localRelativeLayout.setOnClickListener(new MultipleChoiceListener(this, paramInt, localOption, i, localImageView));
      i++;
    }
  }
  
  /**
   * Single-choice rows: every listener gets the full icon array and option list so selecting one
   * row can reset the others.
   */
  private void addImageOptions(LinearLayout paramLinearLayout, Question paramQuestion, int paramInt)
  {
    List localList = paramQuestion.getOptions();
    int i = localList.size();
    // Filled in as rows are built; listeners created early see later slots only once the loop
    // finishes, which happens before any click.
    ImageView[] arrayOfImageView = new ImageView[i];
    int j = 0;
    while (j < i)
    {
      RelativeLayout localRelativeLayout = (RelativeLayout)b.inflate(2130903044, null);
      ImageView localImageView = (ImageView)localRelativeLayout.findViewById(2131361806);
      arrayOfImageView[j] = localImageView;
      TextView localTextView = (TextView)localRelativeLayout.findViewById(2131361808);
      Option localOption = (Option)localList.get(j);
      int k = localOption.selected ? TabIconsAlt.selectedIcons[j] : TabIconsAlt.disabledIcons[j];
      localImageView.setImageResource(k);
      localTextView.setText(localOption.text);
      paramLinearLayout.addView(localRelativeLayout);
      localRelativeLayout.setOnClickListener(new SingleChoiceListener(this, paramInt, localOption, i, arrayOfImageView, localList, j, localImageView));
      j++;
    }
  }
  
  /**
   * Builds the page for position paramInt; paramObject must be a Question.
   */
  @Override
  public final View a(Object paramObject, int paramInt)
  {
    Question localQuestion = (Question)paramObject;
    ScrollView localScrollView = (ScrollView)b.inflate(2130903088, null);
    TextView localTextView1 = (TextView)localScrollView.findViewById(2131361948);
    TextView localTextView2 = (TextView)localScrollView.findViewById(2131361950);
    TextView localTextView3 = (TextView)localScrollView.findViewById(2131361955);
    localScrollView.findViewById(2131361953);
    TextView localTextView4 = (TextView)localScrollView.findViewById(2131361956);
    TextView localTextView5 = (TextView)localScrollView.findViewById(2131361957);
    LinearLayout localLinearLayout = (LinearLayout)localScrollView.findViewById(2131361952);
    StringBuilder localStringBuilder1 = new StringBuilder(String.valueOf(localQuestion.typeName.replace("[", "").replace("]", ""))).append("   第");
    // Display number is one-based, e.g. position 0 shows as question 1.
    int i = 1 + paramInt;
    localTextView1.setText(localStringBuilder1.append(i).append("题  共").append(a()).append("题").toString());
    // A missing answer defaults to "A". A null answer would already throw at the first equals
    // call, so only the empty case is really caught here.
    if ((localQuestion.answer.equals("")) || (localQuestion.answer.equals(null))) {
      localQuestion.answer = "A";
    }
    // Placeholder-only analysis text is replaced with a fixed "no analysis" message.
    if ((localQuestion.analysis.equals("解析：")) || (localQuestion.analysis.equals("【解析】")) || (localQuestion.analysis.equals(""))) {
      localQuestion.analysis = "抱歉，暂无解析。";
    }
    localTextView2.setText(localQuestion.title);
    StringBuilder localStringBuilder2 = new StringBuilder(" ");
    String str = localQuestion.analysis;
    localTextView3.setText(localStringBuilder2.append(str).toString());
    StringBuilder localStringBuilder3 = new StringBuilder("参考答案: ");
    String str2 = localQuestion.answer;
    localTextView4.setText(localStringBuilder3.append(str2).toString());
    // Single choice and any unrecognised type both fall through to addImageOptions.
    if (!localQuestion.type.equals(QuestionType.SINGLE_CHOICE))
    {
      if (localQuestion.type.equals(QuestionType.MULTIPLE_CHOICE))
      {
        addChoiceOptions(localLinearLayout, localQuestion, paramInt);
      }
      else if (localQuestion.type.equals(QuestionType.JUDGE))
      {
        // Judge questions lay out two options side by side and need exactly two options; otherwise
        // only an error is logged and no option rows are added.
        List localList2 = localQuestion.getOptions();
        localLinearLayout.setOrientation(0);
        if (localList2.size() == 2)
        {
          RelativeLayout localRelativeLayout1 = (RelativeLayout)b.inflate(2130903043, null);
          RelativeLayout localRelativeLayout2 = (RelativeLayout)b.inflate(2130903043, null);
          // One shared params object with weight 1 splits the horizontal row evenly between the
          // two options.
          LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-2, -2);
          localLayoutParams.weight = 1.0F;
          localRelativeLayout1.setLayoutParams(localLayoutParams);
          localRelativeLayout2.setLayoutParams(localLayoutParams);
          ImageView localImageView1 = (ImageView)localRelativeLayout1.findViewById(2131361806);
          ImageView localImageView2 = (ImageView)localRelativeLayout2.findViewById(2131361806);
          Option localOption1 = (Option)localList2.get(0);
          Option localOption2 = (Option)localList2.get(1);
          // Note the reversed naming: a checked option shows the unselectedIcons entry.
          int j = localOption1.selected ? ToolbarIcons.unselectedIcons[0] : ToolbarIcons.selectedIcons[0];
          int k = localOption2.selected ? ToolbarIcons.unselectedIcons[1] : ToolbarIcons.selectedIcons[1];
          localImageView1.setImageResource(j);
          localImageView2.setImageResource(k);
          localRelativeLayout1.setOnClickListener(new ChoiceClickListener(this, paramInt, localOption1, localImageView1, localOption2, localImageView2));
          localRelativeLayout2.setOnClickListener(new JudgeOptionBListener(this, paramInt, localOption2, localImageView2, localOption1, localImageView1));
          localLinearLayout.addView(localRelativeLayout1);
          localLinearLayout.addView(localRelativeLayout2);
        }
        else
        {
          Log.e("E", "判断题只能有两答案选项！");
        }
      }
      else
      {
        addImageOptions(localLinearLayout, localQuestion, paramInt);
      }
    }
    else
    {
      addImageOptions(localLinearLayout, localQuestion, paramInt);
    }
    Button localButton1 = (Button)localScrollView.findViewById(2131361958);
    localButton1.setOnClickListener(new FavoriteClickListener2(this));
    Button localButton = (Button)localScrollView.findViewById(2131361959);
    localButton.setText("提交答案");
    ((TextView)localScrollView.findViewById(2131361816)).setVisibility(8);
    // With no options there is nothing to submit, so the submit button is hidden.
    if (localQuestion.getOptions().size() <= 0) {
      localButton.setVisibility(8);
    }
    // The listener reads the checked flags at click time, not at page build time.
    localButton.setOnClickListener(new AnswerSubmitListener2(this, localTextView3, localTextView4, localQuestion, paramInt, localTextView5));
    return localScrollView;
  }
}
