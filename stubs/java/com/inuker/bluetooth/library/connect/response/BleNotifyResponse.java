// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): notifications of a characteristic, and the result of enabling them.
package com.inuker.bluetooth.library.connect.response;

import java.util.UUID;

public interface BleNotifyResponse {
    void onNotify(UUID service, UUID character, byte[] value);

    void onResponse(int code);
}
