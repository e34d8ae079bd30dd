/*
 * Runs manual calorie-calculation checks on fixed sample inputs and logs the inputs next to the
 * results. Each method builds its own input list, calls CalculationUtils,
 * CadenceDeviceCalculateUtils or DoubleCalculateUtils, and then passes both lists to DebugPrint.
 * DebugPrint wraps them in begin and end markers inside a single LogUtils.i call. The methods
 * share no state, so they can run in any order. The indoor cadence check is the exception: it
 * prints each parsed result with println instead of logging it.
 */
package com.ellarix.common.test

import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.bean.CadenceDevice
import com.ellarix.bluetooth.utils.CadenceDeviceCalculateUtils
import com.ellarix.bluetooth.utils.DoubleCalculateUtils
import com.ellarix.common.enumtype.OutdoorSportsModeType
import com.ellarix.common.utils.CalculationUtils
import com.ellarix.common.utils.UnitUtils

class AppCalculationTest {

    /**
     * Both lists are printed through their toString, so each list appears as one bracketed line
     * between the title markers.
     */
    fun DebugPrint(title: String, inputData: List<Any>, outputData: List<Any>) {
        LogUtils.i("---【$title】begin ----\n输入数据:$inputData\n输出数据:$outputData\n---【$title】 end ----")
    }


    fun Test1() {
        CalculationUtils.outdoorNoEquipmentCalculateCalorie(OutdoorSportsModeType.RUNNING, 60  * 1360.0,  0, 0.0)
        var inputDataList = emptyList<Any>()
        var outputDataList = emptyList<Any>()
        var s: Int = 0
        var r = 0.0
        // The loop runs 50 times. s counts 1 to 50, and r adds 0.8 each pass, so it reaches about
        // 40.0, with floating-point drift possible.
        for (x in 1..50) {
            s++
            r += 0.8
            val kT = CalculationUtils.outdoorNoEquipmentCalculateCalorie(OutdoorSportsModeType.RUNNING, 60 * 1360.0, s, r)
            // List.plus with an array appends its elements one by one. This adds three flat
            // entries per pass, 150 in all, while the output list gets 50.
            inputDataList = inputDataList.plus(arrayOf<Any>(60 * 1360.0, s, r))
            outputDataList = outputDataList.plus(kT)
        }
        DebugPrint("Run - Outdoor without cadence", inputDataList, outputDataList)
    }

    /**
     * The default arguments make this the walking check. The biking and running checks reuse it by
     * passing only a different title and mode.
     */
    fun outdoorWalkCalculateCalorie(
        title:String="户外行走计算卡路里",
        sportsMode:OutdoorSportsModeType=OutdoorSportsModeType.WALK
    ){
        val height = UnitUtils.multiply(60.28,1000.0)
        var secondArr = mutableListOf<Number>()
        var distanceArr = mutableListOf<Number>()
        var inputDataList = mutableListOf<String>()
        var outputDataList = mutableListOf<String>()
        // For i = 0, 1 and 2, the seconds are 70, 80 and 90, and the distances are 0.0, 10.0 and
        // 20.0.
        for (i in 0 until 3){
            val a = i *10 + 70
            secondArr.add(a)
            distanceArr.add((i*10).toDouble())
            inputDataList.add("second : ${secondArr[i]}  distance : ${distanceArr[i]}")
        }
        // Input and output stay paired by index, because both arrays were filled in the same loop
        // order.
        secondArr.forEachIndexed { index, number ->
            val kT = CalculationUtils.outdoorNoEquipmentCalculateCalorie(sportsMode, height, secondArr[index].toInt(),distanceArr[index].toDouble())
            outputDataList.add(kT.toString())
        }
        DebugPrint(title, inputDataList, outputDataList)
    }

    // 骑行无设备计算卡路里
    fun outdoorBikeCalculateCalorie(){
        outdoorWalkCalculateCalorie("骑行无设备计算卡路里",OutdoorSportsModeType.BIKING_NO_EQUIPMENT)
    }

    // 户外跑步计算卡路里
    fun outdoorRunningCalculateCalorie(){
        outdoorWalkCalculateCalorie("户外跑步计算卡路里",OutdoorSportsModeType.RUNNING)
    }

    fun onlyWatchVideo() {
        val s = """---【只看视频】begin ----
输入数据:系数 : 6.0    时间 :60
输出数据:${CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(6.0, 60) * 1000}
---【只看视频】 end ----"""
        LogUtils.i(s)
    }

    fun outdoorCadenceCalorieCounting(){
        val height = UnitUtils.multiply(60.28,1000.0)
        var secondArr = mutableListOf<Number>()
        var speedArr = mutableListOf<Number>()
        var inputDataList = mutableListOf<String>()
        var outputDataList = mutableListOf<String>()

        for (i in 0 until 3){
            val a = i
            // The seconds value is the same product as the speed, truncated by toInt, so both
            // lists derive from (a + 7) and 10.0.
            secondArr.add(UnitUtils.multiply((a+7).toDouble(), 10.0).toInt())
            speedArr.add(UnitUtils.multiply((a + 7).toDouble(),10.0))
            inputDataList.add("second : ${secondArr[i]}      speed : ${speedArr[i]}")
        }
        secondArr.forEachIndexed { index, number ->
            val kT = CalculationUtils.outdoorCadenceCalorieCounting(speedArr[index].toDouble(),height,secondArr[index].toInt())
            outputDataList.add(kT.toString())
        }
        DebugPrint("户外踏频器卡路里计算", inputDataList, outputDataList)
    }

    fun indoorCadenceCalorieCounting(){
        val cadenceDeviceCalculateUtils = CadenceDeviceCalculateUtils()
        val calculationBeanArr = mutableListOf<Array<String>>()
        calculationBeanArr.add(arrayOf("6b","1","b1","86"))
        calculationBeanArr.add(arrayOf("6d","1","df","8a"))
        calculationBeanArr.add(arrayOf("6e","1","03","8d"))
        calculationBeanArr.add(arrayOf("70","1","68","91"))
        calculationBeanArr.add(arrayOf("72","1","ea","95"))
        calculationBeanArr.add(arrayOf("74","1","73","9a"))
        calculationBeanArr.add(arrayOf("76","1","f5","9e"))
        calculationBeanArr.add(arrayOf("77","1","36","a1"))
        calculationBeanArr.add(arrayOf("79","1","9c","a5"))
        calculationBeanArr.add(arrayOf("7b","1","10","aa"))
        calculationBeanArr.forEach {
            // A "2" is put in front of each four-field row, so cadenceDataAnalysis receives a
            // five-element array.
            val l = arrayOf("2",it[0],it[1],it[2],it[3])
            // getDefaultDevice is called again for each row with identical arguments rather than
            // being built once before the loop.
            val current = CadenceDevice.getDefaultDevice(
                15.0,
                2,
                "",
                60.0,
                90.0
            )
            val analysis = cadenceDeviceCalculateUtils.cadenceDataAnalysis(current, l)
            println(analysis.toString())
        }
    }

    fun indoorCadenceProofreadCalorieCounting(){
        val inputDataList = mutableListOf<String>()
        val outputDataList = mutableListOf<String>()
        for (i in 0 until 3) {
            val a = i
            // Despite the "second" label, this value is used as the time term of the formula
            // below.
            val speedArr = UnitUtils.multiply((a + 7).toDouble(), 10.0)
            inputDataList.add("second : $speedArr ")
            // 卡路里消耗（千卡）= 系数 ×（体重Kg-60.28）×时间
            val kT = DoubleCalculateUtils.mul(
                DoubleCalculateUtils.mul(
                    DoubleCalculateUtils.sub(84.1,60.28),
                    7.7
            ),
                DoubleCalculateUtils.div(speedArr,3600.0,4)
            ).toString()
            outputDataList.add(kT)
        }
        DebugPrint(
            "室内踏频器校对卡路里计算",
            inputDataList,
            outputDataList
        )
    }

}
