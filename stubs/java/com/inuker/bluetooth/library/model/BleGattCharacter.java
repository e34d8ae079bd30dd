// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): one characteristic of a discovered GATT service.
package com.inuker.bluetooth.library.model;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;

public class BleGattCharacter {
    private final UUID uuid;
    private final int property;

    public BleGattCharacter(BluetoothGattCharacteristic characteristic) {
        this.uuid = characteristic.getUuid();
        this.property = characteristic.getProperties();
    }

    public UUID getUuid() {
        return uuid;
    }

    /** {@code BluetoothGattCharacteristic.PROPERTY_*} bits. */
    public int getProperty() {
        return property;
    }

    @Override
    public String toString() {
        return "BleGattCharacter{uuid=" + uuid + ", property=" + property + "}";
    }
}
