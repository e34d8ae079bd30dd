/*
 * Runs the 200 ms settle delay on IO, then calls deviceConnected on the caller's context.
 */
package com.ellarix.indoor.ui.warm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 服务绑定
 */
suspend fun WarmUpFragment.onServiceBound() {
    withContext(Dispatchers.IO) {
        awaitBindingSettle()
    }
    deviceConnected()
}
