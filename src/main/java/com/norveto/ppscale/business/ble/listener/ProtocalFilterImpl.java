package com.norveto.ppscale.business.ble.listener;

import com.norveto.ppscale.vo.PPBodyFatModel;
import com.norveto.ppscale.vo.PPDeviceModel;

/**
 * Receives what the SDK reads from scales. Override the callbacks you need; the defaults do
 * nothing. Callbacks run on the thread that delivered the data (the main thread for BLE).
 */
public class ProtocalFilterImpl {

    /**
     * 搜索或连接到的秤
     */
    public void onDeviceFound(PPDeviceModel deviceModel) {
    }

    /**
     * 测量中的实时体重（kg）
     */
    public void onProcessData(double weightKg, PPDeviceModel deviceModel) {
    }

    /**
     * 锁定后的测量结果
     */
    public void onLockData(PPBodyFatModel bodyFatModel, PPDeviceModel deviceModel) {
    }

    /**
     * 电量或固件版本
     */
    public void onDeviceInfo(PPDeviceModel deviceModel) {
    }

    /**
     * WiFi 配网结果
     */
    public void onWifiConfigResult(boolean success, String ssid, PPDeviceModel deviceModel) {
    }
}
