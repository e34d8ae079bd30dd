/*
 * Shows a filter popup for a course list and turns the user's choices into a
 * CourseScreeningCallbackBean for the host screen. onViewCreated fills five option lists from the
 * shared courseHomeBean and sets up the duration range bar. updateFilterType records the current
 * filter tab and hides the sections that tab does not use. The Done button gathers every list's
 * selections and the range into tagIds, classType and timeRange, then hands them to the screening
 * callback. Toggling an intensity option or releasing the range bar sends a smaller preview
 * through the click-tag callback. setFilterItemData and setFilterNum restore earlier choices and a
 * result count onto the views.
 */
package com.ellarix.course.view.popup.coursescreening

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ellarix.common.R
import com.ellarix.common.bean.CourseScreeningCallbackBean
import com.ellarix.common.bean.CourseScreeningControllerBean
import com.ellarix.common.bean.CourseScreeningSaveBean
import com.ellarix.common.databinding.PopupCourseScreeningOldControllerBinding
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.course.bean.CourseHomeBean
import com.ellarix.course.bean.CourseTitleBean
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import me.jessyan.autosize.utils.AutoSizeUtils
import razerdp.basepopup.BasePopupWindow

/**
 * 课程筛选 控制器弹窗
 */
class PopupAudioCourseScreeningController(context: Context,
                                          var lifecycleOwner: LifecycleOwner? = null) : BasePopupWindow(context) {

    /**
     * Members here are static, so every popup instance shares them.
     */
    companion object {

        /**
         * Source of every option list and of the fixed equipment, target area or intensity entry
         * picked by a non-zero mTypePosition. The lists are read when onViewCreated builds the
         * adapters, so this must be set before then; a null bean gives empty lists.
         */
        private var courseHomeBean: CourseHomeBean? = null

        /**
         * Replaces the bean for all later popups. It does not refresh a popup whose lists are
         * already built.
         */
        fun setCourseHomeBean(bean: CourseHomeBean) {
            courseHomeBean = bean
        }

        /**
         * 默认筛选位置 不存在的位置
         */
        val DEFAULT_POSITION = -1

        /**
         * A var built from DEFAULT_POSITION, so its optType is -1. Any code that reassigns it
         * affects every reader.
         */
        var DEFAULT_COURSE_TITLE_BEAN = CourseTitleBean(name = "", optType = DEFAULT_POSITION)
    }

    /**
     * Chooses which branch runs in dataCallbackProcessing and updateFilterType. Only
     * updateFilterType changes it.
     */
    var mFilterType = FilterTypeEnum.Equipment
    /**
     * 0 means the tab's "all" entry. A value n > 0 picks item n - 1 of the matching courseHomeBean
     * list; for example, 2 selects equip[1]. The value must not exceed that list's size.
     */
    var mTypePosition = 0
    /**
     * Set only by updateFilterType. Any Done press, intensity tap or range release before that
     * call throws UninitializedPropertyAccessException when optType is read.
     */
    lateinit var mCourseTitleBean: CourseTitleBean
    /**
     * Assigned in onCreateContentView during init, so it is ready in every later method.
     */
    lateinit var headerDatabinding: PopupCourseScreeningOldControllerBinding
    /**
     * Last bean given to setFilterItemData. Only that method reads it.
     */
    var mSaveCourseScreeningBean = CourseScreeningSaveBean()
    /**
     * Cleared and refilled with a single group, the selected intensity ids, on each click-tag
     * callback.
     */
    var selectedTagGroudId: java.util.ArrayList<ArrayList<Int>> = arrayListOf()
    /**
     * Stays null until setFilterNum runs. It is passed as filterNum on every Done callback but not
     * on click-tag callbacks.
     */
    var fiterNum: Long? = null
    /**
     * 课程类型
     */
    var classType: Int? = null

    /**
     * 时长
     */
    var timeRange: ArrayList<Int> = arrayListOf()

    /**
     * tags id
     */
    var tagIds: ArrayList<Int> = arrayListOf()

    /**
     * Inflates the view as soon as the popup is constructed, which leads to onViewCreated building
     * the option lists.
     */
    init { setContentView(onCreateContentView()) }
    /**
     * Public and not an override. It is only called from init, and it must run before any member
     * that touches headerDatabinding.
     */
    fun onCreateContentView(): View {
        // 通过 DataBindingUtil 获取设置 ContentView
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_course_screening_old_controller,
            null,
            false) as PopupCourseScreeningOldControllerBinding
        // May be null when no owner was passed in the constructor.
        headerDatabinding.lifecycleOwner = lifecycleOwner
        return headerDatabinding.root
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Resizes the placeholder view to the status bar height, so the popup content starts below
        // the status bar.
        val layoutParams = headerDatabinding.viewBarSpace.layoutParams
        // 动态设置状态栏高度
        layoutParams.height = BarUtils.getStatusBarHeight()
        headerDatabinding.viewBarSpace.layoutParams = layoutParams
        //初始化训练类型
        initWorkoutTypeRecyclerView()
        //初始化课程类型
        initClassTypeRecyclerView()
        //初始化设备分类
        initEquipmentTypeRecyclerView()
        //初始化强度类型
        initIntensityTypeRecyclerView()
        //初始化时长
        initTimeType()
        //初始化目标区域
        initTargetAreaRecyclerView()
        // Listeners are attached last, once every adapter field it reads has been assigned.
        initViewListener()
    }

    private fun initViewListener() {
        // Grows the back icon's touch area by 12dp, converted to pixels for this screen.
        ClickUtils.expandClickArea(headerDatabinding.ivBack, AutoSizeUtils.dp2px(context, 12f))

        // Closes without a callback. Selections stay in the adapters, so they reappear the next
        // time this instance is shown.
        headerDatabinding.ivBack.setOnClickListener {
            dismiss()
        }
        // Clears the views only. Nothing is sent until Done is pressed.
        headerDatabinding.reset.setOnClickListener {
            reset()
        }
        // The callback runs while the popup is still showing, and dismiss follows afterwards.
        headerDatabinding.done.setOnClickListener {
            dataCallbackProcessing()
            dismiss()
        }
        // Only the end of a drag sends a preview, so moving the thumbs fires no callback until the
        // finger lifts.
        headerDatabinding.range.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar?,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean
            ) {
            }

            override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {
                clickTagDataCallbackProcessing()
            }

        })
    }

    /**
     * 数据回调处理完成
     */
    private fun dataCallbackProcessing() {
        //课程类型
        val courseTypeAdapterData = classTypeAdapter.data
        // Class type is single-select, so at most one item should pass this filter.
        val classTypeOptionList = courseTypeAdapterData.filter { courseScreeningControllerBean ->
            courseScreeningControllerBean.whetherChoose
        }
        // When nothing is chosen, classType keeps its earlier value. Only reset sets it back to
        // null.
        classTypeOptionList.let {
            if (it.isNotEmpty()) {
                classType = it[0].requestParameter
            }
        }
        //时长
        timeRange.clear()
        // timeRange is cleared and refilled in place, while tagIds is replaced by a new list on
        // every Done press.
        tagIds = arrayListOf()
        // Progress values are truncated to Int. For example, 29.7 minutes becomes 29.
        timeRange.add(headerDatabinding.range.leftSeekBar.progress.toInt())
        timeRange.add(headerDatabinding.range.rightSeekBar.progress.toInt())
        LogUtils.v("在哪里  -->  数据回调处理  时间:   " + timeRange[0] + "    " + timeRange[1])
        //训练类型
        val workoutTypeAdapterData = workoutTypeAdapter.data
        val workoutTypeList = workoutTypeAdapterData.filter { courseScreeningControllerBean ->
            courseScreeningControllerBean.whetherChoose
        }
        // Tags are collected in a fixed order: workout type, then intensity, then target area,
        // then whatever the branch below adds. Hiding a section does not clear its selections, and
        // they are still read here.
        workoutTypeList.let {
            if (it.isNotEmpty()) {
                tagIds.add(it[0].requestParameter)
            }
        }
        //强度类型
        val intensityTypeAdapterData = intensityTypeAdapter.data
        val intensityTypeAdapterList = intensityTypeAdapterData.filter { courseScreeningControllerBean ->
            courseScreeningControllerBean.whetherChoose
        }
        intensityTypeAdapterList.forEach {
            tagIds.add(it.requestParameter)
        }

        //目标区域

        val targetAreaAdapterData = targetAreaAdapter.data
        val targetAreaAdapterList = targetAreaAdapterData.filter { courseScreeningControllerBean ->
            courseScreeningControllerBean.whetherChoose
        }
        targetAreaAdapterList.forEach {
            tagIds.add(it.requestParameter)
        }

        // Each branch appends its own tags and decides the whetherChoose flag. Any other enum
        // value sends no callback.
        when (mFilterType) {
            FilterTypeEnum.Equipment -> {
                //设备
                deviceDataCallbackProcessing()
            }
            FilterTypeEnum.Challenges -> {
                //挑战训练
                challengesDataCallbackProcessing()
            }
            FilterTypeEnum.TargetArea -> {
                //目标区域
                targetAreaDataCallbackProcessing()
            }
            FilterTypeEnum.Intensity -> {
                //强度
                intensityDataCallbackProcessing()
            }
            FilterTypeEnum.AudioCourses -> {
                //有声课程
                audioCoursesDataCallbackProcessing()
            }
            FilterTypeEnum.All -> {
                //全部
                allCoursesDataCallbackProcessing()
            }
            else -> {
            }
        }
    }

    /**
     * 设备
     */
    private fun deviceDataCallbackProcessing() {
        // Stays true when the "all" tab has no equipment chosen, or when a fixed equipment entry
        // is used. It becomes false as soon as any equipment is picked.
        var whetherChoose = true
        // On the "all" tab the user picks equipment from the list. Otherwise the tab's own
        // equipment id is added and the equipment section has already been hidden.
        if (mTypePosition == 0) {
            val equipmentTypeAdapterData = equipmentTypeAdapter.data
            val equipmentTypeOptionList = equipmentTypeAdapterData.filter { courseScreeningControllerBean ->
                courseScreeningControllerBean.whetherChoose
            }
            if (equipmentTypeOptionList.isNotEmpty()) {
                whetherChoose = false
                equipmentTypeOptionList.forEach {
                    tagIds.add(it.requestParameter)
                }
            }
        } else {
            // Example: with mTypePosition 3 this adds equip[2].id. A position past the list size
            // throws.
            if (courseHomeBean != null) {
                courseHomeBean?.equip?.let { equip ->
                    tagIds.add(equip[mTypePosition - 1].id)
                }
            }
        }
        // Example: workout 3 chosen, intensity 7, equipment 11 and 12 gives tagIds [3, 7, 11, 12]
        // with whetherChoose false.
        onScreeningCallback?.invoke(
            CourseScreeningCallbackBean(
                mCourseTitleBean.optType,
                classType,
                timeRange, tagIds, whetherChoose, filterNum = fiterNum
            )
        )
    }

    /**
     * 挑战训练
     */
    private fun challengesDataCallbackProcessing() {
        //设备
        val equipmentTypeAdapterData = equipmentTypeAdapter.data
        // Equipment tags follow the shared tags. whetherChoose is always false for this tab.
        val equipmentTypeList = equipmentTypeAdapterData.filter { courseScreeningControllerBean ->
            courseScreeningControllerBean.whetherChoose
        }
        equipmentTypeList.forEach {
            tagIds.add(it.requestParameter)
        }
        onScreeningCallback?.invoke(
            CourseScreeningCallbackBean(
                mCourseTitleBean.optType,
                classType,
                timeRange,
                tagIds,
                false,
                filterNum = fiterNum
            )
        )
    }

    /**
     * 目标区域
     */
    private fun targetAreaDataCallbackProcessing() {
        //设备
        val equipmentTypeAdapterData = equipmentTypeAdapter.data
        // Target area ids were already added in dataCallbackProcessing, so this branch only adds
        // equipment and then sets the flag.
        val equipmentTypeList = equipmentTypeAdapterData.filter { courseScreeningControllerBean ->
            courseScreeningControllerBean.whetherChoose
        }
        equipmentTypeList.forEach {
            tagIds.add(it.requestParameter)
        }
        var whetherChoose = true
        // On the "all" tab, the flag is true only when no target area is selected.
        if (mTypePosition == 0) {
            val targetAreaAdapterData = targetAreaAdapter.data
            val targetAreaList = targetAreaAdapterData.filter { courseScreeningControllerBean ->
                courseScreeningControllerBean.whetherChoose
            }
            whetherChoose = targetAreaList.isEmpty()
        } else {
            // Adds the tab's fixed target area. The target area section is hidden for this case.
            if (courseHomeBean != null) {
                courseHomeBean?.targetArea?.let { targetArea ->
                    tagIds.add(targetArea[mTypePosition - 1].id)
                }
            }
        }
        onScreeningCallback?.invoke(
            CourseScreeningCallbackBean(
                mCourseTitleBean.optType,
                classType,
                timeRange,
                tagIds,
                whetherChoose,
                filterNum = fiterNum
            )
        )
    }

    /**
     * 强度
     */
    private fun intensityDataCallbackProcessing() {
        //设备
        val equipmentTypeAdapterData = equipmentTypeAdapter.data
        // Intensity ids were already added by the caller. This branch adds equipment and then sets
        // the flag.
        val equipmentTypeList = equipmentTypeAdapterData.filter { courseScreeningControllerBean ->
            courseScreeningControllerBean.whetherChoose
        }
        equipmentTypeList.forEach {
            tagIds.add(it.requestParameter)
        }
        var whetherChoose = true
        // On the "all" tab, the flag is true only when no intensity is selected.
        if (mTypePosition == 0) {
            val intensityTypeAdapterData = intensityTypeAdapter.data
            val intensityTypeList = intensityTypeAdapterData.filter { courseScreeningControllerBean ->
                courseScreeningControllerBean.whetherChoose
            }
            whetherChoose = intensityTypeList.isEmpty()

        } else {
            // Adds the tab's fixed intensity entry, targeting intensity[mTypePosition - 1].
            if (courseHomeBean != null) {
                courseHomeBean?.intensity?.let { intensity ->
                    tagIds.add(intensity[mTypePosition - 1].id)
                }
            }
        }
        onScreeningCallback?.invoke(
            CourseScreeningCallbackBean(
                mCourseTitleBean.optType,
                classType,
                timeRange, tagIds, whetherChoose, filterNum = fiterNum
            )
        )
    }

    /**
     * 有声课程
     */
    private fun audioCoursesDataCallbackProcessing() {
        // classType is forced to null, and equipment selections are not added here. tagIds already
        // holds workout, intensity and target area ids from the caller.
        onScreeningCallback?.invoke(
            CourseScreeningCallbackBean(
                mCourseTitleBean.optType,
                classType = null,
                timeRange,
                tagIds,
                false,
                filterNum = fiterNum
            )
        )
    }

    /**
     * 全部
     */
    private fun allCoursesDataCallbackProcessing() {
        //设备
        val equipmentTypeAdapterData = equipmentTypeAdapter.data
        // Adds equipment to the shared tags. whetherChoose is always false on this tab.
        val equipmentTypeList = equipmentTypeAdapterData.filter { courseScreeningControllerBean ->
            courseScreeningControllerBean.whetherChoose
        }
        equipmentTypeList.forEach {
            tagIds.add(it.requestParameter)
        }
        onScreeningCallback?.invoke(
            CourseScreeningCallbackBean(
                mCourseTitleBean.optType,
                classType,
                timeRange,
                tagIds,
                false,
                filterNum = fiterNum
            )
        )
    }

    /**
     * 点击tag 数据回调处理
     */
    private fun clickTagDataCallbackProcessing() {
        // Builds a preview from only the range and intensity selections, using a fresh time list.
        // It does not touch timeRange or tagIds.
        selectedTagGroudId.clear()
        //时长
        val timeList = arrayListOf<Int>()
        timeList.add(headerDatabinding.range.leftSeekBar.progress.toInt())
        timeList.add(headerDatabinding.range.rightSeekBar.progress.toInt())
        //强度类型
        val intensityTypeId = arrayListOf<Int>()
        val intensityTypeAdapterData = intensityTypeAdapter.data
        // The intensity ids are sent both as the tag list and as the single group inside
        // selectedTagGroudId.
        val intensityTypeAdapterList = intensityTypeAdapterData.filter { courseScreeningControllerBean ->
            courseScreeningControllerBean.whetherChoose
        }
        intensityTypeAdapterList.forEach {
            intensityTypeId.add(it.requestParameter)
        }
        selectedTagGroudId.add(intensityTypeId)

        // Passes selectedTagGroudId as the sixth positional argument and leaves filterNum unset.
        onClickTagCallBack?.invoke(
            CourseScreeningCallbackBean(
                mCourseTitleBean.optType,
                classType,
                timeList,
                intensityTypeId,
                false,
                selectedTagGroudId
            )
        )
    }

    /**
     * 课程筛选监听回调("训练类型"/"设备分类"/"目标区域"/"强度分类")
     */
    private var onScreeningCallback: ((callback: CourseScreeningCallbackBean) -> Unit)? = null
    /**
     * Fired by an intensity tap or a range release. It stays null until
     * setClickTagCallBackListener is called.
     */
    private var onClickTagCallBack: ((callback: CourseScreeningCallbackBean) -> Unit)? = null

    /**
     * 课程筛选监听回调("训练类型"/"设备分类"/"目标区域"/"强度分类")
     */
    fun setScreeningListener(callback: (callback: CourseScreeningCallbackBean) -> Unit): PopupAudioCourseScreeningController {
        // Replaces any earlier listener and returns this, so setters can be chained.
        onScreeningCallback = callback
        return this
    }

    /**
     * 点击tag callback 事件监听
     */
    fun setClickTagCallBackListener(callback: (callback: CourseScreeningCallbackBean) -> Unit): PopupAudioCourseScreeningController {
        // Replaces any earlier listener and returns this, so setters can be chained.
        onClickTagCallBack = callback
        return this
    }

    /**
     * 恢复默认数据
     */
    private fun reset() {
        //时长
        headerDatabinding.range.setProgress(0f, 90f)
        //训练类型
        // This is the same instance as the workoutTypeAdapter field, read back from the
        // RecyclerView. The cast fails if another adapter type is set.
        val workoutTypeAdapter = headerDatabinding.workoutTypeRecyclerView.adapter as PopupCourseScreeningControllerAdapter
        // Unselects every workout option so that none is active.
        resetAdapter(workoutTypeAdapter)

        //课程类型
        val classTypeAdapter = headerDatabinding.classTypeRecyclerView.adapter as PopupCourseScreeningControllerAdapter
        resetAdapter(classTypeAdapter)
        // Cleared here because dataCallbackProcessing keeps the old classType when no class type
        // is selected.
        classType = null
        //设备
        val equipmentTypeAdapter = headerDatabinding.equipmentTypeRecyclerView.adapter as PopupCourseScreeningControllerAdapter
        resetAdapter(equipmentTypeAdapter)
        //强度类型
        val intensityTypeAdapter = headerDatabinding.intensityTypeRecyclerView.adapter as PopupCourseScreeningControllerAdapter
        resetAdapter(intensityTypeAdapter)
        //目标区域
        val targetAreaAdapter = headerDatabinding.targetAreaRecyclerView.adapter as PopupCourseScreeningControllerAdapter
        resetAdapter(targetAreaAdapter)
        // Drops the "(count)" suffix from the Done label. fiterNum itself is left unchanged.
        headerDatabinding.done.text = StringUtils.getString(R.string.btn_common_done)

    }

    /**
     * Clears every item's flag and redraws the whole list. An empty adapter just redraws.
     */
    private fun resetAdapter(adapter: PopupCourseScreeningControllerAdapter) {
        val size = adapter.data.size
        for (i in 0 until size) {
            adapter.data[i].whetherChoose = false
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新筛选信息
     * @return PopupAudioCourseScreeningController
     */
    fun updateFilterType(
        filterType: FilterTypeEnum,
        typePosition: Int,
        courseTitleBean: CourseTitleBean
    ): PopupAudioCourseScreeningController {
        // All three fields are stored before the branch, because the display helpers read
        // mTypePosition and courseHomeBean.
        LogUtils.v("在哪里  -->  $filterType" + "     " + typePosition)
        mFilterType = filterType
        mTypePosition = typePosition
        mCourseTitleBean = courseTitleBean
        // The helpers only hide sections, and no path in this class makes them visible again.
        // Calling this twice with different types leaves the union of hidden sections. All and
        // other types hide nothing.
        when (mFilterType) {
            FilterTypeEnum.Equipment -> {
                //设备
                interfaceDisplayDeviceClassification()
            }
            FilterTypeEnum.Challenges -> {
                //挑战训练
                interfaceDisplayChallengesClassification()
            }
            FilterTypeEnum.TargetArea -> {
                //目标区域
                interfaceDisplayTargetAreaClassification()
            }
            FilterTypeEnum.Intensity -> {
                //强度
                interfaceDisplayIntensityClassification()
            }
            FilterTypeEnum.AudioCourses -> {
                //有声音频课程
                interfaceDisplayAudioCoursesClassification()
            }
            else -> {}
        }
        // The title comes from the enum value, so every tab shows its own fixed heading.
        headerDatabinding.tvPopTitle.text = mFilterType.filterTitle
        return this
    }

    /**
     * 界面显示设备分类
     */
    private fun interfaceDisplayDeviceClassification() {
        // The "all" tab keeps the equipment list visible so the user can choose from it.
        if (mTypePosition == 0) {
            LogUtils.v("在哪里  -->  界面显示设备分类" + "  all")
        } else {
            if (courseHomeBean != null) {
                courseHomeBean?.let {
                    // Building this log text indexes equip, so an mTypePosition past the list
                    // throws here before anything is hidden.
                    LogUtils.v("在哪里  -->  界面显示设备分类" + "  ${it.equip[mTypePosition - 1]}")
                    // The tab already fixes the equipment, so its picker is hidden.
                    headerDatabinding.equipment.visibility = View.GONE
                    headerDatabinding.equipmentTypeRecyclerView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 界面显示挑战训练分类
     */
    private fun interfaceDisplayChallengesClassification() {
        // Challenges hides only the intensity picker. Any intensity already chosen is still sent
        // on Done.
        headerDatabinding.intensity.visibility = View.GONE
        headerDatabinding.intensityTypeRecyclerView.visibility = View.GONE
    }

    /**
     * 界面显示目标区域分类
     */
    private fun interfaceDisplayTargetAreaClassification() {
        // The "all" tab keeps the target area grid visible for picking.
        if (mTypePosition == 0) {
            LogUtils.v("在哪里  -->  界面显示目标区域分类" + "  all")
        } else {
            if (courseHomeBean != null) {
                courseHomeBean?.let {
                    LogUtils.v("在哪里  -->  界面显示目标区域分类" + "  ${it.targetArea[mTypePosition - 1]}")
                    // The tab fixes the target area, so the grid is hidden.
                    headerDatabinding.targetArea.visibility = View.GONE
                    headerDatabinding.targetAreaRecyclerView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * 界面显示强度分类
     */
    private fun interfaceDisplayIntensityClassification() {
        // The "all" tab keeps the intensity picker visible.
        if (mTypePosition == 0) {
            LogUtils.v("在哪里  -->  界面显示强度分类" + "  all")
        } else {
            if (courseHomeBean != null) {
                courseHomeBean?.let {
                    LogUtils.v("在哪里  -->  界面显示目标区域分类" + "  ${it.intensity[mTypePosition - 1]}")
                    // The tab fixes the intensity, so its picker is hidden.
                    headerDatabinding.intensity.visibility = View.GONE
                    headerDatabinding.intensityTypeRecyclerView.visibility = View.GONE
                }
            }
        }
    }


    /**
     * 界面显示有声课程分类
     */
    private fun interfaceDisplayAudioCoursesClassification() {
        // Leaves only duration and intensity visible. The hidden lists keep any selections they
        // already have.
        headerDatabinding.classType.visibility = View.GONE
        headerDatabinding.classTypeRecyclerView.visibility = View.GONE
        headerDatabinding.equipment.visibility = View.GONE
        headerDatabinding.equipmentTypeRecyclerView.visibility = View.GONE
        headerDatabinding.targetArea.visibility = View.GONE
        headerDatabinding.targetAreaRecyclerView.visibility = View.GONE
        headerDatabinding.workoutType.visibility = View.GONE
        headerDatabinding.workoutTypeRecyclerView.visibility = View.GONE
    }

    /**
     * 训练类型 适配器
     */
    lateinit var workoutTypeAdapter: PopupCourseScreeningControllerAdapter

    /**
     * 课程类型 适配器
     */
    lateinit var classTypeAdapter: PopupCourseScreeningControllerAdapter

    /**
     * 设备分类 适配器
     */
    lateinit var equipmentTypeAdapter: PopupCourseScreeningControllerAdapter

    /**
     * 强度分类 适配器
     */
    lateinit var intensityTypeAdapter: PopupCourseScreeningControllerAdapter

    /**
     * 目标区域 适配器
     */
    lateinit var targetAreaAdapter: PopupCourseScreeningControllerAdapter

    /**
     * 初始化训练类型
     */
    private fun initWorkoutTypeRecyclerView() {
        // Creates the adapter before it is attached and filled. Later code assumes this field is
        // set once onViewCreated has run.
        workoutTypeAdapter = PopupCourseScreeningControllerAdapter()
        val relevantCourseRecyclerView = headerDatabinding.workoutTypeRecyclerView
        relevantCourseRecyclerView.layoutManager = initWaterfallLayoutManager()
        relevantCourseRecyclerView.adapter = workoutTypeAdapter
        //单选
        workoutTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val size = workoutTypeAdapter.data.size
            for (i in 0 until size) {
                workoutTypeAdapter.data[i].whetherChoose = i == position
            }
            adapter.notifyDataSetChanged()
        }
        // Remains empty when courseHomeBean or its workoutType list is null.
        val list = arrayListOf<CourseScreeningControllerBean>()
        if (courseHomeBean != null) {
            courseHomeBean?.let {
                it.workoutType?.forEach { workoutTypeBean ->
                    list.add(
                        CourseScreeningControllerBean(
                            requestParameter = workoutTypeBean.id,
                            displayText = workoutTypeBean.name
                        )
                    )
                }
            }
        }
        // setList replaces the adapter data with this list.
        workoutTypeAdapter.setList(list)
    }

    /**
     * 初始化课程类型
     */
    private fun initClassTypeRecyclerView() {
        classTypeAdapter = PopupCourseScreeningControllerAdapter()
        val relevantCourseRecyclerView = headerDatabinding.classTypeRecyclerView
        relevantCourseRecyclerView.layoutManager = initWaterfallLayoutManager()
        relevantCourseRecyclerView.adapter = classTypeAdapter
        //单选
        classTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val size = classTypeAdapter.data.size
            for (i in 0 until size) {
                classTypeAdapter.data[i].whetherChoose = i == position
            }
            adapter.notifyDataSetChanged()
        }
        val list = arrayListOf<CourseScreeningControllerBean>()
        if (courseHomeBean != null) {
            courseHomeBean?.let {
                it.classType?.forEach { classTypeBean ->
                    list.add(
                        CourseScreeningControllerBean(
                            requestParameter = classTypeBean.id,
                            displayText = classTypeBean.name
                        )
                    )
                }
            }
        }
        // Fills the list with one entry per class type, using its id as requestParameter.
        classTypeAdapter.setList(list)
    }

    /**
     * 初始化设备分类
     */
    private fun initEquipmentTypeRecyclerView() {
        equipmentTypeAdapter = PopupCourseScreeningControllerAdapter()
        // Multi-select: each tap flips just that item's selection.
        equipmentTypeAdapter.setOnItemClickListener { adapter, _, position ->
            equipmentTypeAdapter.data[position].whetherChoose = !equipmentTypeAdapter.data[position].whetherChoose
            adapter.notifyDataSetChanged()
        }
        val relevantCourseRecyclerView = headerDatabinding.equipmentTypeRecyclerView
        relevantCourseRecyclerView.layoutManager = initWaterfallLayoutManager()
        relevantCourseRecyclerView.adapter = equipmentTypeAdapter
        val list = arrayListOf<CourseScreeningControllerBean>()
        if (courseHomeBean != null) {
            courseHomeBean?.let {
                it.equip?.forEach { equip ->
                    list.add(
                        CourseScreeningControllerBean(
                            requestParameter = equip.id,
                            displayText = equip.name,
                            image = 0
                        )
                    )
                }
            }
        }
        equipmentTypeAdapter.setList(list)
    }

    /**
     * 初始化强度类型
     */
    private fun initIntensityTypeRecyclerView() {
        intensityTypeAdapter = PopupCourseScreeningControllerAdapter()
        // Multi-select. Each tap also sends a preview at once through the click-tag callback.
        intensityTypeAdapter.setOnItemClickListener { adapter, _, position ->
            intensityTypeAdapter.data[position].whetherChoose = !intensityTypeAdapter.data[position].whetherChoose
            adapter.notifyDataSetChanged()
            clickTagDataCallbackProcessing()
        }
        val relevantCourseRecyclerView = headerDatabinding.intensityTypeRecyclerView
        relevantCourseRecyclerView.layoutManager = initWaterfallLayoutManager()
        relevantCourseRecyclerView.adapter = intensityTypeAdapter
        val list = arrayListOf<CourseScreeningControllerBean>()
        if (courseHomeBean != null) {
            courseHomeBean?.let {
                it.intensity?.forEach { intensity ->
                    list.add(
                        CourseScreeningControllerBean(
                            requestParameter = intensity.id,
                            displayText = intensity.name
                        )
                    )
                }
            }
        }
        // Fills the list with one entry per intensity, using its id as requestParameter.
        intensityTypeAdapter.setList(list)
    }

    //实例化FlexboxLayoutManager 对象
    private fun initWaterfallLayoutManager(): FlexboxLayoutManager {
        // Vertical scrolling is turned off for this layout manager, so options flow left to right
        // and wrap onto new rows.
        val flexboxLayoutManager: FlexboxLayoutManager =
            object : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        //设置是否换 行
        flexboxLayoutManager.flexWrap = FlexWrap.WRAP
        //设置主 轴排 列方 式，类似于LinearLayout的 orientation
        flexboxLayoutManager.flexDirection = FlexDirection.ROW
        //设置交叉轴的对齐方式，Item 在一行内居中
        flexboxLayoutManager.alignItems = AlignItems.CENTER
        //设置主轴上的对齐方式，从起点顺序排列
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        // The FLEX_START and CENTER settings keep each row packed at the start and centred across
        // its height.
        return flexboxLayoutManager
    }

    /**
     * 初始化时长
     */
    private fun initTimeType() {
        //时长
        headerDatabinding.range.setProgress(0f, 90f)
        // The indicator shows whole numbers, which matches the Int truncation used when the range
        // is read.
        headerDatabinding.range.setIndicatorTextDecimalFormat("0")
    }

    /**
     * 初始化 目标区域
     */
    private fun initTargetAreaRecyclerView() {
        targetAreaAdapter = PopupCourseScreeningControllerAdapter()
        // Multi-select toggle. Unlike intensity, a tap here sends no preview.
        targetAreaAdapter.setOnItemClickListener { adapter, _, position ->
            targetAreaAdapter.data[position].whetherChoose = !targetAreaAdapter.data[position].whetherChoose
            adapter.notifyDataSetChanged()
        }
        val relevantCourseRecyclerView = headerDatabinding.targetAreaRecyclerView
        // Lays target areas out in a fixed 4-column grid instead of the wrapping flex layout.
        relevantCourseRecyclerView.layoutManager = GridLayoutManager(context, 4)
        relevantCourseRecyclerView.adapter = targetAreaAdapter
        val list = arrayListOf<CourseScreeningControllerBean>()
        if (courseHomeBean != null) {
            courseHomeBean?.let {
                it.targetArea?.forEach { targetArea ->
                    list.add(
                        CourseScreeningControllerBean(
                            requestParameter = targetArea.id,
                            displayText = targetArea.name,
                            icon = targetArea.icon,
                            selectedIcon = targetArea.selectedIcon,
                            image = targetArea.id
                        )
                    )
                }
            }
        }
        targetAreaAdapter.setList(list)
    }


    /**
     * Must be called after onViewCreated, because it reads the lateinit adapters. Matching items
     * are only ever marked selected and never cleared, so run reset first to get exactly the saved
     * state.
     */
    public fun setFilterItemData(saveCourseScreeningBean: CourseScreeningSaveBean) {
        this.mSaveCourseScreeningBean = saveCourseScreeningBean
        saveCourseScreeningBean.let {
                // The Done label gets "(n)" only when the saved bean has a count. fiterNum is not
                // changed.
                it.filterNum?.let { filterNum ->
                    headerDatabinding.done.text = StringUtils.getString(R.string.btn_common_done) + "(${filterNum})"
                }
            }

        //时长
        if (!mSaveCourseScreeningBean.timeRange.isNullOrEmpty()) {
            mSaveCourseScreeningBean.timeRange?.let {
                // A range with a single value is ignored and the current range is kept.
                if (it.size>1){
                    headerDatabinding.range.setProgress(it[0].toFloat(), mSaveCourseScreeningBean.timeRange!![1].toFloat())
                }
            }
        }

        //训练类型
        workoutTypeAdapter.data.forEach {
            // The same tagIds list is matched against every group. For example, tagIds [3, 11]
            // selects workout item 3 and equipment item 11, and an id found in two groups selects
            // in both.
            saveCourseScreeningBean.tagIds?.forEach { id ->
                if (it.requestParameter == id) {
                    it.whetherChoose = true
                }
            }
        }
        workoutTypeAdapter.notifyDataSetChanged()
        //设备
        equipmentTypeAdapter.data.forEach {
            saveCourseScreeningBean.tagIds?.forEach { id ->
                if (it.requestParameter == id) {
                    it.whetherChoose = true
                }
            }
        }
        equipmentTypeAdapter.notifyDataSetChanged()
        //强度
        intensityTypeAdapter.data.forEach {
            saveCourseScreeningBean.tagIds?.forEach { id ->
                if (it.requestParameter == id) {
                    it.whetherChoose = true
                }
            }
        }
        intensityTypeAdapter.notifyDataSetChanged()
        //课程类型
        classTypeAdapter.data.forEach {
            // A single saved classType id selects the matching item. A null value leaves the list
            // unchanged.
            saveCourseScreeningBean.classType?.let { classType ->
                if (it.requestParameter == classType) {
                    it.whetherChoose = true
                }
            }
        }
        classTypeAdapter.notifyDataSetChanged()
        //目标区域
        targetAreaAdapter.data.forEach {
            saveCourseScreeningBean.tagIds?.forEach { id ->
                if (it.requestParameter == id) {
                    it.whetherChoose = true
                }
            }
        }
        // Each list is redrawn once, after all its items are marked.
        targetAreaAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the count for later Done callbacks and shows it on the Done button.
     */
    fun setFilterNum(fNum: Long) {
        fiterNum = fNum
        headerDatabinding.done.text = StringUtils.getString(R.string.btn_common_done) + "(${fNum})"
    }

    /**
     * Returning null shows the popup without an entry animation.
     */
    override fun onCreateShowAnimation(): Animation? {
        return null
    }

}
