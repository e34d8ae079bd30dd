/*
 * Holds one reading from an electronic scale: measurement status, locked weight, an optional
 * body-fat model, heart rate and impedance. Every field is mutable and has a default. toString
 * prints each field on its own line and passes the body-fat model through
 * ElectronicScaleUtils.parsePBodyFatModel, even when it is null.
 */
package com.ellarix.bluetooth.bean

import com.ellarix.bluetooth.type.ElectronicScaleMeasurementStatus
import com.ellarix.bluetooth.utils.ElectronicScaleUtils
import com.norveto.ppscale.vo.PPBodyFatModel

data class ElectronicScaleEquipmentDataBean (
    /**
     * 测量状态
     */
    var measurementStatus: ElectronicScaleMeasurementStatus = ElectronicScaleMeasurementStatus.MeasurementWeight,
    /**
     * 锁定体重
     */
    var lockWeight: Double = 0.0,
    /**
     * 身体模型数据
     */
    var bodyFatModel: PPBodyFatModel? = null,
    /**
     * 心率
     */
    var heartRate: Int = 0,
    /**
     * 阻抗
     */
    var impedance: Int = 0) {
    override fun toString(): String {
        return "电子秤设备数据(\n" +
                "( 测量状态 )=$measurementStatus, \n" +
                "( 锁定体重 )=$lockWeight, \n" +
                "( 体脂模型 )=${ElectronicScaleUtils.parsePBodyFatModel(bodyFatModel)}, \n" +
                "( 心率 )=$heartRate, \n" +
                "( 阻抗 )=$impedance)"
    }
}
