/*
 * Provides a filter bar with three entries, for time, intensity, and scene types with a distance
 * range, each opening a bottom popup. Every popup starts from the current selection, and its done
 * listener stores the new choice back into this view's fields. setCallback then packs all
 * selections into a RealSceneScreeningCallbackBean for the listener registered with
 * setOnDoneListener. initData must run first to set the time and distance bounds and the option
 * lists, and to apply any saved FilterExt selection. restData returns the selections to those
 * bounds.
 */
package com.ellarix.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ColorUtils
import com.ellarix.common.R
import com.ellarix.common.bean.RealSceneScreeningCallbackBean
import com.ellarix.common.databinding.LayoutCourseFilterBinding
import com.ellarix.common.network.bean.worldtour.ConditionFilterX
import com.ellarix.common.network.bean.worldtour.FilterExt
import com.ellarix.common.network.bean.worldtour.Intensity
import com.ellarix.common.network.bean.worldtour.SceneType
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.view.popup.CourseFilterIntensityPopup
import com.ellarix.common.view.popup.CourseFilterPopup
import com.ellarix.common.view.popup.CourseFilterTimePopup
import org.json.JSONException
import razerdp.basepopup.BasePopupWindow
import kotlin.math.roundToInt

class CourseFilterView : LinearLayout {
    /**
     * Assigned in initView, which every constructor calls, so the click handlers and popups can
     * use it.
     */
    private lateinit var dataBinding : LayoutCourseFilterBinding
    /**
     * Receives the combined filter each time any popup reports done; without it, selections change
     * only this view.
     */
    private var onDoneCallback: ((RealSceneScreeningCallbackBean)->Unit)?=null
    /**
     * minTime and maxTime are the slider bounds in minutes; the progress pair is the range the
     * user picked and equals the bounds when the time filter is unused.
     */
    private var minTime = 0
    private var maxTime = 180
    private var minProgressTime = 0//滑动到的进度开始
    private var maxProgressTime = 180

    /**
     * Distance bounds are whole numbers produced by NumberFormattingUtils.distanceConversion in
     * initData; the progress pair holds the chosen range.
     */
    private var minDistance = 0
    private var maxDistance = 0
    private var minProgressDistance = 0//滑动到的进度开始
    private var maxProgressDistance = 50

    /**
     * Stays null until initData supplies scene types; a null list together with a 0..0 distance
     * range means the scene popup has nothing to show.
     */
    private var mSceneBeanList:List<SceneType>? = null
    /**
     * Fallback intensity options with values 1, 3 and 5, replaced when initData receives a
     * non-null intensityList.
     */
    private var mIntensityBeanList: List<Intensity> = mutableListOf<Intensity>().apply {
        this.add(Intensity("Beginner", 1))
        this.add(Intensity("Intermediate", 3))
        this.add(Intensity("Advance", 5))
    }

    /**
     * Current selections, matched to the option lists by their value field rather than by object
     * identity.
     */
    private var intensitySelectItem = ArrayList<Intensity>()
    private var sceneTypeSelectItem = ArrayList<SceneType>()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_course_filter, this, true
        )
        // Each entry flips its arrow icon up on click, and the popup's dismiss listener flips it
        // back down.
        dataBinding.timeLayout.setOnClickListener {
            dataBinding.ivTime.setImageResource(R.drawable.com_icon_tour_up)
            showPopupCourseFilterTime()
        }
        dataBinding.intensityLayout.setOnClickListener {
            dataBinding.ivIntensity.setImageResource(R.drawable.com_icon_tour_up)
            showPopupCourseFilterIntensity()
        }
        dataBinding.filterLayout.setOnClickListener {
            showPopupCourseFilter()
        }
    }

    private fun showPopupCourseFilterTime() {
        // Only JSONException is caught here; any other exception from building or showing the
        // popup propagates.
        try {
            (CourseFilterTimePopup(context,minTime.toFloat(),maxTime.toFloat(),minProgressTime.toFloat(),maxProgressTime.toFloat())
                .setOverlayStatusbar(false)
                .setAlignBackground(true)
                .setBackgroundColor(Color.parseColor("#66000000"))
                .setPopupGravity(Gravity.BOTTOM) as CourseFilterTimePopup)
                .apply {
                    this.setOnPopupWindowShowListener {
                        dataBinding.tvTime.setHintTextColor(ColorUtils.getColor(R.color.color_ee4343))
                    }
                    this.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            dataBinding.tvTime.setHintTextColor(ColorUtils.getColor(R.color.black_alpha60))
                            dataBinding.ivTime.setImageResource(R.drawable.com_icon_tour_down)
                        }
                    })
                    this.setOnDoneListener { minValue ,maxValue->
                        minProgressTime = minValue.roundToInt()
                        maxProgressTime = maxValue.roundToInt()
                        // A range that matches the full bounds clears the text so the hint shows;
                        // otherwise a range of 10 to 45 reads "10-45min".
                        if(minProgressTime == minTime && maxProgressTime == maxTime){
                            dataBinding.tvTime.text = ""
                        }else
                            dataBinding.tvTime.text =
                            "${minProgressTime}-${maxProgressTime}min"
                        // Fires the callback on every done, even when the range returns to the
                        // full bounds.
                        setCallback()
                    }
                }.showPopupWindow(dataBinding.timeLayout)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun showPopupCourseFilterIntensity() {
        try {
            // Re-marks the select flag on the shared option objects from the stored selection, so
            // the popup opens with the previous choice checked.
            for (i in mIntensityBeanList.indices) {
                mIntensityBeanList[i].select = false
                intensitySelectItem.forEach {
                    if (mIntensityBeanList[i].value == it.value) {
                        mIntensityBeanList[i].select = true
                        return@forEach
                    }
                }
            }
            (CourseFilterIntensityPopup(context, mIntensityBeanList)
                .setOverlayStatusbar(false)
                .setAlignBackground(true)
                .setBackgroundColor(Color.parseColor("#66000000"))
                .setPopupGravity(Gravity.BOTTOM) as CourseFilterIntensityPopup)
                .apply {
                    this.setOnPopupWindowShowListener {
                        dataBinding.tvIntensity.setHintTextColor(ColorUtils.getColor(R.color.color_ee4343))
                    }
                    this.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            dataBinding.tvIntensity.setHintTextColor(ColorUtils.getColor(R.color.black_alpha60))
                            dataBinding.ivIntensity.setImageResource(R.drawable.com_icon_tour_down)
                        }
                    })
                    this.setOnDoneListener {
                        // The popup's list replaces the selection; names are joined with commas,
                        // so picking values 1 and 5 shows "Beginner,Intermediate" only if those
                        // are the names in the current option list.
                        intensitySelectItem = it
                        val sb = StringBuilder()
                        for (bean in intensitySelectItem) {
                            if (sb.isNotEmpty()) sb.append(",")
                            sb.append(bean.name)
                        }

                        // An empty selection yields an empty string, which leaves the hint
                        // visible.
                        dataBinding.tvIntensity.text = sb.toString()
                        setCallback()
                    }
                }.showPopupWindow(dataBinding.intensityLayout)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun showPopupCourseFilter() {
        try {
            // Nothing to filter, matching the case where initData hides filterLayout.
            if(mSceneBeanList == null && minDistance == 0 && maxDistance == 0){
                return
            }
            // Scene flags are refreshed the same way as intensity flags before the popup reads
            // them.
            mSceneBeanList?.let {
                for (i in it.indices) {
                    it[i].select = false
                    sceneTypeSelectItem.forEach { selected ->
                        if (it[i].value == selected.value) {
                            it[i].select = true
                            return@forEach
                        }
                    }
                }
            }
            (CourseFilterPopup(context, minDistance.toFloat(), maxDistance.toFloat(), minProgressDistance.toFloat(),maxProgressDistance.toFloat(), mSceneBeanList)
                .setOverlayStatusbar(false)
                .setAlignBackground(true)
                .setBackgroundColor(Color.parseColor("#66000000"))
                .setPopupGravity(Gravity.BOTTOM) as CourseFilterPopup)
                .apply {
                    this.setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
                        override fun onDismiss() {
                            // The badge and icon are recomputed only on dismiss, from whatever the
                            // done listener stored.
                            setFilterImage()
                        }
                    })
                    this.setOnPopupWindowShowListener {
                        // The highlighted icon shows while the popup is open, whatever the current
                        // selection is.
                        dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter_se)
                    }
                    this.setOnDoneListener { list, minValue, maxValue ->
                        sceneTypeSelectItem = list
                        minProgressDistance = minValue.roundToInt()
                        maxProgressDistance = maxValue.roundToInt()
                        setCallback()
                    }
                }.showPopupWindow(dataBinding.intensityLayout)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    //设置过滤图标
    private fun  setFilterImage(){
        // Counts active groups, one for any scene selection and one for a changed distance range,
        // giving 0, 1 or 2; for example, one scene selected plus a moved distance slider shows
        // "2".
        var num = 0
        if(sceneTypeSelectItem.isNotEmpty())
            num++
        if(minProgressDistance != minDistance || maxProgressDistance != maxDistance)
            num++
        if(num == 0){
            dataBinding.tvFilterNum.visibility = GONE
            dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter)
        }
        else{
            dataBinding.tvFilterNum.text = num.toString()
            dataBinding.tvFilterNum.visibility = VISIBLE
            dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter_se)
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnDoneListener(callback: (bean:RealSceneScreeningCallbackBean) -> Unit){
        onDoneCallback = callback
    }

    //设置回调
    private fun setCallback(){
        // A fresh bean is built on each call from the stored state, so repeated calls give equal
        // results for the same selections.
        val bean = RealSceneScreeningCallbackBean()
        bean.isShowDialog = true
        // Scene and intensity selections are sent as their value fields only.
        bean.trainingTypes.clear()
        sceneTypeSelectItem.forEach {
            bean.trainingTypes.add(it.value)
        }
        bean.intensityTypes.clear()
        intensitySelectItem.forEach {
            bean.intensityTypes.add(it.value)
        }
        val timeChanged = maxProgressTime != maxTime || minProgressTime != minTime//改变过
        // Unchanged ranges are left as the bean constructs them, so an untouched slider adds no
        // time limit.
        if(timeChanged){//修改过才更改
            // Minutes go back to seconds, so a picked 15 to 40 min becomes 900 to 2400.
            bean.minTime = minProgressTime*60
            bean.maxTime = maxProgressTime*60
        }
        val distanceChanged = maxProgressDistance != maxDistance || minProgressDistance != minDistance//改变过
        if(distanceChanged){//修改过才更改
            // Distance is converted back with distanceUnitConversion, which is applied to both
            // ends.
            bean.minDistance = NumberFormattingUtils.distanceUnitConversion(minProgressDistance.toDouble())
            bean.maxDistance = NumberFormattingUtils.distanceUnitConversion(maxProgressDistance.toDouble())
        }
        onDoneCallback?.invoke(bean)
    }

    fun initData(bean: ConditionFilterX, filterExt: FilterExt? = null){
        // Server times are in seconds and are divided by 60; 600 to 3600 gives bounds 10 to 60
        // min. Equal values cannot form a slider, so the defaults of 0 to 180 stay. A null end
        // keeps its current value.
        if(bean.minTime != bean.maxTime){//值一样无法滑动
            minTime = bean.minTime?.div(60) ?: minTime
            minProgressTime = minTime
            maxTime = bean.maxTime?.div(60) ?: maxTime
            maxProgressTime = maxTime
        }
        // Two equal, non-null distances are replaced by a fixed 0 to 50 range so the slider can
        // still move.
        if(bean.minDistance != null && bean.maxDistance != null && bean.minDistance == bean.maxDistance) {
            minDistance = 0
            maxDistance = 50
        }
        else if(bean.minDistance != bean.maxDistance){//值一样无法滑动
            // Each non-null end is converted and truncated to Int; a null end keeps its previous
            // bound.
            bean.minDistance?.let { distance ->
                minDistance = NumberFormattingUtils.distanceConversion(distance).toDouble().toInt()
            }
            bean.maxDistance?.let { distance ->
                maxDistance = NumberFormattingUtils.distanceConversion(distance).toDouble().toInt()
            }
        }
        // Progress resets to the full range before any saved selection is applied below.
        minProgressDistance = minDistance
        maxProgressDistance = maxDistance

        bean.intensityList?.let {
            mIntensityBeanList = it
        }
        mSceneBeanList = bean.sceneTypeList
        // Hides the scene and distance entry when it would have no content, the same test that
        // makes showPopupCourseFilter return early.
        if(mSceneBeanList == null && minDistance == 0 && maxDistance == 0){//里面都没有直接隐藏掉
            dataBinding.filterLayout.visibility = GONE
        }
        //自己保存的数据
        filterExt?.let {
            // Saved times are also in seconds; null ends keep the full-range value set above.
            maxProgressTime = it.maxTime?.div(60) ?: maxProgressTime
            minProgressTime = it.minTime?.div(60) ?: minProgressTime
            // The label is written only for a narrowed range, so a saved full range leaves the
            // hint.
            if(maxProgressTime != maxTime || minProgressTime != minTime)
                dataBinding.tvTime.text = "${minProgressTime}-${maxProgressTime}min"

            val stringBuilder = StringBuilder()
            // Rebuilds the intensity selection from saved values, in the order of the option list,
            // keeping only values that still exist there.
            intensitySelectItem.clear()
            mIntensityBeanList.forEach loop1@ { intensity->
                it.intensitys?.forEach loop2@ { intensityType ->
                    if(intensity.value == intensityType){
                        intensitySelectItem.add(intensity)
                        if (stringBuilder.isNotEmpty()) stringBuilder.append(",")
                        stringBuilder.append(intensity.name)
                        return@loop2
                    }
                }
            }
            dataBinding.tvIntensity.text = stringBuilder.toString()

            var num = 0

            // Saved distances use the same conversion and truncation as the bounds, so unchanged
            // values compare equal to them.
            it.maxDistance?.let { distance ->
                maxProgressDistance = NumberFormattingUtils.distanceConversion(distance).toDouble().toInt()
            }
            it.minDistance?.let { distance ->
                minProgressDistance = NumberFormattingUtils.distanceConversion(distance).toDouble().toInt()
            }

            // Restores scene selections whose value appears in the saved sceneTypes.
            sceneTypeSelectItem.clear()
            mSceneBeanList?.forEach loop1@ { scene->
                it.sceneTypes?.forEach loop2@ { sceneType ->
                    if(scene.value == sceneType){
                        sceneTypeSelectItem.add(scene)
                        // Set to 1 rather than incremented, so scenes add at most one to the
                        // badge, as in setFilterImage.
                        num = 1
                        return@loop2
                    }
                }
            }
            // With both groups active the badge shows 2.
            if(minProgressDistance != minDistance || maxProgressDistance != maxDistance)
                num ++
            if(num == 0){
                dataBinding.tvFilterNum.visibility = GONE
                dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter)
            }
            else{
                dataBinding.tvFilterNum.text = num.toString()
                dataBinding.tvFilterNum.visibility = VISIBLE
                dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter_se)
            }
        }
    }

    /**
     * Restores the ranges to the bounds from initData and clears selections and labels, but fires
     * no callback; the next done in any popup reports the cleared state.
     */
    fun restData(){
        minProgressTime = minTime
        maxProgressTime = maxTime
        minProgressDistance = minDistance
        maxProgressDistance = maxDistance

        sceneTypeSelectItem.clear()
        intensitySelectItem.clear()

        dataBinding.tvTime.text = ""
        dataBinding.tvIntensity.text = ""
        dataBinding.tvFilterNum.visibility = GONE
        dataBinding.ivFilter.setImageResource(R.drawable.com_icon_tour_filter)
    }
}
