/*
 * Lists device run states, each with a numeric code from -1 to 10 and a Chinese name, and turns a
 * received code into a constant by linear search.
 */
package com.ellarix.bluetooth.type;

/**
 * 描述：设备状态
 */
public enum SunnyDeviceStateEnum
{
    NoStatus("无状态", -1),//无状态
    InitializationState("上电初始化状态", 0),//上电初始化状态
    TestState("生产测试状态", 1),//生产测试状态
    IdleState("空闲状态", 2),//空闲状态
    ReadyState("开始前就绪状态", 3),//开始前就绪状态
    StartState("开始状态", 4),//开始状态
    PauseState("暂停状态", 5),//暂停状态
    BeforeStopState("停止前恢复默认参数状态", 6),//停止前恢复默认参数状态
    StopState("停止状态", 7),//停止状态
    EquipmentFailureState("设备故障状态", 8),//设备故障状态
    SafetyValveFallsOffState("安全阀脱落", 9),//安全阀脱落状态
    RelaxedState("放松状态", 10);//放松状态

    private final String deviceStateName;
    private final int deviceStateCode;

    public String getDeviceStateName()
    {
        return deviceStateName;
    }

    public int getDeviceStateCode()
    {
        return deviceStateCode;
    }

    private SunnyDeviceStateEnum(String deviceStateName, int deviceStateCode)
    {
        this.deviceStateName = deviceStateName;
        this.deviceStateCode = deviceStateCode;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code equals state;
     * the codes are distinct, so at most one matches.
     */
    public static SunnyDeviceStateEnum getSunnyDeviceEnum(int state)
    {
        for (int j = 0; j < values().length; j++)
        {
            if (values()[j].deviceStateCode == state)
            {
                return values()[j];
            }
        }
        // An unmatched code such as 11 yields StartState, not NoStatus; only -1 yields NoStatus.
        return SunnyDeviceStateEnum.StartState;
    }
}
