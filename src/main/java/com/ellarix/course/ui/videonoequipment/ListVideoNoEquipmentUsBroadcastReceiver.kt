/*
 * On a broadcast whose action matches the one given at construction, calls the fragment's
 * hideBottomUIMenu; the intent must carry extras or it throws.
 */
package com.ellarix.course.ui.videonoequipment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UsbStateReceiver(private val action: String, private val fragment: ListVideoNoEquipmentFragment) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == action) {
            val bundle = intent.extras
            val connected = bundle!!.getBoolean("connected")
            //隐藏底部状态栏（开启全屏）
            fragment.hideBottomUIMenu()
        }
    }
}
