/*
 * Defines the workout data fields the app can show, each pairing a unique integer code with
 * display text. Each constant is built once, when the enum is first initialized. Its display name
 * and unit label are looked up from Android string resources through StringUtils; some unit labels
 * get a second resource formatted into them. Its description is a fixed Chinese label written in
 * the source and not taken from resources. The companion's getType turns an integer code back into
 * its constant, or into null when no constant carries that code.
 */
package com.ellarix.common.enumtype

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

/**
 * code is what identifies a field: it is unique across all constants, lies in 1001..1016 or
 * 2001..2029, and is the only thing getType matches on. viewableName and unit are var, so any
 * caller can overwrite them at runtime. Each enum constant is a single shared instance, so such a
 * change is seen everywhere. The strings are fetched only in this constructor, so they are not
 * looked up again if the resources would later resolve to different text.
 */
enum class SportsInformationType(
    val code: Int,
    var viewableName: String,
    var unit: String,
    var description: String
) {
    /**
     * The unit is player_data_dis with unit_dis_im formatted in as its argument, so the label
     * joins two resource strings. Speed and its aggregates, Calorie, TimeElapsed, the cadence
     * fields and the rep frequency fields build their units the same way.
     */
    Distance(
        1001,
        StringUtils.getString(R.string.workout_free_record_data_change_dis),
        StringUtils.getString(R.string.player_data_dis,StringUtils.getString(R.string.unit_dis_im)),
        "距离"
    ),
    /**
     * HeartRate's unit is a single resource with no format argument. The incline, pace, paddle,
     * watt and resistance units are built the same way.
     */
    HeartRate(
        1002,
        StringUtils.getString(R.string.workout_free_record_data_change_bpm),
        StringUtils.getString(R.string.viewable_heart_rate),
        "心率"
    ),
    Incline(
        1003,
        StringUtils.getString(R.string.workout_free_record_data_change_incline),
        StringUtils.getString(R.string.player_data_incline),
        "坡度"
    ),
    /**
     * Speed, MaxSpeed, MinSpeed and AvgSpeed all format their unit with unit_speed_im, so editing
     * that one resource changes all four unit labels.
     */
    Speed(
        1004,
        StringUtils.getString(R.string.workout_free_record_data_change_speed),
        StringUtils.getString(
            R.string.player_data_speed,
            StringUtils.getString(R.string.unit_speed_im)
        ),
        "实时速度"
    ),
    Calorie(
        1005,
        StringUtils.getString(R.string.workout_free_record_data_change_cal),
        StringUtils.getString(R.string.player_data_cal,StringUtils.getString(R.string.unit_cal)),
        "卡路里"
    ),
    TimeElapsed(
        1006,
        StringUtils.getString(R.string.workout_free_record_data_change_time),
        StringUtils.getString(R.string.player_data_time,StringUtils.getString(R.string.unit_time)),
        "时间"
    ),
    MaxIncline(
        1007,
        StringUtils.getString(R.string.workout_free_record_data_change_incline_max),
        StringUtils.getString(R.string.player_data_incline_max),
        "最大坡度"
    ),
    AvgIncline(
        1008,
        StringUtils.getString(R.string.workout_free_record_data_change_incline_avg),
        StringUtils.getString(R.string.player_data_incline_avg),
        "平均坡度"
    ),
    MaxSpeed(
        1009,
        StringUtils.getString(R.string.workout_free_record_data_change_speed_max),
        StringUtils.getString(
            R.string.player_data_speed_max,
            StringUtils.getString(R.string.unit_speed_im)
        ),
        "最大速度"
    ),
    MinSpeed(
        1010,
        StringUtils.getString(R.string.workout_free_record_data_change_speed_min),
        StringUtils.getString(
            R.string.player_data_speed_min,
            StringUtils.getString(R.string.unit_speed_im)
        ),
        "最小速度"
    ),
    AvgSpeed(
        1011,
        StringUtils.getString(R.string.workout_free_record_data_change_speed_avg),
        StringUtils.getString(
            R.string.player_data_speed_avg,
            StringUtils.getString(R.string.unit_speed_im)
        ),
        "平均速度"
    ),
    AvgPace(
        1012,
        StringUtils.getString(R.string.workout_free_record_data_change_pace_avg),
        StringUtils.getString(R.string.player_data_pace_avg),
        "平均配速"
    ),
    MaxPace(
        1013,
        StringUtils.getString(R.string.workout_free_record_data_change_pace_max),
        StringUtils.getString(R.string.player_data_pace_max),
        "最大配速"
    ),
    Pace(
        1014,
        StringUtils.getString(R.string.workout_free_record_data_change_pace),
        StringUtils.getString(R.string.player_data_pace),
        "实时配速"
    ),
    Steps(
        1015,
        StringUtils.getString(R.string.workout_free_record_data_change_step),
        StringUtils.getString(R.string.player_data_speed_step),
        "步数"
    ),
    MinPace(
        1016,
        StringUtils.getString(R.string.workout_free_record_data_change_pace_min),
        StringUtils.getString(R.string.player_data_pace_min),
        "最小配速"
    ),
    /**
     * Declaration order follows code order in both blocks. Because of the jump from 1016 to 2001,
     * code is not a fixed offset from ordinal: MinPace is ordinal 15 with code 1016, and
     * PaddleFrequency is ordinal 16 with code 2001. Convert codes through getType rather than
     * indexing entries.
     */
    PaddleFrequency(
        2001,
        StringUtils.getString(R.string.workout_free_record_data_change_str),
        StringUtils.getString(R.string.player_data_spm),
        "桨频"
    ),
    AvgPaddleFrequency(
        2002,
        StringUtils.getString(R.string.workout_free_record_data_change_str_avg),
        StringUtils.getString(R.string.player_data_spm_avg),
        "平均桨频"
    ),
    MaxPaddleFrequency(
        2003,
        StringUtils.getString(R.string.workout_free_record_data_change_str_max),
        StringUtils.getString(R.string.player_data_spm_max),
        "最大桨频"
    ),
    MinPaddleFrequency(
        2004,
        StringUtils.getString(R.string.workout_free_record_data_change_str_min),
        StringUtils.getString(R.string.player_data_spm_min),
        "最小桨频"
    ),
    NumberOfPaddles(
        2005,
        StringUtils.getString(R.string.workout_free_record_data_change_stroke),
        StringUtils.getString(R.string.player_data_stroke),
        "拉桨数"
    ),
    Cadence(
        2006,
        StringUtils.getString(R.string.workout_free_record_data_change_cadence),
        StringUtils.getString(R.string.player_data_cadence,StringUtils.getString(R.string.unit_cadence)),
        "实时踏频"
    ),
    AvgCadence(
        2007,
        StringUtils.getString(R.string.workout_free_record_data_change_cadence_avg),
        StringUtils.getString(R.string.player_data_cadence_avg,StringUtils.getString(R.string.unit_cadence)),
        "平均踏频"
    ),
    MaxCadence(
        2008,
        StringUtils.getString(R.string.workout_free_record_data_change_cadence_max),
        StringUtils.getString(R.string.player_data_cadence_max,StringUtils.getString(R.string.unit_cadence)),
        "最大踏频"
    ),
    MinCadence(
        2009,
        StringUtils.getString(R.string.workout_free_record_data_change_cadence_min),
        StringUtils.getString(R.string.player_data_cadence_min,StringUtils.getString(R.string.unit_cadence)),
        "最小踏频"
    ),
    /**
     * EstCalorie passes exactly the same name and unit resources as Calorie, so the two render
     * identically. Only the code (2010 versus 1005) or the description tells them apart.
     */
    EstCalorie(
        2010,
        StringUtils.getString(R.string.workout_free_record_data_change_cal),
        StringUtils.getString(R.string.player_data_cal,StringUtils.getString(R.string.unit_cal)),
        "预计卡路里"
    ),
    AvgWatt(
        2011,
        StringUtils.getString(R.string.workout_free_record_data_change_watt_avg),
        StringUtils.getString(R.string.player_data_watt_avg),
        "平均瓦特"
    ),
    MaxWatt(
        2012,
        StringUtils.getString(R.string.workout_free_record_data_change_watt_max),
        StringUtils.getString(R.string.player_data_watt_max),
        "最大瓦特"
    ),
    MinWatt(
        2013,
        StringUtils.getString(R.string.workout_free_record_data_change_watt_min),
        StringUtils.getString(R.string.player_data_watt_min),
        "最小瓦特"
    ),
    AvgResistance(
        2014,
        StringUtils.getString(R.string.workout_free_record_data_change_resist_avg),
        StringUtils.getString(R.string.player_data_resist_avg),
        "平均阻力"
    ),
    MaxResistance(
        2015,
        StringUtils.getString(R.string.workout_free_record_data_change_resist_max),
        StringUtils.getString(R.string.player_data_resist_max),
        "最大阻力"
    ),
    MinResistance(
        2016,
        StringUtils.getString(R.string.workout_free_record_data_change_resist_min),
        StringUtils.getString(R.string.player_data_resist_min),
        "最小阻力"
    ),
    Resistance(
        2017,
        StringUtils.getString(R.string.workout_free_record_data_change_resist),
        StringUtils.getString(R.string.player_data_resist),
        "实时阻力"
    ),
    RnrReps(
        2018,
        StringUtils.getString(R.string.workout_free_record_data_change_rep),
        StringUtils.getString(R.string.player_data_rep,StringUtils.getString(R.string.unit_rep)),
        "骑马机实时频率"
    ),
    AvgRnrReps(
        2019,
        StringUtils.getString(R.string.workout_free_record_data_change_rep_avg),
        StringUtils.getString(R.string.player_data_rep_avg,StringUtils.getString(R.string.unit_rep)),
        "骑马机平均频率"
    ),
    MaxRnrReps(
        2020,
        StringUtils.getString(R.string.workout_free_record_data_change_rep_max),
        StringUtils.getString(R.string.player_data_rep_max,StringUtils.getString(R.string.unit_rep)),
        "骑马机最大频率"
    ),
    /**
     * StepReps repeats RnrReps's resources, and AvgStepReps and MaxStepReps mirror AvgRnrReps and
     * MaxRnrReps in the same way. Each pair looks the same on screen and differs only in code and
     * description.
     */
    StepReps(
        2021,
        StringUtils.getString(R.string.workout_free_record_data_change_rep),
        StringUtils.getString(R.string.player_data_rep,StringUtils.getString(R.string.unit_rep)),
        "踏步机实时频率"
    ),
    AvgStepReps(
        2022,
        StringUtils.getString(R.string.workout_free_record_data_change_rep_avg),
        StringUtils.getString(R.string.player_data_rep_avg,StringUtils.getString(R.string.unit_rep)),
        "踏步机平均频率"
    ),
    MaxStepReps(
        2023,
        StringUtils.getString(R.string.workout_free_record_data_change_rep_max),
        StringUtils.getString(R.string.player_data_rep_max,StringUtils.getString(R.string.unit_rep)),
        "踏步机最大频率"
    ),
    RnrCount(
        2024,
        StringUtils.getString(R.string.workout_free_record_data_change_repcount),
        StringUtils.getString(R.string.player_data_rep_count),
        "骑马机次数"
    ),
    /**
     * From StrideCount to Height, each constant passes the same resource for both viewableName and
     * unit, so the two fields hold equal text. Showing name and unit side by side therefore prints
     * the same words twice.
     */
    StrideCount(
        2025,
        StringUtils.getString(R.string.workout_free_record_data_change_stride_count),
        StringUtils.getString(R.string.workout_free_record_data_change_stride_count),
        "步幅计数"
    ),
    Floors(
        2026,
        StringUtils.getString(R.string.player_data_floors),
        StringUtils.getString(R.string.player_data_floors),
        "楼层数"
    ),
    SpeedsLevel(
        2027,
        StringUtils.getString(R.string.workout_player_speed_level),
        StringUtils.getString(R.string.workout_player_speed_level),
        "速度档位"
    ),
    /**
     * StepPerMinute's name and unit both come from player_data_spm, the resource PaddleFrequency
     * uses as its unit. Its code, 2028, is what separates it.
     */
    StepPerMinute(
        2028,
        StringUtils.getString(R.string.player_data_spm),
        StringUtils.getString(R.string.player_data_spm),
        "步频"
    ),
    /**
     * The semicolon after Height ends the constant list. A constant added here needs an unused
     * code and its own branch in getType, or looking up that code returns null.
     */
    Height(
        2029,
        StringUtils.getString(R.string.common_height),
        StringUtils.getString(R.string.common_height),
        "高度"
    );

    /**
     * Holds only the code lookup. Nothing is cached, so every call runs through the comparison
     * chain again.
     */
    companion object {

        // Looks up the type for a numeric code; null if the code is unknown
        fun getType(code: Int): SportsInformationType? {
            // Compares the code with each constant in turn, at most 45 checks, and returns the
            // first match. All codes are distinct, so the order of the branches does not change
            // the result. For example, getType(2010) fails every earlier test up to
            // NumberOfPaddles and returns EstCalorie. Each of the 45 constants has a branch, so
            // the result is the same as searching entries for a matching code.
            if (code == Distance.code) {
                return Distance
            } else if (code == Incline.code) {
                return Incline
            } else if (code == MaxIncline.code) {
                return MaxIncline
            } else if (code == AvgIncline.code) {
                return AvgIncline
            } else if (code == Speed.code) {
                return Speed
            } else if (code == MaxSpeed.code) {
                return MaxSpeed
            } else if (code == MinSpeed.code) {
                return MinSpeed
            } else if (code == AvgSpeed.code) {
                return AvgSpeed
            } else if (code == Calorie.code) {
                return Calorie
            } else if (code == HeartRate.code) {
                return HeartRate
            } else if (code == Steps.code) {
                return Steps
            } else if (code == Pace.code) {
                return Pace
            } else if (code == AvgPace.code) {
                return AvgPace
            } else if (code == TimeElapsed.code) {
                return TimeElapsed
            } else if (code == MaxPace.code) {
                return MaxPace
            } else if (code == MinPace.code) {
                return MinPace
            } else if (code == PaddleFrequency.code) {
                return PaddleFrequency
            } else if (code == AvgPaddleFrequency.code) {
                return AvgPaddleFrequency
            } else if (code == MaxPaddleFrequency.code) {
                return MaxPaddleFrequency
            } else if (code == MinPaddleFrequency.code) {
                return MinPaddleFrequency
            } else if (code == NumberOfPaddles.code) {
                return NumberOfPaddles
            } else if (code == EstCalorie.code) {
                return EstCalorie
            } else if (code == Cadence.code) {
                return Cadence
            } else if (code == AvgCadence.code) {
                return AvgCadence
            } else if (code == MaxCadence.code) {
                return MaxCadence
            } else if (code == MinCadence.code) {
                return MinCadence
            } else if (code == Resistance.code) {
                return Resistance
            } else if (code == AvgResistance.code) {
                return AvgResistance
            } else if (code == MaxResistance.code) {
                return MaxResistance
            } else if (code == MinResistance.code) {
                return MinResistance
            } else if (code == AvgWatt.code) {
                return AvgWatt
            } else if (code == MaxWatt.code) {
                return MaxWatt
            } else if (code == MinWatt.code) {
                return MinWatt
            } else if (code == RnrReps.code) {
                return RnrReps
            } else if (code == AvgRnrReps.code) {
                return AvgRnrReps
            } else if (code == MaxRnrReps.code) {
                return MaxRnrReps
            } else if (code == StepReps.code) {
                return StepReps
            } else if (code == AvgStepReps.code) {
                return AvgStepReps
            } else if (code == MaxStepReps.code) {
                return MaxStepReps
            } else if (code == RnrCount.code) {
                return RnrCount
            } else if (code == StrideCount.code) {
                return StrideCount
            } else if (code == Floors.code) {
                return Floors
            } else if (code == SpeedsLevel.code){
                return SpeedsLevel
            } else if (code == StepPerMinute.code){
                return StepPerMinute
            }else if (code == Height.code){
                return Height
            }
            // Reached for any code with no matching branch above, such as 0, a negative number,
            // 1017 or 2030; callers must handle the null.
            return null
        }

    }
}
