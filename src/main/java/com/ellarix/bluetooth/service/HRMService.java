package com.ellarix.bluetooth.service;

/**
 * 心率设备的广播约定。
 */
public class HRMService {
    /**
     * 心率值广播的 action。
     */
    public static final String HEART_RATE_VALUE = "com.ellarix.bluetooth.HEART_RATE_VALUE";
}
