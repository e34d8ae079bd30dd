/*
 * Suspends for 400 ms inside the IO dispatcher, then resumes in the caller's context.
 */
package com.ellarix.indoor.ui.exercisepreparation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 第二个延迟包装
internal suspend fun delayNineSecond() {
    withContext(Dispatchers.IO) {
        delay(400)
    }
}
