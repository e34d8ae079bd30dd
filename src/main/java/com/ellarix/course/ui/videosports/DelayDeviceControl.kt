/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread.
 */
package com.ellarix.course.ui.videosports

import kotlinx.coroutines.delay

suspend fun delayDeviceControl() {
    delay(500L)
}
