/*
 * Integer codes for scale kinds, with predicates that test either a code or, through
 * DeviceManager's name lookup, a name.
 */
package com.norveto.ppscale.business.device;

/**
 * Device type codes carried in BleOptions and CommandBuilder.
 */
public class PPDeviceType {

    /**
     * 秤的类型
     */
    public static class Scale {
        /** 体重秤：只测体重，结果在广播里 */
        public static final int WEIGHT = 0;
        /** 体脂秤：体重与阻抗，结果在广播里 */
        public static final int BODY_FAT = 1;
        /** 心率体脂秤：连接后通过通知上报 */
        public static final int HEART_RATE = 2;
        /** 厨房秤 */
        public static final int KITCHEN = 3;
        /** BMDJ 模式：通知特征同时是指令通道 */
        public static final int BMDJ = 4;
        /** 可配网的 WiFi 秤 */
        public static final int CONFIG_WIFI = 5;
        /** WiFi 秤恢复出厂 */
        public static final int CONFIG_WIFI_RESET = 19;

        public static boolean isWeightScale(String deviceName) {
            // True only for names in the pure-broadcast list; null and unlisted names resolve to
            // BODY_FAT and give false.
            return DeviceManager.getDeviceType(deviceName) == WEIGHT;
        }

        public static boolean isBMDJScale(int deviceType) {
            return deviceType == BMDJ;
        }

        public static boolean isConfigWifiScale(int deviceType) {
            // The factory-reset code also counts as a Wi-Fi scale, so both 5 and 19 return true.
            return deviceType == CONFIG_WIFI || deviceType == CONFIG_WIFI_RESET;
        }
    }
}
