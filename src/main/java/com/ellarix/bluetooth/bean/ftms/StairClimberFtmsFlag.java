/*
 * Holds ten Boolean flags for a stair climber data record. Unlike the step climber holder, it also
 * carries strideCount, and all of its flags begin false.
 */
package com.ellarix.bluetooth.bean.ftms;

public class StairClimberFtmsFlag {
    public Boolean moreDataFlag = false;
    public Boolean stepPerMinute = false;
    public Boolean averageStepRate = false;
    public Boolean positiveElevationGain = false;
    public Boolean strideCount = false;
    public Boolean expendedEnergyFlag = false;
    public Boolean heartRateFlag = false;
    public Boolean metabolicEquivalentFlag = false;
    public Boolean elapsedTimeFlag = false;
    public Boolean remainingTimeFlag = false;
}
