/*
 * Builds a cadence-sensor configuration from backend values through getDefaultDevice, which pins
 * timeSec to 1024, uses radius 90 when tyreSize is 0, and raises the weight to at least 60 kg.
 * deviceName is only logged.
 */
package com.ellarix.bluetooth.bean;

import com.blankj.utilcode.util.LogUtils;

/**
 * 踏频器的配置信息
 */

public class CadenceDevice {
    public int timeSec = 1024;
    //轮径
    public double radius = 90;
    //卡路里计算方式
    public int kcalCalMethod = 2;
    //卡路里系数
    public double kcalUnit = 0;

    public double userWeightKg = 60;


    public static CadenceDevice getDefaultDevice(Double kcalUnit, int kcalCalMethod,String deviceName,Double tyreSize,Double userWeightKg) {
        CadenceDevice cadenceDevice = new CadenceDevice();
        cadenceDevice.timeSec = 1024;

        LogUtils.v("轮径 --> 后台配置值  :  " + tyreSize);
        // Only exactly 0 falls back to 90. Any other value, even a negative one, is used as given.
        if (tyreSize == 0){
            cadenceDevice.radius = 90;
        }else {
            cadenceDevice.radius = tyreSize;
        }

        cadenceDevice.kcalCalMethod = kcalCalMethod;
        cadenceDevice.kcalUnit = kcalUnit;
        // Weights at or below 60 become 60: 55 gives 60 and 72 stays 72. Exactly 60 takes the else
        // branch with the same result.
        if (userWeightKg > 60){
            cadenceDevice.userWeightKg = userWeightKg;
        }else {
            cadenceDevice.userWeightKg = 60;
        }


        LogUtils.v("踏频器 --> 最后配置的值 --> 卡路里 :  " + cadenceDevice.kcalUnit);
        LogUtils.v("踏频器 --> 最后配置的值 --> 轮径 :  " + cadenceDevice.radius);
        LogUtils.v("踏频器 --> 最后配置的值 --> 型号 :  " + deviceName);
        LogUtils.v("踏频器 --> 最后配置的值 --> 计算公式 :  " + cadenceDevice.kcalCalMethod);
        return cadenceDevice;
    }


}
