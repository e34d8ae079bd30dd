/*
 * Carries the settings for one search and connection, either set one by one on an instance made
 * with the public constructor or collected in Builder and copied over by build. Both paths start
 * from the same defaults: body-fat scale, kilograms, search tag 0 and no WiFi network.
 */
package com.norveto.ppscale.business.ble;

import com.norveto.ppscale.business.device.PPDeviceType;
import com.norveto.ppscale.business.device.PPUnitType;

/**
 * Search and connection options: the scale type, the unit to set, the search tag (0 user command,
 * 2 sync only, other values sync and reconnect) and the WiFi network for config-WiFi scales.
 */
public class BleOptions {
    private int deviceType = PPDeviceType.Scale.BODY_FAT;
    private PPUnitType unitType = PPUnitType.Unit_KG;
    private int searchTag = 0;
    /**
     * ssid and password have no setters here; only Builder.setWifiInfo fills them, and without it
     * they stay null.
     */
    private String ssid;
    private String password;

    public BleOptions() {
    }

    private BleOptions(Builder builder) {
        deviceType = builder.deviceType;
        unitType = builder.unitType;
        searchTag = builder.searchTag;
        ssid = builder.ssid;
        password = builder.password;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public PPUnitType getUnitType() {
        return unitType;
    }

    public void setUnitType(PPUnitType unitType) {
        this.unitType = unitType;
    }

    public int getSearchTag() {
        return searchTag;
    }

    public void setSearchTag(int searchTag) {
        this.searchTag = searchTag;
    }

    public String getSsid() {
        return ssid;
    }

    public String getPassword() {
        return password;
    }

    public static class Builder {
        private int deviceType = PPDeviceType.Scale.BODY_FAT;
        private PPUnitType unitType = PPUnitType.Unit_KG;
        private int searchTag = 0;
        private String ssid;
        private String password;

        public Builder setDeviceType(int deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setUnitType(PPUnitType unitType) {
            this.unitType = unitType;
            return this;
        }

        public Builder setSearchTag(int searchTag) {
            this.searchTag = searchTag;
            return this;
        }

        /**
         * The network name and password are set together, so they come from the same call.
         */
        public Builder setWifiInfo(String ssid, String password) {
            this.ssid = ssid;
            this.password = password;
            return this;
        }

        /**
         * Each call copies the builder into a new instance, so changing the builder afterwards
         * leaves options already built as they were.
         */
        public BleOptions build() {
            return new BleOptions(this);
        }
    }
}
