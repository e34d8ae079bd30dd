// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): result of BluetoothClient.connect: the discovered GATT profile.
package com.inuker.bluetooth.library.connect.response;

import com.inuker.bluetooth.library.model.BleGattProfile;

public interface BleConnectResponse {
    void onResponse(int code, BleGattProfile profile);
}
