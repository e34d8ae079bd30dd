/*
 * Its only effect is a cancellable 100 ms suspension of the calling coroutine.
 */
package com.ellarix.common.base

import kotlinx.coroutines.delay

/**
 * 延时100毫秒
 */
suspend fun BaseBluetoothFragment<*,*>.uploadExerciseRecord() {
    delay(100)
}
