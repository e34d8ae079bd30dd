/*
 * Lists the workout result metrics and record fields, pairing each with a string key, two drawable
 * resource ids and a description string. The key is what getType matches to turn a stored or
 * received string back into a constant; anything it does not know comes back as null. Every key is
 * spelled exactly like its constant name. The descriptions are fetched through StringUtils once,
 * when the enum class is first loaded. They stay in the language active at that moment and do not
 * follow a later locale change.
 */
package com.ellarix.common.enumtype

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R

/**
 * indoorIcon and courseIcon are drawable ids. They differ only for Calories and AvgPace; every
 * other constant passes the same id to both.
 */
enum class ExerciseMetadataType(
    val key: String,
    val indoorIcon: Int,
    val courseIcon: Int,
    val describe: String
) {
    /**
     * Calories has an empty describe, as do Time, CourseName, Strength, Workout, Distance and the
     * four entries from EstCalorie to ErrDetail; the rest read a string resource.
     */
    Calories(
        key = "Calories",
        indoorIcon = R.drawable.ic_results_calorie,
        courseIcon = R.drawable.ic_course_calories,
        describe = ""
    ),
    Time(
        key = "Time",
        indoorIcon = R.drawable.ic_course_time,
        courseIcon = R.drawable.ic_course_time,
        describe = ""
    ),
    AvgIncline(
        key = "AvgIncline",
        indoorIcon = R.drawable.ic_course_avg_incline,
        courseIcon = R.drawable.ic_course_avg_incline,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_incline_avg)
    ),
    MaxIncline(
        key = "MaxIncline",
        indoorIcon = R.drawable.ic_course_max_incline,
        courseIcon = R.drawable.ic_course_max_incline,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_incline_max)
    ),
    AvgSpeed(
        key = "AvgSpeed",
        indoorIcon = R.drawable.ic_course_avg_speed,
        courseIcon = R.drawable.ic_course_avg_speed,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_speed_avg)
    ),
    /**
     * After Calories, this is the only other entry whose indoor icon comes from the results
     * drawables instead of the course ones.
     */
    AvgPace(
        key = "AvgPace",
        indoorIcon = R.drawable.ic_results_avg_pace,
        courseIcon = R.drawable.ic_course_avg_pace,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_pace_avg)
    ),
    MaxSpeed(
        key = "MaxSpeed",
        indoorIcon = R.drawable.ic_course_max_speed,
        courseIcon = R.drawable.ic_course_max_speed,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_speed_max)
    ),
    /**
     * MinSpeed has no icon of its own and reuses the average-speed drawable in both slots; MinPace
     * below does the same with the average-pace drawable.
     */
    MinSpeed(
        key = "MinSpeed",
        indoorIcon = R.drawable.ic_course_avg_speed,
        courseIcon = R.drawable.ic_course_avg_speed,
        describe = StringUtils.getString(R.string.min_speed)
    ),
    MaxPace(
        key = "MaxPace",
        indoorIcon = R.drawable.ic_course_max_pace,
        courseIcon = R.drawable.ic_course_max_pace,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_pace_max)
    ),
    MinPace(
        key = "MinPace",
        indoorIcon = R.drawable.ic_course_avg_pace,
        courseIcon = R.drawable.ic_course_avg_pace,
        describe = StringUtils.getString(R.string.viewable_min_pace)
    ),
    AvgBpm(
        key = "AvgBpm",
        indoorIcon = R.drawable.ic_course_ave_bpm,
        courseIcon = R.drawable.ic_course_ave_bpm,
        describe = StringUtils.getString(R.string.ave_bpm_normal)
    ),
    MaxBpm(
        key = "MaxBpm",
        indoorIcon = R.drawable.ic_course_max_bpm,
        courseIcon = R.drawable.ic_course_max_bpm,
        describe = StringUtils.getString(R.string.max_bpm_normal)
    ),
    Steps(
        key = "Steps",
        indoorIcon = R.drawable.ic_course_steps,
        courseIcon = R.drawable.ic_course_steps,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_step)
    ),
    /**
     * This frequency drawable is shared by MaxFrequency, MinFrequency and the four rep entries
     * further down, so the icon alone cannot tell these metrics apart.
     */
    AvgFrequency(
        key = "AvgFrequency",
        indoorIcon = R.drawable.ic_course_frequency,
        courseIcon = R.drawable.ic_course_frequency,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_str_avg)
    ),
    TotalStrokes(
        key = "TotalStrokes",
        indoorIcon = R.drawable.ic_course_strokes,
        courseIcon = R.drawable.ic_course_strokes,
        describe = StringUtils.getString(R.string.workout_result_data_stroke)
    ),
    MaxFrequency(
        key = "MaxFrequency",
        indoorIcon = R.drawable.ic_course_frequency,
        courseIcon = R.drawable.ic_course_frequency,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_str_max)
    ),
    MinFrequency(
        key = "MinFrequency",
        indoorIcon = R.drawable.ic_course_frequency,
        courseIcon = R.drawable.ic_course_frequency,
        describe = StringUtils.getString(R.string.min_stroke_rate)
    ),
    /**
     * Both resistance entries use the outdoor resistance drawable rather than a course drawable.
     */
    AvgResistance(
        key = "AvgResistance",
        indoorIcon = R.drawable.ic_outdoor_resistance,
        courseIcon = R.drawable.ic_outdoor_resistance,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_resist_avg)
    ),
    MaxResistance(
        key = "MaxResistance",
        indoorIcon = R.drawable.ic_outdoor_resistance,
        courseIcon = R.drawable.ic_outdoor_resistance,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_resist_max)
    ),
    CourseName(
        key = "CourseName",
        indoorIcon = R.drawable.ic_outdoor_default,
        courseIcon = R.drawable.ic_outdoor_default,
        describe = ""
    ),
    Strength(
        key = "Strength",
        indoorIcon = R.drawable.ic_outdoor_strength,
        courseIcon = R.drawable.ic_outdoor_strength,
        describe = ""
    ),
    Workout(
        key = "Workout",
        indoorIcon = R.drawable.ic_course_workout,
        courseIcon = R.drawable.ic_course_workout,
        describe = ""
    ),
    Distance(
        key = "Distance",
        indoorIcon = R.drawable.ic_course_distance,
        courseIcon = R.drawable.ic_course_distance,
        describe = ""
    ),
    AvgCadence(
        key = "AvgCadence",
        indoorIcon = R.drawable.ic_course_cadence,
        courseIcon = R.drawable.ic_course_cadence,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_cadence_avg)
    ),
    MaxCadence(
        key = "MaxCadence",
        indoorIcon = R.drawable.ic_course_cadence,
        courseIcon = R.drawable.ic_course_cadence,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_cadence_max)
    ),
    /**
     * EstCalorie, DeviceBluetoothName, ControlCourse and ErrDetail all reuse the distance drawable
     * for both icons.
     */
    EstCalorie(
        key = "EstCalorie",
        indoorIcon = R.drawable.ic_course_distance,
        courseIcon = R.drawable.ic_course_distance,
        describe = ""
    ),
    DeviceBluetoothName(
        key = "DeviceBluetoothName",
        indoorIcon = R.drawable.ic_course_distance,
        courseIcon = R.drawable.ic_course_distance,
        describe = ""
    ),
    ControlCourse(
        key = "ControlCourse",
        indoorIcon = R.drawable.ic_course_distance,
        courseIcon = R.drawable.ic_course_distance,
        describe = ""
    ),
    ErrDetail(
        key = "ErrDetail",
        indoorIcon = R.drawable.ic_course_distance,
        courseIcon = R.drawable.ic_course_distance,
        describe = ""
    ),
    /**
     * AvgRnrReps and AvgStepReps read the same description resource, as do MaxRnrReps and
     * MaxStepReps, so each pair shows identical text and only key and the constant itself tell
     * them apart.
     */
    AvgRnrReps(
        key = "AvgRnrReps",
        indoorIcon = R.drawable.ic_course_frequency,
        courseIcon = R.drawable.ic_course_frequency,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_rep_avg)
    ),
    MaxRnrReps(
        key = "MaxRnrReps",
        indoorIcon = R.drawable.ic_course_frequency,
        courseIcon = R.drawable.ic_course_frequency,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_rep_max)
    ),
    AvgStepReps(
        key = "AvgStepReps",
        indoorIcon = R.drawable.ic_course_frequency,
        courseIcon = R.drawable.ic_course_frequency,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_rep_avg)
    ),
    MaxStepReps(
        key = "MaxStepReps",
        indoorIcon = R.drawable.ic_course_frequency,
        courseIcon = R.drawable.ic_course_frequency,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_rep_max)
    ),
    RnrCount(
        key = "RnrCount",
        indoorIcon = R.drawable.ic_course_strokes,
        courseIcon = R.drawable.ic_course_strokes,
        describe = StringUtils.getString(R.string.viewable_rep_count)
    ),
    StrideCount(
        key = "StrideCount",
        indoorIcon = R.drawable.ic_course_steps,
        courseIcon = R.drawable.ic_course_steps,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_stride_count)
    ),
    /**
     * Height, Floors and the two step-rate entries reuse the steps drawable, the same one Steps
     * and StrideCount use.
     */
    Height(
        key = "Height",
        indoorIcon = R.drawable.ic_course_steps,
        courseIcon = R.drawable.ic_course_steps,
        describe = StringUtils.getString(R.string.common_height)
    ),
    Floors(
        key = "Floors",
        indoorIcon = R.drawable.ic_course_steps,
        courseIcon = R.drawable.ic_course_steps,
        describe = StringUtils.getString(R.string.player_data_floors)
    ),
    MaxStepPerMinute(
        key = "MaxStepPerMinute",
        indoorIcon = R.drawable.ic_course_steps,
        courseIcon = R.drawable.ic_course_steps,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_step_rate_max)
    ),
    AvgStepPerMinute(
        key = "AvgStepPerMinute",
        indoorIcon = R.drawable.ic_course_steps,
        courseIcon = R.drawable.ic_course_steps,
        describe = StringUtils.getString(R.string.workout_free_record_data_change_step_rate_avg)
    );

    companion object {
        /**
         * Finds a constant by an exact, case-sensitive key match. Because every key equals its
         * constant name, known names give the same answer as valueOf, but an unknown name returns
         * null instead of throwing. For example, "AvgBpm" yields AvgBpm, while "avgbpm" yields
         * null.
         */
        fun getType(key: String): ExerciseMetadataType? {
            // Each of the 39 constants has a branch here. A new constant needs one too, or getType
            // returns null for its key. The keys are all distinct, so the order of the branches
            // does not change any result.
            return when (key) {
                EstCalorie.key -> EstCalorie
                AvgCadence.key -> AvgCadence
                MaxCadence.key -> MaxCadence
                Calories.key -> Calories
                Time.key -> Time
                AvgIncline.key -> AvgIncline
                MaxIncline.key -> MaxIncline
                AvgSpeed.key -> AvgSpeed
                AvgPace.key -> AvgPace
                MaxSpeed.key -> MaxSpeed
                MinSpeed.key -> MinSpeed
                MaxPace.key -> MaxPace
                MinPace.key -> MinPace
                AvgBpm.key -> AvgBpm
                MaxBpm.key -> MaxBpm
                Steps.key -> Steps
                AvgFrequency.key -> AvgFrequency
                TotalStrokes.key -> TotalStrokes
                MaxFrequency.key -> MaxFrequency
                MinFrequency.key -> MinFrequency
                AvgResistance.key -> AvgResistance
                MaxResistance.key -> MaxResistance
                CourseName.key -> CourseName
                Strength.key -> Strength
                Workout.key -> Workout
                Distance.key -> Distance
                DeviceBluetoothName.key -> DeviceBluetoothName
                ControlCourse.key -> ControlCourse
                ErrDetail.key -> ErrDetail
                AvgRnrReps.key -> AvgRnrReps
                MaxRnrReps.key -> MaxRnrReps
                AvgStepReps.key -> AvgStepReps
                MaxStepReps.key -> MaxStepReps
                RnrCount.key -> RnrCount
                StrideCount.key -> StrideCount
                Height.key -> Height
                Floors.key -> Floors
                MaxStepPerMinute.key -> MaxStepPerMinute
                AvgStepPerMinute.key -> AvgStepPerMinute
                else -> {
                    // Any key not matched above ends here, so every caller must be ready for a
                    // null result.
                    null
                }
            }
        }
    }
}
