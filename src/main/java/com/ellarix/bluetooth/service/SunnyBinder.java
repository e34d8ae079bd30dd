package com.ellarix.bluetooth.service;

/**
 * Callback types shared by the equipment service binders.
 */
public class SunnyBinder {

    /**
     * 设备连接状态监听：true 已连接，false 已断开。
     */
    public interface ConnectDeviceLister {
        void isConnected(boolean connectState);
    }
}
