// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): splits a scan record into its advertising-data structures.
package com.inuker.bluetooth.library.beacon;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Beacon {
    public byte[] mBytes;
    public List<BeaconItem> mItems = new ArrayList<>();

    /** Parses [len][type][payload…] structures until a zero length or the end of the record. */
    public Beacon(byte[] scanRecord) {
        mBytes = scanRecord != null ? scanRecord : new byte[0];
        int index = 0;
        while (index < mBytes.length) {
            int len = mBytes[index] & 0xFF;
            if (len == 0 || index + 1 + len > mBytes.length) {
                break;
            }
            BeaconItem item = new BeaconItem();
            item.len = len;
            item.type = mBytes[index + 1] & 0xFF;
            item.bytes = Arrays.copyOfRange(mBytes, index + 2, index + 1 + len);
            mItems.add(item);
            index += len + 1;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (BeaconItem item : mItems) {
            sb.append(item).append('\n');
        }
        return sb.toString();
    }
}
