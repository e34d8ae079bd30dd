/*
 * Maps a scale's Bluetooth name to a PPDeviceType.Scale code by looking it up in public, mutable
 * name lists, and decides from that code whether the link is dropped after user data is sent. The
 * lists are static and shared by every caller, so names added at runtime change every later
 * lookup.
 */
package com.norveto.ppscale.business.device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Scale names grouped by how the SDK handles them, and the device type derived from a name.
 */
public class DeviceManager {

    /**
     * 按蓝牙名归类的秤型号。列表可由接入方补充型号名。
     */
    public static class DeviceList {
        /** 纯广播秤：不连接，只解析广播 */
        public static final List<String> DeviceListPureBroadCastScale = new ArrayList<>();
        /** 通过蓝牙配置 WiFi 的秤 */
        public static final List<String> DeviceListBleConfigWifi = new ArrayList<>();
        /** 直流阻抗测量的体脂秤，用 SDK 自带的体脂算法 */
        public static final List<String> DeviceListDirectCurrentScale = new ArrayList<>();
        /** 厨房秤 */
        public static final List<String> DeviceListKitchenScale = new ArrayList<>(Arrays.asList("Kitchen Scale"));
        /** 带心率测量的秤 */
        public static final List<String> DeviceListHeartRateScale = new ArrayList<>();
    }

    /**
     * 由蓝牙名得到秤类型，未登记的型号按体脂秤处理。
     */
    public static int getDeviceType(String deviceName) {
        // A null name skips the lookups and is treated as a body-fat scale, the same as an
        // unlisted name.
        if (deviceName == null) {
            return PPDeviceType.Scale.BODY_FAT;
        }
        // The lists are checked in this order, so a name registered in several lists gets the type
        // of the first match. For example, a name in both the Wi-Fi and kitchen lists returns
        // CONFIG_WIFI.
        if (DeviceList.DeviceListBleConfigWifi.contains(deviceName)) {
            return PPDeviceType.Scale.CONFIG_WIFI;
        }
        if (DeviceList.DeviceListKitchenScale.contains(deviceName)) {
            return PPDeviceType.Scale.KITCHEN;
        }
        if (DeviceList.DeviceListHeartRateScale.contains(deviceName)) {
            return PPDeviceType.Scale.HEART_RATE;
        }
        if (DeviceList.DeviceListPureBroadCastScale.contains(deviceName)) {
            return PPDeviceType.Scale.WEIGHT;
        }
        return PPDeviceType.Scale.BODY_FAT;
    }

    /**
     * 发送用户信息后是否断开：结果在广播里上报的秤（体重秤、体脂秤）断开，其余保持连接。
     */
    public static boolean isDisconnect(int deviceType) {
        // Only WEIGHT and BODY_FAT give true. Because getDeviceType returns BODY_FAT for unknown
        // names, an unlisted scale is disconnected as well.
        return deviceType == PPDeviceType.Scale.WEIGHT || deviceType == PPDeviceType.Scale.BODY_FAT;
    }
}
