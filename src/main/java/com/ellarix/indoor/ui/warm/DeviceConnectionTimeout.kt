/*
 * Suspends the calling coroutine for ten seconds without blocking its thread.
 */
package com.ellarix.indoor.ui.warm

import kotlinx.coroutines.delay

/**
 *  等待设备连接超时
 */
suspend fun awaitDeviceConnectionTimeout() {
    delay(10_000)
}
