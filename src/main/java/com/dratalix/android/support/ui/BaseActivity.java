/*
 * Base activity holding the full-screen state and the double-press exit handling. setFullscreen
 * sets or clears two window flags together and records the state that toggleFullscreen flips. Key
 * presses go to an ExitConfirmer built with the activity, along with a fixed message and the exit
 * interval.
 */
package com.dratalix.android.support.ui;

import android.app.Activity;
import android.view.KeyEvent;

import com.dratalix.android.common.app.ExitConfirmer;

public abstract class BaseActivity extends Activity
{
    private boolean fullscreen;
    private ExitConfirmer exitConfirmer = new ExitConfirmer(this);
    private int exitInterval;

    public BaseActivity()
    {
        fullscreen = false;
        exitInterval = 2000;
    }

    public final void setFullscreen(boolean flag)
    {
        // The flag is stored before the window changes, so toggleFullscreen flips the last
        // requested state rather than reading what the window shows; it starts false whatever the
        // theme is.
        fullscreen = flag;
        if(flag)
        {
            android.view.WindowManager.LayoutParams layoutparams = getWindow().getAttributes();
            layoutparams.flags |= 0x400;
            getWindow().setAttributes(layoutparams);
            getWindow().addFlags(512);
            return;
        } else
        {
            android.view.WindowManager.LayoutParams layoutparams1 = getWindow().getAttributes();
            // -1025 is the bitwise complement of 0x400, so this clears only the bit set in the
            // other branch and keeps every other flag.
            layoutparams1.flags &= -1025;
            getWindow().setAttributes(layoutparams1);
            getWindow().clearFlags(512);
            return;
        }
    }

    public final void toggleFullscreen()
    {
        setFullscreen(!fullscreen);
    }

    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // The ExitConfirmer is created with the activity, so every key goes to it instead of the
        // default handling, with a 2000 ms window between presses.
        return exitConfirmer == null ? super.onKeyDown(i, keyevent) : exitConfirmer.handleKeyDown(i, "\u518D\u6309\u4E00\u6B21\u9000\u51FA\u5E94\u7528\uFF01", exitInterval);
    }
}
