package com.ellarix.course.ui.videosports

import kotlinx.coroutines.delay

/**
 * Suspends without blocking the thread; cancelling the caller ends the wait.
 */
private suspend fun waitBeforeExit() {
    // 等待 100ms 再退出
    delay(100)
}
