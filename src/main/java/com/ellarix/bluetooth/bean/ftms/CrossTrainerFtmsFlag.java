/*
 * Groups sixteen Boolean flags for a cross trainer's data record, one per optional field such as
 * stride count, elevation gain, resistance, power, energy, heart rate and times, all starting
 * false. The fields are boxed Boolean, so they may be set to null, and reading one as a plain
 * boolean then throws.
 */
package com.ellarix.bluetooth.bean.ftms;

public class CrossTrainerFtmsFlag {
    public Boolean moreDataFlag = false;
    public Boolean averageSpeedFlag = false;
    public Boolean totalDistanceFlag = false;
    public Boolean stepCountFlag = false;
    public Boolean strideCountFlag = false;
    public Boolean elevationGainFlag = false;
    public Boolean inclinationAndRampAngleSettingFlag = false;
    public Boolean resistanceLevelFlag = false;
    public Boolean instantaneousPowerFlag = false;
    public Boolean averagePowerFlag = false;
    public Boolean expendedEnergyFlag = false;
    public Boolean heartRateFlag = false;
    public Boolean metabolicEquivalentFlag = false;
    public Boolean elapsedTimeFlag = false;
    public Boolean remainingTimeFlag = false;
    public Boolean movementDirectionFlag = false;
}
