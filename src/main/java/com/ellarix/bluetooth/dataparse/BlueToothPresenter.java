package com.ellarix.bluetooth.dataparse;

import com.ellarix.bluetooth.bean.BuleToothDataModel;

import java.util.List;
import java.util.UUID;

/**
 * Base of the device parsers. BaseBleService builds one for the connected device type, asks it for
 * the polling frame and device-info requests, and hands it every notification. Parsers report
 * through BaseBleService.lNewData.
 */
public abstract class BlueToothPresenter {

    /**
     * 连接后写入用户信息，参数顺序为 BaseBleService 传入的 uid、weight、height、age、gender。
     */
    public abstract void writeUserInfo(String uid, String weight, String height, String age, String gender);

    /**
     * 队列为空时轮询发送的状态查询指令（不含帧头、校验和帧尾）。
     */
    public abstract byte[] getStatus();

    /**
     * 连接成功后查询设备信息。
     */
    public abstract void getDeviceInfo();

    /**
     * 自有协议的通知数据；queue 为待发送指令队列，收到应答后由解析器移除。
     */
    public abstract void processReadData(byte[] data, int length, List<BuleToothDataModel> queue);

    /**
     * FTMS 协议的通知数据，uuid 为发出通知的特征。
     */
    public void processFtmsReadData(byte[] data, int length, UUID uuid, List<BuleToothDataModel> queue) {
    }

    /**
     * Sunny 协议的通知数据，uuid 为发出通知的特征。
     */
    public void processSunntReadData(byte[] data, int length, UUID uuid, List<BuleToothDataModel> queue) {
    }

    /**
     * 读取到的速度/坡度范围特征值（FTMS 0x2AD4 / 0x2AD5）。
     */
    public void formateSpeedRange(byte[] data, UUID uuid) {
    }
}
