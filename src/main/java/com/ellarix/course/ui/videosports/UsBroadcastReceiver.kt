/*
 * Two receivers handle only broadcasts whose action matches the one given at construction, and
 * respond by calling hideBottomUIMenu on their fragment: one on a ListVideoSportsFragment, the
 * other on a VideoSportsFragment.
 */
package com.ellarix.course.ui.videosports

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

private class UsBroadcastReceiver(
    private val action: String,
    private val fragment: ListVideoSportsFragment
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == action) {
            // The extras must be present here, or the non-null assertion throws.
            intent.extras!!.getBoolean("connected")
            fragment.hideBottomUIMenu()
        }
    }
}

class UsbBroadcastReceiver(
    private val action: String,
    private val fragment: VideoSportsFragment
) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {

        if (intent.action == action) {
            val bundle = intent.extras!!
            bundle.getBoolean("connected")

            fragment.hideBottomUIMenu()
        }
    }
}
