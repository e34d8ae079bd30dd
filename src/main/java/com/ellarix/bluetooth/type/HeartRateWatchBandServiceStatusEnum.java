package com.ellarix.bluetooth.type;

/**
 * 描述：服务蓝牙连接状态
 */
public enum HeartRateWatchBandServiceStatusEnum
{
    /**
     * BINDING_DISCONNECT is a lost link, kept apart from BINDING_FAILED, a bind that did not
     * succeed.
     */
    IDLE,//空闲
    BINDING_INITIATE,//绑定发起
    BINDING_CENTRE,//绑定中
    BINDING_SUCCESS,//绑定成功
    BINDING_FAILED,//绑定失败
    BINDING_DISCONNECT;//断开连接
}
