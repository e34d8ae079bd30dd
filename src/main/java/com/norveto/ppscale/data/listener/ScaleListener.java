package com.norveto.ppscale.data.listener;

/**
 * What the data parser asks of the connection while a measurement runs.
 */
public interface ScaleListener {

    /**
     * 数据帧表明的秤类型与之前不同。
     */
    void onDeviceTypeChanged(int deviceType);

    /**
     * 秤发出上秤命令，需要回复开始测量。
     */
    void sendStartCommand();

    /**
     * 测量结束或秤发出下秤命令，可以断开。
     */
    void disconnectDevice();

    /**
     * 秤即将关机，本次会话结束。
     */
    void onSessionEnd();
}
