/*
 * Unit-conversion helpers that do every multiplication through BigDecimal and convert the product
 * back to Double, for scaling speed by a tenth and turning miles into whole kilometres.
 */
package com.ellarix.bluetooth.utils

import java.math.BigDecimal

object CounthUtils {
    fun multiply(valueOne: Double, valueTwo: Double): Double {
        //使用BigDecimal.valueOf按字符串形式转换,避免二进制精度误差
        val bigValueOne = BigDecimal.valueOf(valueOne)
        val bigValueTwo = BigDecimal.valueOf(valueTwo)
        //得到相乘结果
        val multiplyResult = bigValueOne.multiply(bigValueTwo)
        return multiplyResult.toDouble()
    }

    fun speedToMetric(speed: Double): Double {
        return multiply(speed, 0.1)
    }

    fun milesConversionKm(data: Double):Int{
        return if (data<=0.0){
            0
        }else{
           // toInt truncates toward zero, so 2.0 miles gives 3.218688 and returns 3.
           multiply(data,1.609344).toInt()
        }
    }

 }
