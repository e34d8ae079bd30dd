/*
 * Suspends the calling coroutine for one second without blocking its thread.
 */
package com.ellarix.course.ui.videosports

import kotlinx.coroutines.delay

suspend fun delayRankingRenewal() {
    delay(1000L)
}
