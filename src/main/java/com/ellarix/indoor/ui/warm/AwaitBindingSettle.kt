/*
 * Suspends the calling coroutine for 200 milliseconds without blocking its thread.
 */
package com.ellarix.indoor.ui.warm

import kotlinx.coroutines.delay

/**
 * 延迟一下给服务绑定
 */
suspend fun awaitBindingSettle() {
    delay(200)
}
