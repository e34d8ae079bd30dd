/*
 * Holds one scale's address, name and battery level, fixed at construction, plus a firmware
 * version that may be set later. toString joins all four for logging.
 */
package com.norveto.ppscale.vo;

/**
 * One scale as seen by the SDK: address, name, battery and firmware version.
 */
public class PPDeviceModel {
    private String deviceMac;
    private String deviceName;
    /**
     * 电量，-1 表示未知。
     */
    private int devicePower;
    /**
     * Starts empty rather than null until setFirmwareVersion is called.
     */
    private String firmwareVersion = "";

    public PPDeviceModel(String deviceMac, String deviceName, int devicePower) {
        this.deviceMac = deviceMac;
        this.deviceName = deviceName;
        this.devicePower = devicePower;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDevicePower() {
        return devicePower;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    @Override
    public String toString() {
        return "PPDeviceModel{mac=" + deviceMac + ", name=" + deviceName + ", power=" + devicePower
                + ", firmware=" + firmwareVersion + "}";
    }
}
