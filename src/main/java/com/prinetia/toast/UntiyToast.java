package com.prinetia.toast;

import com.unity3d.player.UnityPlayer;

/**
 * 通过实现Runnable的类
 * 来实现在UI线程上运行
 */
public class UntiyToast
{
    /**
     * 我们实际调用的是这个类来输出需要的内容
     * 来一个输出Toast的函数
     * @param InContent 弹窗内容
     * @param InShowTime 显示时间
     */
    public static void Show(String InContent,int InShowTime)
    {
        //新建一个Runnable并填入内容和显示时间
        //交给UI线程运行
        UnityPlayer.currentActivity.runOnUiThread(new ToastRunnable(InContent,InShowTime));
    }
}
