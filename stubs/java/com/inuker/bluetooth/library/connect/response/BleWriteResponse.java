// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): result of writing a characteristic.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
