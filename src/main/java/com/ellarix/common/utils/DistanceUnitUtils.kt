/*
 * Turns the user's stored metric/imperial preference into display text: unit labels for distance,
 * speed and pace, a unit flag appended to web page URLs, and speed values formatted to one
 * decimal. Almost every member reads unitMode on each call, so a preference change takes effect on
 * the next call without any reset. Overloads that take isMetric let a caller force a system
 * instead of using the preference. Labels are built by placing a unit string resource into a
 * format resource such as player_data_dis or player_data_speed.
 */
package com.ellarix.common.utils

import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.enumtype.SportsInformationType
import com.ellarix.common.enumtype.UnitType
import java.util.Locale

object DistanceUnitUtils {
    /**
     * true 英制，false 公制
     */
    val unitMode: Boolean
        get() = SpUtils.getUserUnit() == UnitType.Imperial.id

    /**
     * unitType 1 公制，2 英制
     */
    fun setUnitTypeToH5(h5: String): String {
        // unitMode is not cached; SpUtils is read again here, so the flag always reflects the
        // current saved setting.
        return if (unitMode) {
            // The parameter is appended with "&", so the URL is expected to already carry a query
            // string; for example "page?id=3" becomes "page?id=3&unitType=2" in imperial mode.
            h5 + "&unitType=2"
        } else {
            h5 + "&unitType=1"
        }
    }

    /**
     * 设置当前运动单位的单位 设置到传进来的控件上
     */
    fun setUnit(view: TextView) {
        // getUnit's default argument makes this the short distance unit for the current
        // preference.
        view.text = getUnit()
    }

    /**
     * 获取大写的单位
     */
    fun getUppercaseUnit(): String {
        return if (unitMode) {
            StringUtils.getString(R.string.miles_size)
        } else {
            StringUtils.getString(R.string.km)
        }
    }

    /**
     * 距离单位 加上小写的km或miles  km / miles
     */
    fun getDistanceLowerCaseUnit(): String {
        return if (unitMode) {
            // player_data_dis is a format resource that takes the unit text as its argument; the
            // distance label methods differ only in which unit resource they pass in.
            StringUtils.getString(R.string.player_data_dis, StringUtils.getString(R.string.unit_dis_im))
        } else {
            StringUtils.getString(R.string.player_data_dis, StringUtils.getString(R.string.unit_dis_me))
        }
    }

    /**
     * 距离单位 加上大写 公里/英里
     */
    fun getDistanceUnit(): String {
        return if (unitMode) {
            StringUtils.getString(R.string.player_data_dis, StringUtils.getString(R.string.miles))
        } else {
            StringUtils.getString(R.string.player_data_dis, StringUtils.getString(R.string.km))
        }
    }

    /**
     * 距离单位 加上小写 公里/英里
     * isMetric true 公制（km）,false 英制(mile)
     */
    fun getDistanceUnit(isMetric: Boolean): String {
        return if (isMetric) {
            StringUtils.getString(R.string.player_data_dis, StringUtils.getString(R.string.unit_dis_me))
        } else {
            StringUtils.getString(R.string.player_data_dis, StringUtils.getString(R.string.unit_dis_im))
        }
    }

    /**
     * 距离单位 加上小写的 公里/英里
     * isMetric true 公制（km）,false 英制(mile)
     */
    fun getDistanceUnitLowerCase(isMetric: Boolean): String {
        return if (isMetric) {
            StringUtils.getString(R.string.player_data_dis, StringUtils.getString(R.string.unit_dis_me))
        } else {
            StringUtils.getString(R.string.player_data_dis, StringUtils.getString(R.string.unit_dis_im))
        }
    }

    /**
     * 配速单位 加上小写的分钟/km和分钟/mile 根据运动单位设置
     */
    val speedPerMinute: String
        get() = if (unitMode) {
            StringUtils.getString(R.string.min_or_mi)
        } else {
            StringUtils.getString(R.string.min_or_km)
        }

    /**
     * 速度值转换
     */
    fun speedValueConversion(speed: Double): String {
        LogUtils.v("距离单位转换  -->  速度值转换  原始数据--> $speed  ")
        // Shadowing the parameter lets the imperial branch replace the value, while metric input
        // passes through unchanged; the incoming speed is therefore treated as kilometre-based.
        var speed = speed
        if (unitMode) {
            speed = UnitUtils.kilometersToMilesRatio(speed)
        }
        val stringFormat = "%.1f"
        // Locale.ENGLISH keeps a dot as the decimal separator whatever the device locale is; in
        // metric mode 12.34 is returned as "12.3".
        return String.format(Locale.ENGLISH, stringFormat, speed)
    }

    /**
     * 速度单位 加上小写的 公里/英里小时
     */
    fun getSpeedLowerCaseUnit(): String {
        return if (unitMode) {
            StringUtils.getString(R.string.player_data_speed, StringUtils.getString(R.string.unit_speed_im))
        } else {
            StringUtils.getString(R.string.player_data_speed, StringUtils.getString(R.string.unit_speed_me))
        }
    }

    /**
     * 速度单位 加上大写 公里/英里小时
     */
    fun getSpeedUnit(): String {
        return if (unitMode) {
            StringUtils.getString(R.string.player_data_speed, StringUtils.getString(R.string.mph))
        } else {
            StringUtils.getString(R.string.player_data_speed, StringUtils.getString(R.string.km_h))
        }
    }

    /**
     * 速度单位 加上小写 公里/英里小时
     * isMetric true 公制（km/h）,false 英制(mile/h)
     */
    fun getSpeedUnit(isMetric: Boolean): String {
        return if (isMetric) {
            StringUtils.getString(R.string.player_data_speed, StringUtils.getString(R.string.unit_speed_me))
        } else {
            StringUtils.getString(R.string.player_data_speed, StringUtils.getString(R.string.unit_speed_im))
        }
    }

    /**
     * 速度单位 公里/英里小时
     */
    fun getSpeedUnitShorthand(isMetric: Boolean): String {
        return if (isMetric) {
            StringUtils.getString(R.string.unit_speed_me)
        } else {
            StringUtils.getString(R.string.unit_speed_im)
        }
    }

    /**
     * 速度单位 公里/英里小时
     * isMetric true 公制（km/h）,false 英制(mile/h)
     */
    fun getSpeedUnitShorthandLowerCase(isMetric: Boolean = !unitMode): String {
        // The default !unitMode is evaluated at each call, so calling with no argument follows the
        // saved preference.
        return if (isMetric) {
            StringUtils.getString(R.string.unit_speed_me)
        } else {
            StringUtils.getString(R.string.unit_speed_im)
        }
    }

    /**
     * 配速单位 根据运动单位设置
     */
    val paceUnit: String
        get() = if (unitMode) {
            StringUtils.getString(R.string.mile_pace)
        } else {
            StringUtils.getString(R.string.kilometer_pace)
        }

    fun metricAndImperialSwitching(distance: Double, view: TextView) {
        if (unitMode) {
        } else {
        }
    }

    /**
     * Like getUnitLowerCase, the default argument follows the preference, but the imperial branch
     * here returns R.string.miles rather than unit_dis_im.
     */
    fun getUnit(isMetric: Boolean = !unitMode): String {
        return if (isMetric) {
            StringUtils.getString(R.string.unit_dis_me)
        } else {
            StringUtils.getString(R.string.miles)
        }
    }

    /**
     * 位置公里和英里小写
     * isMetric true 公里,false 英里
     */
    fun getUnitLowerCase(isMetric: Boolean = !unitMode): String {
        return if (isMetric) {
            StringUtils.getString(R.string.unit_dis_me)
        } else {
            StringUtils.getString(R.string.unit_dis_im)
        }
    }

    /**
     * 获取单位
     * 公制/英制按应用单位设置判断，不使用传入的 isMetric
     */
    fun getUnit(type: SportsInformationType, isMetric: Boolean): String {
        val unit: String
        // This local shadows the parameter, so the metric/imperial choice comes from
        // ConversionUnitTool rather than from the caller or unitMode.
        val isMetric = !ConversionUnitTool.isTheAppUnitInImperial()
        // Only the listed types build a label here; any other SportsInformationType returns its
        // own unit property unchanged.
        when (type) {
            SportsInformationType.Distance -> unit = getDistanceUnit(isMetric)
            SportsInformationType.Speed -> unit = getSpeedUnit(isMetric)
            // The max, min and average speed labels put the short speed unit into their own format
            // resources, not into player_data_speed.
            SportsInformationType.MaxSpeed -> unit =
                StringUtils.getString(R.string.player_data_speed_max, getSpeedUnitShorthand(isMetric))
            SportsInformationType.MinSpeed -> unit =
                StringUtils.getString(R.string.player_data_speed_min, getSpeedUnitShorthand(isMetric))
            SportsInformationType.AvgSpeed -> unit =
                StringUtils.getString(R.string.player_data_speed_avg, getSpeedUnitShorthand(isMetric))
            // Height does not use isMetric; its unit abbreviation comes from ConversionUnitTool
            // and is wrapped in parentheses after the height label.
            SportsInformationType.Height -> unit =
                StringUtils.getString(R.string.common_height) + "(" + ConversionUnitTool.appHeightUnitsAbbreviations() + ")"
            else -> unit = type.unit
        }
        return unit
    }
}
