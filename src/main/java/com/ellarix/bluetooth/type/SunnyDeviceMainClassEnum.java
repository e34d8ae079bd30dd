/*
 * Maps a two-digit equipment-category code from the protocol frame to a constant carrying a
 * display name and that code, falling back to UNKNOWN for any code not listed.
 */
package com.ellarix.bluetooth.type;

/**
 * 描述：软件协议通用帧-设备大类
 */
public enum SunnyDeviceMainClassEnum
{
    UNKNOWN("未知", "00"),//未知
    MiniBike("迷你踏步机", "01"),//迷你踏步机
    StrengthEquipment("力量器械类", "02"),//力量器械类
    ClimbingMachine("登山机类", "03"),//登山机类
    Bike("踏步机类", "04"),//踏步机类
    HorseRidingMachine("骑马机类", "05"),//骑马机类
    /**
     * These two constants use English text as their display name, unlike the Chinese names above,
     * so getDeviceMainClassName returns "MiniElliptical" and "StaircaseMachine".
     */
    MiniElliptical("MiniElliptical", "06"),//迷你椭圆机
    /**
     * No constant has code "07", so a frame carrying "07" resolves to UNKNOWN.
     */
    StaircaseMachine("StaircaseMachine", "08");//踩踏机

    private final String deviceMainClassName;
    private final String deviceMainClass;

    public String getDeviceMainClass()
    {
        return deviceMainClass;
    }

    public String getDeviceMainClassName()
    {
        return deviceMainClassName;
    }

    private SunnyDeviceMainClassEnum(String deviceMainClassName, String deviceMainClass)
    {
        this.deviceMainClassName = deviceMainClassName;
        this.deviceMainClass = deviceMainClass;
    }

    /**
     * Tests each known code with constant.equals(state), so a null state is accepted and yields
     * UNKNOWN.
     */
    public static SunnyDeviceMainClassEnum getSunnyDeviceEnum(String state)
    {
        if (MiniBike.deviceMainClass.equals(state))
        {
            return SunnyDeviceMainClassEnum.MiniBike;
        }
        else if (StrengthEquipment.deviceMainClass.equals(state))
        {
            return SunnyDeviceMainClassEnum.StrengthEquipment;
        }
        else if (ClimbingMachine.deviceMainClass.equals(state))
        {
            return SunnyDeviceMainClassEnum.ClimbingMachine;
        }
        else if (Bike.deviceMainClass.equals(state))
        {
            return SunnyDeviceMainClassEnum.Bike;
        }
        else if (HorseRidingMachine.deviceMainClass.equals(state))
        {
            return SunnyDeviceMainClassEnum.HorseRidingMachine;
        }
        else if (MiniElliptical.deviceMainClass.equals(state))
        {
            return SunnyDeviceMainClassEnum.MiniElliptical;
        }
        else if (StaircaseMachine.deviceMainClass.equals(state))
        {
            return SunnyDeviceMainClassEnum.StaircaseMachine;
        }
        else
        {
            // UNKNOWN's own "00" is never tested, so "00" reaches this branch and still gives
            // UNKNOWN.
            return SunnyDeviceMainClassEnum.UNKNOWN;
        }
    }
}
