/*
 * Receives each Bluetooth work state change together with the model of the device.
 */
package com.norveto.ppscale.business.ble.listener;

import com.norveto.ppscale.business.state.PPBleWorkState;
import com.norveto.ppscale.vo.PPDeviceModel;

/**
 * 蓝牙连接状态回调
 */
public interface PPBleStateInterface {
    void monitorBluetoothWorkState(PPBleWorkState state, PPDeviceModel deviceModel);
}
