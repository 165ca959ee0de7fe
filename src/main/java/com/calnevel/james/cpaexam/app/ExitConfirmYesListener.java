/*
 * Positive button of the exit dialog: it resets the shared answer state in App and
 * QuestionPageAdapter, then finishes the SimulateActivity reached through its owner.
 */
package com.calnevel.james.cpaexam.app;

import android.content.DialogInterface;

import com.calnevel.james.cpaexam.adapter.QuestionPageAdapter;

final class ExitConfirmYesListener
    implements android.content.DialogInterface.OnClickListener
{
    final ExitConfirmClickListener owner;

    ExitConfirmYesListener(ExitConfirmClickListener owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        App.dataStore.remove("simulate_question");
        QuestionPageAdapter.correctCount = 0;
        QuestionPageAdapter.wrongCount = 0;
        App.answerMap.clear();
        // This clears every dataStore entry, not only simulate_question, so later readers must
        // store their values again.
        App.dataStore.clear();
        owner.activity.finish();
    }
}
