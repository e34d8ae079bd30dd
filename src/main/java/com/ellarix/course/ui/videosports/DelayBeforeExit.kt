/*
 * Suspends the calling coroutine for 100 milliseconds without blocking its thread.
 */
package com.ellarix.course.ui.videosports

import kotlinx.coroutines.delay

private suspend fun delayBeforeExit() {
    delay(100)
}
