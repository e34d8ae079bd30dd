// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): told when a device registered with BluetoothClient.registerConnectStatusListener connects or disconnects.
package com.inuker.bluetooth.library.connect.listener;

public abstract class BleConnectStatusListener {
    /** @param status {@code Constants.STATUS_CONNECTED} or {@code Constants.STATUS_DISCONNECTED} */
    public abstract void onConnectStatusChanged(String mac, int status);
}
