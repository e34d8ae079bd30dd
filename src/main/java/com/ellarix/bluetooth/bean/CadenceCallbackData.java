/*
 * Carries one cadence-sensor sample together with its running cadence and speed statistics as
 * public mutable fields, plus a stall detector. Each new sample is fed to setmaySleep with the
 * previous cadence and distance, and getmaySleep then reports whether both stayed unchanged long
 * enough.
 */
package com.ellarix.bluetooth.bean;

public class CadenceCallbackData {
    public double kcal = 0;
    public double cadence = 0;
    public double totalDistance = 0;
    public double totalDistanceYin = 0;
    public double peroid = 0;
    public int time = 0;



    /**
     * 踏频的平均值、最大值、最小值
     */
    public double avgCadence = 0;
    public double maxCadence = 0;
    public double minCadence = 0;
    /**
     * 公制的速度回调
     */
    public double speedReal = 0;
    /**
     * 英制的速度回调
     */
    public double speedRealImperial = 0;
    /**
     * 速度的平均值、最大值、最小值
     */
    public double avgSpeed = 0;
    public double maxSpeed = 0;
    public double minSpeed = 0;

    //踏频与里程连续多次不变时为true
    private boolean maySleep = false;

    public double originalTime = 0;
    public int originalNumberTurns = 0;
    public int heartRateNumerical = 0;

    private int count = 0;


    @Override
    public String toString() {
        return "CadenceCallbackData{" +
                "kcal=" + kcal +
                ", cadence=" + cadence +
                ", totalDistance=" + totalDistance +
                ", totalDistanceYin=" + totalDistanceYin +
                ", peroid=" + peroid +
                ", avgCadence=" + avgCadence +
                ", maxCadence=" + maxCadence +
                ", minCadence=" + minCadence +
                ", speedReal=" + speedReal +
                ", speedRealImperial=" + speedRealImperial +
                ", avgSpeed=" + avgSpeed +
                ", maxSpeed=" + maxSpeed +
                ", minSpeed=" + minSpeed +
                ", maySleep=" + maySleep +
                '}';
    }



    /**
     * Uses exact double equality, so any tiny change resets the streak. Example: five identical
     * samples give count 1,2,3,4,5 and set maySleep from the fourth. A sixth, differing sample
     * sets count to 0 and maySleep to false.
     */
    public void setmaySleep(double cadence,double cadenceOld, double totalDistance ,double totalDistanceOld){
        //踏频与总里程都不变时才计数
        if (cadence == cadenceOld && totalDistanceOld == totalDistance){
            count++;
        }else {
            count = 0;
            maySleep = false;
        }
        if (count >= 4){
            maySleep = true;
        }
    }


    public boolean getmaySleep(){
       return maySleep;
    }
}
