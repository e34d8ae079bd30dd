/*
 * Suspends the caller for 400 ms without blocking its thread.
 */
package com.ellarix.course.ui.videosports

import kotlinx.coroutines.delay

internal suspend fun waitFor400Millis() {
    delay(400)
}
