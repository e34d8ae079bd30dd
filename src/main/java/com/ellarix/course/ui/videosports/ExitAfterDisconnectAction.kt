/*
 * Marks the disconnect as deliberate, stops movement, waits half a second, then finishes the
 * activity unless it is already null.
 */
package com.ellarix.course.ui.videosports

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ExitAfterDisconnectAction(
    private val fragment: ListVideoSportsFragment,
) {
    suspend fun execute() {
        fragment.setActivelyDisconnect()
        fragment.stopMovement(true)
        withContext(Dispatchers.IO) {
            delay(500)
        }
        fragment.activity?.finish()
    }
}
