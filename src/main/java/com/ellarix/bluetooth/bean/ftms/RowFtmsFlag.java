/*
 * Holds thirteen Boolean flags for a rower data record, covering average stroke, distance, pace,
 * power, resistance, energy, heart rate and times. Every flag starts false.
 */
package com.ellarix.bluetooth.bean.ftms;

public class RowFtmsFlag {
    public Boolean moreDataFlag = false;
    public Boolean averageStrokeFlag = false;
    public Boolean totalDistanceFlag = false;
    public Boolean instantaneousPaceFlag = false;
    public Boolean averagePaceFlag = false;
    public Boolean instantaneousPowerFlag = false;
    public Boolean averagePowerFlag = false;
    public Boolean resistanceLevelFlag = false;
    public Boolean expendedEnergyFlag = false;
    public Boolean heartRateFlag = false;
    public Boolean metabolicEquivalentFlag = false;
    public Boolean elapsedTimeFlag = false;
    public Boolean remainingTimeFlag = false;
}
