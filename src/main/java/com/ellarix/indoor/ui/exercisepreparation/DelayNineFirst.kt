/*
 * Suspends the caller for 400 ms, running the delay on the IO dispatcher.
 */
package com.ellarix.indoor.ui.exercisepreparation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 第一个延迟包装
internal suspend fun delayNineFirst() {
    withContext(Dispatchers.IO) {
        delay(400)
    }
}
