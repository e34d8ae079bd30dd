/*
 * A LinearLayout overlay that shows live workout figures during course playback and builds the
 * exercise record sent when the session ends. A host first calls setDisplayedData, which turns
 * viewable codes into SportsInformationType entries, fills three fixed slots from the first three
 * types and sorts every type into four paged banners. Afterwards each refreshData call feeds
 * device numbers into one shared EquipmentSportCalculationUtils, then redraws the slots and the
 * banners from it. Stored display modes and the play/pause state decide which panels are visible
 * and animate them in or out, and a delayed handler can switch to full screen. At the end,
 * endOfExercise reads the same calculator, plus the course, strength and calorie fields set by the
 * host, and returns a RequestExerciseBean whose metadata depends on the connected device type.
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
import com.ellarix.common.enumtype.EquipmentErrorType
import com.ellarix.common.enumtype.ExerciseMetadataType
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.enumtype.SportsInformationType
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

class VideoDataDisplaylView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr), View.OnClickListener {
    /**
     * 是否使用公制单位
     * */
    var isMetric = false
    /**
     * Types to show, in the order of the Viewable list given to setDisplayedData, minus heart
     * rate. Every banner and the replace dialog are built from it. Each setDisplayedData call
     * appends without clearing, so a second call duplicates entries.
     */
    var displayDataList:ArrayList<SportsInformationType> = ArrayList()
    /**
     * Types currently in the three top slots, where index 0 to 2 matches slot one to three.
     * initOverallLayout fills it, the replace dialog edits it in place, and
     * refreshControlDisplayContent redraws the slots from it.
     */
    var dataTypeAlreadyDisplayedList:ArrayList<SportsInformationType> = ArrayList()
    /**
     * One calculator shared by the refresh, display and end-of-exercise paths, so every shown and
     * uploaded value comes from the same accumulated state. It is created on first use.
     */
    private val calculationUtils:EquipmentSportCalculationUtils by lazy {
        EquipmentSportCalculationUtils()
    }

    /**
     * Invoked after the open button has switched the panel to MAXIMUM, so the host can react to
     * the expansion.
     */
    private var onClicOpenCallback:(()->Unit)? = null

    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setClickOpenListener(callback:() -> Unit){
        this.onClicOpenCallback = callback
    }


    /**
     * Reads the calculator's uploaded calorie figure directly. The off-plane calories that
     * endOfExercise adds for motion control courses are not included here.
     */
    fun getUploadedCalories():Double{
        return calculationUtils.uploadedCalories
    }


    /**
     * Only stores the flag; values and units on screen change on the next refresh.
     * setDisplayedData also uses it for the first values, so set it before that call.
     */
    fun setIsMetric(isMetric: Boolean){
        this.isMetric = isMetric
    }
    /**
     * Codes that getType does not map (null) are skipped, so unknown codes never reach the slots
     * or banners.
     */
    fun setDisplayedData(viewable: List<Viewable>, warmUpBean: WarmUpBean) {
        for (item in viewable){
            val type = SportsInformationType.getType(item.code)
            if (type!=null) {
                displayDataList.add(type)
            }
        }

        // ArrayList.remove drops only the first HeartRate entry; this keeps heart rate out of both
        // the slots and the banners.
        displayDataList.remove(SportsInformationType.HeartRate)
        initOverallLayout()
        initializeViewable()
    }

    /**
     * 展开后底部四个页面
     * */
    var firstGroup = ArrayList<DataViewableBean>()
    var secondGroup = ArrayList<DataViewableBean>()
    var thirdGroup = ArrayList<DataViewableBean>()
    var fourthGroup = ArrayList<DataViewableBean>()
    /**
     * 四个页面banner适配器
     * */
    lateinit var bannerOneAdapter:DataDisplaylBannerAdapter
    lateinit var bannerTwoAdapter:DataDisplaylBannerAdapter
    lateinit var bannerThreeAdapter:DataDisplaylBannerAdapter
    lateinit var bannerFourAdapter:DataDisplaylBannerAdapter
    /**
     * Kotlin runs initializers in declaration order, so this block runs before the binding init
     * further down. initView attaches these adapters, so this block must stay above that init.
     * Each adapter receives its group list at construction.
     */
    init{
        bannerOneAdapter = DataDisplaylBannerAdapter(firstGroup,getContext())
        bannerTwoAdapter = DataDisplaylBannerAdapter(secondGroup,getContext())
        bannerThreeAdapter = DataDisplaylBannerAdapter(thirdGroup,getContext())
        bannerFourAdapter = DataDisplaylBannerAdapter(fourthGroup,getContext())
    }

    /**
     * 初始化child展示view
     * */
    private fun initOverallLayout() {
        // Fills slots by position. For [Distance, Calorie, Speed, Pace], slot one shows Distance,
        // slot two Calorie and slot three Speed; the loop returns at index 3, so Pace appears only
        // in a banner. With fewer than three types, the unused slots keep what the layout shows
        // and dataTypeAlreadyDisplayedList stays shorter than three.
        for ((index,item) in displayDataList.withIndex()){
            println("下标="+index+"----元素="+item)
            when(index){
                0->{
                    refreshContentText(dataBinding.oneValue, dataBinding.oneUnit, item)
                    dataTypeAlreadyDisplayedList.add(displayDataList[index])
                }
                1->{
                    refreshContentText(dataBinding.twoValue, dataBinding.twoUnit, item)
                    dataTypeAlreadyDisplayedList.add(displayDataList[index])
                }
                2->{
                    refreshContentText(dataBinding.thirdValue, dataBinding.thirdUnit, item)
                    dataTypeAlreadyDisplayedList.add(displayDataList[index])
                }
                else -> return
            }
        }
    }

    /**
     * 处理四个界面banner要展示的数据
     * */
    fun initializeViewable(){
        /**
         * 第一页：距离、累计排数[划船器]、累计次数[健身骑马机]、步数[仿真步梯]、累计阻力、平均阻力、最大阻力、累计踏步[滑步机]
         * */
        filterViewableTtems(firstGroup,SportsInformationType.Distance)
        // The call order in each group sets the page order inside its banner. A type absent from
        // displayDataList adds nothing. Groups are built from displayDataList, not from the slot
        // list, so types shown in the top slots also appear as banner pages.
        filterViewableTtems(firstGroup,SportsInformationType.NumberOfPaddles)
        filterViewableTtems(firstGroup,SportsInformationType.RnrCount)
        filterViewableTtems(firstGroup,SportsInformationType.Steps)
        filterViewableTtems(firstGroup,SportsInformationType.Resistance)
        filterViewableTtems(firstGroup,SportsInformationType.AvgResistance)
        filterViewableTtems(firstGroup,SportsInformationType.MaxResistance)
        filterViewableTtems(firstGroup,SportsInformationType.StepPerMinute)

        /**
         * 第二页：卡路里、卡路里、坡度、最大坡度、踏頻、平均踏频、最大踏频、踏頻[骑行]、平均踏频[骑行]、最大踏频[骑行]、累计频次[健身骑马机]、平均频次[健身骑马机]、最大频次[健身骑马机]、步频[仿真步梯]、平均步频[仿真步梯]、最大步频[仿真步梯]、阻力[大划船]
         * */
        filterViewableTtems(secondGroup,SportsInformationType.Calorie)
        filterViewableTtems(secondGroup,SportsInformationType.EstCalorie)
        filterViewableTtems(secondGroup,SportsInformationType.Incline)
        filterViewableTtems(secondGroup,SportsInformationType.MaxIncline)
        filterViewableTtems(secondGroup,SportsInformationType.PaddleFrequency)
        filterViewableTtems(secondGroup,SportsInformationType.AvgPaddleFrequency)
        filterViewableTtems(secondGroup,SportsInformationType.MaxPaddleFrequency)
        filterViewableTtems(secondGroup,SportsInformationType.Cadence)
        filterViewableTtems(secondGroup,SportsInformationType.AvgCadence)
        filterViewableTtems(secondGroup,SportsInformationType.MaxCadence)
        filterViewableTtems(secondGroup,SportsInformationType.RnrReps)
        filterViewableTtems(secondGroup,SportsInformationType.AvgRnrReps)
        filterViewableTtems(secondGroup,SportsInformationType.MaxRnrReps)
        filterViewableTtems(secondGroup,SportsInformationType.StepReps)
        filterViewableTtems(secondGroup,SportsInformationType.AvgStepReps)
        filterViewableTtems(secondGroup,SportsInformationType.MaxStepReps)
        filterViewableTtems(secondGroup,SportsInformationType.SpeedsLevel)

        /**
         * 第三页：速度、最大速度、平均速度、高度
         * */
        filterViewableTtems(thirdGroup,SportsInformationType.Speed)
        filterViewableTtems(thirdGroup,SportsInformationType.MaxSpeed)
        filterViewableTtems(thirdGroup,SportsInformationType.AvgSpeed)
        filterViewableTtems(thirdGroup,SportsInformationType.Height)

        /**
         * 第四页：运动时间、配速、平均配速、步幅、楼层
         * */
        filterViewableTtems(fourthGroup,SportsInformationType.TimeElapsed)
        filterViewableTtems(fourthGroup,SportsInformationType.Pace)
        filterViewableTtems(fourthGroup,SportsInformationType.AvgPace)
        filterViewableTtems(fourthGroup,SportsInformationType.StrideCount)
        filterViewableTtems(fourthGroup,SportsInformationType.Floors)

        /**
         * 初始化banner的数据
         * */
        dataBinding.bannerOne.setDatas(firstGroup)
        // A group with no matching types hides both its banner and its viewOne tap area, so a tap
        // cannot try to advance an empty banner. Otherwise position 1 is selected as the starting
        // page.
        if (dataBinding.bannerOne.realCount!=0) {
            dataBinding.bannerOne.setCurrentItem(1)
        }else{
            dataBinding.bannerOne.visibility = View.GONE
            dataBinding.viewOne.visibility = View.GONE
        }
        dataBinding.bannerTwo.setDatas(secondGroup)
        if (dataBinding.bannerTwo.realCount!=0) {
            dataBinding.bannerTwo.setCurrentItem(1)
        }else{
            dataBinding.bannerTwo.visibility = View.GONE
            dataBinding.viewTwo.visibility = View.GONE
        }
        dataBinding.bannerThree.setDatas(thirdGroup)
        if (dataBinding.bannerThree.realCount!=0) {
            dataBinding.bannerThree.setCurrentItem(1)
        }else{
            dataBinding.bannerThree.visibility = View.GONE
            dataBinding.viewThree.visibility = View.GONE
        }
        dataBinding.bannerFour.setDatas(fourthGroup)
        if (dataBinding.bannerFour.realCount!=0) {
            dataBinding.bannerFour.setCurrentItem(1)
        }else{
            dataBinding.bannerFour.visibility = View.GONE
            dataBinding.viewFour.visibility = View.GONE
        }
    }

    /**
     * 过滤要展示的条目
     * */
    fun filterViewableTtems(list: ArrayList<DataViewableBean>, type: SportsInformationType) {
        // A type is added once per call when any displayed entry shares its code, even if
        // displayDataList holds it twice. The bean captures the value and unit current at that
        // moment, and refreshViewableData overwrites them later.
        val result = displayDataList.filter { it.code == type.code }
        if (result.isNotEmpty()) {
            list.add(
                DataViewableBean(
                    type,
                    calculationUtils.calculateLocationUnitValue(type,isMetric),
                    DistanceUnitUtils.getUnit(type,isMetric)
                )
            )
        }
    }

    /**
     * 刷新四个banner中的数据
     * */
    fun refreshViewableData() {
        // Every bean is recomputed on each pass from the calculator and the current isMetric, so a
        // unit switch also takes effect here. notifyDataSetChanged then makes each banner redraw
        // its pages. The loop works on whatever list getData returns for each adapter.
        bannerOneAdapter.getData().forEach {
            it.value = calculationUtils.calculateLocationUnitValue(it.type,isMetric)
            it.unit = DistanceUnitUtils.getUnit(it.type,isMetric)
        }
        bannerOneAdapter.notifyDataSetChanged()
        bannerTwoAdapter.getData().forEach {
            it.value = calculationUtils.calculateLocationUnitValue(it.type,isMetric)
            it.unit = DistanceUnitUtils.getUnit(it.type,isMetric)
        }
        bannerTwoAdapter.notifyDataSetChanged()
        bannerThreeAdapter.getData().forEach {
            it.value = calculationUtils.calculateLocationUnitValue(it.type,isMetric)
            it.unit = DistanceUnitUtils.getUnit(it.type,isMetric)
        }
        bannerThreeAdapter.notifyDataSetChanged()
        bannerFourAdapter.getData().forEach {
            it.value = calculationUtils.calculateLocationUnitValue(it.type,isMetric)
            it.unit = DistanceUnitUtils.getUnit(it.type,isMetric)
        }
        bannerFourAdapter.notifyDataSetChanged()
    }


    /**
     * Slot index (0, 1 or 2) from the last tap on a slot. The replace dialog's item listener reads
     * it when an item is picked, not when the dialog opens.
     */
    var locationChange = 0
    /**
     * 外部传入数据刷新ui
     **/
    fun refreshData(data: CadenceCallbackData) {
        // Order matters here. The calculator is updated first, then the slots and then the banners
        // read from it; reversing the steps would draw the previous sample's values.
        calculationUtils.refreshData(data,isMetric)
        //替换界面上条目的数据
        refreshControlDisplayContent()
        //刷新展开后的数据
        refreshViewableData()
    }

    /**
     * 外部传入数据刷新ui
     **/
    fun refreshDeviceDataExpansionData(deviceData: DeviceData) {
        // Only feeds the calculator. Nothing is redrawn until the next refreshData call.
        calculationUtils.refreshDeviceDataExpansionData(deviceData)
    }


    /**
     * 外部传入数据刷新display数据
     **/
    fun refreshData(
        speedValue: Int,
        timeValue: Int,
        diatianceValue: Int,
        inclineValue: Int,
        heartValue: Int,
        calorieValue: Int,
        stepsValue: Int,
        resistanceValue: Int,
        frequencyValue: Int,
        watt: Int,
        isStop: Boolean = false
    ) {
        // All device values plus isMetric go to the calculator in one call. isStop defaults to
        // false, so callers must pass true explicitly when stopping. After that, the redraw order
        // is the same as in the other overload.
        calculationUtils.refreshData(
            speedValue,
            timeValue,
            diatianceValue,
            inclineValue,
            heartValue,
            calorieValue,
            stepsValue,
            resistanceValue,
            frequencyValue,
            watt,
            isStop,
            isMetric
        )
        //替换界面上条目的数据
        refreshControlDisplayContent()
        //刷新展开后的数据
        refreshViewableData()

    }

    /**
     * 替换界面上条目的数据
     **/
    private fun refreshControlDisplayContent() {

        // Slots are redrawn from dataTypeAlreadyDisplayedList rather than from displayDataList, so
        // a type picked in the replace dialog stays in its slot across refreshes. Entries past
        // index 2 are ignored because of the early return.
        for ((index, item) in dataTypeAlreadyDisplayedList.withIndex()) {
            println("下标=" + index + "----元素=" + item)
            when (index) {
                0 -> {
                    refreshContentText(dataBinding.oneValue, dataBinding.oneUnit, item)
                }

                1 -> {
                    refreshContentText(dataBinding.twoValue, dataBinding.twoUnit, item)
                }

                2 -> {
                    refreshContentText(dataBinding.thirdValue, dataBinding.thirdUnit, item)
                }

                else -> return
            }
        }
    }

    /**
     * Value and unit are recomputed together for the current isMetric, so one slot never pairs a
     * value and a unit from different settings.
     */
    private fun refreshContentText(valueView: DinTextView, unit: TextView, item: SportsInformationType) {
        valueView.setText(calculationUtils.calculateLocationUnitValue(item,isMetric))
        unit.setText(DistanceUnitUtils.getUnit(item,isMetric))
    }

    /**
     * 初始化界面
     **/
    private fun initView() {
        // Runs once, from the binding init. Each banner gets its adapter, scroll time, tap handler
        // and indicator here.
        initBannerOne()
        initBannerTwo()
        initBbannerThree()
        initBbannerFour()
    }

    /**
     * 初始化第一页banner
     **/
    private fun initBannerOne() {
        // The adapter is attached with the loop flag set to true. Swiping is off, so pages change
        // only through the viewOne tap handler below, one page per tap.
        dataBinding.bannerOne.apply {
            // 设置适配器
            setAdapter(bannerOneAdapter,true)

            // 设置是否可以滑动
            setUserInputEnabled(false)

            // 设置滑动时间
            setScrollTime(400)

        }
        // Moves forward one page from the current position and relies on the banner's loop setting
        // to continue past the last page.
        dataBinding.viewOne.setOnClickListener {
            dataBinding.bannerOne.apply {
                setCurrentItem(currentItem + 1)
            }
        }
        // 设置滑动指示器
        dataBinding.bannerOne.setIndicator(CircleIndicator(dataBinding.bannerOne.context))
    }

    /**
     * 初始化第二页banner
     **/
    private fun initBannerTwo() {
        dataBinding.bannerTwo.apply {
            // 设置适配器
            setAdapter(bannerTwoAdapter,true)

            // 设置是否可以滑动
            setUserInputEnabled(false)
            setScrollTime(400)
        }
        dataBinding.viewTwo.setOnClickListener {
            dataBinding.bannerTwo.apply {
                setCurrentItem(currentItem + 1)
            }
        }
        // 设置滑动指示器
        dataBinding.bannerTwo.setIndicator(CircleIndicator(dataBinding.bannerTwo.context))
    }

    /**
     * 初始化第三页banner
     **/
    private fun initBbannerThree() {
        dataBinding.bannerThree.apply {
            // 设置适配器
            setAdapter(bannerThreeAdapter,true)
            // Unlike the other three banners, this one accepts swipes as well as taps on
            // viewThree.
            setUserInputEnabled(true)
            setScrollTime(400)
        }
        dataBinding.viewThree.setOnClickListener {
            dataBinding.bannerThree.apply {
                setCurrentItem(currentItem + 1)
            }
        }
        // 设置滑动指示器
        dataBinding.bannerThree.setIndicator(CircleIndicator(dataBinding.bannerThree.context))
    }

    /**
     * 初始化第四页banner
     **/
    private fun initBbannerFour() {
        dataBinding.bannerFour.apply {
            // 设置适配器
            setAdapter(bannerFourAdapter,true)
            // Swiping is off here, as on banners one and two, so viewFour taps are the only way to
            // change pages.
            setUserInputEnabled(false)
            setScrollTime(400)
        }
        dataBinding.viewFour.setOnClickListener {
            dataBinding.bannerFour.apply {
                setCurrentItem(currentItem + 1)
            }
        }
        // 设置滑动指示器
        dataBinding.bannerFour.setIndicator(CircleIndicator(dataBinding.bannerFour.context))
    }

    /**
     * 初始化监听器
     **/
    private fun initViewListener() {
        // All five views share this class's onClick, which tells them apart by view id.
        dataBinding.one.setOnClickListener(this)
        dataBinding.two.setOnClickListener(this)
        dataBinding.third.setOnClickListener(this)
        dataBinding.putAway.setOnClickListener(this)
        dataBinding.open.setOnClickListener(this)
    }

    lateinit var dataBinding: ViewVideoDataDisplayBinding

    init {
        // Casts the host context to BaseActivity, so the view can only be created with such an
        // activity as its context. Density is adapted before inflation so the inflated dimensions
        // use it. This block runs after the groups and adapters are set up but before the
        // display-mode fields, handler and analytics instance below, which do not exist yet while
        // initView and initViewListener run.
        AutoSize.autoConvertDensity(context as BaseActivity, 812f, true);
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout.
        dataBinding = DataBindingUtil.inflate<ViewVideoDataDisplayBinding>(
            LayoutInflater.from(context),
            R.layout.view_video_data_display,
            this,
            true
        )
        initView();
        initViewListener()
    }

    /**
     * 界面点击
     **/
    override fun onClick(view: View) {
        // Slot taps store their index before opening the dialog, because the dialog's selection
        // listener later writes into that index.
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
                // initiative true stores SMALLEST as the mode, so later play/pause changes and
                // cancelTemporaryStatus keep the panel collapsed.
                setDisplayMode(SMALLEST,true)
            }

            dataBinding.open.id -> {
                // MAXIMUM is stored before the callback runs, so the host already sees the
                // expanded mode.
                setDisplayMode(MAXIMUM,true)
                onClicOpenCallback?.invoke()
            }

            else -> {}
        }
    }

    /**
     * 弹出设备信息界面
     **/
    private fun showDeviceInformationSwitchingDialog() {
        // Needs the context to be a BaseActivity to get its fragment manager; the analytics event
        // is logged on every opening.
        val supportFragmentManager = (context as BaseActivity).supportFragmentManager
        firebaseAnalytics.logEvent(CourseSportsLogEventEnum.COURSE_DISPLAY_REPLACE.value,null)
        // Candidates are every displayed type not already in a slot, and removeAll drops every
        // occurrence. The list is rebuilt on each opening, so a type swapped out of a slot becomes
        // selectable again next time.
        val filterDisplayLIst = ArrayList<SportsInformationType>()
        filterDisplayLIst.addAll(displayDataList)
        filterDisplayLIst.removeAll(dataTypeAlreadyDisplayedList)
        DialogUtils.showHorizontalSportsInformationDialog(filterDisplayLIst).apply {
            setItemClickListener {
                //把当前点击到的数据替换
                dataTypeAlreadyDisplayedList.set(locationChange, it)
                // Only the slots are redrawn; a swap leaves the banners unchanged.
                refreshControlDisplayContent()
            }
        }.showDialog(supportFragmentManager)
    }

    /**
     * Mode codes are compared by value in setDisplayMode, changeViewVisibility and
     * showTemporaryState. displayMode starts as MAXIMUM.
     */
    var SMALLEST = 3
    var MAXIMUM = 1
    var FullScreen = 4
    var displayMode = MAXIMUM
    /**
     * initiative true records the mode; false only changes visibility and keeps the stored mode,
     * which showTemporaryState relies on. SMALLEST and FullScreen produce the same visibility
     * here, with open hidden as well. They differ only in how changeViewVisibility treats the
     * stored value. Any other code changes nothing on screen.
     */
    fun setDisplayMode(mode:Int,initiative:Boolean){
        if (initiative){
            displayMode = mode
        }
        if (mode == MAXIMUM) {
            dataBinding.putAway.visibility = View.VISIBLE
            dataBinding.informationBanner.visibility = View.VISIBLE
            dataBinding.open.visibility = View.GONE
        }else if (mode == SMALLEST){
            dataBinding.putAway.visibility = View.GONE
            dataBinding.informationBanner.visibility = View.GONE
            dataBinding.open.visibility = View.GONE
        }else if (mode == FullScreen){
            dataBinding.putAway.visibility = View.GONE
            dataBinding.informationBanner.visibility = View.GONE
            dataBinding.open.visibility = View.GONE
        }
    }

    /**
     * Latest play state. The animation end listeners read it, so a play/pause switch during a 300
     * animation ends with the later state's visibility.
     */
    var mIsPlayingStatus:Boolean = false
    /**
     * 外部调用传入播放或暂停的状态
     * */
    fun changeViewVisibility(isPlayingStatus: Boolean) {
        mIsPlayingStatus = isPlayingStatus
        // Behavior by stored mode. In SMALLEST, play slides the open button 64dp right and hides
        // it, while pause shows it and slides it back. In MAXIMUM, play shows the panel and slides
        // it in from 184dp right, while pause slides it out 184dp and hides it. With displayMode
        // FullScreen, neither branch matches and nothing changes.
        if (isPlayingStatus){
            //当前状态是恢复播放，要隐藏view
            if (displayMode == SMALLEST){//当前状态是完全收起状态
                dataBinding.putAway.visibility = View.GONE
                dataBinding.informationBanner.visibility = View.GONE
                // A positive translationX moves a view right, so animating from 0 to 64dp pushes
                // the button toward the right.
                val animator =  ObjectAnimator.ofFloat(dataBinding.open, "translationX", 0f, AutoSizeUtils.dp2px(getContext(),64f).toFloat())
                animator.setDuration(300);
                animator.start()
                animator.addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {

                    }

                    // Hides the button only if playback is still on when the slide finishes. A
                    // pause in between leaves the button visible for the pause branch's slide-in.
                    override fun onAnimationEnd(animation: Animator) {
                        if (mIsPlayingStatus) {
                            dataBinding.open.visibility = View.GONE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
            }else if (displayMode == MAXIMUM){//当前状态是完全展开状态
                dataBinding.putAway.visibility = View.VISIBLE
                dataBinding.informationBanner.visibility = View.VISIBLE
                dataBinding.open.visibility = View.GONE
                // Both views start 184dp to the right and move to 0 with the same duration, so
                // they move together.
                val animatorOne = ObjectAnimator.ofFloat(dataBinding.putAway, "translationX", AutoSizeUtils.dp2px(getContext(),184f).toFloat(), 0f)
                animatorOne.setDuration(300)
                animatorOne.start()
                val animatorLeft = ObjectAnimator.ofFloat(dataBinding.informationBanner, "translationX", AutoSizeUtils.dp2px(getContext(),184f).toFloat(), 0f)
                animatorLeft.setDuration(300)
                animatorLeft.start()
            }
        }else{
            //当前状态是暂停，要显示出来view
            if (displayMode == SMALLEST){//当前状态是完全收起状态
                dataBinding.putAway.visibility = View.GONE
                dataBinding.informationBanner.visibility = View.GONE
                dataBinding.open.visibility = View.VISIBLE
                val animator =  ObjectAnimator.ofFloat(dataBinding.open, "translationX", AutoSizeUtils.dp2px(getContext(),64f).toFloat(), 0f)
                animator.setDuration(300);
                animator.start()
            }else if (displayMode == MAXIMUM){//当前状态是完全展开状态
                val animatorOne = ObjectAnimator.ofFloat(dataBinding.putAway, "translationX", 0f, AutoSizeUtils.dp2px(getContext(),184f).toFloat())
                animatorOne.setDuration(300)
                animatorOne.start()
                val animatorLeft = ObjectAnimator.ofFloat(dataBinding.informationBanner, "translationX", 0f, AutoSizeUtils.dp2px(getContext(),184f).toFloat())
                animatorLeft.setDuration(300)
                animatorLeft.start()
                // The listener is only on animatorOne. Both animations share the duration, so
                // hiding both views when it ends matches the banner's own slide.
                animatorOne.addListener(object : Animator.AnimatorListener{
                    override fun onAnimationStart(animation: Animator) {
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Checks the play state at the end, so a resume during the slide-out does
                        // not hide the panel that the play branch just showed.
                        if (!mIsPlayingStatus) {
                            dataBinding.putAway.visibility = View.GONE
                            dataBinding.informationBanner.visibility = View.GONE
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                dataBinding.open.visibility = View.GONE
            }
        }

    }

    /**
     * 临时调用隐藏或显示视频结束后也要回到原来的位置
     * */
    fun showTemporaryState() {
        // Only for the collapsed or full-screen modes. SMALLEST visibility is applied without
        // being stored, so displayMode keeps its value for cancelTemporaryStatus. In MAXIMUM
        // nothing changes.
        if (displayMode == SMALLEST || displayMode == FullScreen) {
            setDisplayMode(SMALLEST,false)
        }
    }

    fun cancelTemporaryStatus(){
        // Reapplies and re-stores the stored mode, bringing back the visibility that a temporary
        // change replaced.
        setDisplayMode(displayMode,true)
    }

    /**
     * Built with the no-arg constructor, so it posts to the Looper of the thread that constructs
     * the view.
     */
    private val mFullScreenHandler:Handler = Handler()

    fun startCountdownFullScreen() {
        // Each call posts another runnable. Repeated calls without clearAutoFullScreen fire
        // several times, each 5000 ms after its own post.
        mFullScreenHandler.postDelayed(disappearAutomatically, 5000)
    }

    fun clearAutoFullScreen(){
        // A null token removes every pending callback and message on this handler, including all
        // queued full-screen runnables.
        mFullScreenHandler.removeCallbacksAndMessages(null)
    }

    // 5s无操作自动隐藏显示信息
    private var disappearAutomatically:Runnable = Runnable {
        // Stores FullScreen as the mode. After that, play/pause calls leave visibility alone until
        // another mode is set.
        setDisplayMode(FullScreen,true)
    }



    //……firebaseAnalytics事件……
    lateinit var firebaseAnalytics:FirebaseAnalytics
    init{
        // Gets the analytics instance that the replace dialog uses. It is initialized after the
        // binding init block, which logs no events.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    private var mCourseName:String = ""//课程名称
    private var mControl: Control? = null//运动目标
    private var mStrength = 0//强度
    private var offPlaneUploadBackstageCalories = 0.0//离面视频或直播上传后台的卡路里数据
    private var offPlaneResultsPageCalories = 0.0//离面视频或直播结果页据
    private var motionControlModelExcerciseTime = 0//运动控制模式 离面视频store中的时间
    /**
     * Only setMotionControlModelData sets this flag, and nothing in this class sets it back to
     * false.
     */
    private var isMotionControlModel = false//当前是否是离面视频且是运动控制模式
    fun setCourseName(name: String) {
        mCourseName = name
    }
    fun setControl(control:Control?) {
        mControl = control
    }

    /**
     * With isRealScene, the incoming level is mapped: 3 or 4 become 2, 1 or 2 become 1, and any
     * other value, including 0 or 5, becomes 3. For example, setStrength(4, true) stores 2.
     * Without isRealScene the value is stored as given. Every metadata list writes it as Strength.
     */
    fun setStrength(strength: Int, isRealScene: Boolean = false) {
        if (isRealScene) {
            mStrength = when (strength) {
                3, 4 -> {
                    2
                }

                1, 2 -> {
                    1
                }

                else -> {
                    3
                }
            }
        } else {
            mStrength = strength
        }
    }

    fun calculateOffPlaneCalories(excerciseTime: Int, courseDetails: CourseDetails?) {
        // Does nothing when courseDetails, its control or playTimelines is null. Both off-plane
        // calorie fields then keep their previous values.
        courseDetails?.control?.playTimelines?.let { playTimelines ->

            /**
             * 当前点之前的时间集合
             * */
            val collect = playTimelines.filter {
                // Treats the entries whose start is at or before excerciseTime as a prefix of
                // playTimelines. The list must therefore be ordered by start for
                // playTimelines[collect.size] below to be the next entry.
                it.start <= excerciseTime
            }
            // 累加未播放的时长，卡路里按该时长计算
            var unPlayTime = 0L
            collect.forEach {
                // Each passed entry's span from pause to start counts as unplayed time.
                unPlayTime += (it.start - it.pause)
            }
            if (collect.size < playTimelines.size) {
                val currentTimeline = playTimelines[collect.size]
                // Adds the part of an unplayed span still in progress. Example: with timelines
                // (pause 60, start 90) and (pause 200, start 260) and excerciseTime 220, collect
                // holds the first entry, giving 30. The second entry has 200 < 220 < 260, which
                // adds 20, so unPlayTime is 50.
                if (currentTimeline.pause < excerciseTime.toLong() && excerciseTime.toLong() < currentTimeline.start) {
                    unPlayTime += excerciseTime - currentTimeline.pause
                }
            }

            // Both calorie figures use the same unplayed time, truncated to Int. The upload figure
            // is the calculator result times 1000, and the results-page figure comes from the call
            // with the extra true argument.
            offPlaneUploadBackstageCalories = CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(courseDetails.kcalCoefficient, unPlayTime.toInt()) * 1000
            offPlaneResultsPageCalories = CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(courseDetails.kcalCoefficient, unPlayTime.toInt(), true)
        }

    }

    /**
     * Marks motion control mode and keeps the store time, so endOfExercise and the treadmill
     * metadata use that time instead of the calculator's. Calories are then computed for the same
     * time.
     */
    fun setMotionControlModelData(excerciseTime: Int, courseDetails: CourseDetails?) {
        isMotionControlModel = true
        motionControlModelExcerciseTime = excerciseTime//store数据中的时间
        calculateOffPlaneCalories(excerciseTime, courseDetails)
    }

    /**
     * Call once at session end. It finalizes the calculator and then snapshots its figures,
     * together with the host-set course, strength, control and off-plane calories, into the upload
     * bean.
     */
    fun endOfExercise(errortype: EquipmentErrorType, playtime: Int): RequestExerciseBean {
        //结束运动
        calculationUtils.endOfExercise()

        var maxResistance: Int? = null//最大阻力
        var avgResistance: Int? = null//平均阻力

        // Resistance figures are sent only for IndoorBikeFTMS with a control whose maxResistance
        // is above 0. A null control counts as 0 and leaves both values null.
        if ((mControl?.maxResistance?:0) > 0 && LogicUtils.deviceType == DeviceType.IndoorBikeFTMS) {
            maxResistance = calculationUtils.maxResistance
            avgResistance = calculationUtils.avgResistance
        }

        // Most fields are fixed nulls or zeros. Every figure is read after
        // calculationUtils.endOfExercise above, so that call must stay first. An empty platform
        // uuid is sent as null.
        return RequestExerciseBean(
            caloriesUPLast = null,
            endingCalories = null,
            startingCalories = null,
            caloriesT63 = null,
            avgPace = calculationUtils.uploadAvgPace,
            avgPower = null,
            maxPower = null,
            minPace = null,
            distance = calculationUtils.distance.toDouble(),
            duration = if (isMotionControlModel) {
                // In motion control mode, the store time replaces the calculator's time as the
                // duration, and kcal adds the off-plane upload calories.
                motionControlModelExcerciseTime
            } else {
                calculationUtils.exerciseTime
            },
            startDate = 0,
            endDate = 0,
            kcal = if (isMotionControlModel) UnitUtils.addition(calculationUtils.uploadedCalories,offPlaneUploadBackstageCalories) else calculationUtils.uploadedCalories,
            maxIncline = calculationUtils.maxIncline,
            mode = SportModeType.FreeMode.id,
            step = calculationUtils.uploadSteps,
            speed = calculationUtils.avgSpeed,
            metadata = GsonUtils.toJson(
                (returnExtensionField() as ArrayList<Metadata>).apply {
                    // Every branch of returnExtensionField builds an ArrayList, so the cast holds.
                    // The error description is appended last, then the list is serialized to JSON.
                    this.add(Metadata(ExerciseMetadataType.ErrDetail.key, errortype.describe))
                }),
            paces = calculationUtils.getPaceInformation(),
            speeds = calculationUtils.speeds,
            targetPaces = null,
            targetSpeeds = null,
            resistances = null,
            calTarget = 0.0,
            duraTarget = 0,
            drillCount = 0L,
            curSpeedlevel = 0,
            heartState = null,
            targetHeartArea = null,
            heartTremor = null,
            beReplaced = null,
            platform = 0,
            mainId = null,
            mainTitle = null,
            mainText = null,

            maxBpm = calculationUtils.maxBpm,
            avgBpm = calculationUtils.avgBpm,

            playtime = playtime,
            maxResistance = maxResistance,
            avgResistance = avgResistance,
            uuid = OtherPlatformsUtils.currentPlatformUuid.ifEmpty { null },
            backFrom = null,
            jumpFrom = null,
            courseUuid = null,
            bleList = null,
            sensorList = null
        )
    }


    private fun returnExtensionField(): List<Metadata> {
        // The treadmill check comes first and overrides deviceType. MiniBikeSunny and
        // MiniEllipticalSunny share one list, and IndoorBikeFTMS and Cadence share the cadence
        // list, which switches on the type. Any unlisted type gets the bicycle list.
        if (LogicUtils.isTreadmill) {
            return returnTreadmillExtensionField()
        } else {
            return when (LogicUtils.deviceType) {
                DeviceType.CrossFTMS -> returnEllipticalMachineExtensionField()
                DeviceType.IndoorBikeFTMS, DeviceType.Cadence -> returnCadenceExtensionField(LogicUtils.deviceType)
                DeviceType.HorseRidingMachineSunny -> returnRidingMachineExtensionField()
                DeviceType.BikeSunny -> returnStepperExtensionField()
                DeviceType.MiniBikeSunny -> returnMiniBikeField()
                DeviceType.MiniEllipticalSunny -> returnMiniBikeField()
                DeviceType.StaircaseMachineSunny -> returnStaircaseMachineSunny()
                else -> returnBicycleExtensionField()
            }
        }

    }

    /**
     * 跑步机的扩展字段
     * */
    fun returnTreadmillExtensionField(): List<Metadata> {
        val metadata = ArrayList<Metadata>()
        if (isMotionControlModel) {
            // This is the only list that marks motion control courses. The marker goes first and
            // repeats its key as the value.
            metadata.add(Metadata(ExerciseMetadataType.ControlCourse.key, ExerciseMetadataType.ControlCourse.key))
        }
        metadata.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        metadata.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
        // In motion control mode this adds the results-page off-plane calories, not the upload
        // figure used for kcal.
        metadata.add(
            Metadata(
                ExerciseMetadataType.Calories.key,
                if (isMotionControlModel) UnitUtils.addition(calculationUtils.calorie,offPlaneResultsPageCalories).toString() else calculationUtils.calorie.toString()
            )
        )
        metadata.add(
            Metadata(
                ExerciseMetadataType.Time.key,
                if (isMotionControlModel) DateUtils.secondToFormat(motionControlModelExcerciseTime.toLong()) else DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())
            )
        )
        metadata.add(Metadata(ExerciseMetadataType.AvgIncline.key, calculationUtils.avgIncline.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxIncline.key, calculationUtils.maxIncline.toString()))
        metadata.add(Metadata(ExerciseMetadataType.AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        metadata.add(Metadata(ExerciseMetadataType.AvgPace.key, calculationUtils.avgPaceSrting))
        metadata.add(Metadata(ExerciseMetadataType.MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxPace.key, calculationUtils.minPace))
        metadata.add(Metadata(ExerciseMetadataType.AvgBpm.key, calculationUtils.avgBpm.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxBpm.key, calculationUtils.maxBpm.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Steps.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        return metadata
    }

    /**
     * 椭圆机的扩展字段
     * */
    fun returnEllipticalMachineExtensionField():List<Metadata>{
        // Reached for CrossFTMS. Unlike the bicycle list, it reports stride count, cadence and
        // resistance.
        val metadata = ArrayList<Metadata>()
        metadata.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        metadata.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        metadata.add(Metadata(ExerciseMetadataType.StrideCount.key, calculationUtils.strideCount.toString()))
        metadata.add(Metadata(ExerciseMetadataType.AvgCadence.key, calculationUtils.avgCadence.toString()))
        metadata.add(Metadata(ExerciseMetadataType.AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxCadence.key, calculationUtils.maxCadence.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxResistance.key, calculationUtils.maxResistance.toString()))
        metadata.add(Metadata(ExerciseMetadataType.AvgResistance.key, calculationUtils.avgResistance.toString()))
        return metadata
    }

    /**
     * 单车的扩展字段
     * */
    fun returnBicycleExtensionField():List<Metadata>{
        // Fallback for any device type not matched in returnExtensionField. Average and max
        // frequency come from the calculator's frequency figures.
        val metadata = ArrayList<Metadata>()
        metadata.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        metadata.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        metadata.add(Metadata(ExerciseMetadataType.AvgFrequency.key, calculationUtils.svgFrequency.toString()))
        metadata.add(Metadata(ExerciseMetadataType.TotalStrokes.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxFrequency.key, calculationUtils.maxFrequency.toString()))
        return metadata
    }

    /**
     * cadence的扩展字段
     * */
    fun returnCadenceExtensionField(deviceType: DeviceType):List<Metadata>{
        val metadata = ArrayList<Metadata>()
        metadata.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        metadata.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
        // Only Cadence and IndoorBikeFTMS reach this method through returnExtensionField. For any
        // other type, neither calorie entry would be added.
        if (deviceType == DeviceType.Cadence) {
            metadata.add(Metadata(ExerciseMetadataType.EstCalorie.key, calculationUtils.estCalorie.toString()))
        } else if (deviceType == DeviceType.IndoorBikeFTMS) {
            metadata.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        }
        metadata.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        metadata.add(Metadata(ExerciseMetadataType.AvgCadence.key, calculationUtils.avgCadence.toString()))
        metadata.add(Metadata(ExerciseMetadataType.AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxCadence.key, calculationUtils.maxCadence.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxSpeed.key, calculationUtils.maximumSpeed.toString()))


        // The device model is appended only when a device is currently selected.
        BluetoothStatusUtils.getCurrentlySelectedDevice()?.let {
            metadata.add(Metadata(ExerciseMetadataType.DeviceBluetoothName.key, it.deviceModel))
        }

        return metadata
    }

    /**
     * 骑马机的扩展字段
     * */
    fun returnRidingMachineExtensionField():List<Metadata>{
        val metadata = ArrayList<Metadata>()
        metadata.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        metadata.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        metadata.add(Metadata(ExerciseMetadataType.RnrCount.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        // Riding machines flagged by isFitnessHorseRidingMachine also report distance, speed and
        // cadence.
        if (LogicUtils.isFitnessHorseRidingMachine) {
            metadata.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
            metadata.add(Metadata(ExerciseMetadataType.AvgSpeed.key, calculationUtils.avgSpeed.toString()))
            metadata.add(Metadata(ExerciseMetadataType.MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
            metadata.add(Metadata(ExerciseMetadataType.AvgCadence.key, calculationUtils.avgCadence.toString()))
            metadata.add(Metadata(ExerciseMetadataType.MaxCadence.key, calculationUtils.maxCadence.toString()))
        }
        // Average and max reps reuse the calculator's frequency figures, as the bicycle and
        // stepper lists do.
        metadata.add(Metadata(ExerciseMetadataType.AvgRnrReps.key, calculationUtils.svgFrequency.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxRnrReps.key, calculationUtils.maxFrequency.toString()))
        return metadata
    }

    /**
     * 仿真步梯的扩展字段
     * */
    fun returnStepperExtensionField():List<Metadata>{
        // Reached for BikeSunny in returnExtensionField.
        val metadata = ArrayList<Metadata>()
        metadata.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        metadata.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Steps.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        metadata.add(Metadata(ExerciseMetadataType.AvgStepReps.key, calculationUtils.svgFrequency.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxStepReps.key, calculationUtils.maxFrequency.toString()))
        return metadata
    }

    /**
     * 迷你单车/迷你椭圆机的扩展字段
     * */
    fun returnMiniBikeField():List<Metadata>{
        // Shared by MiniBikeSunny and MiniEllipticalSunny.
        val metadata = ArrayList<Metadata>()
        metadata.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        metadata.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Distance.key, calculationUtils.distance.toString()))
        metadata.add(Metadata(ExerciseMetadataType.AvgSpeed.key, calculationUtils.avgSpeed.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxSpeed.key, calculationUtils.maximumSpeed.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        metadata.add(Metadata(ExerciseMetadataType.AvgCadence.key, calculationUtils.avgCadence.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxCadence.key, calculationUtils.maxCadence.toString()))
        return metadata
    }

    /**
     * 横插步梯的扩展字段
     * */
    fun returnStaircaseMachineSunny():List<Metadata>{
        // Reached for StaircaseMachineSunny. It is the only list besides the treadmill's that
        // includes heart rate figures, and the only one with height, floors and step-per-minute
        // values.
        val metadata = ArrayList<Metadata>()
        metadata.add(Metadata(ExerciseMetadataType.CourseName.key, mCourseName))
        metadata.add(Metadata(ExerciseMetadataType.Strength.key, mStrength.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Time.key, DateUtils.secondToFormat(calculationUtils.exerciseTime.toLong())))
        metadata.add(Metadata(ExerciseMetadataType.Calories.key, calculationUtils.calorie.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Height.key, calculationUtils.height.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Steps.key, calculationUtils.stepsOrNumberOfPaddles.toString()))
        metadata.add(Metadata(ExerciseMetadataType.Floors.key, calculationUtils.floors.toString()))
        metadata.add(Metadata(ExerciseMetadataType.AvgBpm.key, calculationUtils.avgBpm.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxBpm.key, calculationUtils.maxBpm.toString()))
        metadata.add(Metadata(ExerciseMetadataType.MaxStepPerMinute.key, calculationUtils.maxStepsFrequency.toString()))
        metadata.add(Metadata(ExerciseMetadataType.AvgStepPerMinute.key, calculationUtils.avgStepsFrequency.toString()))
        return metadata
    }


    /**
     * Calls destroy on each banner. Pending full-screen callbacks are cleared only by
     * clearAutoFullScreen.
     */
    fun destroy(){
        dataBinding.bannerOne.destroy()
        dataBinding.bannerTwo.destroy()
        dataBinding.bannerThree.destroy()
        dataBinding.bannerFour.destroy()
    }
}
