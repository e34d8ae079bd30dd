/*
 * Shows one training plan on a month calendar, together with the details of the chosen day.
 * initData reads planId, asks CalendarViewModel for the plan, and stores today as both the shown
 * and the selected date in the shared CalendarTimeTools history under currentPage. The observer in
 * initDataListener indexes each plan day by its local midnight in seconds and marks the calendar
 * with scheme dates. Month changes and clicks write dates back into that history. updateSelected,
 * run for a CalendarSelectEvent that matches currentPage, reads the history to fill the detail
 * panels and the operation button. That button either returns to today or starts the first
 * scheduled goal; indoor goals pass through Bluetooth permission, switch and device checks first.
 */
package com.ellarix.course.ui.calendar

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.dialog.BluetoothSearchDialog
import com.ellarix.common.enum_.CalendarStatus
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.plan.CalendarDataDetails
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.course.R
import com.ellarix.course.bean.calendar.CalendarHistoryDetails
import com.ellarix.course.databinding.PlanFragmentCalendarPlanBinding
import com.ellarix.course.enum_.CalendarHistoryEnum
import com.ellarix.course.event.CalendarSelectEvent
import com.ellarix.course.utils.CalendarTimeTools
import com.ellarix.course.utils.DateUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 计划中的日历Fragment
 */
class CalendarPlanFragment: BaseBluetoothFragment<CalendarViewModel, PlanFragmentCalendarPlanBinding>(), CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarSelectListener{

    // 计划id
    var planId: Long = 0

    // 本地数据
    var calendarMap = HashMap<Int, CalendarDataDetails>()

    // 当前选中page
    var currentPage: String = CalendarHistoryEnum.CALENDAR_PLAN.typeValue

    // 当前选中日历的数据
    var currentCalendarDataDetails = CalendarDataDetails()

    /**
     * Set when the operation button starts indoor free training. The device observer in initData
     * uses it to resume that jump once a Bluetooth device has been chosen in the search dialog;
     * the jump clears it again when a device is present.
     */
    var isClickButton = false

    // 蓝牙搜索弹窗
    var bluetoothSearchDialog: BluetoothSearchDialog? = null

    companion object{
        @JvmStatic
        fun newInstance() = CalendarPlanFragment()
    }

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_calendar_plan
    }

    override fun viewModelClass(): Class<CalendarViewModel> {
        return CalendarViewModel::class.java
    }

    override fun initView() {
        dataBinding.tvMonth.text = StringBuilder(DateUtils.formatMonthToEN(dataBinding.calendarView.curMonth)+" "+dataBinding.calendarView.curYear.toString())
        dataBinding.layoutTitle.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.plan_rep_mt)

    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        dataBinding.flAfter.setOnClickListener(this)
        dataBinding.flNext.setOnClickListener(this)
        dataBinding.calendarView.setOnMonthChangeListener(this)
        dataBinding.calendarView.setOnCalendarSelectListener(this)
        // Debounced, unlike the other views, so that quick repeated taps cannot start several
        // jumps or dialogs.
        ClickUtils.applySingleDebouncing(dataBinding.tvOperation,this)
    }

    override fun onViewClickEvent(view: View) {
        when(view.id){
            dataBinding.layoutTitle.ivBack.id->{
                requireActivity().finish()
            }
            dataBinding.flAfter.id->{
                dataBinding.calendarView.scrollToPre()
            }
            dataBinding.flNext.id->{
                dataBinding.calendarView.scrollToNext()
            }
            dataBinding.tvOperation.id->{
                // The button's mode is read from its own text, which updateSelected sets: the
                // back-to-today text means no plan exists on the selected day, and any other text
                // means start the scheduled training.
                if (dataBinding.tvOperation.text == getString(com.ellarix.common.R.string.back_to_today)){
                    var data = if (CalendarTimeTools.getSingleton().calendarHistorys.containsKey(currentPage)){
                        CalendarTimeTools.getSingleton().calendarHistorys[currentPage]!!
                    }else{
                        CalendarHistoryDetails()
                    }
                    // Today becomes both the shown month and the selected day, so the
                    // onMonthChange and onCalendarSelect callbacks fired by the scroll find a
                    // history that already points at today.
                    data.currentYear = dataBinding.calendarView.curYear
                    data.currentMonth = dataBinding.calendarView.curMonth
                    data.selectYear = dataBinding.calendarView.curYear
                    data.selectMonth = dataBinding.calendarView.curMonth
                    data.selectDay = dataBinding.calendarView.curDay
                    CalendarTimeTools.getSingleton().calendarHistorys[currentPage] = data
                    dataBinding.calendarView.scrollToCurrent()
                }else{
                    // updateSelected assigns this field in the same branch that sets the
                    // start-training text, so here it holds the selected day's plan.
                    currentCalendarDataDetails?.let {
                        if (it.schedule.isNullOrEmpty()){
                            return
                        }
                        // 跳转
                        var type = it.schedule[0].goalType // 目标类型
                        // Only the first schedule entry of the day decides the action.
                        var data = it.schedule[0]
                        // goalType 1 opens indoor free training after Bluetooth checks, 2 opens
                        // outdoor free training, and 3 opens the course details for that entry's
                        // courseId. Any other value does nothing.
                        when(type){
                            1->{
                                jumpIndoorFreedom()
                            }
                            2->{
                                RrouterOutdoorModuleJump.jumpOutdoorFreedomActivity()
                            }
                            3->{
                                CourseListJumpUtils.goCourseDetails(data.courseId)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 自由运动
     */
    private fun jumpIndoorFreedom(){
        // 标记点击按钮跳转
        isClickButton = true
        // 判断当前是否已经选中蓝牙
        if (BluetoothStatusUtils.getCurrentlySelectedDevice() == null) {
            // No device is selected yet, so isClickButton stays true. If the search dialog ends
            // with a device being chosen, the observer in initData calls this method again and
            // reaches the else branch.
            permissionsAndSwitchesJudgment() // 权限判断
        } else {
            isClickButton = false
            // The checks run again even with a device selected, because permissions or switches
            // may have changed since the device was chosen.
            if (!bluetoothRelatedJudgment()) return // 进行蓝牙相关判断
            RrouterIndoorModuleJump.jumpWarmUpActivity(WarmUpBean(targetType = TargetType.FreeMovement))
        }
    }

    /**
     * 权限及开关判断，通过后弹出蓝牙搜索弹窗
     */
    private fun permissionsAndSwitchesJudgment(){
        // The scan and the dialog start only after permission, Bluetooth and location checks pass.
        // If fragmentManager is null, nothing is shown.
        if (!bluetoothRelatedJudgment()) return
        fragmentManager?.let { manager ->
            binder.scanLeDevice(false, isSupportDevice)
            bluetoothSearchDialog = DialogUtils.showBluetoothSearchDialog(requireActivity(), binder)
            bluetoothSearchDialog?.showDialog(manager)
        }
    }

    /**
     * 蓝牙相关判断：权限、蓝牙开关、定位开关
     */
    private fun bluetoothRelatedJudgment(): Boolean{
        // Checks run in a fixed order: permission first, then the Bluetooth switch, then location.
        // Only the first failure shows its dialog, and each failure returns false.
        if (PermissionUtils.isGranted("LOCATION") && !PermissionCheckUtils.isNeedRequestBluetoothPermission()){
            if (!BluetoothUtils.whetherOpenBluetooth()){
                DialogUtils.showOpenBluetoothDialog(requireActivity(), this).show()
                return false
            }
            if (!BluetoothUtils.getGpsStatus(requireActivity())){
                DialogUtils.showOpenLocationDialog(requireActivity(), this).show()
                return false
            }
            return true
        }
        // Reached when the LOCATION permission group is missing or extra Bluetooth permissions
        // still need to be requested.
        DialogUtils.showBluetoothPermissionDialog(requireActivity(), this).show()
        return false
    }

    /**
     * Writes the displayed year and month into the page's history entry, creating one if none
     * exists yet.
     */
    override fun onMonthChange(year: Int, month: Int) {
        dataBinding.tvMonth.text = StringBuilder(DateUtils.formatMonthToEN(month)+" "+year.toString())
        var data = if (CalendarTimeTools.getSingleton().calendarHistorys.containsKey(currentPage)){
            CalendarTimeTools.getSingleton().calendarHistorys[currentPage]!!
        }else{
            CalendarHistoryDetails()
        }
        data.currentYear = year
        data.currentMonth = month
        CalendarTimeTools.getSingleton().calendarHistorys[currentPage] = data
        // 如果需要定位到选中日期
        if (data.isCurrentYear() && data.isCurrentMonth()){
            // In the shown month, the calendar is moved back to the stored selected day, with the
            // last two arguments passed as false and true.
            dataBinding.calendarView.scrollToCalendar(data.selectYear,data.selectMonth, data.selectDay,false,true)
        }else{
            // Every detail panel and the button are hidden for months where the selection check
            // fails, so no details from another month stay on screen.
            dataBinding.viewNoPlan.visibility = View.GONE
            dataBinding.viewHavePlanCustom.visibility = View.GONE
            dataBinding.tvOperation.visibility = View.GONE
            dataBinding.viewHavePlanOther.visibility = View.GONE

        }
    }

    /**
     * planId stays 0 when no arguments are given or the key is absent. That 0 is still sent to
     * getCalendarPlan.
     */
    override fun initData() {
        arguments?.let {
            planId = it.getLong("planId",0)
        }
        viewModel.getCalendarPlan(planId)

        // The singleton's currentPage is set before the history is written, because isContainsPage
        // is consulted later by onCalendarSelect and updateSelected.
        CalendarTimeTools.getSingleton().currentPage = currentPage
        var data = if (CalendarTimeTools.getSingleton().calendarHistorys.containsKey(currentPage)){
            CalendarTimeTools.getSingleton().calendarHistorys[currentPage]!!
        }else{
            CalendarHistoryDetails()
        }
        data.currentYear = dataBinding.calendarView.curYear
        data.currentMonth = dataBinding.calendarView.curMonth
        data.selectYear = dataBinding.calendarView.curYear
        data.selectMonth = dataBinding.calendarView.curMonth
        data.selectDay = dataBinding.calendarView.curDay
        CalendarTimeTools.getSingleton().calendarHistorys[currentPage] = data

        // Devices that become null are ignored. A non-null device only continues the indoor jump
        // if that jump was started from the button.
        BluetoothStatusUtils.currentlySelectedDevice.observe(viewLifecycleOwner){
            if (it == null) return@observe
            if (isClickButton) jumpIndoorFreedom()
        }
    }

    override fun initDataListener() {
        viewModel.calendarPlanDetails.observe(viewLifecycleOwner){
            it.plan?.let { plan->
                dataBinding.targetPlanViewModel = plan
            }

            // The map is rebuilt on every emission, including refreshes from onResume, so days
            // removed from the plan do not stay in it.
            calendarMap.clear()
            if (!it.schedule.isNullOrEmpty()) {
                var schemeDates = HashMap<String, Calendar>()
                for (data in it.schedule){
                    // The key is the day's local midnight in epoch seconds. data.day is in
                    // seconds; it is formatted with its time forced to 00:00:00 and parsed back,
                    // so any time within a day gives that day's midnight. updateSelected builds
                    // its lookup key the same way.
                    var calendars: Long? = TimeUtils.string2Millis(TimeUtils.millis2String(data.day * 1000, "yyyy-MM-dd 00:00:00"))/1000
                    calendars?.let { key->
                        calendarMap[key.toInt()] = data
                    }

                    var cs = Calendar()
                    var upcoming = data.upcoming
                    // Scheme choice: schedule and upcoming both present gives PLAN_AND_UPON, only
                    // schedule gives ONLY_PLAN, neither gives an empty scheme, and only upcoming
                    // gives ONLY_UPON.
                    if (!data.schedule.isNullOrEmpty() && !upcoming.isNullOrEmpty()){
                        cs.scheme = CalendarStatus.PLAN_AND_UPON.value
                    }else if (!data.schedule.isNullOrEmpty() && (upcoming.isNullOrEmpty())){
                        cs.scheme = CalendarStatus.ONLY_PLAN.value
                    }else if (data.schedule.isNullOrEmpty() && upcoming.isNullOrEmpty()){
                        cs.scheme = ""
                    }else {
                        cs.scheme = CalendarStatus.ONLY_UPON.value
                    }
                    // The day is split into year, month and day in the default time zone. MONTH is
                    // zero-based, hence the +1.
                    val calendar: java.util.Calendar =  java.util.Calendar.getInstance()
                    calendar.setTimeInMillis(data.day* 1000)
                    var y = calendar.get(java.util.Calendar.YEAR)
                    var m = calendar.get(java.util.Calendar.MONTH)+1
                    var d = calendar.get(java.util.Calendar.DATE)
                    cs.day = d
                    cs.month = m
                    cs.year = y

                    // Entries are keyed by the scheme calendar's string form, so two plan days on
                    // the same date leave only the later one.
                    schemeDates[DateUtils.getSchemeCalendar(y,m, d, -1,
                        cs!!.scheme).toString()] = DateUtils.getSchemeCalendar(y,m, d, -1,
                        cs!!.scheme)!!
                }

                // setSchemeDate runs only when the schedule is non-empty, so an empty plan leaves
                // the previous marks in place.
                dataBinding.calendarView.setSchemeDate(schemeDates)

                // 定位到日历选中页
                var data = if (CalendarTimeTools.getSingleton().calendarHistorys.containsKey(currentPage)){
                    // No history entry means no scroll. A known selection is restored after the
                    // marks are set, so the selected day is shown again.
                    CalendarTimeTools.getSingleton().calendarHistorys[currentPage]!!
                }else{
                    null
                }
                data?.let {
                    // 如果需要定位到选中日期
                    if (data.isCurrentYear() && data.isCurrentMonth()){
                        dataBinding.calendarView.scrollToCalendar(data.selectYear,data.selectMonth, data.selectDay,false,true)
                    }

                }

            }

        }

    }

    /**
     * Left empty; nothing happens for dates outside the calendar's range.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    /**
     * Only user clicks store a new selection. Programmatic selections from scrolls leave the
     * stored day unchanged, even though the history entry is still read or created.
     */
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // When isContainsPage is false, a fresh details object is used and saved on a click.
        var data = if (CalendarTimeTools.getSingleton().isContainsPage()){
           CalendarTimeTools.getSingleton().calendarHistorys[currentPage]!!
        }else{
            CalendarHistoryDetails()
        }
        if (isClick){
            calendar?.let {
                data.selectYear = it.year
                data.selectMonth = it.month
                data.selectDay = it.day
            }
            CalendarTimeTools.getSingleton().calendarHistorys[currentPage] = data
        }

    }

    /**
     * 更新已选中的日历
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelected(event: CalendarSelectEvent){
        // Events for other pages are ignored, and so is a missing history entry.
        if (event.message == currentPage){
            if (CalendarTimeTools.getSingleton().isContainsPage()) {
                // 日历选中时间数据
                var data = CalendarTimeTools.getSingleton().calendarHistorys[currentPage]
                data?.let {
                    // The same date label is shared by the no-plan and both with-plan panels.
                    dataBinding.tvNoPlanDate.text = formatPlanName(data.selectYear, data.selectMonth, data.selectDay)// 没有计划的日期文字
                    dataBinding.tvHavePlanDate.text = dataBinding.tvNoPlanDate.text // 有计划的运动日期文字
                    dataBinding.tvHavePlanDateOther.text = dataBinding.tvNoPlanDate.text // 有计划的跟练和路线跑日期文字
                    // Unpadded month and day (for example -3-5) are parsed into local midnight
                    // seconds, matching the calendarMap keys built in initDataListener.
                    val dateTime = TimeUtils.string2Millis(data.selectYear.toString()+"-"+data.selectMonth+"-"+data.selectDay+" 00:00:00") / 1000
                    var day = dateTime.toInt()
                    // A day with a plan shows start training. A day without one shows back to
                    // today.
                    if (calendarMap[day] != null) { // 已有计划
                        currentCalendarDataDetails = calendarMap[day]!!

                        dataBinding.viewNoPlan.visibility = View.GONE
                        var schedules = calendarMap[day]?.schedule
                        if (!schedules.isNullOrEmpty()){
                            var temp = schedules[0]
                            if (temp != null) {
                                dataBinding.setCurrentPlanViewModel(temp)
                                // 标签及数据页面显示隐藏
                                if (temp.type == 1){
                                    // Type 1 entries show the progress bar, and the finished badge
                                    // appears once progress reaches 100. Other types show the
                                    // second plan panel.
                                    val inProgress = temp.progress.toInt()
                                    dataBinding.ivPlanFinished.visibility = if (inProgress<100)View.GONE else View.VISIBLE // 是否需要显示完成标签
                                    dataBinding.goalProgress.progress = inProgress
                                    dataBinding.viewHavePlanCustom.visibility = View.VISIBLE
                                    dataBinding.viewHavePlanOther.visibility = View.GONE
                                }else{
                                    dataBinding.viewHavePlanCustom.visibility = View.GONE
                                    dataBinding.viewHavePlanOther.visibility = View.VISIBLE
                                }
                            }
                        }

                        // The button is shown even when the day's schedule is empty, and the
                        // panels are then left as they were.
                        dataBinding.tvOperation.visibility = View.VISIBLE
                        dataBinding.tvOperation.text = getString(com.ellarix.common.R.string.start_training)
                    }else{//未有计划
                        // Clears both plan panels so that content from a previously selected day
                        // does not remain.
                        dataBinding.viewHavePlanCustom.visibility = View.GONE
                        dataBinding.viewHavePlanOther.visibility = View.GONE
                        dataBinding.viewNoPlan.visibility = View.VISIBLE
                        dataBinding.tvOperation.text = getString(com.ellarix.common.R.string.back_to_today)
                        data?.let {
                            // The back-to-today button is hidden when isSelectDate matches the
                            // calendar's current year, month and day.
                            dataBinding.tvOperation.visibility = if (data.isSelectDate(dataBinding.calendarView.curYear,dataBinding.calendarView.curMonth,dataBinding.calendarView.curDay))View.GONE else View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * 格式化计划日期名称
     */
    private fun formatPlanName(year: Int, month: Int, day: Int): String{
        // Month and day are zero-padded to two digits; for example, month 3 and day 7 give 03/07/
        // followed by the year.
        var nameBuild = StringBuffer()
        if (month<10){
            nameBuild.append("0"+month+"/")
        }else{
            nameBuild.append(month.toString()+"/")
        }
        if (day<10){
            nameBuild.append("0"+day+"/")
        }else{
            nameBuild.append(day.toString()+"/")
        }
        nameBuild.append(year.toString()+" Plan")
        return nameBuild.toString()
    }

    /**
     * 蓝牙服务绑定完成回调
     */
    override fun serviceBindingCompleted() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Registered here and unregistered in onDestroyView, so events reach the fragment only
        // while its view and bindings exist.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    // 是否已经显示第一次了
    var isResumeed = false
    /**
     * The first resume skips the request because initData already made it. Later resumes refetch
     * without the loading dialog, and the refreshed data reaches the observer in initDataListener.
     */
    override fun onResume() {
        super.onResume()
        if (isResumeed){
            viewModel.getCalendarPlan(planId, isShowDialog = false)
        }
        isResumeed = true
    }
}
