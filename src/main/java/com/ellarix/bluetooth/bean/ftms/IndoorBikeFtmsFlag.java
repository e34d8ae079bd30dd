/*
 * Holds thirteen Boolean flags for an indoor bike data record, one per optional field such as
 * cadence, distance, resistance, power, energy, heart rate and times. Each starts false until the
 * reader sets it.
 */
package com.ellarix.bluetooth.bean.ftms;

public class IndoorBikeFtmsFlag {
    public Boolean moreDataFlag = false;
    public Boolean averageSpeedFlag = false;
    public Boolean instantaneousCadenceFlag = false;
    public Boolean averageCadenceFlag = false;
    public Boolean totalDistanceFlag = false;
    public Boolean resistanceLevelFlag = false;
    public Boolean instantaneousPowerFlag = false;
    public Boolean averagePowerFlag = false;
    public Boolean expendedEnergyFlag = false;
    public Boolean heartRateFlag = false;
    public Boolean metabolicEquivalentFlag = false;
    public Boolean elapsedTimeFlag = false;
    public Boolean remainingTimeFlag = false;
}
