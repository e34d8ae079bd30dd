/*
 * Hides the fragment's bottom UI menu whenever a broadcast with the configured action arrives.
 */
package com.ellarix.course.ui.videonoequipment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 收到指定广播时隐藏底部导航栏
 */
class VideoNoEquipmentReceiver(
    private val action: String,
    private val fragment: VideoNoEquipmentFragment
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        // A null intent action does not match here.
        if (intent.action.equals(action)) {
            // A matching broadcast must carry extras, or this line throws.
            val state = intent.extras!!.getBoolean("connected")
            fragment.hideBottomUIMenu()
        }
    }
}
