package com.ellarix.course.ui.videosports

import kotlinx.coroutines.delay

/**
 * Suspends without blocking the thread; cancelling the caller ends the wait.
 */
suspend fun awaitBeforeUploadRecord() {
    // 等待 100ms 再上传数据
    delay(100)
}
