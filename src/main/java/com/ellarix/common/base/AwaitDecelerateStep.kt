/*
 * Suspends the calling coroutine for 500 ms without blocking its thread.
 */
package com.ellarix.common.base

import kotlinx.coroutines.delay

internal suspend fun awaitDecelerateStep() {
    delay(500)
}
