// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): result of reading a characteristic.
package com.inuker.bluetooth.library.connect.response;

public interface BleReadResponse {
    void onResponse(int code, byte[] data);
}
