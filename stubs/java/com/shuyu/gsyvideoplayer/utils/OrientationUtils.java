// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer, not served by the registry): turns the screen between portrait and landscape for a player.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

/** Rotation follows clicks only (there is no sensor listener in this stand-in). */
public class OrientationUtils {
    private final WeakReference<Activity> activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = new WeakReference<>(activity);
        if (activity != null && activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            screenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    /** Portrait becomes landscape and back. */
    public void resolveByClick() {
        Activity host = activity.get();
        if (host == null) return;
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        host.setRequestedOrientation(screenType);
    }

    /** SCREEN_ORIENTATION_PORTRAIT or SCREEN_ORIENTATION_LANDSCAPE. */
    public int getScreenType() {
        return screenType;
    }

    /** Drops the reference to the activity; later clicks do nothing. */
    public void releaseListener() {
        activity.clear();
    }
}
