/*
 * Suspends the calling coroutine for 500 milliseconds without blocking its thread; cancellation
 * interrupts the wait.
 */
package com.ellarix.common.ui.web

import kotlinx.coroutines.delay

suspend fun waitBeforeJumpToResults() {
    delay(500L)
}
