/*
 * Suspends the calling coroutine for 100 milliseconds without blocking its thread.
 */
package com.ellarix.course.ui.videosports

import kotlinx.coroutines.delay

suspend fun delayExerciseUpload() {
    delay(100L)
}
