/*
 * Holds fourteen Boolean flags for a treadmill data record, all starting false. It has no
 * moreDataFlag and instead records instantaneousSpeedFieldFlag, and it adds incline, elevation,
 * pace, force and power, and step flags.
 */
package com.ellarix.bluetooth.bean.ftms;

public class TreadmillFtmsFlag {
    public Boolean instantaneousSpeedFieldFlag = false;
    public Boolean averageSpeedFlag = false;
    public Boolean totalDistanceFlag = false;
    public Boolean inclinationAndRampAngleSettingFlag = false;
    public Boolean elevationGainFlag = false;
    public Boolean instantaneousPaceFlag = false;
    public Boolean averagePaceFlag = false;
    public Boolean expendedEnergyFlag = false;
    public Boolean heartRateFlag = false;
    public Boolean metabolicEquivalentFlag = false;
    public Boolean elapsedTimeFlag = false;
    public Boolean remainingTimeFlag = false;
    public Boolean forceonBeltandPowerOutputFlag = false;
    public Boolean stepFlag = false;

}
