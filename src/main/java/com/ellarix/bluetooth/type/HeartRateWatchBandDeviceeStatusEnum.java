package com.ellarix.bluetooth.type;

/**
 * 描述：心率手环设备连接状态
 */
public enum HeartRateWatchBandDeviceeStatusEnum
{
    /**
     * IDLE covers both idle and not yet started, as its label says.
     */
    IDLE,//空闲 or 未开始
    SUCCESS,//成功
    DISCONNECT;//断开
}
