package com.ellarix.bluetooth.type;

/**
 * Holds no protocol code, so callers can tell states apart only by constant or ordinal.
 */
public enum EquipmentState {
    NoStatus,//无状态
    Idle,//空闲状态
    Start,//开始状态
    Pause,//暂停状态
    Stop,//停止状态
    Countdown,//设备倒数状态
    SafetyValveFallsOff,//安全阀脱落状态
    Error,//设备故障状态
}
