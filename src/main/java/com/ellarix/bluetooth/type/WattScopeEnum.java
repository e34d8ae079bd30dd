/*
 * Table of power values paired with rotation speeds from 30 to 120 rpm in steps of 10; for
 * example, RPM60 holds 60 rpm and 113 watts.
 */
package com.ellarix.bluetooth.type;

/**
 * 描述：转速对应的功率范围
 */
public enum WattScopeEnum
{
    RPM30(30, 63),
    RPM40(40, 80),
    RPM50(50, 93),
    RPM60(60, 113),
    RPM70(70, 122),
    RPM80(80, 132),
    RPM90(90, 142),
    RPM100(100, 152),
    RPM110(110, 163),
    RPM120(120, 177);

    private final double rpm;
    private final double wt;

    private WattScopeEnum(double rpm, double wt)
    {
        this.rpm = rpm;
        this.wt = wt;
    }

    public double getRpm()
    {
        return rpm;
    }

    public double getWt()
    {
        return wt;
    }
}
