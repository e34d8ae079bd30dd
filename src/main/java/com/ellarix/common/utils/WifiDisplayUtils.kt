/*
 * Ends a wireless display connection and logs display events, both through the platform
 * DisplayManager. The disconnect call is found by reflection at runtime, so any failure to look it
 * up or invoke it is caught and only logged. The registered listener does nothing but log each
 * add, change or removal.
 */
package com.ellarix.common.utils

import android.app.Activity
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Handler
import com.blankj.utilcode.util.LogUtils

object WifiDisplayUtils {
    /**
     * 关闭投屏
     */
    fun disconnectWifiDisplay(activity: Activity) {
        // 关闭Miracast投屏连接
        try {
            LogUtils.v("在哪里  --> 断开投屏连接   调用了")
            val displayManager = activity.getSystemService(
                Context.DISPLAY_SERVICE
            ) as DisplayManager
            // The method is looked up by name on the runtime class, and getMethod throws
            // NoSuchMethodException if it is absent, which the catch below logs.
            val disconnectWifiDisplayMethod = displayManager.javaClass.getMethod(
                "disconnectWifiDisplay"
            )
            disconnectWifiDisplayMethod.invoke(displayManager)
        } catch (e: Exception) {
            LogUtils.v("在哪里  --> 断开投屏连接  抛异常了: ${e.message}")
        }

    }

    /**
     * 监听投屏状态
     */
    fun registerDisplayListener(activity: Activity) {
        LogUtils.v("InitWifiDisplay init")
        val displayManager = activity.getSystemService(
            Context.DISPLAY_SERVICE
        ) as DisplayManager
        // Handler() binds to the calling thread's Looper, so the callbacks run on that thread.
        displayManager.registerDisplayListener(object :
            DisplayManager.DisplayListener {
            override fun onDisplayAdded(displayId: Int) {
                LogUtils.v("InitWifiDisplay onDisplayAdded")
            }

            override fun onDisplayChanged(displayId: Int) {
                LogUtils.v("InitWifiDisplay onDisplayChanged")
            }

            override fun onDisplayRemoved(displayId: Int) {
                LogUtils.v("InitWifiDisplay onDisplayRemoved")
            }
        }, Handler())
    }


}
