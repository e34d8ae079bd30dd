/*
 * Watches every system setting under Settings.System for changes and passes them to the listener
 * through a SettingsContentObserver. The observer is given the handler, the context and the
 * listener. register must come before unregister, which detaches the observer and drops any
 * pending handler messages.
 */
package com.ellarix.common.utils

import android.content.Context
import android.os.Handler
import android.provider.Settings
import androidx.lifecycle.MutableLiveData

/**
 * android 获取系统音量的改变监听
 */
class SystemVolumeChangeHelper(val context: Context, val listener: (index:Int) -> Unit) {
    var mHandler: Handler ?= null
    var observer: SettingsContentObserver ?= null
    companion object{
        var systemVolume = MutableLiveData<Int>()

    }
    fun register() {
        // Handler() binds to the calling thread's looper, so register must run on a thread that
        // has one.
        mHandler = Handler()
        observer = SettingsContentObserver(mHandler, context,listener )
        context.contentResolver
            .registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                observer!!
            )
    }

    fun unregister() {
        if (observer != null)
            context
                .contentResolver
                .unregisterContentObserver(observer!!)
        mHandler?.let {
            mHandler?.removeCallbacksAndMessages(null)
        }
        mHandler = null
    }
}
