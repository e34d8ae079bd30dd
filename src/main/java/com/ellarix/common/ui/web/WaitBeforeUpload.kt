/*
 * Suspends the calling coroutine for 100 milliseconds without blocking its thread; cancellation
 * interrupts the wait.
 */
package com.ellarix.common.ui.web

import kotlinx.coroutines.delay

suspend fun waitBeforeUpload() {
    delay(100L)
}
