/*
 * A collapsible panel of outdoor-sport readings: it inflates a data-bound layout and gathers its
 * big and small value/unit TextViews into index-aligned lists, which are filled according to the
 * visualItem and smallVisualItem metric lists. setUsageMode builds those metric lists from
 * defaults or stored per-mode device settings, then initializeViewable maps them onto slots. Until
 * it runs, the lists are empty and refreshes write nothing. The refresh* methods store formatted
 * text in the show* fields and push it to whichever slot holds that metric; in the matching target
 * mode they also feed targetCountdownView. Collapse and expand translate parentSpace and the
 * big/zoom sub-layouts, using heights measured once on first layout. Button clicks switch
 * pause/start/stop visibility and forward the type to the single callback.
 */
package com.ellarix.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TouchUtils
import com.ellarix.common.R
import com.ellarix.common.databinding.ViewBottomViewableBinding
import com.ellarix.common.enumtype.OutdoorMapBottomClickType
import com.ellarix.common.enumtype.OutdoorMapDataDisplayType
import com.ellarix.common.enumtype.OutdoorSportsModeType
import com.ellarix.common.enumtype.SportsInformationType
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.device.DeviceViewableFreeModeBean
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.DistanceUnitUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.UnitUtils

import java.util.Locale

import org.greenrobot.eventbus.EventBus

class BottomViewableView : LinearLayout, View.OnClickListener {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    /**
     * Property initializers and the init block run before this body, so the lists and show* fields
     * already exist when initView fills them.
     */
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // Inflating with attachToRoot true adds the layout as this view's children; it must come
        // before initView and initViewListener, which both read dataBinding.
        dataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_bottom_viewable, this, true
        )
        initView()
        initViewListener()
    }

    /**
     * Assigned only in the constructor body, so reading it from a field initializer or the init
     * block would hit an uninitialized property.
     */
    var dataBinding: ViewBottomViewableBinding

    //parentSpace 的高度 用于 parentSpace 动画 translationY 属性的终止值
    var parentSpaceHeight = 0
    //底部bottomView默认缩小状态下的高度 放置小卡片所在的布局parent_control
    var zoomParentControlHeight = 0
    //向上向下箭头所需要的高度 方便控制效果
    var zoomArrowHeight = 0

    // outdoorAudioView， targetCountdownView， bigDataHead 三个View同时只会有一个显示。
    //数值和单位的 TextView 列表
    var mValueList = ArrayList<TextView>()
    /**
     * Kept index-aligned with mValueList: slot i's value and unit are entry i of each list, and
     * initializeViewable inserts or removes the head pair in both together.
     */
    var mUnitList = ArrayList<TextView>()
    /**
     * The three small-card value views; index i matches smallVisualItem[i] and mSmallUnitList[i].
     */
    var mSmallValueList = ArrayList<TextView>()
    var mSmallUnitList = ArrayList<TextView>()

    //是否处于已缩小的状态
    var isZoomOut = false

    //动画时长
    var motionDurationScale = 500L

    //箭头单独一个View的动画时长
    var arrowMotionDurationScale = 500L

    /**
     * Order decides placement: visualItem[i] is written to mValueList[i], so it may hold at most
     * as many entries as mValueList (7, or 6 once the head slot is removed).
     */
    var visualItem = ArrayList<SportsInformationType>()
    /**
     * The first metrics shown in the collapsed cards; indexes map into mSmallValueList, which has
     * three slots.
     */
    var smallVisualItem = ArrayList<SportsInformationType>()

    ///显示模式
    var outdoorMapDataDisplayType = OutdoorMapDataDisplayType.FreeMode
    var outdoorsportsmodetype = OutdoorSportsModeType.WALK

    var showTime: String
    var timeUnit: String?

    var showDistance: String
    var distanceUnit: String

    var showCalories: String
    var caloriesUnit: String?

    var showSpeed: String
    var speedUnit: String

    var showCadence: String
    var cadenceUnit: String?

    init {
        // 初始化数据
        showTime = DateUtils.secondToFormat(0)
        // Units are built by formatting a per-metric resource string with a unit string as its
        // argument.
        timeUnit = StringUtils.getString(
            R.string.player_data_time,
            StringUtils.getString(R.string.unit_time)
        )

        // Matches the text refreshDistance writes for a zero distance.
        showDistance = "0.00"
        distanceUnit = DistanceUnitUtils.getDistanceLowerCaseUnit()

        showCalories = "0.0"
        caloriesUnit = StringUtils.getString(
            R.string.player_data_cal,
            StringUtils.getString(R.string.unit_cal)
        )

        showSpeed = "0.0"
        speedUnit = DistanceUnitUtils.getSpeedLowerCaseUnit()

        showCadence = "0.0"
        cadenceUnit = StringUtils.getString(
            R.string.player_data_cadence,
            StringUtils.getString(R.string.unit_cadence)
        )

    }

    /**
     * init view
     */
    private fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.parentSpace)
        // Enlarges the arrow's touch area by 50dp, since the arrow itself is small.
        ClickUtils.expandClickArea(dataBinding.arrow, ConvertUtils.dp2px(50f))
        ClickUtils.applySingleDebouncing(dataBinding.arrow, this)

        //视图树监听 方便获取view的高度
        dataBinding.parentSpace.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // One-shot: the listener removes itself, so parentSpaceHeight is the first laid-out
            // height and stays 0 before that layout.
            override fun onGlobalLayout() {
                //记录 parentSpace 的高度
                parentSpaceHeight = dataBinding.parentSpace.height
                dataBinding.parentSpace.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        //视图树监听 方便获取view的高度
        dataBinding.zoomParentControl.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // First layout of the small cards. Durations are forced to 0 and zoomInZoomOut is
            // called while isZoomOut is false, so zoomOut runs instantly and the panel starts
            // collapsed.
            override fun onGlobalLayout() {
                //记录 zoomParentControl 包含小卡片的 高度
                zoomParentControlHeight = dataBinding.zoomParentControl.height
                //箭头控件高度
                zoomArrowHeight = ConvertUtils.dp2px(7f)
                //初始化使得时长为0
                motionDurationScale = 0L
                arrowMotionDurationScale = 0L
                // Heights must be recorded before this call, because zoomOut uses
                // zoomParentControlHeight as its translation distances.
                zoomInZoomOut()
                // Only the main duration is restored. arrowMotionDurationScale stays 0, so
                // endAnimation sees a value other than 500 and switches it to 333, which unlocks
                // swipe toggling.
                motionDurationScale = 500L
                dataBinding.zoomParentControl.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // Must run exactly once: each call appends to the slot lists, and a second call would
        // duplicate every slot.
        initViewList() //初始化ListView
    }

    /**
     * 初始化ViewList
     */
    fun initViewList(){
        // The head view goes first, so visualItem[0] lands in the head slot unless a target or
        // audio mode removes it.
        mValueList.add(dataBinding.bigDataHead)
        mValueList.add(dataBinding.bigDataOne)
        mValueList.add(dataBinding.bigDataTwo)
        mValueList.add(dataBinding.bigDataThree)
        mValueList.add(dataBinding.bigDataFour)
        mValueList.add(dataBinding.bigDataFive)
        mValueList.add(dataBinding.bigDataSix)

        mUnitList.add(dataBinding.bigDataHeadUnit)
        mUnitList.add(dataBinding.bigDataOneUnit)
        mUnitList.add(dataBinding.bigDataTwoUnit)
        mUnitList.add(dataBinding.bigDataThreeUnit)
        mUnitList.add(dataBinding.bigDataFouroUnit)
        mUnitList.add(dataBinding.bigDataFiveUnit)
        mUnitList.add(dataBinding.bigDataSixUnit)

        mSmallValueList.add(dataBinding.smallDataOne)
        mSmallValueList.add(dataBinding.smallDataTwo)
        mSmallValueList.add(dataBinding.smallDataThree)

        mSmallUnitList.add(dataBinding.smallDataOneUnit)
        mSmallUnitList.add(dataBinding.smallDataTwoUnit)
        mSmallUnitList.add(dataBinding.smallDataThreeUnit)
    }

    private fun initViewListener() {
        // onClick has no branch for parentSpace's id, so a click here passes through the when
        // without effect.
        dataBinding.parentSpace.setOnClickListener(this)
        ClickUtils.applySingleDebouncing(dataBinding.arrow, this)
        dataBinding.pause.setOnClickListener(this)
        dataBinding.start.setOnClickListener(this)
        // Finishing the hold on stop goes through updateButtonStatus with STOP. That method has no
        // STOP branch, so the only effect is the external callback; cancelling just logs.
        dataBinding.stop.setListener(object : HJProgressNewButton.ProgressButtonFinishCallback { //结束运动按钮
            override fun onFinish() {
                updateButtonStatus(OutdoorMapBottomClickType.STOP)
            }

            override fun onCancel() {
                LogUtils.v("11111  -->  onCancel")
            }
        })
        //上下拉动使得 底部View进行缩小放大
        TouchUtils.setOnTouchListener(dataBinding.parentSpace, object :
            TouchUtils.OnTouchUtilsListener() {
            override fun onDown(
                view: View?, downX: Int, downY: Int,
                event: MotionEvent?
            ): Boolean = false
            // Handles the end of a gesture on parentSpace. It is ignored while the arrow is
            // disabled, which is for as long as a collapse or expand animation runs.
            override fun onStop(
                view: View?, direction: Int, x: Int, y: Int,
                scrollX: Int, scrollY: Int, distanceX: Int, distanceY: Int, event: MotionEvent?
            ): Boolean {
                if (!dataBinding.arrow.isEnabled) return false
                LogUtils.v("触摸  --> 方向:${direction}   x:${x}    y:${y}  ")
                //上下方向
                if ((direction == TouchUtils.UP || direction == TouchUtils.DOWN)
                    && arrowMotionDurationScale == 333L)
                {
                    zoomInZoomOut()
                    return true
                }
                return false
            }
            override fun onMove(
                view: View?, direction: Int, x: Int, y: Int,
                moveX: Int, moveY: Int, scrollX: Int, scrollY: Int, event: MotionEvent?
            ): Boolean = false
        })
    }

    /**
     * Dispatches by view id; only arrow, pause and start reach here, because stop uses its own
     * callback.
     */
    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.arrow.id -> {
                zoomInZoomOut()
            }
            dataBinding.pause.id -> {
                updateButtonStatus(OutdoorMapBottomClickType.PAUSE)
            }
            dataBinding.start.id -> {
                updateButtonStatus(OutdoorMapBottomClickType.START)
            }
        }
    }

    /**
     * 更新布局按钮方式
     * type -> 当前需要变为的状态
     */
    fun updateButtonStatus(type: OutdoorMapBottomClickType) {
        // The callback fires before the visibility switch and for every type, including STOP,
        // which changes no visibility.
        onViewListener?.invoke(type) //通知外部回调
        when (type) {
            // Paused state: hide pause and show start (resume) together with the stop button and
            // its icon.
            OutdoorMapBottomClickType.PAUSE -> {
                dataBinding.pause.visibility = View.GONE
                dataBinding.start.visibility = View.VISIBLE
                dataBinding.stop.visibility = View.VISIBLE
                dataBinding.stopIv.visibility = View.VISIBLE
            }
            OutdoorMapBottomClickType.START -> {
                dataBinding.pause.visibility = View.VISIBLE
                dataBinding.start.visibility = View.GONE
                dataBinding.stop.visibility = View.GONE
                dataBinding.stopIv.visibility = View.GONE
            }
            else -> {}
        }
    }

    //开始按钮
    fun getStart(): ImageView {
        return dataBinding.start
    }

    /**
     * 关于 底部点击事件回调的 监听器
     */
    private var onViewListener: ((type: OutdoorMapBottomClickType) -> Unit)? = null
    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setViewListener(callback: (type: OutdoorMapBottomClickType) -> Unit) {
        onViewListener = callback
    }


    //控制 闭合状态和展开状态 所需的动画
    fun zoomInZoomOut() {
        // Disabling the arrow blocks repeat clicks and swipes (see onStop) until endAnimation's
        // bounce finishes and re-enables it.
        dataBinding.arrow.isEnabled = false
        if (isZoomOut) { // 已是缩小状态
            //设置成向上移动
            expand()
        } else { // 完全展开状态
            //设置成向下移动
            zoomOut()
        }

    }

    /**
     * 闭合动画
     */
    fun zoomOut() {
        // Set before the animation starts so endAnimation, called on completion, knows which
        // direction ran.
        isZoomOut = true

        //动画组合
        val animatorSet = AnimatorSet()
        //移动动画 向下移动
        val animatorParentSpace = ObjectAnimator.ofFloat(
            dataBinding.parentSpace, "translationY",
            0f, parentSpaceHeight - zoomParentControlHeight.toFloat()
        )
        //移出部分view
        val animatorParentSpaceBig = ObjectAnimator.ofFloat(
            dataBinding.bigParentControl, "translationY",
            0f, zoomParentControlHeight.toFloat()
        )
        //出现 目标部分view
        val animatorParentSpaceZoom = ObjectAnimator.ofFloat(
            dataBinding.zoomParentControl, "alpha", -1f, 1f
        )
        //出现 目标部分view并移到正确位置
        val animatorParentSpaceZoomY = ObjectAnimator.ofFloat(
            dataBinding.zoomParentControl, "translationY", zoomParentControlHeight.toFloat(), 0f
        )
        //箭头View的放置和翻转
        val animatorArrow = ObjectAnimator.ofFloat(
            dataBinding.arrow, "rotationX", 180f, 180f, 180f, 180f, 0f
        )


        //监听 动画结束 方便对 小箭头进行的置位
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                endAnimation()
            }
        })

        // All five animators share one duration. Example: with parentSpace 600px high and the
        // small cards 150px, parentSpace moves down 450px, leaving 150px visible, while the big
        // block slides down 150px and the small cards rise 150px into place. Alpha runs from -1 to
        // 1, so it only reaches 0 at the halfway point. The arrow's five rotationX keyframes are
        // evenly spaced, so it holds at 180 until three quarters through, then flips to 0.
        animatorSet.playTogether(
            animatorParentSpace,
            animatorParentSpaceBig,
            animatorParentSpaceZoom,
            animatorParentSpaceZoomY,
            animatorArrow
        )
        // motionDurationScale is 0 only during the first collapse from onGlobalLayout; otherwise
        // it is 500 ms.
        animatorSet.duration = motionDurationScale
        animatorSet.start()
    }


    /**
     * 展开动画
     */
    fun expand() {
        // Cleared first so endAnimation adds the big-block bounce for the expanded state.
        isZoomOut = false
        //动画组合
        val animatorSet = AnimatorSet()
        //移动动画 向上移动
        val animatorParentSpace = ObjectAnimator.ofFloat(
            dataBinding.parentSpace, "translationY",
            parentSpaceHeight - zoomParentControlHeight.toFloat(), 0f
        )
        //移回部分view
        val animatorParentSpaceBig = ObjectAnimator.ofFloat(
            dataBinding.bigParentControl, "translationY",
            zoomParentControlHeight.toFloat(), 0f
        )
        //隐藏 目标部分view
        val animatorParentSpaceZoom = ObjectAnimator.ofFloat(
            dataBinding.zoomParentControl, "alpha", 1f, -1f
        )
        //目标部分view 向下移出
        val animatorParentSpaceZoomY = ObjectAnimator.ofFloat(
            dataBinding.zoomParentControl, "translationY", 0f, zoomParentControlHeight.toFloat()
        )
        //箭头View的放置和翻转
        val animatorArrow = ObjectAnimator.ofFloat(
            dataBinding.arrow,
            "rotationX",
            0f, 0f, 0f, 0f, 180f
        )
        //监听 动画结束 方便对 小箭头进行的置位
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                endAnimation()
            }
        })

        // Mirrors zoomOut: every range is reversed, so parentSpace returns to translationY 0, and
        // the arrow flips from 0 to 180 in the last quarter.
        animatorSet.playTogether(
            animatorParentSpace,
            animatorParentSpaceBig,
            animatorParentSpaceZoom,
            animatorParentSpaceZoomY,
            animatorArrow
        )
        animatorSet.duration = motionDurationScale
        animatorSet.start()

    }

    /**
     * 动画结束后 让 箭头产生回弹的效果
     */
    fun endAnimation() {
        // The arrow bounces up by half of zoomArrowHeight and back. Integer division applies: 7dp
        // at 3x density is 21px, so the arrow lifts 10px.
        val animatorArrow = ObjectAnimator.ofFloat(
            dataBinding.arrow, "translationY",
            0f, -(zoomArrowHeight / 2).toFloat(), 0f
        )
        // Starts from 0, which is where expand left bigParentControl, so the bounce does not jump.
        val animatorBigParentControl = ObjectAnimator.ofFloat(
            dataBinding.bigParentControl, "translationY",
            0f, -(zoomArrowHeight).toFloat(), 0f
        )
        val animatorZoomParentControl = ObjectAnimator.ofFloat(
            dataBinding.zoomParentControl, "translationY",
            0f, -(zoomArrowHeight).toFloat(), 0f
        )
        val animatorSet = AnimatorSet()
        val list = ArrayList<Animator>()
        list.add(animatorArrow)
        // Only the expanded state adds the big-block bounce; after a collapse, only the arrow
        // bounces.
        if (!isZoomOut) list.add(animatorBigParentControl) //展开时 BigParent 也有回弹效果
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // This is the only place the arrow is re-enabled after zoomInZoomOut disabled it.
                dataBinding.arrow.isEnabled = true
            }
        })
        animatorSet.playTogether(list)
        animatorSet.duration = arrowMotionDurationScale
        animatorSet.start()
        // After the initial 0 ms run, the duration becomes 333 ms and stays there, since 333 is
        // never 500. The arrow is disabled right after start, and the set's end listener enables
        // it again.
        if (arrowMotionDurationScale != 500L) {
            arrowMotionDurationScale = 333L
            dataBinding.arrow.isEnabled = false
        }
    }


    /**
     * Starts from four default metrics (three for the small cards), then replaces both lists with
     * the stored configuration for the current sport if one exists, and always finishes by
     * applying them.
     */
    fun updateVisualItemList() {
        //默认的可视项
        visualItem.clear()
        smallVisualItem.clear()
        visualItem.add(SportsInformationType.TimeElapsed)
        visualItem.add(SportsInformationType.Calorie)
        visualItem.add(SportsInformationType.Distance)
        visualItem.add(SportsInformationType.Speed)


        smallVisualItem.add(SportsInformationType.TimeElapsed)
        smallVisualItem.add(SportsInformationType.Calorie)
        smallVisualItem.add(SportsInformationType.Distance)

        // A var because audio mode overrides the sport-specific key below.
        var deviceMode = when (outdoorsportsmodetype) {
            OutdoorSportsModeType.WALK -> "WALK"
            OutdoorSportsModeType.RUNNING -> "RUN"
            OutdoorSportsModeType.BIKING_NO_EQUIPMENT -> "CYCLING"
            OutdoorSportsModeType.BIKING_HAVE_EQUIPMENT -> "CYCLING_EQUIP"
        }
        if (outdoorMapDataDisplayType == OutdoorMapDataDisplayType.AudioMode) {
            deviceMode = "AUDIO_COURSE_OUTDOOR"
        }


        // A null stored list keeps the defaults.
        val list: List<DeviceViewableFreeModeBean>? = MmkvUtils.getDeviceViewableFreeMode()
        list?.let {
            val item = it.filter { element ->
                element.type == deviceMode
            }

            LogUtils.v("户外可视项  -->    ${item} ")
            // Only the first entry whose type matches is used. A match with a non-null viewable
            // replaces the defaults even if that list is empty.
            if (item.isNotEmpty()) {
                item[0].viewable?.let { list ->
                    visualItem.clear()
                    smallVisualItem.clear()
                    // Codes that getType cannot map are skipped, but index counts them. Example:
                    // codes [A, unknown, B, C] give visualItem [A, B, C] but smallVisualItem [A,
                    // B], because C sits at index 3.
                    list.forEachIndexed { index, viewableFreeModeBean ->
                        val viewabletype =
                            SportsInformationType.getType(viewableFreeModeBean.code)
                        viewabletype?.let {
                            visualItem.add(viewabletype)
                            if (index < 3) smallVisualItem.add(viewabletype)
                        }
                    }
                }
            }

        }
        initializeViewable()
    }

    /**
     * 恢复 指定的可视状态位
     * 将 设置为目标运动时 进行 对应指标的隐藏，
     * 设置为 语音（课程）时 隐藏首项
     */
    fun initializeViewable() {
        // Restores the head slot at index 0 if an earlier target or audio mode removed it, keeping
        // both lists aligned across repeated setUsageMode calls.
        if (!mValueList.contains(dataBinding.bigDataHead)) {
            mValueList.add(0, dataBinding.bigDataHead)
            mUnitList.add(0, dataBinding.bigDataHeadUnit)
        }
        // In target modes the countdown view takes the head's place, so the first metric moves to
        // bigDataOne.
        if (//如果是任意一种目标模式
            outdoorMapDataDisplayType == OutdoorMapDataDisplayType.TargetTimeMode
            || outdoorMapDataDisplayType == OutdoorMapDataDisplayType.TargetDistanceMode
            || outdoorMapDataDisplayType == OutdoorMapDataDisplayType.TargetCaloriesMode
        ) {
            dataBinding.targetCountdownView.visibility = View.VISIBLE
            //移除headView
            mValueList.remove(dataBinding.bigDataHead)
            mUnitList.remove(dataBinding.bigDataHeadUnit)
        }
        if (outdoorMapDataDisplayType == OutdoorMapDataDisplayType.AudioMode) {
            dataBinding.outdoorAudioView.visibility = View.VISIBLE
            //移除headView
            mValueList.remove(dataBinding.bigDataHead)
            mUnitList.remove(dataBinding.bigDataHeadUnit)
        }

        //将该运动可视项目中去掉 特定的可视项
        when (outdoorMapDataDisplayType) {
            OutdoorMapDataDisplayType.TargetTimeMode -> {
                visualItem.remove(SportsInformationType.TimeElapsed)
            }
            OutdoorMapDataDisplayType.TargetDistanceMode -> {
                visualItem.remove(SportsInformationType.Distance)
            }
            OutdoorMapDataDisplayType.TargetCaloriesMode -> {
                visualItem.remove(SportsInformationType.Calorie)
            }
            else -> {}
        }

        // Example: TargetTimeMode with the defaults leaves Calorie, Distance and Speed, shown in
        // bigDataOne through bigDataThree once the head is removed.
        visualItem.forEachIndexed { index, sportsInformationType ->
            mValueList[index].setVisibility(View.VISIBLE)
            mUnitList[index].setVisibility(View.VISIBLE)
            // Each write looks the item up again by first occurrence, so a metric listed twice
            // fills only its first slot.
            updateViewableInformation(sportsInformationType)
        }
        smallVisualItem.forEach { smallSportsInformationType ->
            updateSmallViewableInformation(smallSportsInformationType)
        }

    }

    /**
     * 更新 visualItem 内的可视项信息
     */
    fun updateViewableInformation(item: SportsInformationType) {
        // indexOfFirst returns -1 when the metric is not currently displayed, and the early return
        // then skips it; types without a branch are ignored too.
        val index = visualItem.indexOfFirst { it == item }
        if (index == -1) return
        when (item) {
            SportsInformationType.TimeElapsed -> {
                mValueList[index].setText(showTime)
                mUnitList[index].setText( timeUnit)
            }
            SportsInformationType.Distance -> {
                mValueList[index].setText(showDistance)
                mUnitList[index].setText( distanceUnit)
            }
            SportsInformationType.Speed -> {
                mValueList[index].setText(showSpeed)
                mUnitList[index].setText( speedUnit)
            }
            SportsInformationType.Calorie -> {
                mValueList[index].setText(showCalories)
                mUnitList[index].setText( caloriesUnit)
            }
            SportsInformationType.Cadence -> {
                mValueList[index].setText(showCadence)
                mUnitList[index].setText( cadenceUnit)
            }
            else -> {}
        }
    }

    /**
     * 更新 smallVisualItem 内的可视项信息
     */
    fun updateSmallViewableInformation(item: SportsInformationType) {

        // Same lookup as the big panel, but against smallVisualItem, whose indexes address the
        // three small-card slots.
        val index = smallVisualItem.indexOfFirst { it == item }
        if (index == -1) return
        when (item) {
            SportsInformationType.TimeElapsed -> {
                mSmallValueList[index].setText( showTime)
                mSmallUnitList[index].setText( timeUnit)
            }
            SportsInformationType.Distance -> {
                mSmallValueList[index].setText( showDistance)
                mSmallUnitList[index].setText( distanceUnit)
            }
            SportsInformationType.Speed -> {
                mSmallValueList[index].setText( showSpeed)
                mSmallUnitList[index].setText( speedUnit)
            }
            SportsInformationType.Calorie -> {
                mSmallValueList[index].setText( showCalories)
                mSmallUnitList[index].setText( caloriesUnit)
            }
            SportsInformationType.Cadence -> {
                mSmallValueList[index].setText( showCadence)
                mSmallUnitList[index].setText( cadenceUnit)
            }
            else -> {}
        }
    }

    /**
     * One metric can be in both panels at once, so both are updated from the same show* text.
     */
    fun updateViewable(item: SportsInformationType) {
        updateViewableInformation(item)
        updateSmallViewableInformation(item)
    }


    /**
     * 运动界面的模式
     */
    fun setUsageMode(
        type: OutdoorMapDataDisplayType,
        sportsmodetype: OutdoorSportsModeType
    ) {
        // Both fields must be set before updateVisualItemList, which reads them to pick the stored
        // configuration and the slots to hide.
        outdoorMapDataDisplayType = type
        outdoorsportsmodetype = sportsmodetype

        updateVisualItemList()


    }

    //刷新函数 更新显示的值 目标模式下同时更新目标倒计时
    //时间是带 s
    fun refreshTime(currentTime: Long, objectivesTime: Long = 0, residualTime: Long = 0) {
        // currentTime is in seconds. The head or slot shows the formatted text, and the value is
        // kept for later slot changes.
        showTime = DateUtils.secondToFormat(currentTime)
        updateViewable(SportsInformationType.TimeElapsed)

        // A new pooled Message is posted on the default bus on every call. Its text pairs the time
        // with the last stored showDistance, so the distance part is only as current as the last
        // refreshDistance.
        val bus = EventBus.getDefault()
        val message = Message.obtain()
        message.what = 8
        message.obj =
            StringUtils.getString(R.string.duration) + ": " + showTime + " , " + DistanceUnitUtils.getDistanceLowerCaseUnit() + ": " + showDistance

        bus.post(message)
        // Only TargetTimeMode feeds the countdown, passing the current and target seconds as
        // doubles.
        if (outdoorMapDataDisplayType != OutdoorMapDataDisplayType.TargetTimeMode) return
        dataBinding.targetCountdownView.updateTargetData(
            TargetType.Time,
            currentTime.toDouble(),
            objectivesTime.toDouble()
        )
    }

    //显示的是 用户选择米制还是英制的值
    fun refreshDistance(currentDistance: Double, objectivesDistance: Double = 0.0, residualDistance: Double = 0.0) {
        // A zero distance skips formatting and shows the same "0.00" used at start-up.
        showDistance = if (currentDistance == 0.0) "0.00" else ConversionUnitTool.appDistanceDisplayFormatting(
            true,
            currentDistance
        )

        updateViewable(SportsInformationType.Distance)
        // The countdown receives the raw currentDistance, not the formatted display text.
        if (outdoorMapDataDisplayType != OutdoorMapDataDisplayType.TargetDistanceMode) return
        dataBinding.targetCountdownView.updateTargetData(
            TargetType.Distance,
            currentDistance,
            objectivesDistance
        )
    }


    /**
     * The speed text is stored and displayed exactly as passed in; no formatting happens here.
     */
    fun refreshSpeed(speed: String) {
        showSpeed = speed
        updateViewable(SportsInformationType.Speed)
    }

    //显示的是 大卡的值
    fun refreshKcal(currentKcal: Double, objectivesKcal: Double = 0.0, residualKcal: Double = 0.0) {
        // Locale.ENGLISH keeps '.' as the decimal point; 12.345 becomes "12.3".
        showCalories = String.format(Locale.ENGLISH, "%.1f", currentKcal)
        updateViewable(SportsInformationType.Calorie)
        // Example for the countdown: 0.25 kcal current and 2.0 kcal target are passed as 250.0 and
        // 2000.0.
        if (outdoorMapDataDisplayType != OutdoorMapDataDisplayType.TargetCaloriesMode) return

        //目标下的是 小卡 乘以1000
        dataBinding.targetCountdownView.updateTargetData(
            TargetType.Calories,
            UnitUtils.multiply(currentKcal, 1000.0),
            UnitUtils.multiply(objectivesKcal, 1000.0)
        )
    }

    //跟新踏频
    fun refreshCadence(cadence: Double) {
        // Uses Double.toString with no rounding: 85.0 shows "85.0", but 85.3333333 shows every
        // digit.
        showCadence = cadence.toString()
        updateViewable(SportsInformationType.Cadence)
    }

    /**
     * Exposes the audio view, which initializeViewable makes visible in AudioMode.
     */
    fun getOutdoorAudioView(): OutdoorAudioView {
        return dataBinding.outdoorAudioView
    }

}
