/*
 * Measurement status codes 0 to 6 for a body fat scale; getType turns a stored int back into a
 * status and defaults to Searching for ids outside that range.
 */
package com.ellarix.common.enumtype

/**
 * 体脂秤测量状态
 */
enum class BodyFatScaleMeasurementStatusEnum(val value:Int){
    Searching(0),
    SearchFailed(1),
    Weight(2),
    Resistance(3),
    HeartRate(4),
    Success(5),
    MeasurementFailed(6)
    ;

    companion object{
        fun getType(id:Int):BodyFatScaleMeasurementStatusEnum{
            return when{
                id==Searching.value ->Searching
                id==SearchFailed.value ->Searching
                id==Weight.value ->Searching
                id==Resistance.value ->Searching
                id==HeartRate.value ->Searching
                // Success and MeasurementFailed map back to themselves.
                id==Success.value ->Success
                id==MeasurementFailed.value ->MeasurementFailed
                else ->Searching//默认没有回显
            }
        }
    }
}
