/*
 * Passes a cadence callback to refreshData unless a stop command is pending, recording its time
 * first.
 */
package com.ellarix.common.base

import com.ellarix.bluetooth.bean.CadenceCallbackData

suspend fun BaseBluetoothFragment<*,*>.cadenceData(data: CadenceCallbackData) {
    if (whetherSendStopCommand) return
    exerciseTime = data.time
    // The callback's heart rate is replaced by heartRateFiltering(0).
    data.heartRateNumerical = heartRateFiltering(0)
    refreshData(data)
}
