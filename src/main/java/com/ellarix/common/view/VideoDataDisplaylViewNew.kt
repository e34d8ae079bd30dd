/*
 * Shows live exercise metrics over a video course in three fixed console slots and four carousels,
 * each carousel holding one group of metric types. setDisplayedData chooses the metric types and
 * builds the slots and groups. The two refreshData overloads feed device samples or combined-video
 * samples into one shared EquipmentSportCalculationUtils, then redraw the slots and carousel items
 * from it. setDisplayMode, changeViewVisibility and a 5-second handler show, hide and slide the
 * panel controls. endOfExercise turns the calculator's totals and per-device metadata into a
 * RequestExerciseBean, then swaps in a fresh calculator so the next course starts from zero.
 */
package com.ellarix.common.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.ellarix.bluetooth.DeviceType
import com.ellarix.bluetooth.bean.CadenceCallbackData
import com.ellarix.bluetooth.bean.DeviceData
import com.ellarix.bluetooth.utils.LogicUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.DataDisplaylBannerAdapter
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.bean.DataViewableBean
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.databinding.ViewVideoDataDisplayBinding
import com.ellarix.common.db.Control
import com.ellarix.common.db.Viewable
import com.ellarix.common.enum_.CourseSportsLogEventEnum
import com.ellarix.common.enumtype.CombinedVideoEnum
import com.ellarix.common.enumtype.EquipmentErrorType
import com.ellarix.common.enumtype.ExerciseMetadataType
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.enumtype.SportsInformationType
import com.ellarix.common.network.bean.CombinedVideoDeductionDataBean
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.Metadata
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CalculationUtils
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.EquipmentSportCalculationUtils
import com.ellarix.common.utils.OtherPlatformsUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.view.fontstextview.DinTextView
import com.youth.banner.indicator.CircleIndicator
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.utils.AutoSizeUtils

/**
 * Needs a BaseActivity context: the init block and the switching dialog cast context to
 * BaseActivity, so any other context throws ClassCastException at construction. The two shorter
 * constructors pass null attributes and style 0.
 */
class VideoDataDisplaylViewNew (context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) :
    LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    /**
     * Read by every value and unit lookup, so a change shows only at the next refresh.
     * setDisplayedData builds items with the value in force when it runs, so set this before
     * calling it.
     */
    var isMetric: Boolean = false
    /**
     * Becomes true only in setMotionControlModelData and is never reset here. When it is true and
     * the course is NORMAL_COURSE, endOfExercise adds the off-plane calories, and the treadmill
     * metadata gets a ControlCourse entry and the off-plane results-page calories.
     */
    private var isMotionControlModel = false
    private var motionControlModelExcerciseTime: Int = 0
    /**
     * Calories shown on the results page for the off-plane spans, set by
     * calculateOffPlaneCalories. Only the treadmill metadata builder adds them.
     */
    private var offPlaneResultsPageCalories = 0.0
    /**
     * The same span total computed without the results-page flag and multiplied by 1000.
     * endOfExercise adds it to the uploaded kcal.
     */
    private var offPlaneUploadBackstageCalories = 0.0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    /**
     * Runs after the open button has already switched the panel to MAXIMUM, so the listener sees
     * the new mode.
     */
    private var onClicOpenCallback: (() -> Unit)? = null

    fun setClickOpenListener(callback: () -> Unit) {
        onClicOpenCallback = callback
    }

    /**
     * Metric types picked in setDisplayedData, in caller order, minus the first HeartRate. It is
     * appended to and never cleared, so calling setDisplayedData twice repeats types in the slots,
     * the groups and the dialog.
     */
    var displayDataList: ArrayList<SportsInformationType> = ArrayList()
    /**
     * Types currently in the three console slots, where the index is the slot number. The
     * switching dialog replaces entries by index, and refreshControlDisplayContent redraws from
     * this list.
     */
    var dataTypeAlreadyDisplayedList: ArrayList<SportsInformationType> = ArrayList()

    fun setIsMetric(metric: Boolean) {
        isMetric = metric
    }

    /**
     * Maps each Viewable code to a type and drops codes that getType does not know. It then
     * removes the first HeartRate, fills the console slots, and builds the carousel groups. Values
     * and units are computed right away from the calculator and isMetric. Call it once, after
     * setIsMetric.
     */
    fun setDisplayedData(viewable: List<Viewable>, warmUpBean: WarmUpBean) {
        LogUtils.v("设置显示的数据  -->    $viewable ")
        val sportModes = viewable

        // Example: codes for Distance, HeartRate and Speed leave displayDataList as [Distance,
        // Speed] after the HeartRate removal below. Only the first HeartRate is removed, because
        // ArrayList.remove(Object) removes one occurrence.
        for (viewable in sportModes) {
            val type = SportsInformationType.getType(viewable.code)
            if (type != null) {
                displayDataList.add(type)
            }
        }
        /**
         * 把心率去除掉
         * */
        displayDataList.remove(SportsInformationType.HeartRate)

        /**
         * 初始化显示的数据按照传进来的数据显示的布局数据
         * */
        initOverallLayout()

        /**
         * 数据过滤
         * */
        initializeViewable()

    }

    /**
     * 初始化界面数据显示的
     * */
    private fun initOverallLayout() {
        // Fills slots one, two and third from the first three types, then breaks at index 3.
        // Example: [Distance, Calorie, Speed, Pace] puts Pace in no slot; it can still appear in a
        // carousel or in the dialog. With fewer than three types, the extra slots keep their
        // layout text.
        for ((i, type) in displayDataList.withIndex()) {
            println("下标=$i----元素=$type")
            when (i) {
                0 -> {
                    refreshContentText(dataBinding.oneValue, dataBinding.oneUnit, type!!)
                    // Records the type at the same index as its slot, so the dialog's slot index
                    // and refreshControlDisplayContent stay lined up with the screen.
                    dataTypeAlreadyDisplayedList.add(displayDataList[i])
                }
                1 -> {
                    refreshContentText(dataBinding.twoValue, dataBinding.twoUnit, type!!)
                    dataTypeAlreadyDisplayedList.add(displayDataList[i])
                }
                2 -> {
                    refreshContentText(dataBinding.thirdValue, dataBinding.thirdUnit, type!!)
                    dataTypeAlreadyDisplayedList.add(displayDataList[i])
                }
                else -> {
                    break
                }
            }
        }
    }

    /**
     *可视项的
     */
    var firstGroup = ArrayList<DataViewableBean>()
    /**
     * The four group lists are passed to the banner adapters when those fields are initialised
     * further down. So they must stay declared above the adapters, and filling them in
     * initializeViewable fills the adapters' data.
     */
    var secondGroup = ArrayList<DataViewableBean>()

    var thirdGroup = ArrayList<DataViewableBean>()
    var fourthGroup = ArrayList<DataViewableBean>()

    /**
     * Walks a fixed list of candidate types for each group and adds a bean for each type the
     * caller selected. So item order inside a carousel follows the order of these calls, not the
     * caller's order. Example: selecting Steps then Distance still shows Distance first in group
     * one. Each group is then given to its banner.
     */
    fun initializeViewable() {

        /**
         * 过滤第一组赛道的数据项-距离/桨数/单位摆动/步数/当前设备阻力大小/平均阻力大小/最大阻力大小/平均步频(单位：次/min)
         * */

        filterViewableTtems(
            firstGroup,
            SportsInformationType.Distance
        )
        filterViewableTtems(
            firstGroup,
            SportsInformationType.NumberOfPaddles
        )
        filterViewableTtems(
            firstGroup,
            SportsInformationType.RnrCount
        )
        filterViewableTtems(
            firstGroup,
            SportsInformationType.Steps
        )
        filterViewableTtems(
            firstGroup,
            SportsInformationType.Resistance
        )
        filterViewableTtems(
            firstGroup,
            SportsInformationType.AvgResistance
        )
        filterViewableTtems(
            firstGroup,
            SportsInformationType.MaxResistance
        )
        filterViewableTtems(
            firstGroup,
            SportsInformationType.StepPerMinute
        )

        /**
         * 过滤第二组赛道的数据项-卡路里(普通卡路里)/卡路里(预估卡路里)/当前设备坡度大小/最大坡度大小/桨频/平均桨频/最大桨频/踏频/平均踏频/最大踏频/操作频率/平均操作频率/最大操作频率/踏步率/平均踏步率/最大踏步率/当前速度挡位大小
         * */
        filterViewableTtems(
            secondGroup,
            SportsInformationType.Calorie
        )
        // Calorie and EstCalorie both go to group two; if both are selected, the carousel holds
        // both as separate items.
        filterViewableTtems(
            secondGroup,
            SportsInformationType.EstCalorie
        )
        filterViewableTtems(
            secondGroup,
            SportsInformationType.Incline
        )
        filterViewableTtems(
            secondGroup,
            SportsInformationType.MaxIncline
        )
        filterViewableTtems(
            secondGroup,
            SportsInformationType.PaddleFrequency
        )
        filterViewableTtems(
            secondGroup,
            SportsInformationType.AvgPaddleFrequency
        )

        filterViewableTtems(
            secondGroup,
            SportsInformationType.MaxPaddleFrequency
        )

        filterViewableTtems(
            secondGroup,
            SportsInformationType.Cadence
        )

        filterViewableTtems(
            secondGroup,
            SportsInformationType.AvgCadence
        )

        filterViewableTtems(
            secondGroup,
            SportsInformationType.MaxCadence
        )

        filterViewableTtems(
            secondGroup,
            SportsInformationType.RnrReps
        )

        filterViewableTtems(
            secondGroup,
            SportsInformationType.AvgRnrReps
        )

        filterViewableTtems(
            secondGroup,
            SportsInformationType.MaxRnrReps
        )

        filterViewableTtems(
            secondGroup,
            SportsInformationType.StepReps
        )

        filterViewableTtems(
            secondGroup,
            SportsInformationType.AvgStepReps
        )

        filterViewableTtems(
            secondGroup,
            SportsInformationType.MaxStepReps
        )

        filterViewableTtems(
            secondGroup,
            SportsInformationType.SpeedsLevel
        )

        /**
         * 过滤第三组赛道的数据项-速度/最大速度/平均速度/高度
         * */
        filterViewableTtems(
            thirdGroup,
            SportsInformationType.Speed
        )

        filterViewableTtems(
            thirdGroup,
            SportsInformationType.MaxSpeed
        )

        filterViewableTtems(
            thirdGroup,
            SportsInformationType.AvgSpeed
        )

        filterViewableTtems(
            thirdGroup,
            SportsInformationType.Height
        )

        /**
         * 过滤第四组的数据项-时间/当前操作配速/平均操作配速/步幅/楼层
         * */

        filterViewableTtems(
            fourthGroup,
            SportsInformationType.TimeElapsed
        )

        filterViewableTtems(
            fourthGroup,
            SportsInformationType.Pace
        )

        filterViewableTtems(
            fourthGroup,
            SportsInformationType.AvgPace
        )

        filterViewableTtems(
            fourthGroup,
            SportsInformationType.StrideCount
        )

        filterViewableTtems(
            fourthGroup,
            SportsInformationType.Floors
        )

        /**
         * 刷新数据
         * */
        val bannerOne = dataBinding.bannerOne
        // setDatas receives the same list object that the adapter was built with, so realCount
        // below reflects the beans just added.
        bannerOne.setDatas(firstGroup)
        // An empty group hides the banner and its tap overlay, so no blank carousel is left on
        // screen; a non-empty one is moved to item 1.
        if (bannerOne.realCount != 0) {
            bannerOne.setCurrentItem(1)
        } else {
            dataBinding.bannerOne.visibility = GONE
            dataBinding.viewOne.visibility = GONE
        }

        val bannerTwo = dataBinding.bannerTwo
        bannerTwo.setDatas(secondGroup)

        if (bannerTwo.realCount != 0) {
            bannerTwo.setCurrentItem(1)
        } else {
            dataBinding.bannerTwo.visibility = GONE
            dataBinding.viewTwo.visibility = GONE
        }
        val bannerThree = dataBinding.bannerThree
        bannerThree.setDatas(thirdGroup)

        if (bannerThree.realCount != 0) {
            bannerThree.setCurrentItem(1)
        } else {
            dataBinding.bannerThree.visibility = GONE
            dataBinding.viewThree.visibility = GONE
        }
        val bannerFour = dataBinding.bannerFour
        bannerFour.setDatas(fourthGroup)

        if (bannerFour.realCount != 0) {
            bannerFour.setCurrentItem(1)
        } else {
            dataBinding.bannerFour.visibility = GONE
            dataBinding.viewFour.visibility = GONE
        }

    }

    /**
     * Matches on code rather than identity and adds at most one bean per call. The bean holds the
     * current value and unit text; refreshViewableData later overwrites both. If the type is not
     * selected, the list is left unchanged. Calling twice with one selected type adds two beans.
     */
    fun filterViewableTtems(
        list: ArrayList<DataViewableBean>,
        type: SportsInformationType,
    ) {
        val find = displayDataList.filter { it.code == type.code }
        if (find.isNotEmpty()) {
            list.add(
                DataViewableBean(
                    type,
                    calculationUtils.calculateLocationUnitValue(type, isMetric),
                    DistanceUnitUtils.getUnit(type, isMetric)
                )
            )
        }
    }

    /**
     * 刷新可视项中的数据
     * */
    fun refreshViewableData() {
        // Recomputes value and unit for every bean in each adapter, then redraws. The unit is
        // refreshed as well as the value, so a change of isMetric appears at the next sample.
        bannerOneAdapter.apply {
            getData().forEach {
                it.value = calculationUtils.calculateLocationUnitValue(it.type, isMetric)
                it.unit = DistanceUnitUtils.getUnit(it.type, isMetric)
            }
            notifyDataSetChanged()
        }
        bannerTwoAdapter.apply {
            getData().forEach {
                it.value = calculationUtils.calculateLocationUnitValue(it.type, isMetric)
                it.unit = DistanceUnitUtils.getUnit(it.type, isMetric)
            }
            notifyDataSetChanged()
        }
        bannerThreeAdapter.apply {
            getData().forEach {
                it.value = calculationUtils.calculateLocationUnitValue(it.type, isMetric)
                it.unit = DistanceUnitUtils.getUnit(it.type, isMetric)
            }
            notifyDataSetChanged()
        }
        bannerFourAdapter.apply {
            getData().forEach {
                it.value = calculationUtils.calculateLocationUnitValue(it.type, isMetric)
                it.unit = DistanceUnitUtils.getUnit(it.type, isMetric)
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Single accumulator behind all display values, uploadedCalories and the metadata builders.
     * endOfExercise replaces it with a new instance, so readers always go through this field.
     */
    private var calculationUtils = EquipmentSportCalculationUtils()

    /**
     * Delegates to whichever calculator is current, so right after endOfExercise it reads the
     * fresh instance's value.
     */
    val uploadedCalories: Double
        get() = calculationUtils.uploadedCalories

    /**
     * Device-callback path. The calculator is updated first so that the slot and carousel redraws
     * read the new sample.
     */
    fun refreshData(data: CadenceCallbackData) {
        calculationUtils.refreshData(data, isMetric)
        refreshControlDisplayContent()
        refreshViewableData()
    }

    /**
     * Updates the calculator only; the screen changes at the next refreshData call.
     */
    fun refreshDeviceDataExpansionData(deviceData: DeviceData) {
        calculationUtils.refreshDeviceDataExpansionData(deviceData)
    }

    /**
     * 实时总的数据
     * */
    var realTimeData = CombinedVideoDeductionDataBean()

    /**
     * 上一个课程的总的数据
     * */
    var totalDataLastCourse = CombinedVideoDeductionDataBean()

    /**
     * 传入数据处理
     * */
    fun refreshData(
        speedValue: Int,//速度
        timeValue: Int,//时间
        diatianceValue: Int,//距离
        inclineValue: Int,//当前坡度大小
        heartValue: Int,//实时心率
        calorieValue: Int,//实时卡路里数值，单位：kcal
        stepsValue: Int,//总步数
        resistanceValue: Int,//实时阻力值，单位：N
        frequencyValue: Int,//频率
        wattValue: Int,//瓦特值
        isStop: Boolean = false,//因空跑还是检测不到心率暂停标志
    ) {
        // realTimeData keeps the raw cumulative values; endOfExercise snapshots it into
        // totalDataLastCourse.
        realTimeData.refreshData(
            speedValue,
            timeValue,
            diatianceValue,
            inclineValue,
            heartValue,
            calorieValue,
            stepsValue,
            resistanceValue,
            frequencyValue,
            wattValue
        )
        // The combined-video totals receive the cumulative values unchanged, across every course
        // in the sequence.
        calculationUtils.refreshCombineVideosData(
            timeValue,
            diatianceValue,
            calorieValue,
            stepsValue,
            isMetric
        )
        // The per-course calculator gets cumulative counters minus the snapshot from the last
        // endOfExercise. Example: cumulative time 900 with a snapshot of 600 passes 300. Speed,
        // incline, heart rate, resistance, frequency and watt values are passed unchanged.
        calculationUtils.refreshData(
            speedValue,
            timeValue - totalDataLastCourse.timeValue,
            diatianceValue - totalDataLastCourse.diatianceValue,
            inclineValue,
            heartValue,
            calorieValue - totalDataLastCourse.calorieValue,
            stepsValue - totalDataLastCourse.stepsValue,
            resistanceValue,
            frequencyValue,
            wattValue,
            isStop,
            isMetric
        )
        // Redraws only after all three stores are updated, so the slots and carousels show one
        // consistent sample.
        refreshControlDisplayContent()
        refreshViewableData()
    }


    /**
     * 刷新中央控制面板
     * */
    private fun refreshControlDisplayContent() {
        // Same slot mapping as initOverallLayout, but read from dataTypeAlreadyDisplayedList, so
        // dialog replacements show here. Indexes past 2 stop the loop.
        for ((i, type) in dataTypeAlreadyDisplayedList.withIndex()) {
            println("下标=$i----元素=$type")
            when (i) {
                0 -> {
                    refreshContentText(dataBinding.oneValue, dataBinding.oneUnit, type!!)

                }
                1 -> {
                    refreshContentText(dataBinding.twoValue, dataBinding.twoUnit, type!!)

                }
                2 -> {
                    refreshContentText(dataBinding.thirdValue, dataBinding.thirdUnit, type!!)
                }
                else -> break
            }
        }
    }


    /**
     * 刷新值和文本显示
     * */

    private fun refreshContentText(
        valueView: DinTextView,
        unit: TextView,
        type: SportsInformationType,
    ) {
        // Both texts come from the calculator's latest state, converted for isMetric.
        valueView.text = calculationUtils.calculateLocationUnitValue(type, isMetric)
        unit.text = DistanceUnitUtils.getUnit(type, isMetric)
    }


    /**
     * 初始化四组banner
     * */
    private fun initView() {
        // Runs from init, after dataBinding has been inflated; every banner setup below reads
        // dataBinding.
        initBannerOne()
        initBannerTwo()
        initBbannerThree()
        initBbannerFour()
    }

    /**
     * 第一组banner适配器
     * */
    var bannerOneAdapter = DataDisplaylBannerAdapter(firstGroup, context)
    private fun initBannerOne() {
        // 初始化轮播图
        val banner = dataBinding.bannerOne
        // Binds the adapter that was created with firstGroup, so items added to firstGroup later
        // belong to this banner.
        banner.setAdapter(bannerOneAdapter, true)
        // 设置禁止用户滑动轮播Item的功能
        banner.setUserInputEnabled(false)
        //自定义滑动
        banner.setScrollTime(400)
        // User swiping is off for this banner, so tapping the overlay view is the only way to move
        // to the next metric.
        dataBinding.viewOne.setOnClickListener {

            // 切换到下一项
            banner.setCurrentItem(banner.currentItem + 1)
        }
        // 设置指示器
        banner.setIndicator(CircleIndicator(banner.context))
    }

    /**
     * 第二组banner适配器
     * */
    var bannerTwoAdapter = DataDisplaylBannerAdapter(secondGroup, context)
    private fun initBannerTwo() {
        // 初始化轮播图
        val banner = dataBinding.bannerTwo
        // Same setup as banner one; tapping viewTwo is the only way to move this carousel.
        banner.setAdapter(bannerTwoAdapter, true)
        // 设置禁止用户滑动轮播Item的功能
        banner.setUserInputEnabled(false)
        //自定义滑动
        banner.setScrollTime(400)
        dataBinding.viewTwo.setOnClickListener {
            // 切换到下一项
            banner.setCurrentItem(banner.currentItem + 1)
        }

        // 设置指示器
        banner.setIndicator(CircleIndicator(banner.context))
    }

    /**
     * 第三组banner适配器
     * */
    var bannerThreeAdapter = DataDisplaylBannerAdapter(thirdGroup, context)
    private fun initBbannerThree() {
        // 初始化轮播图
        val banner = dataBinding.bannerThree
        // The only carousel that allows swiping as well as tapping its overlay.
        banner.setAdapter(bannerThreeAdapter, true)
        // 允许用户滑动轮播Item
        banner.setUserInputEnabled(true)
        //自定义滑动
        banner.setScrollTime(400)
        dataBinding.viewThree.setOnClickListener {
            // 切换到下一项
            banner.setCurrentItem(banner.currentItem + 1)
        }
        // 设置指示器
        banner.setIndicator(CircleIndicator(banner.context))
    }
    /**
     * 第四组banner适配器
     * */
    var bannerFourAdapter = DataDisplaylBannerAdapter(fourthGroup, context)
    private fun initBbannerFour() {
        // 初始化轮播图
        val banner = dataBinding.bannerFour
        // Same setup as banner one, bound to fourthGroup.
        banner.setAdapter(bannerFourAdapter, true)
        // 设置禁止用户滑动轮播Item的功能
        banner.setUserInputEnabled(false)
        //自定义滑动
        banner.setScrollTime(400)
        dataBinding.viewFour.setOnClickListener {
            // 切换到下一项
            banner.setCurrentItem(banner.currentItem + 1)
        }
        // 设置指示器
        banner.setIndicator(CircleIndicator(banner.context))
    }

    /**
     * Mode codes compared against displayMode and the mode argument of setDisplayMode. displayMode
     * starts at 1, which equals MAXIMUM. These are mutable, so changing them changes every
     * comparison. Any other mode value changes no visibility.
     */
    var MAXIMUM: Int = 1
    var SMALLEST: Int = 3
    var FullScreen: Int = 4

    /**
     * Assigned in init; any access before inflation throws UninitializedPropertyAccessException.
     */
    lateinit var dataBinding: ViewVideoDataDisplayBinding

    /**
     * Sends all five controls to onClick, which tells them apart by view id.
     */
    private fun initViewListener() {
        dataBinding.one.setOnClickListener(this)
        dataBinding.two.setOnClickListener(this)
        dataBinding.third.setOnClickListener(this)
        dataBinding.putAway.setOnClickListener(this)
        dataBinding.open.setOnClickListener(this)
    }

    /**
     * 0：第一个控制台，1：第二个控制台，2：第三个控制台，
     * */
    var locationChange = 0
    /**
     * Each slot tap stores its slot index before opening the dialog, because the dialog's item
     * callback reads locationChange later. putAway stores SMALLEST. open stores MAXIMUM and then
     * runs the open callback.
     */
    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.one.id -> {
                locationChange = 0
                showDeviceInformationSwitchingDialog()
            }

            dataBinding.two.id -> {
                locationChange = 1
                showDeviceInformationSwitchingDialog()
            }

            dataBinding.third.id -> {
                locationChange = 2
                showDeviceInformationSwitchingDialog()
            }

            dataBinding.putAway.id -> {
                setDisplayMode(SMALLEST, true)
            }

            dataBinding.open.id -> {
                setDisplayMode(MAXIMUM, true)
                onClicOpenCallback?.invoke()
            }

            else -> {}
        }
    }

    /**
     * Created without a looper argument, so callbacks run on the looper of the thread that built
     * this view.
     */
    private val mFullScreenHandler = Handler()

    /**
     * Remembered mode that changeViewVisibility acts on. Only setDisplayMode calls with initiative
     * true update it.
     */
    var displayMode: Int = 1

    /**
     * With initiative false, visibility changes but the remembered mode stays. Example:
     * setDisplayMode(FullScreen, false) hides the controls while displayMode stays MAXIMUM, so the
     * next changeViewVisibility brings them back. SMALLEST and FullScreen set the same visibility
     * and differ only in the stored mode.
     */
    fun setDisplayMode(mode: Int, initiative: Boolean) {
        LogUtils.v("在哪里  -->   可视项-设置模式  $mode       $initiative")
        if (initiative) {
            displayMode = mode
        }
        LogUtils.v("在哪里  -->   可视项-  清除自动全屏 ")
        if (mode == MAXIMUM) {
            dataBinding.putAway.visibility = View.VISIBLE
            dataBinding.informationBanner.visibility = View.VISIBLE
            dataBinding.open.visibility = View.GONE
        } else if (mode == SMALLEST) {
            dataBinding.putAway.visibility = View.GONE
            dataBinding.informationBanner.visibility = View.GONE
            dataBinding.open.visibility = View.GONE
            LogUtils.v("在哪里  -->   可视项-  开始倒计时全屏 ")
        } else if (mode == FullScreen) {
            dataBinding.putAway.visibility = View.GONE
            dataBinding.informationBanner.visibility = View.GONE
            dataBinding.open.visibility = View.GONE
        }
    }

    /**
     * Latest play state. The animation end listeners check it, so a state that flips during the
     * 300 ms slide does not leave views hidden wrongly.
     */
    var mIsPlayingStatus: Boolean = false
    /**
     * Posted by startCountdownFullScreen. It stores FullScreen, which neither branch of
     * changeViewVisibility handles, so later play-state changes leave the controls hidden.
     */
    private var disappearAutomatically: Runnable = Runnable {
        LogUtils.v("在哪里  -->   可视项-  自动全屏 ")
        setDisplayMode(FullScreen, true)
    }
    /**
     * Playing in SMALLEST slides the open button 64dp right and then hides it. Playing in MAXIMUM
     * shows the collapse control and banner and slides them in from 184dp. Paused in SMALLEST
     * shows the open button and slides it back. Paused in MAXIMUM slides both out, then hides
     * them. FullScreen matches no branch.
     */
    fun changeViewVisibility(isPlayingStatus: Boolean) {
        /**播放状态*/
        mIsPlayingStatus = isPlayingStatus

        if (isPlayingStatus) {
            if (displayMode == SMALLEST) {
                dataBinding.putAway.visibility = View.GONE
                dataBinding.informationBanner.visibility = View.GONE
                val showOpen =
                    ObjectAnimator.ofFloat(
                        dataBinding.open,
                        "translationX",
                        0f,
                        AutoSizeUtils.dp2px(context, 64f).toFloat()
                    )
                // start() only schedules frames, so the listener added on the following line still
                // receives onAnimationEnd.
                showOpen.duration = 300
                showOpen.start()
                showOpen.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    // If playback paused within the 300 ms slide, the paused branch has already
                    // made the open button visible, and this check keeps it visible.
                    override fun onAnimationEnd(animation: Animator) {
                        if (mIsPlayingStatus) {
                            dataBinding.open.visibility = View.GONE

                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })


            } else if (displayMode == MAXIMUM) {


                // Views are made visible before the slide-in animations start, so they animate
                // from offscreen instead of appearing at once.
                dataBinding.putAway.visibility = View.VISIBLE
                dataBinding.informationBanner.visibility = View.VISIBLE
                dataBinding.open.visibility = View.GONE

                val showPutAway =
                    ObjectAnimator.ofFloat(
                        dataBinding.putAway,
                        "translationX",
                        AutoSizeUtils.dp2px(context, 184f).toFloat(),
                        0f
                    )
                showPutAway.duration = 300
                showPutAway.start()

                val showInformationBanner =
                    ObjectAnimator.ofFloat(
                        dataBinding.informationBanner,
                        "translationX",
                        AutoSizeUtils.dp2px(context, 184f).toFloat(),
                        0f
                    )
                showInformationBanner.duration = 300
                showInformationBanner.start()


            }
        } else {
            if (displayMode == SMALLEST) {

                dataBinding.putAway.visibility = View.GONE
                dataBinding.informationBanner.visibility = View.GONE
                // Visible before the slide-back starts, so the button enters from 64dp offscreen.
                dataBinding.open.visibility = View.VISIBLE
                val dismissOpen =
                    ObjectAnimator.ofFloat(
                        dataBinding.open,
                        "translationX",
                        AutoSizeUtils.dp2px(context, 64f).toFloat(),
                        0f,
                    )
                dismissOpen.duration = 300
                dismissOpen.start()


            } else if (displayMode == MAXIMUM) {


                val dismissPutAway =
                    ObjectAnimator.ofFloat(
                        dataBinding.putAway,
                        "translationX",
                        0f,
                        AutoSizeUtils.dp2px(context, 184f).toFloat()
                    )
                dismissPutAway.duration = 300
                dismissPutAway.start()


                val dismissInformationBanner =
                    ObjectAnimator.ofFloat(
                        dataBinding.informationBanner,
                        "translationX",
                        0f,
                        AutoSizeUtils.dp2px(context, 184f).toFloat()
                    )
                dismissInformationBanner.duration = 300
                dismissInformationBanner.start()
                // Only the putAway animation has a listener. Both animations last 300 ms, so its
                // end hides both views together unless playback resumed meanwhile.
                dismissPutAway.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!mIsPlayingStatus) {
                            dataBinding.putAway.visibility = View.GONE
                            dataBinding.informationBanner.visibility = View.GONE

                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                // Hidden at once, so the open button does not appear while the maximum panel is
                // sliding out.
                dataBinding.open.visibility = View.GONE
            }
        }
    }

    fun startCountdownFullScreen() {
        // Each call posts another runnable, so two calls give two switches to full screen unless
        // clearAutoFullScreen runs first.
        mFullScreenHandler.postDelayed(disappearAutomatically, 5000)
    }

    fun clearAutoFullScreen() {
        // The null token removes every callback and message on this handler, including all pending
        // full-screen switches.
        mFullScreenHandler.removeCallbacksAndMessages(null)
    }

    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Offers the selected types that are not in any slot; removeAll drops every matching
     * occurrence. Example: selected [Distance, Calorie, Speed, Pace, AvgSpeed] with the first
     * three in slots offers Pace and AvgSpeed. The picked type replaces the tapped slot, and the
     * replaced type is offered next time. locationChange must be an index that already exists in
     * dataTypeAlreadyDisplayedList.
     */
    private fun showDeviceInformationSwitchingDialog() {
        val supportFragmentManager = (context as BaseActivity).supportFragmentManager
        // Logs the replace event with no parameters every time the dialog opens, whether or not a
        // type is then picked.
        firebaseAnalytics.logEvent(CourseSportsLogEventEnum.COURSE_DISPLAY_REPLACE.value, null)
        val collect: ArrayList<SportsInformationType> = ArrayList()
        collect.addAll(displayDataList)
        collect.removeAll(dataTypeAlreadyDisplayedList)
        DialogUtils.showHorizontalSportsInformationDialog(collect).apply {
            setItemClickListener {
                dataTypeAlreadyDisplayedList[locationChange] = it!!
                refreshControlDisplayContent()
            }
        }.showDialog(supportFragmentManager)
    }

    /**
     * Course name, control and strength are read only when endOfExercise builds its metadata and
     * resistance fields. Setting them after endOfExercise has no effect on that result.
     */
    private var mCourseName: String = ""
    private var mControl: Control? = null
    private var mStrength = 0

    /**
     * Kotlin runs this block after every property initializer above it, so the groups, adapters,
     * handler and calculator already exist. It inflates and attaches the layout, then wires the
     * banners and click listeners.
     */
    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        AutoSize.autoConvertDensity(context as BaseActivity, 812f, true)
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_video_data_display,
            this,
            true
        )
        initView()
        initViewListener()
    }


    fun setCourseName(name: String) {
        mCourseName = name
    }

    fun setControl(control: Control?) {
        mControl = control
    }

    /**
     * With isRealScene, levels are bucketed: 1 or 2 becomes 1, 3 or 4 becomes 2, and anything else
     * becomes 3, including 0 and negative values. Example: 4 is stored as 2. Without isRealScene
     * the value is stored unchanged.
     */
    fun setStrength(strength: Int, isRealScene: Boolean = false) {
        if (isRealScene) {
            mStrength = when (strength) {
                1, 2 -> 1
                3, 4 -> 2
                else -> 3
            }
        } else {
            mStrength = strength
        }
    }

    /**
     * Sums start minus pause for every timeline entry whose start is at or before excerciseTime.
     * If excerciseTime falls strictly inside the next entry's pause-to-start span, it adds the
     * part already elapsed. Example: entries (100,160) and (300,420) at time 350 give 60 + 50 =
     * 110. This needs playTimelines ordered by start. A null course, control or timeline list
     * leaves the earlier values unchanged.
     */
    fun calculateOffPlaneCalories(excerciseTime: Int, courseDetails: CourseDetails?) {
        courseDetails?.control?.let {
            it.playTimelines?.let { playTimelines ->
                val playTimelinesTotal = playTimelines.filter { item ->
                    item.start <= excerciseTime
                }
                var playTimelinesPauseTotal = 0L
                playTimelinesTotal.forEach { subItem ->
                    playTimelinesPauseTotal += subItem.start - subItem.pause
                }
                if (playTimelinesTotal.size != playTimelines.size) {
                    // Index equal to the filtered count means the first entry whose start is after
                    // excerciseTime, given ordered timelines.
                    val playTimelinesPause = playTimelines[playTimelinesTotal.size]
                    if (playTimelinesPause.pause < excerciseTime && excerciseTime < playTimelinesPause.start) {
                        playTimelinesPauseTotal += excerciseTime - playTimelinesPause.pause
                    }
                }
                val uploadCalor =
                    CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(
                        courseDetails.kcalCoefficient,
                        playTimelinesPauseTotal.toInt()
                    )
                // The upload value is the plain result times 1000. The results-page value below is
                // a separate call with the extra true argument.
                offPlaneUploadBackstageCalories = uploadCalor * 1000

                offPlaneResultsPageCalories =
                    CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(
                        courseDetails.kcalCoefficient,
                        playTimelinesPauseTotal.toInt(),
                        true
                    )
            }
        }
    }

    /**
     * Turns on motion-control mode permanently for this view and computes the off-plane calories
     * at once.
     */
    fun setMotionControlModelData(excerciseTime: Int, courseDetails: CourseDetails?) {
        isMotionControlModel = true
        motionControlModelExcerciseTime = excerciseTime
        calculateOffPlaneCalories(excerciseTime, courseDetails)
    }

    /**
     * Order matters: the calculator is finalised, the resistance values, totals snapshot and
     * metadata are read from it, and only then is it replaced in the also block. Moving the
     * replacement earlier would upload a fresh, empty calculator's values.
     */
    fun endOfExercise(
        errortype: EquipmentErrorType,
        combinedvideoenum: CombinedVideoEnum,
        totalDuration: Int,
    ): RequestExerciseBean {
        calculationUtils.endOfExercise()
        //最大阻力 平均阻力
        var RnRMaxResistance: Int? = null
        var RnRAvgResistance: Int? = null
        // Resistance is reported only when the control has a maxResistance above 0 and the device
        // type is IndoorBikeFTMS; otherwise both stay null in the request.
        mControl?.maxResistance?.let {
            if (mControl != null && it > 0) {
                if (LogicUtils.deviceType == DeviceType.IndoorBikeFTMS) {
                    RnRMaxResistance = calculationUtils.maxResistance
                    RnRAvgResistance = calculationUtils.avgResistance
                }
            }
        }
        // Snapshot of cumulative totals; the next course's refreshData subtracts it to get
        // per-course time, distance, calories and steps.
        totalDataLastCourse = realTimeData.getTotalDataLastCourse()
        LogUtils.v("组合视频  --> 上个课程总数据 --> ${totalDataLastCourse}  ")
        val paceInformation = calculationUtils.uploadAvgPace
        val distance = calculationUtils.distance

        // Adds the off-plane upload calories only in motion-control mode on a NORMAL_COURSE; other
        // courses upload the calculator's value alone.
        val uploadCalor = if (isMotionControlModel && combinedvideoenum == CombinedVideoEnum.NORMAL_COURSE) {
            LogUtils.v("组合视频  --> 结束卡库里 --> ${UnitUtils.addition(calculationUtils.uploadedCalories, offPlaneUploadBackstageCalories)}  ")
            UnitUtils.addition(calculationUtils.uploadedCalories, offPlaneUploadBackstageCalories)
        } else {
            LogUtils.v("组合视频  --> 结束卡库里 --> ${calculationUtils.uploadedCalories}  ")
            calculationUtils.uploadedCalories
        }

        val uploadSteps = calculationUtils.uploadSteps

        val avgSpeed = calculationUtils.avgSpeed
        val avgPaceSrting = calculationUtils.getPaceInformation()
        val currentPaceIrting = calculationUtils.speeds

        val maxBpm = calculationUtils.maxBpm
        val avgBpm = calculationUtils.avgBpm

        val maxIncline = calculationUtils.maxIncline
        val sportModeType = SportModeType.FreeMode.id

        // Every builder returns mutableListOf, which is an ArrayList on the JVM, so the cast holds
        // and ErrDetail can be appended last.
        val returnExtensionField = returnExtensionField(combinedvideoenum) as ArrayList<Metadata>
        returnExtensionField.add(
            Metadata(
                ExerciseMetadataType.ErrDetail.key,
                errortype.describe
            )
        )
        val jsonString = GsonUtils.toJson(returnExtensionField)
        // An empty platform id gives a null uuid. The predicate's !! requires currentPlatformUuid
        // itself to be non-null.
        val phoneName = OtherPlatformsUtils.currentPlatformUuid.takeIf { it?.isNotEmpty()!! }

        // duration comes from the caller's totalDuration, not the calculator; exerciseStatus is
        // always 0 and mode is always FreeMode.
        return RequestExerciseBean(
            maxBpm = maxBpm,
            avgBpm = avgBpm,
            avgPace = paceInformation,
            distance = distance.toDouble(),
            duration = totalDuration,
            kcal = uploadCalor,
            exerciseStatus = 0,
            maxIncline = maxIncline,
            mode = sportModeType,
            step = uploadSteps,
            speed = avgSpeed,
            metadata = jsonString,
            paces = avgPaceSrting,
            speeds = currentPaceIrting,
            avgResistance = RnRAvgResistance,
            maxResistance = RnRMaxResistance,
            uuid = phoneName
        ).also {
            // A new calculator here means uploadedCalories and all display values start from zero,
            // and carousel items keep their old text until the next refresh.
            calculationUtils = EquipmentSportCalculationUtils()
        }
    }

    /**
     * 返回扩展字段
     * */
    private fun returnExtensionField(combinedvideoenum: CombinedVideoEnum): List<Metadata> {
        // The treadmill check comes before the device type. Both mini Sunny types share one
        // builder, IndoorBikeFTMS and Cadence share the cadence builder with the type passed on,
        // and types not listed use the bicycle builder.
        return if (LogicUtils.isTreadmill) {
            returnTreadmillExtensionField(combinedvideoenum)
        } else {
            when (LogicUtils.deviceType) {
                DeviceType.MiniBikeSunny,
                DeviceType.MiniEllipticalSunny,
                -> {
                    returnMiniBikeField()
                }
                DeviceType.IndoorBikeFTMS -> {
                    returnCadenceExtensionField(LogicUtils.deviceType)
                }

                DeviceType.Cadence -> {
                    returnCadenceExtensionField(LogicUtils.deviceType)
                }

                DeviceType.CrossFTMS -> {
                    returnEllipticalMachineExtensionField()
                }

                DeviceType.HorseRidingMachineSunny -> {
                    returnRidingMachineExtensionField()
                }

                DeviceType.BikeSunny -> {
                    returnStepperExtensionField()
                }
                DeviceType.StaircaseMachineSunny -> {
                    returnStaircaseMachineSunny()
                }
                else -> {
                    returnBicycleExtensionField()
                }
            }
        }
    }

    /**
     * 跑步机的存入字段
     * */
    fun returnTreadmillExtensionField(combinedvideoenum: CombinedVideoEnum): MutableList<Metadata> {
        // The ControlCourse entry goes first when present. Calories add the off-plane results-page
        // value under the same motion-control condition that endOfExercise uses for kcal.
        val parametersMap: MutableList<Metadata> = mutableListOf()
        if (isMotionControlModel && combinedvideoenum == CombinedVideoEnum.NORMAL_COURSE) {
            parametersMap.add(
                Metadata(
                    ExerciseMetadataType.ControlCourse.key,
                    ExerciseMetadataType.ControlCourse.key
                )
            )
        }
        parametersMap.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        parametersMap.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
        // Mirrors the kcal rule in endOfExercise but uses the results-page calories, not the value
        // multiplied by 1000.
        if (isMotionControlModel && combinedvideoenum == CombinedVideoEnum.NORMAL_COURSE) {
            parametersMap.add(
                Metadata(
                    ExerciseMetadataType.Calories.key,
                    UnitUtils.addition(calculationUtils.calorie, offPlaneResultsPageCalories).toString()
                )
            )
        } else {
            parametersMap.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        }
        parametersMap.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgIncline.key, calculationUtils.avgIncline.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxIncline.key, calculationUtils.maxIncline.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgPace.key, calculationUtils.avgPaceSrting))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxPace.key, calculationUtils.minPace))
        //心率
        parametersMap.add(Metadata(ExerciseMetadataType.AvgBpm.key, calculationUtils.avgBpm.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxBpm.key, calculationUtils.maxBpm.toString()))
        //步数/桨数/单位摆动
        parametersMap.add(Metadata(ExerciseMetadataType.Steps.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        return parametersMap
    }

    /**
     * 椭圆机的存入字段
     * */
    fun returnEllipticalMachineExtensionField(): MutableList<Metadata> {
        // Elliptical fields are distance, strides, calories, time, cadence, speed and resistance
        // averages and maxima, always taken from the calculator.
        val parametersMap: MutableList<Metadata> = mutableListOf()
        parametersMap.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        parametersMap.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.StrideCount.key, calculationUtils.strideCount.toString()))
        /**
         * 卡路里
         * */
        parametersMap.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgCadence.key, calculationUtils.avgCadence.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxCadence.key, calculationUtils.maxCadence.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxResistance.key, calculationUtils.maxResistance.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgResistance.key, calculationUtils.avgResistance.toString()))
        return parametersMap
    }

    /**
     * 自行车的存入字段
     * */
    fun returnBicycleExtensionField(): MutableList<Metadata> {
        // Default builder for device types without a branch of their own; it reports frequency
        // average and maximum plus total strokes.
        val parametersMap: MutableList<Metadata> = mutableListOf()
        parametersMap.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        parametersMap.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
        /**
         * 卡路里
         * */
        parametersMap.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))

        parametersMap.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgFrequency.key, calculationUtils.svgFrequency.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.TotalStrokes.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxFrequency.key, calculationUtils.maxFrequency.toString()))
        return parametersMap
    }


    /**
     * 踏频器/FTMS单车的存入字段
     * */
    fun returnCadenceExtensionField(deviceType: DeviceType): MutableList<Metadata> {
        // Cadence devices report estimated calories under EstCalorie, and IndoorBikeFTMS devices
        // report Calories. The Bluetooth device model is added only when a device is currently
        // selected.
        val parametersMap: MutableList<Metadata> = mutableListOf()
        parametersMap.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        parametersMap.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
        /**
         * 卡路里
         * */
        if (deviceType == DeviceType.Cadence) {
            /**
             * 预估卡路里
             * */
            parametersMap.add(Metadata(ExerciseMetadataType.EstCalorie.key, calculationUtils.estCalorie.toString()))
        } else if (deviceType == DeviceType.IndoorBikeFTMS) {
            /**
             * 卡路里
             * */
            parametersMap.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        }
        parametersMap.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgCadence.key, calculationUtils.avgCadence.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxCadence.key, calculationUtils.maxCadence.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
        BluetoothStatusUtils.getCurrentlySelectedDevice()?.let {
            parametersMap.add(Metadata(ExerciseMetadataType.DeviceBluetoothName.key, it.deviceModel))
        }
        return parametersMap
    }

    /**
     * 骑马机的存入字段
     * */
    fun returnRidingMachineExtensionField(): MutableList<Metadata> {
        // Distance, speed and cadence entries are added only when LogicUtils reports a fitness
        // horse riding machine; the frequency values are stored as rep averages and maxima.
        val parametersMap: MutableList<Metadata> = mutableListOf()
        parametersMap.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        parametersMap.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.RnrCount.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        if (LogicUtils.isFitnessHorseRidingMachine) {
            parametersMap.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
            parametersMap.add(Metadata(ExerciseMetadataType.AvgSpeed.key, calculationUtils.avgSpeed.toString()))
            parametersMap.add(Metadata(ExerciseMetadataType.MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
            parametersMap.add(Metadata(ExerciseMetadataType.AvgCadence.key, calculationUtils.avgCadence.toString()))
            parametersMap.add(Metadata(ExerciseMetadataType.MaxCadence.key, calculationUtils.maxCadence.toString()))
        }

        parametersMap.add(Metadata(ExerciseMetadataType.AvgRnrReps.key, calculationUtils.svgFrequency.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxRnrReps.key, calculationUtils.maxFrequency.toString()))
        return parametersMap
    }

    /**
     * 阶梯踏步机的存入字段
     * */
    fun returnStepperExtensionField(): MutableList<Metadata> {
        // Stepper fields store the calculator's frequency values under the step-rep keys.
        val parametersMap: MutableList<Metadata> = mutableListOf()
        parametersMap.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        parametersMap.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Steps.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgStepReps.key, calculationUtils.svgFrequency.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxStepReps.key, calculationUtils.maxFrequency.toString()))
        return parametersMap
    }

    /**
     * Mini-device set: distance, speed, calories, time and cadence, with no frequency or
     * heart-rate entries.
     */
    fun returnMiniBikeField(): MutableList<Metadata> {
        val parametersMap: MutableList<Metadata> = mutableListOf()
        parametersMap.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        parametersMap.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgCadence.key, calculationUtils.avgCadence.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxCadence.key, calculationUtils.maxCadence.toString()))

        return parametersMap
    }

    /**
     * Staircase set adds height, floors and heart rate, and stores step frequencies under the
     * per-minute keys.
     */
    fun returnStaircaseMachineSunny(): MutableList<Metadata> {
        val parametersMap: MutableList<Metadata> = mutableListOf()
        parametersMap.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        parametersMap.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        parametersMap.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Height.key, calculationUtils.height.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Steps.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.Floors.key, calculationUtils.floors.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgBpm.key, calculationUtils.avgBpm.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxBpm.key, calculationUtils.maxBpm.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.MaxStepPerMinute.key, calculationUtils.maxStepsFrequency.toString()))
        parametersMap.add(Metadata(ExerciseMetadataType.AvgStepPerMinute.key, calculationUtils.avgStepsFrequency.toString()))
        return parametersMap
    }

    /**
     * Releases the four banners. Pending full-screen callbacks are removed only by
     * clearAutoFullScreen.
     */
    fun destroy() {
        dataBinding.bannerOne.destroy()
        dataBinding.bannerTwo.destroy()
        dataBinding.bannerThree.destroy()
        dataBinding.bannerFour.destroy()
    }

}
