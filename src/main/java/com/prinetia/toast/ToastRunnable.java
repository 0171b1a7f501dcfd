/*
 * Carries a toast's text and duration until run, then shows it on the current Unity activity.
 */
package com.prinetia.toast;

import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

class ToastRunnable implements Runnable{
    private String content;
    private int showTime;
    //设置弹窗内容和显示时间

    public ToastRunnable(String InContent, int InShowTime) {
        content = InContent;
        // showTime goes straight to Toast.makeText as its duration.
        showTime = InShowTime;
    }
    @Override
    public void run() {
        //通过UnityPlayer.currentActivity获取当前界面的上下文来创建Toast
        Toast.makeText(UnityPlayer.currentActivity, content ,showTime).show();
    }
}
