// Stand-in for BluetoothKit (com.inuker.bluetooth:library, not served by the registry): the services a connected device reported after discovery.
package com.inuker.bluetooth.library.model;

import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class BleGattProfile {
    private final List<BleGattService> services = new ArrayList<>();

    public BleGattProfile(List<BluetoothGattService> gattServices) {
        if (gattServices != null) {
            for (BluetoothGattService service : gattServices) {
                services.add(new BleGattService(service));
            }
        }
    }

    public List<BleGattService> getServices() {
        return Collections.unmodifiableList(services);
    }

    /** Whether the service with this UUID has the characteristic. */
    public boolean containsCharacter(UUID serviceUuid, UUID characterUuid) {
        for (BleGattService service : services) {
            if (!service.getUUID().equals(serviceUuid)) continue;
            for (BleGattCharacter character : service.getCharacters()) {
                if (character.getUuid().equals(characterUuid)) return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "BleGattProfile" + services;
    }
}
