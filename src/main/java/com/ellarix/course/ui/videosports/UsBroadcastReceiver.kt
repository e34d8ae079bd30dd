package com.ellarix.course.ui.videosports

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

private class UsBroadcastReceiver(
    private val action: String,
    private val fragment: ListVideoSportsFragment
) : BroadcastReceiver() {
    /**
     * Ignores every broadcast except the action given at construction, and re-hides the bottom UI
     * on each match.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        if (intent.action == action) {
            intent.extras!!.getBoolean("connected")
            fragment.hideBottomUIMenu()
        }
    }
}
