package com.calnevel.james.cpaexam.app;

import android.os.Message;

import java.util.TimerTask;

final class SimulateClockTask extends TimerTask
{
    final SimulateActivity activity;

    SimulateClockTask(SimulateActivity simulateactivity)
    {
        activity = simulateactivity;
    }

    // Advances the elapsed time by one second, carrying over into minutes and hours, then notifies the handler.
    @Override
    public final void run()
    {
        SimulateActivity simulate = activity;
        simulate.correctCount = simulate.correctCount + 1;
        if (activity.correctCount >= 60)
        {
            activity.correctCount = 0;
            SimulateActivity simulateMinute = activity;
            simulateMinute.wrongCount = simulateMinute.wrongCount + 1;
            if (activity.wrongCount >= 60)
            {
                activity.wrongCount = 0;
                SimulateActivity simulateHour = activity;
                simulateHour.answeredCount = simulateHour.answeredCount + 1;
            }
        }
        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
