/*
 * Suspends the calling coroutine for 300 milliseconds without blocking its thread; cancellation
 * interrupts the wait.
 */
package com.ellarix.common.ui.web

import kotlinx.coroutines.delay

suspend fun waitBeforeDiscard() {
    delay(300L)
}
