/*
 * Turns a workout's flat list of Metadata key/value records into the ordered rows a results page
 * renders, as UniversalResultsPageBean items. Each sorting method looks up every metric key, keeps
 * the first matching record, and wraps its value with an icon, label and optional unit in a
 * DistanceListBean. When both the average and the maximum of a metric exist, they become one
 * WholeRow item. Every other metric is packed two to a Single row in a fixed order. A BizExt
 * heart-rate range, when present, replaces the metadata heart-rate values and adds an analysis row
 * at the very end.
 */
package com.ellarix.common.utils

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.R
import com.ellarix.common.bean.DistanceListBean
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.ExerciseMetadataType
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.enumtype.SportsInformationType
import com.ellarix.common.enumtype.UniversalResultsPageTypeEnum
import com.ellarix.common.network.bean.BizExt
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HeanData
import com.ellarix.common.network.bean.Metadata
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.UniversalResultsPageBean
import com.ellarix.common.network.bean.WholeRowData

/***
 * 结果页工具类
 */
object ResultsPageUtils {
    /**
     * 结果页数据排序
     */
    fun resultPageDataListSorting(
        equipTagId: Int = 0,
        isMetric: Boolean,
        metadata: MutableList<Metadata>,
        bizExt: BizExt? = null
    ): MutableList<UniversalResultsPageBean> {
        // Final row list returned to the caller. Single rows go in first, then every WholeRow
        // item, then the optional heart-rate analysis item, so the order of this list is the
        // on-screen order.
        val resultsPageDataList: MutableList<UniversalResultsPageBean> = mutableListOf()
        // Metrics that end up shown on their own. The packing loop further down folds them two per
        // Single row, in exactly the order they are added to this list.
        val singleList: MutableList<DistanceListBean> = mutableListOf()
        // Collects WholeRow items while the avg/max pairs are resolved. It is appended to the
        // result only after all Single rows are built, so paired rows always sit below the grid of
        // single cells.
        val wholeRowList: MutableList<UniversalResultsPageBean> = mutableListOf()

        /**
         * 热量
         */
        val caloriesBean: DistanceListBean? = metadata.filter {
            // Every metric lookup in this method follows the same pattern: filter the whole list
            // by key, use only the first record when several share the key, and yield null when
            // none match so the cell is left out entirely.
            it.key == ExerciseMetadataType.Calories.key
        }.run {
            if (this.isNotEmpty()) {

                // The raw value text is shown as it is, with no number formatting or unit
                // conversion, unlike the distance and speed cells.
                val calories = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.Calories.indoorIcon,
                    calories,
                    StringUtils.getString(R.string.workout_result_data_cal),
                    StringUtils.getString(R.string.kcal)
                )
            }
            // Returning null keeps the calorie cell out of singleList; a missing metric gets no
            // placeholder cell.
            return@run null
        }

        // Estimated calories are a separate cell from measured calories. When both keys are
        // present, both cells are added next to each other in singleList.
        val estcalories: DistanceListBean? = metadata.filter {
            it.key == ExerciseMetadataType.EstCalorie.key
        }.run {
            if (this.isNotEmpty()) {

                // Reuses the measured-calorie icon but takes its label from SportsInformationType.
                // It sets exclamationMark, which the measured calorie cell in this method does not
                // set.
                val calories = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.Calories.indoorIcon,
                    calories,
                    SportsInformationType.EstCalorie.viewableName,
                    StringUtils.getString(R.string.kcal),
                    exclamationMark = true
                )
            }
            return@run null
        }

        /**
         * 时间
         */
        val timeBean: DistanceListBean? = metadata.filter {
            // Time is looked up like the other keys, and its value text is passed through
            // untouched.
            it.key == ExerciseMetadataType.Time.key
        }.run {
            if (this.isNotEmpty()) {

                val time = this[0].value
                // Only three arguments are given here, so the unit parameter of DistanceListBean
                // takes its default value.
                return@run DistanceListBean(
                    ExerciseMetadataType.Time.indoorIcon,
                    time,
                    StringUtils.getString(R.string.workout_result_data_time),
                )
            }
            return@run null
        }


        /**
         * 距离
         */
        val distanceBean: DistanceListBean? =
            metadata.filter { it.key == ExerciseMetadataType.Distance.key }.run {
                if (this.isNotEmpty()) {
                    // Both log lines only trace the raw and converted numbers. isMetric is read in
                    // this method only by the second log call, which passes its negation to
                    // distanceConversion.
                    LogUtils.v("在哪里  -->  距离:     ${this[0].value.toDouble()}")
                    LogUtils.v(
                        "在哪里  -->  距离:     ${
                            NumberFormattingUtils.distanceConversion(
                                this[0].value.toDouble(),
                                !isMetric
                            )
                        }"
                    )
                    // The shown number comes from ConversionUnitTool and the unit text from
                    // DistanceUnitUtils. Neither call receives isMetric, so each reads its unit
                    // setting on its own.
                    val distance =
                        ConversionUnitTool.resultsPageDataDistanceConversionFormatting(this[0].value.toDouble())
                    // Distance uses courseIcon, while most neighbouring cells in this method use
                    // indoorIcon.
                    return@run DistanceListBean(
                        ExerciseMetadataType.Distance.courseIcon,
                        distance,
                        StringUtils.getString(R.string.workout_result_data_dis),
                        DistanceUnitUtils.getUnitLowerCase()
                    )
                }
                return@run null
            }


        /**
         * 步频平均值
         */
        val avgFrequencyBean: DistanceListBean? = metadata.filter {
            // Average step frequency: no unit argument is passed here. The course and
            // combined-video variants pass slash_min for the same metric.
            it.key == ExerciseMetadataType.AvgFrequency.key
        }.run {
            if (this.isNotEmpty()) {

                // The value and label both come straight from the record and the enum's describe
                // text.
                val avgFrequency = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgFrequency.indoorIcon,
                    avgFrequency,
                    ExerciseMetadataType.AvgFrequency.describe,
                )
            }
            return@run null
        }
        /**
         * 推/蹬平均值
         */
        val avgRnrRepsBean: DistanceListBean? = metadata.filter {
            // Average push/pedal reps. It is paired with MaxRnrReps further down, so this cell
            // appears alone only when the max record is absent.
            it.key == ExerciseMetadataType.AvgRnrReps.key
        }.run {
            if (this.isNotEmpty()) {
                val avgRnrReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgRnrReps.indoorIcon,
                    avgRnrReps,
                    ExerciseMetadataType.AvgRnrReps.describe,
                )
            }
            return@run null
        }

        /**
         * 台阶次数 平均值
         */
        val avgStepRepsBean: DistanceListBean? = metadata.filter {
            // Average step reps follow the same avg/max pairing as the other rep metrics.
            it.key == ExerciseMetadataType.AvgStepReps.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgStepReps.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.AvgStepReps.describe,
                )
            }
            return@run null
        }

        /**
         * 总圈数 总划船数
         */
        val totalStrokesBean: DistanceListBean? = metadata.filter {
            // Total strokes is the only cell here gated on both the metadata and the equipment
            // tag.
            it.key == ExerciseMetadataType.TotalStrokes.key
        }.run {
            // 去掉骑行板的总圈束字段，其他设备显示
            if (equipTagId == BackgroundDeviceType.RidingMachine.id) {
                // The equipment check runs before the matches are inspected, so a TotalStrokes
                // record is ignored for that tag. Every other tag, including the default 0, keeps
                // the cell.
                return@run null
            } else {
                if (this.isNotEmpty()) {
                    val calories = this[0].value
                    return@run DistanceListBean(
                        ExerciseMetadataType.TotalStrokes.indoorIcon,
                        calories,
                        ExerciseMetadataType.TotalStrokes.describe,
                    )
                }
                return@run null
            }
        }

        /**
         * 步频 / min 最大值
         */
        val maxFrequencyBean: DistanceListBean? = metadata.filter {
            // Max step frequency is shown alone only when the average is missing; otherwise it
            // ends up in the frequency WholeRow.
            it.key == ExerciseMetadataType.MaxFrequency.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxFrequency.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.MaxFrequency.describe,
                )
            }
            return@run null
        }

        /**
         * 推/蹬次数 最大值
         */
        val maxRnrRepsBean: DistanceListBean? = metadata.filter {
            // Max push/pedal reps, the partner of avgRnrRepsBean in the rep pairing.
            it.key == ExerciseMetadataType.MaxRnrReps.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxRnrReps.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.MaxRnrReps.describe,
                )
            }
            return@run null
        }

        /**
         * 台阶次数 最大值
         */
        val maxStepRepsBean: DistanceListBean? = metadata.filter {
            // Max step reps, the partner of avgStepRepsBean in the second rep pairing.
            it.key == ExerciseMetadataType.MaxStepReps.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxStepReps.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.MaxStepReps.describe,
                )
            }
            return@run null
        }

        /**
         * 坡度平均值
         */
        val avgInclineBean: DistanceListBean? = metadata.filter {
            // Incline labels here come from string resources rather than the enum describe text.
            // The course variants use describe instead, so the same metric can read differently
            // across pages.
            it.key == ExerciseMetadataType.AvgIncline.key
        }.run {
            if (this.isNotEmpty()) {
                val avgIncline = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgIncline.indoorIcon,
                    avgIncline,
                    StringUtils.getString(R.string.workout_free_record_data_change_incline_avg)
                )
            }
            return@run null
        }
        /**
         * 坡度最大值
         */
        val maxInclineBean: DistanceListBean? = metadata.filter {
            // The max incline cell keeps the resource label that matches the average above.
            it.key == ExerciseMetadataType.MaxIncline.key
        }.run {
            if (this.isNotEmpty()) {
                val avgIncline = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxIncline.indoorIcon,
                    avgIncline,
                    StringUtils.getString(R.string.workout_free_record_data_change_incline_max)
                )
            }
            return@run null
        }
        /**
         * 踏频平均值
         */
        val avgCadenceBean: DistanceListBean? = metadata.filter {
            // Cadence cells carry the rpm unit text for both the average and the maximum.
            it.key == ExerciseMetadataType.AvgCadence.key
        }.run {
            if (this.isNotEmpty()) {

                val avgCadence = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgCadence.indoorIcon,
                    avgCadence,
                    ExerciseMetadataType.AvgCadence.describe,
                    StringUtils.getString(R.string.rpm_lower_case),
                )
            }
            return@run null
        }

        /**
         * 速度平均值
         */
        val avgSpeedBean: DistanceListBean? = metadata.filter {
            it.key == ExerciseMetadataType.AvgSpeed.key
        }.run {
            // Speed goes through a formatting helper, unlike most metrics, which are passed
            // through as raw text.
            if (this.isNotEmpty()) {

                val avgSpeed = this[0].value
                // The number is formatted by resultsPageDataSpeedConversionFormatting and the unit
                // text comes from resultPageSpeedUnit, so both the value and its label come from
                // ConversionUnitTool.
                val speed = ConversionUnitTool.resultsPageDataSpeedConversionFormatting(avgSpeed)
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgSpeed.indoorIcon,
                    speed,
                    ExerciseMetadataType.AvgSpeed.describe,
                    ConversionUnitTool.resultPageSpeedUnit(),
                )
            }
            return@run null
        }

        /**
         * 平均配速
         */
        val avgPaceBean: DistanceListBean? = metadata.filter {
            // Pace is reformatted by resultPagePaceConversion. No unit is attached, so the
            // formatted text must carry its own meaning.
            it.key == ExerciseMetadataType.AvgPace.key
        }.run {
            if (this.isNotEmpty()) {
                // The raw value is read here and passed straight into the conversion call below.
                val avgPace = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgPace.indoorIcon,
                    ConversionUnitTool.resultPagePaceConversion(avgPace),
                    ExerciseMetadataType.AvgPace.describe,
                )
            }
            return@run null
        }


        /**
         * 踏频最大值
         */
        val maxCadenceBean: DistanceListBean? = metadata.filter {
            // Max cadence uses the same rpm unit as the average, so a merged cadence row shows
            // matching units.
            it.key == ExerciseMetadataType.MaxCadence.key
        }.run {
            if (this.isNotEmpty()) {

                val maxCadence = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxCadence.indoorIcon,
                    maxCadence,
                    ExerciseMetadataType.MaxCadence.describe,
                    StringUtils.getString(R.string.rpm_lower_case),
                )
            }
            return@run null
        }

        /**
         * 速度最大值
         */
        val maxSpeedBean: DistanceListBean? = metadata.filter {
            // Max speed uses the same conversion and unit helpers as the average, so both halves
            // of the speed row agree.
            it.key == ExerciseMetadataType.MaxSpeed.key
        }.run {
            if (this.isNotEmpty()) {

                val maxSpeed = this[0].value
                val speed = ConversionUnitTool.resultsPageDataSpeedConversionFormatting(maxSpeed)
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxSpeed.indoorIcon,
                    speed,
                    ExerciseMetadataType.MaxSpeed.describe,
                    ConversionUnitTool.resultPageSpeedUnit(),
                )
            }
            return@run null
        }

        /**
         * 最大配速
         */

        val maxPaceBean: DistanceListBean? = metadata.filter {
            // Max pace uses the same conversion as average pace.
            it.key == ExerciseMetadataType.MaxPace.key
        }.run {
            if (this.isNotEmpty()) {
                val maxPace = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxPace.indoorIcon,
                    ConversionUnitTool.resultPagePaceConversion(maxPace),
                    ExerciseMetadataType.MaxPace.describe,
                )
            }
            return@run null
        }

        /**
         * 心跳 / min 平均值
         */
        val avgBpmBean: DistanceListBean? = metadata.filter {
            // Metadata average heart rate. This cell is added to singleList whenever it exists,
            // independent of the heart-rate WholeRow built later.
            it.key == ExerciseMetadataType.AvgBpm.key
        }.run {
            if (this.isNotEmpty()) {

                val avgBpm = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgBpm.indoorIcon,
                    avgBpm,
                    ExerciseMetadataType.AvgBpm.describe,
                )
            }
            return@run null
        }
        /**
         * 心跳 / min 最大值
         */
        val maxBpmBean: DistanceListBean? = metadata.filter {
            // Metadata max heart rate, handled the same way as the average above.
            it.key == ExerciseMetadataType.MaxBpm.key
        }.run {
            if (this.isNotEmpty()) {

                val maxBpm = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxBpm.indoorIcon,
                    maxBpm,
                    ExerciseMetadataType.MaxBpm.describe,
                )
            }
            return@run null
        }
        /**
         * 步数
         */
        val stepsBean: DistanceListBean? = metadata.filter {
            // Steps are gated on the equipment tag, like total strokes, but for a different tag.
            it.key == ExerciseMetadataType.Steps.key
        }.run {
            //去掉骑行车的Steps字段，其他设备显示
            if (equipTagId == BackgroundDeviceType.BikeSunny.id) {
                return@run null
            }
            if (this.isNotEmpty()) {
                val steps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.Steps.indoorIcon,
                    steps,
                    ExerciseMetadataType.Steps.describe,
                )
            }
            return@run null
        }
        /**
         * 步幅数
         */
        val strideCountBean: DistanceListBean? = metadata.filter {
            // Stride count has no pairing partner and always goes to singleList when present.
            it.key == ExerciseMetadataType.StrideCount.key
        }.run {
            if (this.isNotEmpty()) {
                val strideCount = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.StrideCount.indoorIcon,
                    strideCount,
                    ExerciseMetadataType.StrideCount.describe,
                )
            }
            return@run null
        }
        /**
         * 阻力平均数
         */
        val avgResistanceBean: DistanceListBean? = metadata.filter {
            // Average resistance, paired with MaxResistance below.
            it.key == ExerciseMetadataType.AvgResistance.key
        }.run {
            if (this.isNotEmpty()) {

                val avgResistance = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgResistance.indoorIcon,
                    avgResistance,
                    ExerciseMetadataType.AvgResistance.describe,
                )
            }
            return@run null
        }
        /**
         * 阻力最大数
         */
        val maxResistanceBean: DistanceListBean? = metadata.filter {
            // Max resistance, the second half of the resistance pairing.
            it.key == ExerciseMetadataType.MaxResistance.key
        }.run {
            if (this.isNotEmpty()) {

                val maxResistance = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxResistance.indoorIcon,
                    maxResistance,
                    ExerciseMetadataType.MaxResistance.describe,
                )
            }
            return@run null
        }
        /**
         *  ---------------------------------------------- 多个数据一行
         */
        /* 处理速度 */
        val (averageSpeed, averageSpeedMax) = if (avgSpeedBean != null && maxSpeedBean != null) {
            // The row title comes from a resource string, while the two cells keep their own enum
            // labels.
            val avgSpeedItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_speed),
                    listData = mutableListOf(avgSpeedBean, maxSpeedBean)
                )
            )
            // wholeRowList fills in the order these blocks run: speed, pace, cadence, frequency,
            // push/pedal reps, step reps, resistance, incline, then heart rate last.
            wholeRowList.add(avgSpeedItem)
            // Nulling both halves is what stops the metric from also being added to singleList
            // below.
            null to null
        } else {
            // With one or neither present, whichever exists falls back to a single cell; with
            // neither, both are null and nothing is shown.
            avgSpeedBean to maxSpeedBean
        }

        /* 处理配速 */
        val (avgPaceBeanP, maxPaceBeanP) = if (avgPaceBean != null && maxPaceBean != null) {
            val avgPaceItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_pace),
                    listData = mutableListOf(avgPaceBean, maxPaceBean)
                )
            )
            // Pace row is second in wholeRowList, right after speed.
            wholeRowList.add(avgPaceItem)
            null to null
        } else {
            avgPaceBean to maxPaceBean
        }

        /* 踏频 */
        val (avgCadenceBeanP, maxCadenceBeanP) = if (avgCadenceBean != null && maxCadenceBean != null) {
            val avgCadenceItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_cadence),
                    listData = mutableListOf(avgCadenceBean, maxCadenceBean)
                )
            )
            wholeRowList.add(avgCadenceItem)
            null to null
        } else {
            avgCadenceBean to maxCadenceBean
        }

        /* 步频 */
        val (avgFrequencyBeanP, maxFrequencyBeanP) = if (avgFrequencyBean != null && maxFrequencyBean != null) {
            val avgFrequencyItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_str),
                    listData = mutableListOf(avgFrequencyBean, maxFrequencyBean)
                )
            )
            wholeRowList.add(avgFrequencyItem)
            null to null
        } else {
            avgFrequencyBean to maxFrequencyBean
        }

        /* 推/蹬次数 */
        val (avgRnrRepsP, maxRnrRepsP) = if (avgRnrRepsBean != null && maxRnrRepsBean != null) {
            val avgRnrRepsItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_rep),
                    listData = mutableListOf(avgRnrRepsBean, maxRnrRepsBean)
                )
            )
            wholeRowList.add(avgRnrRepsItem)
            null to null
        } else {
            avgRnrRepsBean to maxRnrRepsBean
        }

        /* 台阶次数 */
        val (avgStepRepsP, maxStepRepsP) = if (avgStepRepsBean != null && maxStepRepsBean != null) {
            val avgStepRepsItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_rep),
                    listData = mutableListOf(avgStepRepsBean, maxStepRepsBean)
                )
            )
            wholeRowList.add(avgStepRepsItem)
            null to null
        } else {
            avgStepRepsBean to maxStepRepsBean
        }

        /* 阻力 */
        val (avgResistanceBeanP, maxResistanceBeanP) = if (avgResistanceBean != null && maxResistanceBean != null) {
            val avgResistanceItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_resist),
                    listData = mutableListOf(avgResistanceBean, maxResistanceBean)
                )
            )
            wholeRowList.add(avgResistanceItem)
            null to null
        } else {
            avgResistanceBean to maxResistanceBean
        }

        /* 坡度 */
        val (avgInclineStepRepsP, maxInclineStepRepsP) = if (avgInclineBean != null && maxInclineBean != null) {
            val avgInclineStepRepsItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_incline),
                    listData = mutableListOf(avgInclineBean, maxInclineBean)
                )
            )
            wholeRowList.add(avgInclineStepRepsItem)
            null to null
        } else {
            avgInclineBean to maxInclineBean
        }

        /* 单项数据 */
        with(singleList) {
            // The add order here is the reading order of single cells, left to right and then
            // down, so moving a line moves that cell. For paired metrics only the leftover P
            // variables are added, so a metric already placed in a WholeRow is not shown twice.
            if (totalStrokesBean != null) add(totalStrokesBean)
            if (distanceBean != null) add(distanceBean)
            if (caloriesBean != null) add(caloriesBean)
            if (estcalories != null) add(estcalories)
            if (timeBean != null) add(timeBean)
            // Lone average or max frequency values sit right after time.
            if (avgFrequencyBeanP != null) add(avgFrequencyBeanP)
            if (maxFrequencyBeanP != null) add(maxFrequencyBeanP)
            if (avgRnrRepsP != null) add(avgRnrRepsP)
            if (maxRnrRepsP != null) add(maxRnrRepsP)
            if (avgStepRepsP != null) add(avgStepRepsP)
            if (maxStepRepsP != null) add(maxStepRepsP)
            // Incline leftovers come before cadence, speed and pace leftovers.
            if (avgInclineStepRepsP != null) add(avgInclineStepRepsP)
            if (maxInclineStepRepsP != null) add(maxInclineStepRepsP)
            if (avgCadenceBeanP != null) add(avgCadenceBeanP)
            // Average and max speed are not adjacent. The average sits between average cadence and
            // average pace, and the max values follow as a group.
            if (averageSpeed != null) add(averageSpeed)
            if (avgPaceBeanP != null) add(avgPaceBeanP)
            if (maxCadenceBeanP != null) add(maxCadenceBeanP)
            if (averageSpeedMax != null) add(averageSpeedMax)
            if (maxPaceBeanP != null) add(maxPaceBeanP)
            // Heart-rate beans are added directly rather than through a pair variable, so they
            // stay in the grid even when the heart-rate WholeRow is also built below.
            if (avgBpmBean != null) add(avgBpmBean)
            if (maxBpmBean != null) add(maxBpmBean)
            if (stepsBean != null) add(stepsBean)
            if (strideCountBean != null) add(strideCountBean)
            // Resistance leftovers close the single grid.
            if (avgResistanceBeanP != null) add(avgResistanceBeanP)
            if (maxResistanceBeanP != null) add(maxResistanceBeanP)
        }

        /**
         *  ----------------------------------------------结果页排序
         */
        val iterator = singleList.iterator()
        var firstItem: DistanceListBean? = null
        var secondItem: DistanceListBean? = null

        // Trace with cells A, B, C: A fills firstItem, B fills secondItem, and C emits row (A,B)
        // and becomes firstItem. After the loop, the tail check emits (C,null). With A, B, C, D,
        // the loop emits (A,B) and the tail emits (C,D).
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (firstItem == null) {
                firstItem = item
                continue
            }
            if (secondItem == null) {
                secondItem = item
                continue
            }
            // Both slots are full at this point, so this row always has two cells.
            val pair = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.Single.type,
                singleOneBean = firstItem, singleTwoBean = secondItem
            )
            resultsPageDataList.add(pair)
            // The cell that triggered the emit must start the next row. Resetting secondItem lets
            // the next iteration fill it; skipping either step would drop or duplicate a cell.
            firstItem = item
            secondItem = null
        }
        // Flushes the last row, which may be half full: singleTwoBean is null when an odd number
        // of cells remain. An empty singleList leaves firstItem null, so no Single row is
        // produced.
        if (firstItem != null) {
            val pair = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.Single.type,
                singleOneBean = firstItem,
                singleTwoBean = secondItem
            )
            resultsPageDataList.add(pair)
        }

        //心率区间分析
        var avgBpm: DistanceListBean? = avgBpmBean
        var maxBpm: DistanceListBean? = maxBpmBean
        // When bizExt carries heartRateRange, both cells are rebuilt from its avgHeartRate and
        // maxHeartRate as text with courseIcon. This replaces the metadata values even if they
        // exist. Example: no AvgBpm record and a range with avg 120 and max 165 gives a row
        // showing 120 and 165.
        if (bizExt != null) {
            val item = bizExt.heartRateRange
            if (item != null) {

                avgBpm = DistanceListBean(
                    ExerciseMetadataType.AvgBpm.courseIcon,
                    item.avgHeartRate.toString(),
                    ExerciseMetadataType.AvgBpm.describe,
                )
                maxBpm = DistanceListBean(
                    ExerciseMetadataType.MaxBpm.courseIcon,
                    item.maxHeartRate.toString(),
                    ExerciseMetadataType.MaxBpm.describe,
                )
            }

        }
        // The row needs both values. With only one, nothing is added here, and that value appears
        // only as its single cell from the grid above.
        if (avgBpm != null && maxBpm != null) {
            val avtBpmItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_hr),
                    listData = mutableListOf(avgBpm, maxBpm)
                )
            )
            // Added last among WholeRow items, so heart rate is the bottom pair row.
            wholeRowList.add(avtBpmItem)
        }
        //合并排序
        resultsPageDataList.addAll(wholeRowList)

        // The analysis item carries the whole heartRateRange object. It is added after the
        // WholeRow items, so when present it is the final row, below the heart-rate pair.
        if (bizExt != null) {
            val bizExtHeartRateRange = bizExt.heartRateRange
            if (bizExtHeartRateRange != null) {
                val bizExtItem = UniversalResultsPageBean(
                    UniversalResultsPageTypeEnum.HEART_RATE_ANALYSIS.type,
                    heartRateRange = bizExtHeartRateRange
                )
                resultsPageDataList.add(bizExtItem)
            }
        }

        // Without metadata matches or bizExt, the list is empty.
        return resultsPageDataList
    }

    /**
     * 课程详情分享结果页数据排序
     */
    fun courseResultsPageListSorting(
        isMetric: Boolean,
        showMetricCopywriting: Boolean,
        data: ExerciseResultBean,
        metadata: MutableList<Metadata>
    ): MutableList<UniversalResultsPageBean> {
        // This variant also puts a header item first. It is added later, but before any Single row
        // is appended.
        val resultsPageDataList: MutableList<UniversalResultsPageBean> = mutableListOf()
        val singleList: MutableList<DistanceListBean> = mutableListOf()
        val wholeRowList: MutableList<UniversalResultsPageBean> = mutableListOf()

        // The course name falls back to an empty string when no CourseName record exists.
        val courseName = metadata.filter { it.key == ExerciseMetadataType.CourseName.key }.run {
            if (this.isNotEmpty()) {
                this[0].value
            } else {
                ""
            }
        }

        // Strength is parsed with toInt, so non-integer text throws NumberFormatException. A
        // missing record gives grade 0.
        val strength = metadata.filter { it.key == ExerciseMetadataType.Strength.key }.run {
            if (this.isNotEmpty()) {
                this[0].value.toInt()
            } else {
                0
            }
        }
        //挑战计划不能分享
        val requestExerciseBean = data
        KLogUtils.e("CourseResults", "requestExerciseBean")
        // If course or tier is null, let yields null and null != false is true, so only the mode
        // check decides. A tier equal to 1081 gives false, so isShare is false. Any other tier
        // gives true only when the mode is not ChallengeMode. isShare is later used as
        // isShowGrade.
        val isShare = if (requestExerciseBean.course?.tier?.let {
            KLogUtils.e("CourseResults", "tier:${it}")
                (it != 1081L)
            } != false) {
            requestExerciseBean.mode != SportModeType.ChallengeMode.id
        } else {
            false
        }


        // Captured once for the challenge check; the heart-rate code further down reads
        // data.bizExt again.
        val bizExt = requestExerciseBean.bizExt
        var activityScore = 0
        // A result counts as a challenge only when bizExt and its activityId are both non-null.
        // Only then is score converted with toInt; otherwise activityScore stays 0.
        val isComplete = if (bizExt != null && bizExt.activityId != null) {
            activityScore = bizExt.score.toInt()
            true
        } else {
            false
        }

        // 场景 4、5 优先取设备标签图标，取不到再用课程类型图标
        val icon =
            if (requestExerciseBean.scene == 4 || requestExerciseBean.scene == 5) {
                // An empty device icon string is treated the same as a missing one and triggers
                // the workout-type fallback. If both are empty, the header icon is an empty
                // string.
                var iconString = requestExerciseBean.device?.tag?.icon ?: ""
                if (iconString.isEmpty()) {
                    iconString = requestExerciseBean.course?.workoutTypeTag?.icon ?: ""
                }
                iconString
            } else {
                // Other scenes use only the workout-type tag icon, with an empty string when it is
                // absent.
                requestExerciseBean.course?.workoutTypeTag?.icon ?: ""
            }


        /* 头部 */
        val headBean = UniversalResultsPageBean(
            UniversalResultsPageTypeEnum.Head.type,
            heanData = HeanData(
                courseName = courseName,
                time = TimeUtils.millis2String(
                    requestExerciseBean.startDate * 1000L,
                    "MM/dd/yyyy HH:mm"
                ),
                icon = icon,
                grade = strength,
                isShowGrade = isShare,
                showMetricCopywriting = showMetricCopywriting,
                isChallenge = isComplete,
                challengeScore = activityScore,
                parentId = requestExerciseBean.parentId,
                activityType = requestExerciseBean.bizExt?.activityType,
                activityRank = requestExerciseBean.bizExt?.activityRank,
            )
        )

        /*  WORKOUT  */
        val workoutBean = metadata.filter { it.key == ExerciseMetadataType.Workout.key }.run {
            // The workout cell exists only when the metadata has a Workout record; bizExt alone
            // cannot create it.
            if (this.isNotEmpty()) {
                DistanceListBean(
                    ExerciseMetadataType.Workout.courseIcon,
                    this[0].value,
                    StringUtils.getString(R.string.workout_result_data_workout),
                ).apply {
                    // If bizExt has a workout value, its toString output replaces the metadata
                    // value shown in the cell.
                    requestExerciseBean.bizExt?.workout?.let {
                        this.dataValue = it.toString()
                    }
                }
            } else {
                // A null workoutBean also leaves the calorie exclamation flag below depending only
                // on ControlCourse.
                null
            }
        }

        /**
         * 距离
         */
        val distanceBean: DistanceListBean? = metadata.filter {
            it.key == ExerciseMetadataType.Distance.key
        }.run {
            if (this.isNotEmpty()) {
                // As in resultPageDataListSorting, isMetric reaches only this log output; the
                // shown distance ignores it.
                LogUtils.v("在哪里  -->  距离:     ${this[0].value.toDouble()}")
                LogUtils.v(
                    "在哪里  -->  距离:     ${
                        NumberFormattingUtils.distanceConversion(
                            this[0].value.toDouble(),
                            !isMetric
                        )
                    }"
                )
                val distance =
                    ConversionUnitTool.resultsPageDataDistanceConversionFormatting(this[0].value.toDouble())
                return@run DistanceListBean(
                    ExerciseMetadataType.Distance.courseIcon,
                    distance,
                    StringUtils.getString(R.string.workout_result_data_dis),
                    DistanceUnitUtils.getUnitLowerCase()
                )
            }
            return@run null
        }

        // Only the presence of a ControlCourse record matters; its value is never read.
        val controlCourseBean = metadata.filter {
            it.key == ExerciseMetadataType.ControlCourse.key
        }.isNotEmpty()

        /**
         * 热量
         */
        val caloriesBean: DistanceListBean? = metadata.filter {
            // Measured calories here use courseIcon and can carry a calorie exclamation flag.
            it.key == ExerciseMetadataType.Calories.key
        }.run {
            if (this.isNotEmpty()) {
                val calories = this[0].value
                // calorieExclamationMark is true when a ControlCourse record exists or a Workout
                // cell was built. Example: a Workout record and no ControlCourse gives true.
                return@run DistanceListBean(
                    ExerciseMetadataType.Calories.courseIcon,
                    calories,
                    StringUtils.getString(R.string.workout_result_data_cal),
                    StringUtils.getString(R.string.kcal),
                    calorieExclamationMark = controlCourseBean || workoutBean != null
                )
            }
            return@run null
        }

        // Estimated calories keep indoorIcon and exclamationMark = true, the same as in the plain
        // results page.
        val estcalories: DistanceListBean? = metadata.filter {
            it.key == ExerciseMetadataType.EstCalorie.key
        }.run {
            if (this.isNotEmpty()) {

                val calories = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.Calories.indoorIcon,
                    calories,
                    SportsInformationType.EstCalorie.viewableName,
                    StringUtils.getString(R.string.kcal),
                    exclamationMark = true
                )
            }
            return@run null
        }

        /**
         * 时间
         */
        val timeBean: DistanceListBean? = metadata.filter {
            // Time uses courseIcon in this variant.
            it.key == ExerciseMetadataType.Time.key
        }.run {
            if (this.isNotEmpty()) {
                val time = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.Time.courseIcon,
                    time,
                    StringUtils.getString(R.string.workout_result_data_time),
                )
            }
            return@run null
        }

        /**
         * 步频平均值
         */
        val avgFrequencyBean: DistanceListBean? = metadata.filter {
            // Step frequency here carries the slash_min unit, which the plain results page omits.
            it.key == ExerciseMetadataType.AvgFrequency.key
        }.run {
            if (this.isNotEmpty()) {

                val avgFrequency = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgFrequency.indoorIcon,
                    avgFrequency,
                    ExerciseMetadataType.AvgFrequency.describe,
                    StringUtils.getString(R.string.slash_min),
                )
            }
            return@run null
        }
        /**
         * 推/蹬平均值
         */
        val avgRnrRepsBean: DistanceListBean? = metadata.filter {
            // Average push/pedal reps, paired with the max below.
            it.key == ExerciseMetadataType.AvgRnrReps.key
        }.run {
            if (this.isNotEmpty()) {
                val avgRnrReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgRnrReps.indoorIcon,
                    avgRnrReps,
                    ExerciseMetadataType.AvgRnrReps.describe,
                )
            }
            return@run null
        }

        /**
         * 台阶次数 平均值
         */
        val avgStepRepsBean: DistanceListBean? = metadata.filter {
            // Average step reps, paired with the max below.
            it.key == ExerciseMetadataType.AvgStepReps.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgStepReps.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.AvgStepReps.describe,
                )
            }
            return@run null
        }

        /**
         * 总圈数 总划船数
         */
        val totalStrokesBean: DistanceListBean? = metadata.filter {
            // Total strokes is shown for any equipment here; this method has no equipment-tag
            // filter.
            it.key == ExerciseMetadataType.TotalStrokes.key
        }.run {
            if (this.isNotEmpty()) {

                val calories = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.TotalStrokes.indoorIcon,
                    calories,
                    ExerciseMetadataType.TotalStrokes.describe,
                )
            }
            return@run null
        }

        /**
         * 推蹬次数 总数
         */
        val rnrCountBean: DistanceListBean? = metadata.filter {
            // RnrCount appears only in the course and combined-video variants, placed right after
            // total strokes in the grid.
            it.key == ExerciseMetadataType.RnrCount.key
        }.run {
            if (this.isNotEmpty()) {

                val calories = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.RnrCount.indoorIcon,
                    calories,
                    ExerciseMetadataType.RnrCount.describe,
                )
            }
            return@run null
        }

        /**
         * 步频 / min 最大值
         */
        val maxFrequencyBean: DistanceListBean? = metadata.filter {
            // Max step frequency also carries slash_min, so both halves of the frequency row
            // match.
            it.key == ExerciseMetadataType.MaxFrequency.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxFrequency.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.MaxFrequency.describe,
                    StringUtils.getString(R.string.slash_min),
                )
            }
            return@run null
        }

        /**
         * 推/蹬次数 最大值
         */
        val maxRnrRepsBean: DistanceListBean? = metadata.filter {
            // Max push/pedal reps for the rep pairing.
            it.key == ExerciseMetadataType.MaxRnrReps.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxRnrReps.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.MaxRnrReps.describe,
                )
            }
            return@run null
        }

        /**
         * 台阶次数 最大值
         */
        val maxStepRepsBean: DistanceListBean? = metadata.filter {
            // Max step reps for the second rep pairing.
            it.key == ExerciseMetadataType.MaxStepReps.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxStepReps.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.MaxStepReps.describe,
                )
            }
            return@run null
        }

        /**
         * 坡度的平均值
         */
        val avgInclineBean: DistanceListBean? = metadata.filter {
            // Incline here uses courseIcon and the enum describe label, unlike the resource labels
            // of the plain page.
            it.key == ExerciseMetadataType.AvgIncline.key
        }.run {
            if (this.isNotEmpty()) {

                val avgIncline = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgIncline.courseIcon,
                    avgIncline,
                    ExerciseMetadataType.AvgIncline.describe,
                )
            }
            return@run null
        }
        /**
         * 坡度的最大值
         */
        val maxInclineBean: DistanceListBean? = metadata.filter {
            // Max incline matches the average's icon and label source.
            it.key == ExerciseMetadataType.MaxIncline.key
        }.run {
            if (this.isNotEmpty()) {

                val maxIncline = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxIncline.courseIcon,
                    maxIncline,
                    ExerciseMetadataType.MaxIncline.describe,
                )
            }
            return@run null
        }
        /**
         * 踏频平均值
         */
        val avgCadenceBean: DistanceListBean? = metadata.filter {
            // Average cadence keeps indoorIcon and the rpm unit.
            it.key == ExerciseMetadataType.AvgCadence.key
        }.run {
            if (this.isNotEmpty()) {
                val avgCadence = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgCadence.indoorIcon,
                    avgCadence,
                    ExerciseMetadataType.AvgCadence.describe,
                    StringUtils.getString(R.string.rpm_lower_case),
                )
            }
            return@run null
        }

        /**
         * 速度平均值
         */
        val avgSpeedBean: DistanceListBean? = metadata.filter {
            // Average speed uses the same conversion helpers as elsewhere, with courseIcon.
            it.key == ExerciseMetadataType.AvgSpeed.key
        }.run {
            if (this.isNotEmpty()) {

                val avgSpeed = this[0].value
                val speed = ConversionUnitTool.resultsPageDataSpeedConversionFormatting(avgSpeed)
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgSpeed.courseIcon,
                    speed,
                    ExerciseMetadataType.AvgSpeed.describe,
                    ConversionUnitTool.resultPageSpeedUnit()
                )
            }
            return@run null
        }

        /**
         * 平均配速
         */
        val avgPaceBean: DistanceListBean? = metadata.filter {
            // Average pace is reformatted with resultPagePaceConversion, with no unit.
            it.key == ExerciseMetadataType.AvgPace.key
        }.run {
            if (this.isNotEmpty()) {
                val avgPace = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgPace.courseIcon,
                    ConversionUnitTool.resultPagePaceConversion(avgPace),
                    ExerciseMetadataType.AvgPace.describe,
                )
            }
            return@run null
        }

        /**
         * 踏频最大值
         */
        val maxCadenceBean: DistanceListBean? = metadata.filter {
            // Max cadence pairs with the average above for the cadence row.
            it.key == ExerciseMetadataType.MaxCadence.key
        }.run {
            if (this.isNotEmpty()) {

                val maxCadence = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxCadence.indoorIcon,
                    maxCadence,
                    ExerciseMetadataType.MaxCadence.describe,
                    StringUtils.getString(R.string.rpm_lower_case),
                )
            }
            return@run null
        }

        /**
         * 速度最大值
         */
        val maxSpeedBean: DistanceListBean? = metadata.filter {
            // Max speed uses the same helpers as the average, so the speed row's units agree.
            it.key == ExerciseMetadataType.MaxSpeed.key
        }.run {
            if (this.isNotEmpty()) {

                val maxSpeed = this[0].value
                val speed = ConversionUnitTool.resultsPageDataSpeedConversionFormatting(maxSpeed)
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxSpeed.courseIcon,
                    speed,
                    ExerciseMetadataType.MaxSpeed.describe,
                    ConversionUnitTool.resultPageSpeedUnit()
                )
            }
            return@run null
        }

        /**
         * 最大配速
         */
        val maxPaceBean: DistanceListBean? = metadata.filter {
            // Max pace uses the same conversion as the average.
            it.key == ExerciseMetadataType.MaxPace.key
        }.run {
            if (this.isNotEmpty()) {

                val maxPace = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxPace.courseIcon,
                    ConversionUnitTool.resultPagePaceConversion(maxPace),
                    ExerciseMetadataType.MaxPace.describe,
                )
            }
            return@run null
        }

        /**
         * 心跳 / min 平均值
         */
        val avgBpmBean: DistanceListBean? = metadata.filter {
            // Metadata heart-rate values use courseIcon, the same icon used when bizExt overrides
            // them.
            it.key == ExerciseMetadataType.AvgBpm.key
        }.run {
            if (this.isNotEmpty()) {
                val avgBpm = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgBpm.courseIcon,
                    avgBpm,
                    ExerciseMetadataType.AvgBpm.describe,
                )
            }
            return@run null
        }
        /**
         * 心跳 / min 最大值
         */
        val maxBpmBean: DistanceListBean? = metadata.filter {
            // Max heart rate from metadata; it may be replaced by the bizExt range below.
            it.key == ExerciseMetadataType.MaxBpm.key
        }.run {
            if (this.isNotEmpty()) {
                val maxBpm = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxBpm.courseIcon,
                    maxBpm,
                    ExerciseMetadataType.MaxBpm.describe,
                )
            }
            return@run null
        }




        /**
         * 步数
         */
        val stepsBean: DistanceListBean? = metadata.filter {
            // Steps are kept for every device in this variant.
            it.key == ExerciseMetadataType.Steps.key
        }.run {
            if (this.isNotEmpty()) {
                val steps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.Steps.courseIcon,
                    steps,
                    ExerciseMetadataType.Steps.describe,
                )
            }
            return@run null
        }
        /**
         * 步幅数
         */
        val strideCountBean: DistanceListBean? = metadata.filter {
            // Stride count is always a single cell when present.
            it.key == ExerciseMetadataType.StrideCount.key
        }.run {
            if (this.isNotEmpty()) {
                val strideCount = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.StrideCount.indoorIcon,
                    strideCount,
                    ExerciseMetadataType.StrideCount.describe,
                )
            }
            return@run null
        }
        /**
         * 阻力平均数
         */
        val avgResistanceBean: DistanceListBean? = metadata.filter {
            // Average resistance, paired with the max below.
            it.key == ExerciseMetadataType.AvgResistance.key
        }.run {
            if (this.isNotEmpty()) {

                val avgResistance = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgResistance.indoorIcon,
                    avgResistance,
                    ExerciseMetadataType.AvgResistance.describe,
                )
            }
            return@run null
        }
        /**
         * 阻力最大数
         */
        val maxResistanceBean: DistanceListBean? = metadata.filter {
            // Max resistance for the resistance pairing.
            it.key == ExerciseMetadataType.MaxResistance.key
        }.run {
            if (this.isNotEmpty()) {

                val maxResistance = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxResistance.indoorIcon,
                    maxResistance,
                    ExerciseMetadataType.MaxResistance.describe,
                )
            }
            return@run null
        }

        /*** ---------------------------------------------- 多个数据一行 ----------------------------------------------*/

        /* 处理速度 */
        val (averageSpeed, averageSpeedMax) = if (avgSpeedBean != null && maxSpeedBean != null) {
            val avgSpeedItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_speed),
                    listData = mutableListOf(avgSpeedBean, maxSpeedBean)
                )
            )
            // WholeRow order here matches resultPageDataListSorting.
            wholeRowList.add(avgSpeedItem)
            null to null
        } else {
            avgSpeedBean to maxSpeedBean
        }

        /* 处理配速 */
        val (avgPaceBeanP, maxPaceBeanP) = if (avgPaceBean != null && maxPaceBean != null) {
            val avgPaceItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_pace),
                    listData = mutableListOf(avgPaceBean, maxPaceBean)
                )
            )
            wholeRowList.add(avgPaceItem)
            null to null
        } else {
            avgPaceBean to maxPaceBean
        }

        /* 踏频 */
        val (avgCadenceBeanP, maxCadenceBeanP) = if (avgCadenceBean != null && maxCadenceBean != null) {
            val avgCadenceItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_cadence),
                    listData = mutableListOf(avgCadenceBean, maxCadenceBean)
                )
            )
            wholeRowList.add(avgCadenceItem)
            null to null
        } else {
            avgCadenceBean to maxCadenceBean
        }

        /* 步频 */
        val (avgFrequencyBeanP, maxFrequencyBeanP) = if (avgFrequencyBean != null && maxFrequencyBean != null) {
            val avgFrequencyItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_str),
                    listData = mutableListOf(avgFrequencyBean, maxFrequencyBean)
                )
            )
            wholeRowList.add(avgFrequencyItem)
            null to null
        } else {
            avgFrequencyBean to maxFrequencyBean
        }

        /* 推/蹬次数 */
        val (avgRnrRepsP, maxRnrRepsP) = if (avgRnrRepsBean != null && maxRnrRepsBean != null) {
            val avgRnrRepsItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_rep),
                    listData = mutableListOf(avgRnrRepsBean, maxRnrRepsBean)
                )
            )
            wholeRowList.add(avgRnrRepsItem)
            null to null
        } else {
            avgRnrRepsBean to maxRnrRepsBean
        }

        /* 台阶次数 */
        val (avgStepRepsP, maxStepRepsP) = if (avgStepRepsBean != null && maxStepRepsBean != null) {
            val avgStepRepsItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_rep),
                    listData = mutableListOf(avgStepRepsBean, maxStepRepsBean)
                )
            )
            wholeRowList.add(avgStepRepsItem)
            null to null
        } else {
            avgStepRepsBean to maxStepRepsBean
        }

        /* 阻力 */
        val (avgResistanceBeanP, maxResistanceBeanP) = if (avgResistanceBean != null && maxResistanceBean != null) {
            val avgResistanceItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_resist),
                    listData = mutableListOf(avgResistanceBean, maxResistanceBean)
                )
            )
            wholeRowList.add(avgResistanceItem)
            null to null
        } else {
            avgResistanceBean to maxResistanceBean
        }

        /* 坡度 */
        val (avgInclineStepRepsP, maxInclineStepRepsP) = if (avgInclineBean != null && maxInclineBean != null) {
            val avgInclineStepRepsItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_incline),
                    listData = mutableListOf(avgInclineBean, maxInclineBean)
                )
            )
            wholeRowList.add(avgInclineStepRepsItem)
            null to null
        } else {
            avgInclineBean to maxInclineBean
        }
        // The header goes in before any Single row, so it is always the first item of the returned
        // list.
        resultsPageDataList.add(headBean)

        /* 单项数据 */
        with(singleList) {
            // Workout, when present, is the first grid cell, followed by total strokes and
            // RnrCount.
            if (workoutBean != null) {
                add(workoutBean)
            }
            if (totalStrokesBean != null) add(totalStrokesBean)
            if (rnrCountBean != null) add(rnrCountBean)
            if (distanceBean != null) add(distanceBean)
            if (caloriesBean != null) add(caloriesBean)
            if (estcalories != null) add(estcalories)
            if (timeBean != null) add(timeBean)
            // From here on, the order matches the plain results page, so cells line up the same
            // way on both pages.
            if (avgFrequencyBeanP != null) add(avgFrequencyBeanP)
            if (maxFrequencyBeanP != null) add(maxFrequencyBeanP)
            if (avgRnrRepsP != null) add(avgRnrRepsP)
            if (maxRnrRepsP != null) add(maxRnrRepsP)
            if (avgStepRepsP != null) add(avgStepRepsP)
            if (maxStepRepsP != null) add(maxStepRepsP)
            if (avgInclineStepRepsP != null) add(avgInclineStepRepsP)
            if (maxInclineStepRepsP != null) add(maxInclineStepRepsP)
            if (avgCadenceBeanP != null) add(avgCadenceBeanP)
            if (averageSpeed != null) add(averageSpeed)
            if (avgPaceBeanP != null) add(avgPaceBeanP)
            if (maxCadenceBeanP != null) add(maxCadenceBeanP)
            if (averageSpeedMax != null) add(averageSpeedMax)
            if (maxPaceBeanP != null) add(maxPaceBeanP)
            // Metadata heart-rate cells are added here regardless of the heart-rate row built
            // later.
            if (avgBpmBean != null) add(avgBpmBean)
            if (maxBpmBean != null) add(maxBpmBean)
            if (stepsBean != null) add(stepsBean)
            if (strideCountBean != null) add(strideCountBean)
            if (avgResistanceBeanP != null) add(avgResistanceBeanP)
            if (maxResistanceBeanP != null) add(maxResistanceBeanP)
        }

        /*** ---------------------------------------------- 结果页排序 ----------------------------------------------*/

        val iterator = singleList.iterator()
        var firstItem: DistanceListBean? = null
        var secondItem: DistanceListBean? = null

        while (iterator.hasNext()) {
            val item = iterator.next()
            if (firstItem == null) {
                firstItem = item
                continue
            }
            if (secondItem == null) {
                secondItem = item
                continue
            }
            val pair = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.Single.type,
                singleOneBean = firstItem, singleTwoBean = secondItem
            )
            resultsPageDataList.add(pair)

            // The triggering cell starts the next row.
            firstItem = item
            secondItem = null
        }
        // Flushes the final row, with a null second cell when the count is odd.
        if (firstItem != null) {
            val pair = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.Single.type,
                singleOneBean = firstItem,
                singleTwoBean = secondItem
            )
            resultsPageDataList.add(pair)
        }

        //心率区间分析
        var avgBpm: DistanceListBean? = avgBpmBean
        var maxBpm: DistanceListBean? = maxBpmBean
        // bizExt is read through data here. A non-null heartRateRange overrides both metadata
        // heart-rate values with its own numbers.
        if (data.bizExt != null) {
            val item = data.bizExt?.heartRateRange
            if (item != null) {

                avgBpm = DistanceListBean(
                    ExerciseMetadataType.AvgBpm.courseIcon,
                    item.avgHeartRate.toString(),
                    ExerciseMetadataType.AvgBpm.describe,
                )
                maxBpm = DistanceListBean(
                    ExerciseMetadataType.MaxBpm.courseIcon,
                    item.maxHeartRate.toString(),
                    ExerciseMetadataType.MaxBpm.describe,
                )
            }

        }
        // The heart-rate pair row appears only when both values exist after the override.
        if (avgBpm != null && maxBpm != null) {
            val avtBpmItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_hr),
                    listData = mutableListOf(avgBpm, maxBpm)
                )
            )
            wholeRowList.add(avtBpmItem)
        }
        //合并排序
        resultsPageDataList.addAll(wholeRowList)
        // When present, the analysis item is the final row after all WholeRow items.
        if (data.bizExt != null) {
            data.bizExt?.heartRateRange?.let {
                val bizExtItem = UniversalResultsPageBean(
                    UniversalResultsPageTypeEnum.HEART_RATE_ANALYSIS.type,
                    heartRateRange = it
                )
                resultsPageDataList.add(bizExtItem)
            }
        }

        // The list holds at least the header item, even when the metadata is empty.
        return resultsPageDataList
    }


    /**
     * 课程分享
     */
    fun courseResults2HeanData(
        showMetricCopywriting: Boolean,
        data: ExerciseResultBean
    ): HeanData {
        // Filled only when data.metadata has text; otherwise the defaults below apply.
        val metadata = mutableListOf<Metadata>()
        val courseName: String
        val strength: Int
        // A null or empty metadata string skips JSON parsing entirely and gives an empty name and
        // grade 0.
        if (data.metadata.isNullOrEmpty()) {
            courseName = ""
            strength = 0
        } else {
            // Gson parses the JSON text into a list of Metadata. Malformed JSON makes the Gson
            // call throw rather than fall back to the defaults.
            metadata.addAll(
                GsonUtils.fromJson(
                    data.metadata,
                    GsonUtils.getListType(Metadata::class.java)
                )
            )
            // Same first-match rule as the list builders: the first CourseName record wins,
            // otherwise an empty string.
            courseName = metadata.filter {
                it.key == ExerciseMetadataType.CourseName.key
            }.run {
                if (this.isNotEmpty()) this[0].value else ""
            }
            // Strength text is converted with toInt, so non-integer text throws.
            strength = metadata.filter {
                it.key == ExerciseMetadataType.Strength.key
            }.run {
                if (this.isNotEmpty()) this[0].value.toInt() else 0
            }
        }

        // Matches the rule in courseResultsPageListSorting. A null course or tier compares as not
        // equal to 1081L, so only the mode decides. Example: tier 1081 gives false whatever the
        // mode.
        val isShare = (data.course?.tier != 1081L) &&
                (data.mode != SportModeType.ChallengeMode.id)

        val bizExt = data.bizExt
        var activityScore = 0
        // Challenge detection is the same as in the list builder: activityId must be non-null for
        // the score to be used.
        val isComplete = if (bizExt != null && bizExt.activityId != null) {
            activityScore = bizExt.score.toInt()
            true
        } else {
            false
        }
        // The header icon here is the course's small thumbnail, not the tag icons
        // courseResultsPageListSorting chooses. An empty string is used when course, thumb or
        // small is missing.
        val cover = data.course?.thumb?.small ?: ""

        // Only this header sets duration. startDate is scaled by 1000 before formatting, the same
        // as in the list builder.
        return HeanData(
            courseName = courseName,
            time = TimeUtils.millis2String(data.startDate * 1000L, "MM/dd/yyyy HH:mm"),
            icon = cover,
            grade = strength,
            isShowGrade = isShare,
            showMetricCopywriting = showMetricCopywriting,
            isChallenge = isComplete,
            challengeScore = activityScore,
            parentId = data.parentId,
            activityType = data.bizExt?.activityType,
            activityRank = data.bizExt?.activityRank,
            duration = data.course?.duration
        )
    }


    /**
     * 合并视频的结果页数据排序
     */
    fun combinedVideoDataListSorting(
        isMetric: Boolean,
        data: RequestExerciseBean,
        metadata: MutableList<Metadata>
    ): MutableList<UniversalResultsPageBean> {
        // Same pipeline as courseResultsPageListSorting, but with no header, share or challenge
        // logic. Only the bizExt of the RequestExerciseBean is read from data.
        val resultsPageDataList: MutableList<UniversalResultsPageBean> = mutableListOf()
        val singleList: MutableList<DistanceListBean> = mutableListOf()
        val wholeRowList: MutableList<UniversalResultsPageBean> = mutableListOf()

        // The workout cell shows the metadata value as it is; this variant applies no bizExt
        // override.
        val workoutBean = metadata.filter { it.key == ExerciseMetadataType.Workout.key }.run {
            if (this.isNotEmpty()) {
                DistanceListBean(
                    ExerciseMetadataType.Workout.courseIcon,
                    this[0].value,
                    StringUtils.getString(R.string.workout_result_data_workout),
                )
            } else {
                null
            }
        }

        /**
         * 距离
         */
        val distanceBean: DistanceListBean? = metadata.filter {
            it.key == ExerciseMetadataType.Distance.key
        }.run {
            if (this.isNotEmpty()) {
                val distance =
                    ConversionUnitTool.resultsPageDataDistanceConversionFormatting(this[0].value.toDouble())
                return@run DistanceListBean(
                    ExerciseMetadataType.Distance.courseIcon,
                    distance,
                    StringUtils.getString(R.string.workout_result_data_dis),
                    DistanceUnitUtils.getUnitLowerCase()
                )
            }
            return@run null
        }

        // Only the presence of a ControlCourse record counts, as in the course variant.
        val controlCourseBean = metadata.filter {
            it.key == ExerciseMetadataType.ControlCourse.key
        }.isNotEmpty()

        /**
         * 热量
         */
        val caloriesBean: DistanceListBean? = metadata.filter {
            // The calorie flag follows the same rule: a ControlCourse record or a Workout cell.
            it.key == ExerciseMetadataType.Calories.key
        }.run {
            if (this.isNotEmpty()) {
                val calories = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.Calories.courseIcon,
                    calories,
                    StringUtils.getString(R.string.workout_result_data_cal),
                    StringUtils.getString(R.string.kcal),
                    calorieExclamationMark = controlCourseBean || workoutBean != null
                )
            }
            return@run null
        }

        // Estimated calories keep the exclamation mark and indoorIcon.
        val estcalories: DistanceListBean? = metadata.filter {
            it.key == ExerciseMetadataType.EstCalorie.key
        }.run {
            if (this.isNotEmpty()) {

                val calories = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.Calories.indoorIcon,
                    calories,
                    SportsInformationType.EstCalorie.viewableName,
                    StringUtils.getString(R.string.kcal),
                    exclamationMark = true
                )
            }
            return@run null
        }

        /**
         * 时间
         */
        val timeBean: DistanceListBean? = metadata.filter {
            // Time uses courseIcon.
            it.key == ExerciseMetadataType.Time.key
        }.run {
            if (this.isNotEmpty()) {
                val time = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.Time.courseIcon,
                    time,
                    StringUtils.getString(R.string.workout_result_data_time),
                )
            }
            return@run null
        }

        /**
         * 步频平均值
         */
        val avgFrequencyBean: DistanceListBean? = metadata.filter {
            // Step frequency carries slash_min, as in the course variant.
            it.key == ExerciseMetadataType.AvgFrequency.key
        }.run {
            if (this.isNotEmpty()) {

                val avgFrequency = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgFrequency.indoorIcon,
                    avgFrequency,
                    ExerciseMetadataType.AvgFrequency.describe,
                    StringUtils.getString(R.string.slash_min),
                )
            }
            return@run null
        }
        /**
         * 推/蹬平均值
         */
        val avgRnrRepsBean: DistanceListBean? = metadata.filter {
            // Average push/pedal reps for the rep pairing.
            it.key == ExerciseMetadataType.AvgRnrReps.key
        }.run {
            if (this.isNotEmpty()) {
                val avgRnrReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgRnrReps.indoorIcon,
                    avgRnrReps,
                    ExerciseMetadataType.AvgRnrReps.describe,
                )
            }
            return@run null
        }

        /**
         * 台阶次数 平均值
         */
        val avgStepRepsBean: DistanceListBean? = metadata.filter {
            // Average step reps for the second rep pairing.
            it.key == ExerciseMetadataType.AvgStepReps.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgStepReps.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.AvgStepReps.describe,
                )
            }
            return@run null
        }

        /**
         * 总圈数 总划船数
         */
        val totalStrokesBean: DistanceListBean? = metadata.filter {
            // Total strokes, with no equipment filter.
            it.key == ExerciseMetadataType.TotalStrokes.key
        }.run {
            if (this.isNotEmpty()) {

                val calories = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.TotalStrokes.indoorIcon,
                    calories,
                    ExerciseMetadataType.TotalStrokes.describe,
                )
            }
            return@run null
        }

        /**
         * 推蹬次数 总数
         */
        val rnrCountBean: DistanceListBean? = metadata.filter {
            // RnrCount total, placed after total strokes in the grid.
            it.key == ExerciseMetadataType.RnrCount.key
        }.run {
            if (this.isNotEmpty()) {

                val calories = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.RnrCount.indoorIcon,
                    calories,
                    ExerciseMetadataType.RnrCount.describe,
                )
            }
            return@run null
        }

        /**
         * 步频 / min 最大值
         */
        val maxFrequencyBean: DistanceListBean? = metadata.filter {
            // Max step frequency with slash_min.
            it.key == ExerciseMetadataType.MaxFrequency.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxFrequency.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.MaxFrequency.describe,
                    StringUtils.getString(R.string.slash_min),
                )
            }
            return@run null
        }

        /**
         * 推/蹬次数 最大值
         */
        val maxRnrRepsBean: DistanceListBean? = metadata.filter {
            // Max push/pedal reps.
            it.key == ExerciseMetadataType.MaxRnrReps.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxRnrReps.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.MaxRnrReps.describe,
                )
            }
            return@run null
        }

        /**
         * 台阶次数 最大值
         */
        val maxStepRepsBean: DistanceListBean? = metadata.filter {
            // Max step reps.
            it.key == ExerciseMetadataType.MaxStepReps.key
        }.run {
            if (this.isNotEmpty()) {

                val avgStepReps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxStepReps.indoorIcon,
                    avgStepReps,
                    ExerciseMetadataType.MaxStepReps.describe,
                )
            }
            return@run null
        }

        /**
         * 坡度的平均值
         */
        val avgInclineBean: DistanceListBean? = metadata.filter {
            // Incline uses courseIcon and the describe labels.
            it.key == ExerciseMetadataType.AvgIncline.key
        }.run {
            if (this.isNotEmpty()) {

                val avgIncline = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgIncline.courseIcon,
                    avgIncline,
                    ExerciseMetadataType.AvgIncline.describe,
                )
            }
            return@run null
        }
        /**
         * 坡度的最大值
         */
        val maxInclineBean: DistanceListBean? = metadata.filter {
            // Max incline matches the average's icon and label.
            it.key == ExerciseMetadataType.MaxIncline.key
        }.run {
            if (this.isNotEmpty()) {

                val maxIncline = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxIncline.courseIcon,
                    maxIncline,
                    ExerciseMetadataType.MaxIncline.describe,
                )
            }
            return@run null
        }
        /**
         * 踏频平均值
         */
        val avgCadenceBean: DistanceListBean? = metadata.filter {
            // Average cadence with rpm.
            it.key == ExerciseMetadataType.AvgCadence.key
        }.run {
            if (this.isNotEmpty()) {

                val avgCadence = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgCadence.indoorIcon,
                    avgCadence,
                    ExerciseMetadataType.AvgCadence.describe,
                    StringUtils.getString(R.string.rpm_lower_case),
                )
            }
            return@run null
        }

        /**
         * 速度平均值
         */
        val avgSpeedBean: DistanceListBean? = metadata.filter {
            // Average speed through the shared conversion and unit helpers.
            it.key == ExerciseMetadataType.AvgSpeed.key
        }.run {
            if (this.isNotEmpty()) {

                val avgSpeed = this[0].value
                val speed = ConversionUnitTool.resultsPageDataSpeedConversionFormatting(avgSpeed)
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgSpeed.courseIcon,
                    speed,
                    ExerciseMetadataType.AvgSpeed.describe,
                    ConversionUnitTool.resultPageSpeedUnit()
                )
            }
            return@run null
        }

        /**
         * 平均配速
         */
        val avgPaceBean: DistanceListBean? = metadata.filter {
            // Average pace reformatted, with no unit.
            it.key == ExerciseMetadataType.AvgPace.key
        }.run {
            if (this.isNotEmpty()) {
                val avgPace = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgPace.courseIcon,
                    ConversionUnitTool.resultPagePaceConversion(avgPace),
                    ExerciseMetadataType.AvgPace.describe,
                )
            }
            return@run null
        }

        /**
         * 踏频最大值
         */
        val maxCadenceBean: DistanceListBean? = metadata.filter {
            // Max cadence with rpm.
            it.key == ExerciseMetadataType.MaxCadence.key
        }.run {
            if (this.isNotEmpty()) {

                val maxCadence = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxCadence.indoorIcon,
                    maxCadence,
                    ExerciseMetadataType.MaxCadence.describe,
                    StringUtils.getString(R.string.rpm_lower_case),
                )
            }
            return@run null
        }

        /**
         * 速度最大值
         */
        val maxSpeedBean: DistanceListBean? = metadata.filter {
            // Max speed uses the same helpers as the average.
            it.key == ExerciseMetadataType.MaxSpeed.key
        }.run {
            if (this.isNotEmpty()) {

                val maxSpeed = this[0].value
                val speed = ConversionUnitTool.resultsPageDataSpeedConversionFormatting(maxSpeed)
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxSpeed.courseIcon,
                    speed,
                    ExerciseMetadataType.MaxSpeed.describe,
                    ConversionUnitTool.resultPageSpeedUnit()
                )
            }
            return@run null
        }

        /**
         * 最大配速
         */
        val maxPaceBean: DistanceListBean? = metadata.filter {
            // Max pace uses the same conversion as the average.
            it.key == ExerciseMetadataType.MaxPace.key
        }.run {
            if (this.isNotEmpty()) {

                val maxPace = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxPace.courseIcon,
                    ConversionUnitTool.resultPagePaceConversion(maxPace),
                    ExerciseMetadataType.MaxPace.describe,
                )
            }
            return@run null
        }

        /**
         * 心跳 / min 平均值
         */
        val avgBpmBean: DistanceListBean? = metadata.filter {
            // Metadata heart-rate values may be replaced by the bizExt range further down.
            it.key == ExerciseMetadataType.AvgBpm.key
        }.run {
            if (this.isNotEmpty()) {
                val avgBpm = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgBpm.courseIcon,
                    avgBpm,
                    ExerciseMetadataType.AvgBpm.describe,
                )
            }
            return@run null
        }
        /**
         * 心跳 / min 最大值
         */
        val maxBpmBean: DistanceListBean? = metadata.filter {
            // Max heart rate from metadata.
            it.key == ExerciseMetadataType.MaxBpm.key
        }.run {
            if (this.isNotEmpty()) {
                val maxBpm = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxBpm.courseIcon,
                    maxBpm,
                    ExerciseMetadataType.MaxBpm.describe,
                )
            }
            return@run null
        }

        /**
         * 步数
         */
        val stepsBean: DistanceListBean? = metadata.filter {
            // Steps are kept for every device.
            it.key == ExerciseMetadataType.Steps.key
        }.run {
            if (this.isNotEmpty()) {
                val steps = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.Steps.courseIcon,
                    steps,
                    ExerciseMetadataType.Steps.describe,
                )
            }
            return@run null
        }
        /**
         * 步幅数
         */
        val strideCountBean: DistanceListBean? = metadata.filter {
            // Stride count is a single cell only.
            it.key == ExerciseMetadataType.StrideCount.key
        }.run {
            if (this.isNotEmpty()) {
                val strideCount = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.StrideCount.indoorIcon,
                    strideCount,
                    ExerciseMetadataType.StrideCount.describe,
                )
            }
            return@run null
        }
        /**
         * 阻力平均数
         */
        val avgResistanceBean: DistanceListBean? = metadata.filter {
            // Average resistance, paired with the max.
            it.key == ExerciseMetadataType.AvgResistance.key
        }.run {
            if (this.isNotEmpty()) {

                val avgResistance = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.AvgResistance.indoorIcon,
                    avgResistance,
                    ExerciseMetadataType.AvgResistance.describe,
                )
            }
            return@run null
        }
        /**
         * 阻力最大数
         */
        val maxResistanceBean: DistanceListBean? = metadata.filter {
            // Max resistance.
            it.key == ExerciseMetadataType.MaxResistance.key
        }.run {
            if (this.isNotEmpty()) {

                val maxResistance = this[0].value
                return@run DistanceListBean(
                    ExerciseMetadataType.MaxResistance.indoorIcon,
                    maxResistance,
                    ExerciseMetadataType.MaxResistance.describe,
                )
            }
            return@run null
        }

        /*** ---------------------------------------------- 多个数据一行 ----------------------------------------------*/

        /* 处理速度 */
        val (averageSpeed, averageSpeedMax) = if (avgSpeedBean != null && maxSpeedBean != null) {
            val avgSpeedItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_speed),
                    listData = mutableListOf(avgSpeedBean, maxSpeedBean)
                )
            )
            // WholeRow order matches the other two list builders.
            wholeRowList.add(avgSpeedItem)
            null to null
        } else {
            avgSpeedBean to maxSpeedBean
        }

        /* 处理配速 */
        val (avgPaceBeanP, maxPaceBeanP) = if (avgPaceBean != null && maxPaceBean != null) {
            val avgPaceItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_pace),
                    listData = mutableListOf(avgPaceBean, maxPaceBean)
                )
            )
            wholeRowList.add(avgPaceItem)
            null to null
        } else {
            avgPaceBean to maxPaceBean
        }

        /* 踏频 */
        val (avgCadenceBeanP, maxCadenceBeanP) = if (avgCadenceBean != null && maxCadenceBean != null) {
            val avgCadenceItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_cadence),
                    listData = mutableListOf(avgCadenceBean, maxCadenceBean)
                )
            )
            wholeRowList.add(avgCadenceItem)
            null to null
        } else {
            avgCadenceBean to maxCadenceBean
        }

        /* 步频 */
        val (avgFrequencyBeanP, maxFrequencyBeanP) = if (avgFrequencyBean != null && maxFrequencyBean != null) {
            val avgFrequencyItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_str),
                    listData = mutableListOf(avgFrequencyBean, maxFrequencyBean)
                )
            )
            wholeRowList.add(avgFrequencyItem)
            null to null
        } else {
            avgFrequencyBean to maxFrequencyBean
        }

        /* 推/蹬次数 */
        val (avgRnrRepsP, maxRnrRepsP) = if (avgRnrRepsBean != null && maxRnrRepsBean != null) {
            val avgRnrRepsItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_rep),
                    listData = mutableListOf(avgRnrRepsBean, maxRnrRepsBean)
                )
            )
            wholeRowList.add(avgRnrRepsItem)
            null to null
        } else {
            avgRnrRepsBean to maxRnrRepsBean
        }

        /* 台阶次数 */
        val (avgStepRepsP, maxStepRepsP) = if (avgStepRepsBean != null && maxStepRepsBean != null) {
            val avgStepRepsItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_rep),
                    listData = mutableListOf(avgStepRepsBean, maxStepRepsBean)
                )
            )
            wholeRowList.add(avgStepRepsItem)
            null to null
        } else {
            avgStepRepsBean to maxStepRepsBean
        }

        /* 阻力 */
        val (avgResistanceBeanP, maxResistanceBeanP) = if (avgResistanceBean != null && maxResistanceBean != null) {
            val avgResistanceItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_resist),
                    listData = mutableListOf(avgResistanceBean, maxResistanceBean)
                )
            )
            wholeRowList.add(avgResistanceItem)
            null to null
        } else {
            avgResistanceBean to maxResistanceBean
        }

        /* 坡度 */
        val (avgInclineStepRepsP, maxInclineStepRepsP) = if (avgInclineBean != null && maxInclineBean != null) {
            val avgInclineStepRepsItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_incline),
                    listData = mutableListOf(avgInclineBean, maxInclineBean)
                )
            )
            wholeRowList.add(avgInclineStepRepsItem)
            null to null
        } else {
            avgInclineBean to maxInclineBean
        }

        /* 单项数据 */
        with(singleList) {
            // The grid order is identical to the course variant, starting with workout, total
            // strokes and RnrCount.
            if (workoutBean != null) add(workoutBean)
            if (totalStrokesBean != null) add(totalStrokesBean)
            if (rnrCountBean != null) add(rnrCountBean)
            if (distanceBean != null) add(distanceBean)
            if (caloriesBean != null) add(caloriesBean)
            if (estcalories != null) add(estcalories)
            if (timeBean != null) add(timeBean)
            //如果只有一个平均/最大 就放在单元素列表里
            if (avgFrequencyBeanP != null) add(avgFrequencyBeanP)
            if (maxFrequencyBeanP != null) add(maxFrequencyBeanP)
            //推蹬次数平均
            if (avgRnrRepsP != null) add(avgRnrRepsP)
            if (maxRnrRepsP != null) add(maxRnrRepsP)
            //台阶次数平均
            if (avgStepRepsP != null) add(avgStepRepsP)
            if (maxStepRepsP != null) add(maxStepRepsP)
            if (avgInclineStepRepsP != null) add(avgInclineStepRepsP)
            if (maxInclineStepRepsP != null) add(maxInclineStepRepsP)
            // Cadence, speed and pace leftovers follow: averages first, then the max values.
            if (avgCadenceBeanP != null) add(avgCadenceBeanP)
            if (averageSpeed != null) add(averageSpeed)
            if (avgPaceBeanP != null) add(avgPaceBeanP)
            if (maxCadenceBeanP != null) add(maxCadenceBeanP)
            if (averageSpeedMax != null) add(averageSpeedMax)
            if (maxPaceBeanP != null) add(maxPaceBeanP)
            // Heart-rate cells from metadata are added here independently of the heart-rate row.
            if (avgBpmBean != null) add(avgBpmBean)
            if (maxBpmBean != null) add(maxBpmBean)
            if (stepsBean != null) add(stepsBean)
            if (strideCountBean != null) add(strideCountBean)
            if (avgResistanceBeanP != null) add(avgResistanceBeanP)
            if (maxResistanceBeanP != null) add(maxResistanceBeanP)
        }

        /*** ---------------------------------------------- 结果页排序 ----------------------------------------------*/

        val iterator = singleList.iterator()
        var firstItem: DistanceListBean? = null
        var secondItem: DistanceListBean? = null

        while (iterator.hasNext()) {
            val item = iterator.next()
            if (firstItem == null) {
                firstItem = item
                continue
            }
            if (secondItem == null) {
                secondItem = item
                continue
            }
            val pair = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.Single.type,
                singleOneBean = firstItem, singleTwoBean = secondItem
            )
            resultsPageDataList.add(pair)

            // The triggering cell opens the next row.
            firstItem = item
            secondItem = null
        }
        // Tail flush of the final, possibly half-filled row; an empty grid adds nothing.
        if (firstItem != null) {
            val pair = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.Single.type,
                singleOneBean = firstItem,
                singleTwoBean = secondItem
            )
            resultsPageDataList.add(pair)
        }

        //心率区间分析
        var avgBpm: DistanceListBean? = avgBpmBean
        var maxBpm: DistanceListBean? = maxBpmBean
        // A non-null heartRateRange overrides both heart-rate values with text built from its
        // numbers.
        if (data.bizExt != null) {
            val heartRateRange = data.bizExt?.heartRateRange
            if (heartRateRange != null) {
                avgBpm = DistanceListBean(
                    ExerciseMetadataType.AvgBpm.courseIcon,
                    heartRateRange.avgHeartRate.toString(),
                    ExerciseMetadataType.AvgBpm.describe,
                )
                maxBpm = DistanceListBean(
                    ExerciseMetadataType.MaxBpm.courseIcon,
                    heartRateRange.maxHeartRate.toString(),
                    ExerciseMetadataType.MaxBpm.describe,
                )
            }
        }
        // The pair row is added only when both values exist.
        if (avgBpm != null && maxBpm != null) {
            val avtBpmItem = UniversalResultsPageBean(
                UniversalResultsPageTypeEnum.WholeRow.type,
                wholeRowData = WholeRowData(
                    listName = StringUtils.getString(R.string.workout_result_data_hr),
                    listData = mutableListOf(avgBpm, maxBpm)
                )
            )
            wholeRowList.add(avtBpmItem)
        }
        //合并排序
        resultsPageDataList.addAll(wholeRowList)
        // When present, the analysis item is the last row.
        if (data.bizExt != null) {
            val heartRateRange = data.bizExt?.heartRateRange
            if (heartRateRange != null) {
                val bizExtItem = UniversalResultsPageBean(
                    UniversalResultsPageTypeEnum.HEART_RATE_ANALYSIS.type,
                    heartRateRange = heartRateRange
                )
                resultsPageDataList.add(bizExtItem)
            }
        }

        // With no metadata and no heart-rate range, the list is empty, since this variant adds no
        // header.
        return resultsPageDataList
    }
}
