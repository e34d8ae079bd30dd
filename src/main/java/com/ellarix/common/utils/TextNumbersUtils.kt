/*
 * Formats a Double as an English-locale string with comma thousands grouping, using the format's
 * default fraction handling. If formatting throws, it logs the error and returns an empty string.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.LogUtils
import java.text.FieldPosition
import java.text.NumberFormat
import java.util.Locale

/**
 * 说明:加千分位的工具类
 */
object TextNumbersUtils {

    /**
     * 功能：将数字转成千分位字符串
     */
    fun stringCountInternation(content: Double): String {
        var format: String
        try {
            val numberFormat = NumberFormat.getInstance(Locale.ENGLISH)
            numberFormat.isGroupingUsed = true
            // The FieldPosition only records where the fraction lies and does not change the text,
            // so 1234567.5 gives "1,234,567.5".
            format = numberFormat.format(content, StringBuffer(), FieldPosition(NumberFormat.FRACTION_FIELD)).toString()
        } catch (ex: Exception) {
            format = ""
            ex.printStackTrace()
            LogUtils.v("在哪里  -->   抛异常啦-->  $ex")
        }
        return format
    }
}
