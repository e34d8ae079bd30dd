package com.ellarix.bluetooth.type;

/**
 * 描述：电子秤测量状态
 */
public enum ElectronicScaleMeasurementStatus
{
    /**
     * Declaration order follows the measuring stages, so reordering changes ordinal() and
     * compareTo results.
     */
    MeasurementWeight,//测量体重中
    MeasuringImpedance,//测量阻抗中
    MeasuringHeartRate,//测量心率中
    MeasuringFinish;//测量完成
}
