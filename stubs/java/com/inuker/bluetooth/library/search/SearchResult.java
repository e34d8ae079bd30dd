// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): one device seen by a search, with its signal strength and scan record.
package com.inuker.bluetooth.library.search;

import android.bluetooth.BluetoothDevice;

import com.inuker.bluetooth.library.beacon.Beacon;
import com.inuker.bluetooth.library.beacon.BeaconItem;

import java.nio.charset.StandardCharsets;

public class SearchResult {
    public BluetoothDevice device;
    public int rssi;
    public byte[] scanRecord;

    public SearchResult(BluetoothDevice device) {
        this(device, 0, null);
    }

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    public String getAddress() {
        return device != null ? device.getAddress() : "";
    }

    /**
     * The device's name; when the system has none (or may not be asked), the local name from the
     * scan record (AD types 0x09 complete / 0x08 shortened); "" when neither is known.
     */
    public String getName() {
        String name = null;
        if (device != null) {
            try {
                name = device.getName();
            } catch (SecurityException ignored) {
                name = null;
            }
        }
        if (name == null || name.isEmpty()) {
            String shortened = null;
            for (BeaconItem item : new Beacon(scanRecord).mItems) {
                if (item.type == 0x09) {
                    name = new String(item.bytes, StandardCharsets.UTF_8);
                    break;
                } else if (item.type == 0x08 && shortened == null) {
                    shortened = new String(item.bytes, StandardCharsets.UTF_8);
                }
            }
            if (name == null || name.isEmpty()) {
                name = shortened;
            }
        }
        return name != null ? name.trim() : "";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchResult && getAddress().equals(((SearchResult) o).getAddress());
    }

    @Override
    public int hashCode() {
        return getAddress().hashCode();
    }

    @Override
    public String toString() {
        return "SearchResult{name=" + getName() + ", mac=" + getAddress() + ", rssi=" + rssi + "}";
    }
}
