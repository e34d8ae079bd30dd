package com.ellarix.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * Number conversion tool class
 */
object UnitUtils {
    /**
     * Subtraction
     */
    fun subtraction(valueOne: Double, valueTwo: Double): Double {
        // BigDecimal.valueOf goes through Double.toString, so 0.3 and 0.1 are taken as written and
        // subtraction(0.3, 0.1) returns 0.2 rather than 0.19999999999999998. NaN or infinite input
        // throws NumberFormatException.
        val valueOneBig = BigDecimal.valueOf(valueOne)
        val valueTwoBig = BigDecimal.valueOf(valueTwo)
        return valueOneBig.subtract(valueTwoBig).toDouble()
    }

    /**
     * addition
     */
    fun addition(valueOne: Double, valueTwo: Double): Double {
        val valueOneBig = BigDecimal.valueOf(valueOne)
        val valueTwoBig = BigDecimal.valueOf(valueTwo)
        return valueOneBig.add(valueTwoBig).toDouble()
    }

    /**
     * multiplication
     */
    fun multiply(valueOne: Double, valueTwo: Double): Double {
        val valueOneBig = BigDecimal.valueOf(valueOne)
        val valueTwoBig = BigDecimal.valueOf(valueTwo)
        return valueOneBig.multiply(valueTwoBig).toDouble()
    }

    /**
     * division
     */
    fun divide(valueOne: Double, valueTwo: Double): Double {
        val valueOneBig = BigDecimal.valueOf(valueOne)
        val valueTwoBig = BigDecimal.valueOf(valueTwo)
        //Scale means: the number of decimal places to keep, the rounding mode
        return valueOneBig.divide(valueTwoBig, 8, RoundingMode.HALF_UP)
            .toDouble()
    }

    /**
     * division keep 1 decimal place
     */
    fun divisionKeep1DecimalPlace(valueOne: Double, valueTwo: Double): Double {
        val valueOneBig = BigDecimal.valueOf(valueOne)
        val valueTwoBig = BigDecimal.valueOf(valueTwo)
        return valueOneBig.divide(valueTwoBig, 1, RoundingMode.HALF_UP)
            .toDouble()
    }

    /**
     * division keep 0 decimal place
     */
    fun divisionKeep0DecimalPlace(valueOne: Double, valueTwo: Double): Double {
        val valueOneBig = BigDecimal.valueOf(valueOne)
        val valueTwoBig = BigDecimal.valueOf(valueTwo)
        return valueOneBig.divide(valueTwoBig, 0, RoundingMode.HALF_UP)
            .toDouble()
    }

    /**
     * division keep 1 decimal place no rounding
     */
    fun divisionKeep1DecimalPlaceNoRounding(valueOne: Double, valueTwo: Double): Double {
        val valueOneBig = BigDecimal.valueOf(valueOne)
        val valueTwoBig = BigDecimal.valueOf(valueTwo)
        // ROUND_DOWN truncates toward zero, so 7 / 3 gives 2.3 and -7 / 3 gives -2.3.
        return valueOneBig.divide(valueTwoBig, 1, BigDecimal.ROUND_DOWN)
            .toDouble()
    }

    /**
     * division keep 2 decimal place no rounding
     */
    fun divisionKeep2DecimalPlaceNoRounding(valueOne: Double, valueTwo: Double): Double {
        val valueOneBig = BigDecimal.valueOf(valueOne)
        val valueTwoBig = BigDecimal.valueOf(valueTwo)
        return valueOneBig.divide(valueTwoBig, 2, BigDecimal.ROUND_DOWN)
            .toDouble()
    }

    /**
     * division keep 2 decimal place rounding
     */
    fun divisionKeep2DecimalPlaceRounding(valueOne: Double, valueTwo: Double): Double {
        val valueOneBig = BigDecimal.valueOf(valueOne)
        val valueTwoBig = BigDecimal.valueOf(valueTwo)
        return valueOneBig.divide(valueTwoBig, 2, RoundingMode.HALF_UP)
            .toDouble()
    }

    /**
     * division keep 4 decimal place no rounding
     */
    fun divisionKeep4DecimalPlaceNoRounding(valueOne: Double, valueTwo: Double): Double {
        val valueOneBig = BigDecimal.valueOf(valueOne)
        val valueTwoBig = BigDecimal.valueOf(valueTwo)
        return valueOneBig.divide(valueTwoBig, 4, BigDecimal.ROUND_DOWN)
            .toDouble()
    }

    /**
     * Rounds a Double half-up to the given number of decimal places
     * @param weight 被格式化的数据
     * @param decimalCount 保留几位小数（默认0）
     * @return double类型的数据
     */
    fun formateDoubleBy(weight: Double, decimalCount: Int = 0): Double {
        val valueOneBig = BigDecimal.valueOf(weight)
        // Dividing by 1 only applies the scale and rounding, so 2.45 with one decimal gives 2.5.
        return valueOneBig.divide(BigDecimal(1), decimalCount, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Rounds a Double down (floor) to the given number of decimal places
     * @param weight 被格式化的数据
     * @param decimalCount 保留几位小数（默认0）
     * @return double类型的数据
     */
    fun formateDoubleByDown(weight: Double, decimalCount: Int = 0): Double {
        // FLOOR rounds toward negative infinity, so -1.25 with one decimal gives -1.3, unlike
        // ROUND_DOWN.
        return BigDecimal.valueOf(weight).divide(BigDecimal(1), decimalCount, RoundingMode.FLOOR)
            .toDouble()
    }

    /**
     *Converts a weight in grams to pounds (1 pound = 453.59237 g), keeping 1 decimal place
     *@param weight weight data in grams
     *@return weight in pounds
     */
    fun getWeightPound(weight: Double): Double {
        // Fractional grams are dropped before dividing, so 1000.9 g is treated as 1000 g and gives
        // 2.2 lb.
        return BigDecimal.valueOf(weight.toLong()).divide(BigDecimal("453.59237"), 1, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * The weight required to obtain pounds ,
     *@param weight weight data
     *@param decimalCount  How much to keep (0 means no decimal point)
     */
    fun getWeightPound(weight: Double, decimalCount: Int = 0): String {
        val data = BigDecimal.valueOf(weight.toLong()).divide(BigDecimal("453.59237"), decimalCount, RoundingMode.HALF_UP).toDouble()
        // A whole result loses its ".0". For 1500 g with two decimals, 3.30693 becomes "3.31". For
        // 907 g with one decimal, 1.99959 becomes 2.0 and then "2".
        return if (decimalCount == 0 || data.toString().endsWith(".0")) {
            data.toInt().toString()
        } else {
            data.toString()
        }
    }


    /**
     * Obtain the weight (g) (1 pound = 453.5g) required
     *@param weight weight data
     *@return weight / pound required / g
     */
    fun poundToGram(weight: Int): Double {
        // This multiplies by the pound factor by dividing by 0.0022046 lb per gram, so 1 lb gives
        // 453.6 g, not the 453.59237 used by getWeightPound.
        return BigDecimal.valueOf(weight.toLong()).divide(BigDecimal("0.0022046"), 1, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Obtain the weight (g) (1 pound = 453.5g) required
     *@param weight weight data
     *@return weight / pound required / g
     */
    fun poundToGram(weight: Double): Double {
        return BigDecimal.valueOf(weight).divide(BigDecimal("0.0022046"), 1, RoundingMode.HALF_UP).toDouble()
    }

    /**
     * Gram to kg (unit unit)
     *@param weight weight data
     *@return weight/kg as an integer
     */
    fun gramsToKilograms(weight: Double): Int {
        // The result is rounded half-up to a whole kilogram, so 1500 g becomes 2, while 1499 g
        // becomes 1.
        return BigDecimal.valueOf(weight.toLong()).divide(BigDecimal("1000"), 0, RoundingMode.HALF_UP).toInt()
    }

    /**
     * Gram turn kg data
     * @param weight weight data
     * @param decimalCount 保留几位小数（默认0）
     * @return 公斤字符串
     */
    fun gramsToKilogramsStr(weight: Double, decimalCount: Int = 0): String {
        return if (decimalCount == 0) {
            BigDecimal.valueOf(weight.toLong()).divide(BigDecimal("1000"), 0, RoundingMode.HALF_UP).toDouble().toInt().toString()
        } else {
            if (BigDecimal.valueOf(weight.toLong()).divide(BigDecimal("1000"), decimalCount, RoundingMode.HALF_UP).toDouble().toString()
                    .endsWith(".0")
            ) {
                BigDecimal.valueOf(weight.toLong()).divide(BigDecimal("1000"), decimalCount, RoundingMode.HALF_UP).toDouble()
                    .toInt().toString()
            } else BigDecimal.valueOf(weight.toLong()).divide(BigDecimal("1000"), decimalCount, RoundingMode.HALF_UP).toDouble()
                .toString()
        }
    }

    fun randomDoulbeFormat(weight: Double): String {
        // The grouping and decimal separators follow the default locale, and the default rounding
        // is HALF_EVEN. In a US locale, 1234.56 gives "1,234.6".
        val format = NumberFormat.getNumberInstance()
        format.maximumFractionDigits = 1
        return format.format(weight)
    }

    /**
     * The kilogram is changed to a gram
     * @param weight weight data Kg
     * @return gram data
     */
    fun KilogramsTograms(weight: Int): Double {
        return BigDecimal.valueOf(weight.toLong()).multiply(BigDecimal("1000")).toDouble()
    }

    /**
     * Foot inch system into centimeter
     */
    fun ftAndInToCm(ftValue: Int, inValue: Int): Int {
        val valueFtBig = BigDecimal.valueOf(ftValue.toDouble()).multiply(BigDecimal.valueOf(30.48))
        val valueInBig = BigDecimal.valueOf(inValue.toDouble()).multiply(BigDecimal.valueOf(2.54))
        val cm = valueFtBig.add(valueInBig).toDouble()
        // 5 ft 10 in is 152.4 + 25.4 = 177.8 cm, which rounds to 178.
        return cm.roundToInt()
    }
    /**
     * Feet to meters
     */
    fun ftAndInToMi(ftValue: Double):Double{
        val valueFtBig = BigDecimal.valueOf(ftValue).multiply(BigDecimal.valueOf(30.48))
        // Division by 100 always terminates, so no scale is needed. 10 ft gives 3.048.
        return valueFtBig.divide(BigDecimal.valueOf(100)).toDouble()
    }
    /**
     * The centimeter becomes a foot inch system
     */
    fun cmToFtAndIn(cm: Double): ArrayList<Int> {
        var feet: Int
        var inches: Int
        // Whole feet come from truncating the quotient, so 180 cm / 30.48 = 5.905 gives 5.
        feet = BigDecimal.valueOf(cm).divide(BigDecimal.valueOf(30.48), 8, RoundingMode.HALF_UP).toInt()
        val valueBig = BigDecimal.valueOf(cm).subtract(BigDecimal.valueOf(feet * 30.48))
        val d = BigDecimal.valueOf(2.54)
        // For 180 cm the remainder is 27.6 cm, which gives 10.87 and rounds to 11 in.
        inches = valueBig.divide(d, 0, RoundingMode.HALF_UP).toInt()
        // Rounding can reach 12 in. For 182.5 cm the result is 5 ft 11.85 in, which becomes 6 ft 0
        // in.
        if (inches == 12) {
            feet++
            inches = 0
        }
        // The list always holds exactly two entries: feet, then inches.
        val ft_in = ArrayList<Int>()
        ft_in.add(feet)
        ft_in.add(inches)
        return ft_in
    }

    /**
     * The centimeter becomes total inches (feet * 12 + inches)
     * @param cm cm values
     * @return total inches
     */
    fun cmToFtAndInToOne(cm: Double): Double {
        //计算出英尺
        val feetBig = BigDecimal.valueOf(cm).divide(BigDecimal.valueOf(30.48), 8, RoundingMode.HALF_UP).toInt()
        //计算英寸
        val inchBig = BigDecimal.valueOf(cm).subtract(BigDecimal.valueOf(feetBig.toDouble() * 30.48))
        val inch = inchBig.divide(BigDecimal.valueOf(2.54), 0, RoundingMode.HALF_UP).toInt()
        // There is no carry here, but 12 inches still adds correctly, so 182.5 cm gives 5 * 12 +
        // 12 = 72.
        return feetBig.toDouble() * 12 + inch
    }

    /**
     * Meter value to mile value
     */
    fun metersToMiles(meters: Double): Double {
        // No rounding is applied, so 1000 m gives 0.6214.
        return BigDecimal.valueOf(meters).multiply(BigDecimal.valueOf(0.0006214)).toDouble()
    }

    /**
     * kilometer to mile
     * @param meters km
     * @return miles
     */
    fun kilometersToMilesRatio(meters: Double): Double {
        // The input is in kilometres despite its name, so 10 gives 6.214.
        return BigDecimal.valueOf(meters).multiply(BigDecimal.valueOf(0.6214)).toDouble()
    }
}
