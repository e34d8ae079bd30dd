/*
 * Flags the disconnect as deliberate, stops movement, waits 500 ms, then finishes the activity if
 * still attached.
 */
package com.ellarix.course.ui.videosports

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun VideoSportsFragment.disconnectAndExit() {
    setActivelyDisconnect()
    stopMovement(true)
    withContext(Dispatchers.IO) { delay(500) }
    activity?.finish()
}
