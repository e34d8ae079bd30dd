/*
 * Data-binding adapters that format a whole number of seconds either as a minutes:seconds duration
 * or as a date and time from a Unix timestamp; null leaves the text unchanged.
 */
@file:JvmName("TiemBindingAdapterKt")

package com.ellarix.common.binding

import android.widget.TextView

import androidx.databinding.BindingAdapter

import java.text.SimpleDateFormat
import java.util.Date

@BindingAdapter("conversionSeconds")
fun conversionSeconds(textView: TextView, t: Int?) {
    t?.let {
        // Minutes are never wrapped into hours, so 3725 shows 62:05.
        val se = t % 60
        val min = t / 60
        val minutes = String.format("%02d", min)
        val seconds = String.format("%02d", se)
        textView.text = "$minutes:$seconds"
    }
}


@BindingAdapter("conversionDetailed")
fun conversionDetailed(textView: TextView, t: Int?) {
    t?.let {
        val sdf = SimpleDateFormat("MM/dd/yyyy HH:mm")//指定格式,格式内容不可变化
        // Multiplying as Long avoids Int overflow when converting seconds to milliseconds; the
        // device's default time zone applies.
        val time: Long = t.toLong() * 1000
        val date = Date(time)//将值转换成date类型
        val formatted = sdf.format(date)//利用已经定义好的sdf转换
        textView.text = formatted
    }

}
