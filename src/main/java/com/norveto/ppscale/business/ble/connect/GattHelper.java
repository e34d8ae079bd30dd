/*
 * Picks the data and command characteristics out of a scale's GATT profile and reports them
 * through a BleDeviceCallback, along with any battery and software-version characteristics.
 * parseProfile() looks for the first notifying and the first writable characteristic separately;
 * parseBMDJProfile() needs a single characteristic that does both. Standard Bluetooth SIG services
 * are skipped in both searches.
 */
package com.norveto.ppscale.business.ble.connect;

import android.bluetooth.BluetoothGattCharacteristic;

import com.inuker.bluetooth.library.model.BleGattCharacter;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.model.BleGattService;
import com.norveto.ppscale.util.Logger;

import java.util.UUID;

/**
 * Finds a scale's characteristics in its GATT profile and reports them to the connection.
 */
public class GattHelper {

    /**
     * Built from the Bluetooth base UUID by uuid16(). The four services are excluded from the
     * search, and two of their characteristics are read for device info.
     */
    private static final UUID GENERIC_ACCESS = uuid16(0x1800);
    private static final UUID GENERIC_ATTRIBUTE = uuid16(0x1801);
    private static final UUID DEVICE_INFORMATION = uuid16(0x180A);
    private static final UUID SOFTWARE_REVISION = uuid16(0x2A28);
    private static final UUID BATTERY_SERVICE = uuid16(0x180F);
    private static final UUID BATTERY_LEVEL = uuid16(0x2A19);

    /**
     * Notify and indicate both count as notifying; write with or without response both count as
     * writable.
     */
    private static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY
            | BluetoothGattCharacteristic.PROPERTY_INDICATE;
    private static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE
            | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;

    /**
     * 普通秤：数据服务里第一个可通知的特征用于接收数据，第一个可写的特征用于发送指令；
     * 再读取电量与软件版本（如果有）。
     */
    public static void parseProfile(BleGattProfile profile, BleDeviceCallback callback) {
        // With a null profile or callback, nothing is reported.
        if (profile == null || callback == null) {
            return;
        }
        UUID notifyService = null;
        UUID notifyCharacter = null;
        UUID writeService = null;
        UUID writeCharacter = null;
        // Services and characteristics are walked in profile order and each kind keeps its first
        // match, so the two can come from different services or be the same characteristic.
        for (BleGattService service : profile.getServices()) {
            if (isStandardService(service.getUUID())) {
                continue;
            }
            for (BleGattCharacter character : service.getCharacters()) {
                int property = character.getProperty();
                if (notifyCharacter == null && (property & NOTIFY) != 0) {
                    notifyService = service.getUUID();
                    notifyCharacter = character.getUuid();
                }
                if (writeCharacter == null && (property & WRITE) != 0) {
                    writeService = service.getUUID();
                    writeCharacter = character.getUuid();
                }
            }
        }
        Logger.d("parseProfile notify = " + notifyCharacter + " write = " + writeCharacter);
        // Notifications first, so the answers to the first commands are not missed.
        if (notifyCharacter != null) {
            callback.enableNotify(notifyService, notifyCharacter);
        }
        if (writeCharacter != null) {
            callback.onV2UUIDWriteReady(writeService, writeCharacter);
        }
        // Device info is read even when neither characteristic was found.
        readDeviceInfo(profile, callback);
    }

    /**
     * BMDJ 模式：同一个特征既通知数据又接收指令，只需开启它的通知。
     */
    public static void parseBMDJProfile(BleGattProfile profile, BleDeviceCallback callback) {
        if (profile == null || callback == null) {
            return;
        }
        for (BleGattService service : profile.getServices()) {
            if (isStandardService(service.getUUID())) {
                continue;
            }
            for (BleGattCharacter character : service.getCharacters()) {
                int property = character.getProperty();
                // A characteristic qualifies only if it has both kinds of property; the first one
                // ends the search, and onV2UUIDWriteReady is never called here. If none exists,
                // nothing is reported, not even device info.
                if ((property & NOTIFY) != 0 && (property & WRITE) != 0) {
                    Logger.d("parseBMDJProfile character = " + character.getUuid());
                    callback.enableNotify(service.getUUID(), character.getUuid());
                    readDeviceInfo(profile, callback);
                    return;
                }
            }
        }
        Logger.e("parseBMDJProfile no notify+write characteristic");
    }

    private static void readDeviceInfo(BleGattProfile profile, BleDeviceCallback callback) {
        // Each read is requested only when the profile contains that characteristic.
        if (profile.containsCharacter(BATTERY_SERVICE, BATTERY_LEVEL)) {
            callback.readBattery(BATTERY_SERVICE, BATTERY_LEVEL);
        }
        if (profile.containsCharacter(DEVICE_INFORMATION, SOFTWARE_REVISION)) {
            callback.readSoftwareVersion(DEVICE_INFORMATION, SOFTWARE_REVISION);
        }
    }

    private static boolean isStandardService(UUID uuid) {
        return GENERIC_ACCESS.equals(uuid) || GENERIC_ATTRIBUTE.equals(uuid)
                || DEVICE_INFORMATION.equals(uuid) || BATTERY_SERVICE.equals(uuid);
    }

    private static UUID uuid16(int value) {
        // Example: 0x180F gives 0000180f-0000-1000-8000-00805f9b34fb; %04x writes lowercase hex
        // padded to four digits.
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", value));
    }
}
