/*
 * Holds nine Boolean flags for a step climber data record: the same set as the stair climber
 * holder without strideCount, each starting false.
 */
package com.ellarix.bluetooth.bean.ftms;

public class StepClimberFtmsFlag {
    public Boolean moreDataFlag = false;
    public Boolean stepPerMinute = false;
    public Boolean averageStepRate = false;
    public Boolean positiveElevationGain = false;
    public Boolean expendedEnergyFlag = false;
    public Boolean heartRateFlag = false;
    public Boolean metabolicEquivalentFlag = false;
    public Boolean elapsedTimeFlag = false;
    public Boolean remainingTimeFlag = false;
}
