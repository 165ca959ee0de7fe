package com.calnevel.james.cpaexam.app;

import android.os.Message;

import java.util.TimerTask;

final class SimulateClockTask extends TimerTask
{
    final SimulateActivity activity;

    SimulateClockTask(SimulateActivity activity)
    {
        this.activity = activity;
    }

    // Advances the elapsed time by one second, carrying over into minutes and hours, then notifies the handler.
    @Override
    public final void run()
    {
        activity.seconds = activity.seconds + 1;
        if (activity.seconds >= 60)
        {
            activity.seconds = 0;
            activity.minutes = activity.minutes + 1;
            if (activity.minutes >= 60)
            {
                activity.minutes = 0;
                activity.hours = activity.hours + 1;
            }
        }
        Message message = new Message();
        message.what = 1;
        activity.handler.sendMessage(message);
    }
}
