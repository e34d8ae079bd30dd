/*
 * Suspends the calling coroutine for half a second without blocking its thread.
 */
package com.ellarix.course.ui.videosports

import kotlinx.coroutines.delay

private suspend fun awaitDeviceControlUpdate() {
    delay(500)
}
