/*
 * Suspends the calling coroutine for 200 milliseconds without blocking its thread.
 */
package com.ellarix.indoor.ui.warm

import kotlinx.coroutines.delay

internal suspend fun delayBriefly() {
    delay(200L)
}
