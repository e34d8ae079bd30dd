/*
 * A compound view that shows a workout's elapsed time, distance, calories and speed in a header
 * slot and three value/unit slots, alongside a target countdown view. setUsageMode stores the
 * mode, rewrites the unit labels, and in the three target modes swaps the header value for the
 * countdown. Each refresh method then writes its metric into whichever slot the stored mode
 * assigns, so setUsageMode should run before the first refresh, or the FreeMode layout is used.
 * refreshTime also posts an EventBus message that pairs the new time text with the distance text
 * saved by the last refreshDistance call.
 */
package com.ellarix.common.view

import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewOutdoorMapDataDisplaBinding
import com.ellarix.common.enumtype.OutdoorMapDataDisplayType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.UnitUtils

import java.util.Locale

import org.greenrobot.eventbus.EventBus

class OutdoorMapDataDisplayView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    lateinit var dataBinding: ViewOutdoorMapDataDisplaBinding
    /**
     * Last formatted elapsed time from refreshTime; it stays empty until that method first runs.
     */
    var showTime=""
    /**
     * Last distance text saved by refreshDistance, and "0.00" until then; refreshTime reads it to
     * build its event text, so that text shows the distance from the previous distance refresh.
     */
    var showDistance="0.00"
    /**
     * Decides which slot every refresh method writes to; it defaults to FreeMode when setUsageMode
     * is never called.
     */
    var outdoorMapDataDisplayType= OutdoorMapDataDisplayType.FreeMode
    init {
        // attachToRoot is true, so the inflated layout becomes this view's child and the binding
        // fields are ready before initView runs.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_outdoor_map_data_displa, this, true
        )
        initView()
        initViewListener()
    }

    private fun initView() {

    }

    private fun initViewListener() {

    }

    override fun onClick(view: View) {
    }

    /**
     * Slot plan: FreeMode, TargetTimeMode and AudioMode put time in the header, distance first,
     * speed second and calories third. TargetDistanceMode puts distance in the header, then
     * calories, time and speed. TargetCaloriesMode puts calories in the header, then distance,
     * time and speed.
     */
    fun setUsageMode(type: OutdoorMapDataDisplayType) {
        outdoorMapDataDisplayType=type
        when (type) {
            OutdoorMapDataDisplayType.FreeMode -> freeModeUnits()
            OutdoorMapDataDisplayType.TargetTimeMode -> freeModeUnits()
            OutdoorMapDataDisplayType.TargetDistanceMode -> targetDistanceUnits()
            OutdoorMapDataDisplayType.TargetCaloriesMode -> targetCaloriesUnits()
            OutdoorMapDataDisplayType.AudioMode -> freeModeUnits()
        }
        // INVISIBLE keeps the header's space in the layout while the countdown is shown. Nothing
        // in this class sets these back, so after a target mode a later switch to another mode
        // keeps the header hidden and the countdown visible.
        if (type==OutdoorMapDataDisplayType.TargetTimeMode||type==OutdoorMapDataDisplayType.TargetDistanceMode||type==OutdoorMapDataDisplayType.TargetCaloriesMode){
            dataBinding.headerValue.visibility= View.INVISIBLE
            dataBinding.headUnit.visibility= View.INVISIBLE
            dataBinding.targetCountdownView.visibility= View.VISIBLE
        }
    }

    /**
     * Unit labels shared by FreeMode, TargetTimeMode and AudioMode, in the order time, distance,
     * speed, calories.
     */
    fun freeModeUnits() {
        dataBinding.headUnit.text = StringUtils.getString(
            R.string.player_data_time,
            StringUtils.getString(R.string.unit_time)
        )
        dataBinding.firstUnit.text=DistanceUnitUtils.getDistanceLowerCaseUnit()
        dataBinding.secondUnit.text = DistanceUnitUtils.getSpeedLowerCaseUnit()
        dataBinding.thirdUnit.text = StringUtils.getString(
            R.string.player_data_cal,
            StringUtils.getString(R.string.unit_cal)
        )
    }

    fun targetDistanceUnits() {
        dataBinding.headUnit.text = DistanceUnitUtils.getDistanceLowerCaseUnit()
        dataBinding.firstUnit.text = StringUtils.getString(
            R.string.player_data_cal,
            StringUtils.getString(R.string.unit_cal)
        )
        dataBinding.secondUnit.text = StringUtils.getString(
            R.string.player_data_time,
            StringUtils.getString(R.string.unit_time)
        )
        dataBinding.thirdUnit.text = DistanceUnitUtils.getSpeedLowerCaseUnit()

    }

    fun targetCaloriesUnits() {
        dataBinding.headUnit.text = StringUtils.getString(
            R.string.player_data_cal,
            StringUtils.getString(R.string.unit_cal)
        )
        dataBinding.firstUnit.text = DistanceUnitUtils.getDistanceLowerCaseUnit()
        dataBinding.secondUnit.text = StringUtils.getString(
            R.string.player_data_time,
            StringUtils.getString(R.string.unit_time)
        )
        dataBinding.thirdUnit.text = DistanceUnitUtils.getSpeedLowerCaseUnit()
    }

    /**
     * time feeds the visible text, while currentTime and objectivesTime are converted to Double
     * for the countdown; both default to 0 when a caller only has elapsed time.
     */
    fun refreshTime(time: Long, objectivesTime:Long=0, currentTime:Long=0) {
        showTime= DateUtils.secondToFormat(time)
        DateUtils.secondToFormatM(objectivesTime)
        DateUtils.secondToFormatM(currentTime)
        // The default EventBus delivers the Message to any subscriber that takes a Message; the
        // payload is the localized duration label and time, followed by the distance unit and the
        // distance text held in showDistance.
        val bus: EventBus = EventBus.getDefault()
        val message: Message = Message.obtain()
        message.what = 8
        message.obj = StringUtils.getString(R.string.duration)+": "+showTime+" , "+ DistanceUnitUtils.getDistanceLowerCaseUnit()+": "+ showDistance
        bus.post(message)

        // FreeMode and AudioMode also push time data into the countdown, even though setUsageMode
        // only makes the countdown visible in the target modes.
        when (outdoorMapDataDisplayType) {
            OutdoorMapDataDisplayType.FreeMode -> {
                dataBinding.headerValue.text = DateUtils.secondToFormat(time)
                dataBinding.targetCountdownView.updateTargetData(TargetType.Time, currentTime.toDouble(), objectivesTime.toDouble())
            }
            OutdoorMapDataDisplayType.TargetTimeMode -> {
                dataBinding.headerValue.text = DateUtils.secondToFormat(time)
                dataBinding.targetCountdownView.updateTargetData(TargetType.Time, currentTime.toDouble(), objectivesTime.toDouble())
            }
            OutdoorMapDataDisplayType.TargetDistanceMode -> {
                // In the distance and calorie target modes, time moves from the header to the
                // second slot, and the countdown is left for those metrics to update.
                dataBinding.secondValue.text = DateUtils.secondToFormat(time)
            }
            OutdoorMapDataDisplayType.TargetCaloriesMode -> {
                dataBinding.secondValue.text = DateUtils.secondToFormat(time)
            }
            OutdoorMapDataDisplayType.AudioMode -> {
                dataBinding.headerValue.text = DateUtils.secondToFormat(time)
                dataBinding.targetCountdownView.updateTargetData(TargetType.Time, currentTime.toDouble(), objectivesTime.toDouble())
            }
        }
    }
    fun refreshDistance(distance: Double, objectivesDistance:Double=0.00, currentDistance:Double=0.00) {
        // A distance of exactly zero skips the formatter and shows the literal "0.00"; any other
        // value goes through ConversionUnitTool with the true flag.
        val showDis= if (distance==0.00) "0.00" else ConversionUnitTool.appDistanceDisplayFormatting(true, distance)
        if (objectivesDistance!=0.00) ConversionUnitTool.appDistanceDisplayFormatting(true,objectivesDistance)
        if (currentDistance!=0.00) ConversionUnitTool.appDistanceDisplayFormatting(true, currentDistance)
        showDistance=showDis

        when (outdoorMapDataDisplayType) {
            OutdoorMapDataDisplayType.FreeMode -> {
                dataBinding.firstValue.text = showDis
            }
            OutdoorMapDataDisplayType.TargetTimeMode -> {
                dataBinding.firstValue.text = showDis
            }
            OutdoorMapDataDisplayType.TargetDistanceMode -> {
                dataBinding.headerValue.text = showDis
                // The countdown gets the raw current and target distances, not the formatted text,
                // so the display unit applies only to the header.
                dataBinding.targetCountdownView.updateTargetData(TargetType.Distance, currentDistance, objectivesDistance)
            }
            OutdoorMapDataDisplayType.TargetCaloriesMode -> {
                dataBinding.firstValue.text = showDis
            }
            OutdoorMapDataDisplayType.AudioMode -> {
                dataBinding.firstValue.text = showDis
            }
        }
    }
    /**
     * Calories are formatted to one decimal with Locale.ENGLISH so the separator is always a dot,
     * e.g. 12.345 becomes "12.3".
     */
    fun refreshKcal(kcal: Double, objectivesKcal:Double=0.00, currentKcal:Double=0.00) {
        when (outdoorMapDataDisplayType) {
            OutdoorMapDataDisplayType.FreeMode -> {
                dataBinding.thirdValue.text = String.format(Locale.ENGLISH, "%.1f",  kcal)
            }
            OutdoorMapDataDisplayType.TargetTimeMode -> {
                dataBinding.thirdValue.text = String.format(Locale.ENGLISH, "%.1f",  kcal)
            }
            OutdoorMapDataDisplayType.TargetDistanceMode -> {
                dataBinding.firstValue.text = String.format(Locale.ENGLISH, "%.1f",  kcal)
            }
            OutdoorMapDataDisplayType.TargetCaloriesMode -> {
                // Only the countdown values are scaled by 1000, e.g. currentKcal 0.25 gives 250.0,
                // while the header still shows the unscaled kcal.
                dataBinding.targetCountdownView.updateTargetData(TargetType.Calories, UnitUtils.multiply(currentKcal,1000.00), UnitUtils.multiply(objectivesKcal,1000.00))
                dataBinding.headerValue.text = String.format(Locale.ENGLISH, "%.1f",  kcal)
            }
            OutdoorMapDataDisplayType.AudioMode -> {
                dataBinding.thirdValue.text = String.format(Locale.ENGLISH, "%.1f",  kcal)
            }
        }
    }
     /**
      * speed arrives already formatted and is written as given; in the target distance and calorie
      * modes it goes to the third slot instead of the second.
      */
     fun refreshSpeed(speed:String){
         when (outdoorMapDataDisplayType) {
             OutdoorMapDataDisplayType.FreeMode -> {
                 dataBinding.secondValue.text =speed
             }
             OutdoorMapDataDisplayType.TargetTimeMode -> {
                 dataBinding.secondValue.text = speed
             }
             OutdoorMapDataDisplayType.TargetDistanceMode -> {
                 dataBinding.thirdValue.text =speed
             }
             OutdoorMapDataDisplayType.TargetCaloriesMode -> {
                 dataBinding.thirdValue.text =speed
             }
             OutdoorMapDataDisplayType.AudioMode -> {
                 dataBinding.secondValue.text = speed
             }
         }

    }

}
