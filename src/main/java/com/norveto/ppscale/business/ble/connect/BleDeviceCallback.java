package com.norveto.ppscale.business.ble.connect;

import java.util.UUID;

/**
 * Characteristics found in a scale's GATT profile, reported by GattHelper.
 */
public interface BleDeviceCallback {

    /**
     * 数据通知特征
     */
    void enableNotify(UUID service, UUID character);

    /**
     * 可写（指令）特征
     */
    void onV2UUIDWriteReady(UUID service, UUID write);

    /**
     * 电量特征
     */
    void readBattery(UUID service, UUID character);

    /**
     * 软件版本特征
     */
    void readSoftwareVersion(UUID service, UUID character);
}
