/*
 * Suspends the calling coroutine for 400 milliseconds without blocking its thread.
 */
package com.ellarix.course.ui.videosports

import kotlinx.coroutines.delay

suspend fun delayVideoPlayerInit() {
    delay(400)
}
