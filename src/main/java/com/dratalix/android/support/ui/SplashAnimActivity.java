/*
 * Splash screen that fades in a sequence of images and then opens another activity. onCreate
 * builds an ImageView on a full-size frame, starts a thread that runs onSplashBegin and then
 * clears running, and posts timed messages to a SplashHandler: one per SplashItem, plus a last one
 * that waits for running to become false before starting getNextActivity. items must already hold
 * the SplashItems when onCreate runs, because the schedule is computed only once there.
 */
package com.dratalix.android.support.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class SplashAnimActivity extends BaseActivity
{

    public SplashAnimActivity()
    {
        animDuration = 1500;
        items = new ArrayList();
        imageResIds = new int[1];
        running = Boolean.valueOf(true);
        handler = new SplashHandler(this);
    }

    protected void onSplashBegin()
    {
    }
           
    /**
     * Delays add up: the first image is posted at 100 ms and each later one after the previous
     * item's duration. For durations 1000 and 800 the images go at 100 and 1100 ms and the finish
     * message at 1900 ms. The loop runs one step past the last index to post that finish message,
     * so it expects at least one item.
     */
    private void scheduleAnimations()
    {
        int lastImgResId = items.size() - 1;
        int timer = 0;
        for(int index = 0; index <= items.size(); index++){
            if(index <= lastImgResId){
//              计算动画的定时
                if(index == 0){
                    timer += 100;
                }else{
                    timer += ((SplashItem)items.get(index - 1)).getDuration();
                }
                Message msg = new Message();
                msg.what = 0;
                msg.arg1 = ((SplashItem)items.get(index)).getImageResId();
                msg.arg2 = ((SplashItem)items.get(index)).getStartAlpha();
                handler.sendMessageDelayed(msg, timer);
//              启动动画
            }else{
//              启动新Activity
                timer += ((SplashItem) items.get(lastImgResId)).getDuration();
                Message msg = new Message();
                msg.what = 1;
                handler.sendMessageDelayed(msg, timer);
            }
        }
    }


    
    protected abstract Class getNextActivity();

    /**
     * Clearing running ends the SplashHandler's wait on the finish message; SplashRunnable calls
     * this after onSplashBegin returns.
     */
    protected final void finishSplash()
    {
        synchronized(running)
        {
            running = Boolean.valueOf(false);
        }
    }

    protected final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        activity = this;
//      对应到下面的代码就是android:screenOrientation="portrait"的属性
        setRequestedOrientation(1);
//      对应到下面的代码就是android:windowFullscreen="true"的属性
        toggleFullscreen();
//      对应到下面的代码就是android:windowNoTitle="true"的属性
        requestWindowFeature(1);
        rootLayout = new FrameLayout(this);
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams(-1, -1);
        rootLayout.setLayoutParams(rootParams);
        rootLayout.setBackgroundColor(-1);
        imageView = new ImageView(this);
        FrameLayout.LayoutParams imgParam = new android.widget.FrameLayout.LayoutParams(-2, -2);
        imgParam.gravity = 17;
        rootLayout.addView(imageView, imgParam);
        setContentView(rootLayout);
        List items = this.items;
        (new Thread(new SplashRunnable(this))).start();
        scheduleAnimations();
    }

    static final String CLASS_NAME = com.dratalix.android.support.ui.SplashAnimActivity.class.getName().toString();
    /**
     * Length in ms of every fade-in; an item's own duration only spaces the schedule.
     */
    int animDuration;
    protected List items;
    ImageView imageView;
    private FrameLayout rootLayout;
    /**
     * Set to this in onCreate; SplashHandler starts the next activity and finishes the splash
     * through it.
     */
    Activity activity;
    protected int imageResIds[];
    volatile Boolean running;
    private Handler handler;


}
