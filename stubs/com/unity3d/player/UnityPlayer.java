/*
 * Stand-in for Unity's com.unity3d.player.UnityPlayer, the host engine's class, which is not
 * rebuilt here. It holds only what the plug-ins use: the Activity that Unity's player activity
 * sets as the current one. A Unity project brings the real class, so this one stays out of the
 * plug-in jar.
 */
package com.unity3d.player;

import android.app.Activity;

/**
 * Plain class here; Unity's real UnityPlayer extends FrameLayout.
 */
public class UnityPlayer {
    public static Activity currentActivity;
}
