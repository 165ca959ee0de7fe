/*
 * Base activity for screens with a back button: subclasses supply the layout, the id of the button
 * inside it, and whether leaving needs confirmation. The button's BackClickListener and the back
 * key both check shouldConfirmExit, then either show a single lazily built BackExitDialog or
 * leave.
 */
package com.dratalix.android.support.ui;

import android.os.Bundle;
import android.view.KeyEvent;

public abstract class BackUIActivity extends BaseActivity
{
    private BackExitDialog exitDialog;

    public BackUIActivity()
    {
    }
    
    protected void onBackConfirmed()
    {
    }

    protected static String getExitMessage()
    {
        return "\u60A8\u786E\u5B9A\u8FD4\u56DE\u5417\uFF1F";
    }

    protected abstract int getLayoutId();

    protected abstract int getButtonId();

    protected abstract boolean shouldConfirmExit();

    protected final void showExitDialog()
    {
        // The dialog is built once and reused, so its message is read only on the first show.
        if(exitDialog == null)
            exitDialog = new BackExitDialog(this, this);
        exitDialog.show();
    }

    protected final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        requestWindowFeature(1);
        setContentView(getLayoutId());
        findViewById(getButtonId()).setOnClickListener(new BackClickListener(this));
    }

    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // 4 is KEYCODE_BACK. The key stops at the dialog, which decides whether to leave.
        if(i == 4 && shouldConfirmExit())
        {
            showExitDialog();
            return true;
        }
        // When no confirmation is needed, the key goes to BaseActivity's handling, which passes it
        // to the ExitConfirmer.
        return super.onKeyDown(i, keyevent);
    }
    
}
