/*
 * Maps a device-class code string from the protocol frame to one of two known classes and returns
 * UNKNOWN for anything else; each constant holds a display name and its code.
 */
package com.ellarix.bluetooth.type;

/**
 * 描述：软件协议通用帧-设备大类
 */
public enum SunnyDeviceFromClassEnum
{
    UNKNOWN("未知", "-1"),//未知
    Universal("通用", "00"),//通用
    ElectronicControl("电控", "01");//电控

    private final String deviceFromClassName;
    private final String deviceFromClass;

    public String getDeviceMainClass()
    {
        return deviceFromClass;
    }

    public String getDeviceMainClassName()
    {
        return deviceFromClassName;
    }

    private SunnyDeviceFromClassEnum(String deviceFromClassName, String deviceFromClass)
    {
        this.deviceFromClassName = deviceFromClassName;
        this.deviceFromClass = deviceFromClass;
    }

    /**
     * The constant's code is the receiver of equals, so a null state returns UNKNOWN instead of
     * throwing; "-1" also returns UNKNOWN, through the else branch.
     */
    public static SunnyDeviceFromClassEnum getSunnyDeviceEnum(String state)
    {
        if (Universal.deviceFromClass.equals(state))
        {
            return SunnyDeviceFromClassEnum.Universal;
        }
        else if (ElectronicControl.deviceFromClass.equals(state))
        {
            return SunnyDeviceFromClassEnum.ElectronicControl;
        }
        else
        {
            return SunnyDeviceFromClassEnum.UNKNOWN;
        }
    }
}
