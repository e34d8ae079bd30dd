package com.ellarix.common.ui.web

import com.ellarix.common.enumtype.EquipmentErrorType

fun BridgeWebFragment.handleBluetoothConnectionChange(connected: Boolean) {
    // Reconnecting does nothing here; only a lost connection is handled.
    if (connected) return
    // Only a disconnect not requested by the user is reported to the page
    if (activelyDisconnect) return

    equipmentErrortype = EquipmentErrorType.BluetoothDisconnected
    dataBinding.webview.bridge.callHandler("equipmentDisconnect", "") { }
}
