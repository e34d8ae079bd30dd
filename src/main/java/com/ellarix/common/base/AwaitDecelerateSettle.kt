/*
 * Suspends the calling coroutine for 100 ms without blocking its thread.
 */
package com.ellarix.common.base

import kotlinx.coroutines.delay

internal suspend fun awaitDecelerateSettle() {
    delay(100)
}
