/*
 * Its only effect is to suspend the calling coroutine for one second.
 */
package com.ellarix.common.base

import kotlinx.coroutines.delay

suspend fun BaseBluetoothFragment<*,*>.startMovement() {
    delay(1000)
}
