/*
 * Runs the 200 ms pause on Dispatchers.IO, then resumes on the caller's dispatcher.
 */
package com.ellarix.indoor.ui.warm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun delayOnIoThread() {
    withContext(Dispatchers.IO) {
        delayBriefly()
    }
}
