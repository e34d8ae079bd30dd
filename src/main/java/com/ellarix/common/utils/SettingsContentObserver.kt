package com.ellarix.common.utils

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.os.Handler
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.VolumeUtils

/**
 * Observes content changes. On every notification it reads the current music-stream volume and
 * passes it to listener, then calls the base onChange; callbacks arrive through handler when one
 * is given.
 */
class SettingsContentObserver(val handler: Handler?, val context: Context, val listener: (Int) -> Unit) : ContentObserver(handler) {

    override fun onChange(selfChange: Boolean) {
        LogUtils.v("在哪里  -->  系统音量变化  -->  ${VolumeUtils.getVolume(AudioManager.STREAM_MUSIC)}")
        listener(VolumeUtils.getVolume(AudioManager.STREAM_MUSIC))
        super.onChange(selfChange)
    }


}
