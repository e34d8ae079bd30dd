/*
 * Runs the indoor sports home screen: a list whose header holds a banner carousel, free and goal
 * mode entries and a card for the selected Bluetooth device, plus a search button that shows the
 * scan state. Home data comes from the view model's LiveData: the home bean fills the banner, the
 * list feeds the adapter, and any result ends pull-to-refresh. Starting a workout stores a
 * WarmUpBean, calls multiEndMotionCheck, and the observer then either shows the multi-terminal
 * dialog or opens the warm-up screen with that bean. When no device is selected, the chosen mode
 * is recorded in jumpCategory and the search dialog opens; the currentlySelectedDevice observer
 * then redraws the card and resumes that mode. A one-shot three-second silent scan runs after
 * service binding or on resume, and opening the manual search sets cancelSilentScan so a pending
 * silent result is dropped.
 */
package com.ellarix.main.ui.indoorsportshome

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.common.adapter.ImageNetAdapter
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.binding.loadImage
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.dialog.BluetoothSearchDialog
import com.ellarix.common.dialog.TargetSelectionDialog
import com.ellarix.common.enum_.IndoorLogEventEnum
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.enumtype.BluetoothPopupWindowClickEntryype
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.common.network.bean.SportsHomeBean
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.BluetoothSearchUtils
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.DeviceNumberingUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.buriedpointutils.IndoorBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.main.R
import com.ellarix.main.databinding.FragmentIndoorSportsHomeBinding
import com.ellarix.main.databinding.FragmentIndoorSportsHomeHeadBinding
import com.ellarix.main.ui.adapter.SportsHomeAdapter
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ellarix.common.R as CommonR

/**
 * Bluetooth-aware fragment; headerDatabinding is lateinit and only assigned in getHeaderView, so
 * anything that touches it before initView has built the list would throw.
 */
class IndoorSportsHomeFragment :
    BaseBluetoothFragment<IndoorSportsHomeViewModel, FragmentIndoorSportsHomeBinding>() {

    /**
     * Shared list adapter built in the indoor mode; initRecyclerView attaches the header and
     * footer views to it.
     */
    var adapter: SportsHomeAdapter = SportsHomeAdapter(SportsHomeAdapter.INDOOR_SPORTS)

    // 列表头部的 ViewBinding
    lateinit var headerDatabinding: FragmentIndoorSportsHomeHeadBinding

    //蓝牙搜索Dialog
    var bluetoothSearchDialog: BluetoothSearchDialog? = null

    //预热阶段的bean
    private var mWarmUpBean: WarmUpBean? = null

    override fun layoutResource(): Int = R.layout.fragment_indoor_sports_home

    override fun viewModelClass(): Class<IndoorSportsHomeViewModel> = IndoorSportsHomeViewModel::class.java

    //是否取消了静默扫描
    var cancelSilentScan = false

    //是否已经静默扫描过
    var hasItBeenSilentlyScanned = false

    /**
     * Set only by serviceBindingCompleted; the silent scan refuses to start while this is false
     * because it needs the bound binder to scan.
     */
    var whetherServiceIsBound = false//是否服务绑定完成

    companion object {
        fun newInstance(): IndoorSportsHomeFragment {
            return IndoorSportsHomeFragment()
        }
    }

    /**
     * Builds the list (which also creates the header binding) and records the screen view for
     * analytics.
     */
    override fun initView() {

        initRecyclerView()

        AirshipUtils.trackScreen(TrackScreenEnum.SportHomePage)
    }

    /**
     * Removes any existing header and footer before adding new ones, so calling this again does
     * not stack duplicate headers above the list.
     */
    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        adapter.removeAllHeaderView()
        adapter.removeAllFooterView()
        adapter.addHeaderView(getHeaderView())
        adapter.addFooterView(getFooterView())
        adapter.setOnItemClickListener { adapter, view, position ->

        }

        // 刷新头部
        val headAddView = MaterialHeader(context).apply {// 刷新头部设置
            setColorSchemeColors(Color.parseColor("#E60012"))
        }
        // The SunnyRefreshHeader is the one installed; pull-to-refresh reloads the whole home
        // payload, and the spinner stops when homeDataResult emits in initDataListener.
        val header = SunnyRefreshHeader(requireContext())
        dataBinding.refreshLayout.setRefreshHeader(header)
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.getIndoorSportsHome()
        }
        // The adapter's recommended section has its own refresh callback, which reloads only the
        // recommended data.
        adapter.setRecommendedRefreshListener {
            viewModel.indoorRecommended()
        }
    }

    /**
     * 初始化上方轮播图
     */
    private fun initBannerViewPager(data: List<BannerDataBean>) {
        // Rebuilds the banner adapter from scratch on every home refresh, so old banner items are
        // replaced rather than merged.
        val bannerView = headerDatabinding.bannerView
        bannerView.setBannerGalleryEffect(6, 10)
        bannerView.setAdapter(ImageNetAdapter<BannerDataBean>(data))
        // The lambda's data shadows the list parameter and is cast to one BannerDataBean; the
        // click is always logged with its id, but navigation happens only when redirectData is
        // non-null and non-empty.
        bannerView.setOnBannerListener { data, position ->//点击事件
            data as BannerDataBean
            IndoorBuriedPointUtils.homePageClickChallengeDetail(data.id)
            data.redirectData?.apply {
                if (this.isNotEmpty()) {
                    MessageJumpUtils.jumpActivity(requireActivity(), data.redirectType, data.redirectData)
                }
            }
        }
    }

    /**
     * 获取头部
     */
    private fun getHeaderView(): View {
        // Inflated with no parent and attachToRoot false so the adapter can own the view; the
        // binding is kept in the field because listeners and observers read its child views later.
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_indoor_sports_home_head,
            null,
            false
        )
        // Binding to the view lifecycle keeps LiveData-bound fields and the banner's autoplay
        // observer from outliving the fragment's view.
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        headerDatabinding.bannerView.addBannerLifecycleObserver(viewLifecycleOwner)
        return headerDatabinding.root
    }

    /**
     * Footer uses the outdoor footer layout; this local binding shadows the header field and is
     * not stored, so the footer is not updated after creation.
     */
    private fun getFooterView(): View {
        val headerDatabinding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_outdoor_sports_home_footer,
            null,
            false
        )
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        return headerDatabinding.root
    }

    /**
     * Free mode, goal mode and the equipment image are debounced against rapid repeat taps; the
     * equipment container and search button take plain clicks. All of them go to onViewClickEvent.
     */
    override fun initViewListener() {
        //自由模式
        ClickUtils.applySingleDebouncing(headerDatabinding.freeMode, this)
        //目标模式
        ClickUtils.applySingleDebouncing(headerDatabinding.goalMode, this)
        //设备展示
        ClickUtils.applySingleDebouncing(headerDatabinding.equipment, this)
        //设备展示
        headerDatabinding.equipmentSl.setOnClickListener(this)
        //搜索设备
        dataBinding.searchingShadowLayout.setOnClickListener(this)
    }

    /**
     * Dispatches on view id; the id values come from the bindings, so this also relies on
     * headerDatabinding being initialised.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            //搜索设备
            dataBinding.searchingShadowLayout.id -> {
                //室内按下搜索按钮
                IndoorBuriedPointUtils.indoorsPressSearchButton()
                jumpFindDevice()
            }
            //自由模式
            headerDatabinding.freeMode.id -> {
                //室内自由模式点击
                IndoorBuriedPointUtils.indoorFreeClick()
                freeMode()
            }
            //目标模式
            headerDatabinding.goalMode.id -> {
                //室内目标模式点击
                IndoorBuriedPointUtils.indoorGoalClick()
                goalMode()
            }
            //设备展示
            headerDatabinding.equipmentSl.id, headerDatabinding.equipment.id -> {
                // Both equipment views share this branch. Clearing jumpCategory means a device
                // selected later on the detail screen does not auto-start a mode.
                logEvent(IndoorLogEventEnum.INDOOR_EQUIPMENT_DETAIL.value)
                // 记录点击了哪个分类
                jumpCategory = JUMP_NO
                //室内设备详情
                IndoorBuriedPointUtils.indoorEquipmentDetailClick()
                RrouterIndoorModuleJump.jumpEquipmentDetailActivity()
            }
        }
    }

    /**
     * 自由模式
     */
    fun freeMode() {
        logEvent(IndoorLogEventEnum.INDOOR_FREE_MODE_CLICK.value)
        if (BluetoothStatusUtils.currentlySelectedDevice.value == null || BluetoothSearchDialog.manuallyScanned) {//没有连接的设备 或者手动点击搜索过
            childFragmentManager?.let {
                DialogUtils.showIndoorFreeMode(requireActivity(), viewLifecycleOwner, { jumpFreedom() }, {}, StringUtils.getString(
                    CommonR.string.indoor_free_mode), StringUtils.getString(CommonR.string.indoor_free_connection_prompt))
            }
        } else if (BluetoothStatusUtils.getDeviceList().size > 1) {//有多个连接过的设备
            getDescriptionCurrentlyConnectedDeviceCopywriting {
                // Rescan remembers free mode before opening the search dialog, so picking a device
                // there resumes the free workout through the selected-device observer.
                showDescriptionCurrentlyConnectedDeviceDialog(it, {
                    jumpCategory = JUMP_FREE
                    permissionsAndSwitchesJudgment()
                }, {
                    jumpFreedom()
                })
            }
        } else {//只有一个设备
            jumpFreedom()
        }
    }

    /**
     * 目标模式
     */
    fun goalMode() {
        logEvent(IndoorLogEventEnum.INDOOR_GOAL_MODE_CLICK.value)
        if (BluetoothStatusUtils.currentlySelectedDevice.value == null || BluetoothSearchDialog.manuallyScanned) {//没有连接的设备 或者手动点击搜索过
            childFragmentManager?.let {
                DialogUtils.showIndoorFreeMode(requireActivity(), viewLifecycleOwner, { jumpGoal() }, {}, StringUtils.getString(
                    CommonR.string.indoor_goal_mode), StringUtils.getString(CommonR.string.indoor_goal_connection_prompt))
            }
        } else if (BluetoothStatusUtils.getDeviceList().size > 1) {//有多个连接过的设备
            getDescriptionCurrentlyConnectedDeviceCopywriting {
                showDescriptionCurrentlyConnectedDeviceDialog(it, {
                    jumpCategory = JUMP_GOAL
                    permissionsAndSwitchesJudgment()
                }, {
                    jumpGoal()
                })
            }
        } else {
            jumpGoal()
        }
    }

    /**
     * 此处显示连接的设备的名称
     */
    fun showDescriptionCurrentlyConnectedDeviceDialog(title: String, rescan: () -> Unit, start: () -> Unit) {
        childFragmentManager?.let { DialogUtils.showDescriptionCurrentlyConnectedDeviceDialog(requireActivity(), viewLifecycleOwner, title, rescan, start) }
    }

    /**
     * 获取当前连接设备的描述文案
     */
    fun getDescriptionCurrentlyConnectedDeviceCopywriting(callback: (String) -> Unit) {
        BluetoothStatusUtils.getCurrentlySelectedDevice()?.apply {
            //当前连接的设备是否是配速器
            if (CadenceDeviceUtils.isItCadenceDevice(deviceModel)) {
                //是否有过
                val foundBefore = CadenceDeviceUtils.isThereCadenceDeviceCorrespondenceDevice(device.address)
                if (foundBefore) {//匹配到
                    //获取对应的设备
                    val cadenceDeviceCorrespondenceDevice = CadenceDeviceUtils.getCadenceDeviceCorrespondenceDevice(device.address)
                    cadenceDeviceCorrespondenceDevice?.apply {
                        launch {
                            val deviceLocalDao = DeviceDatabase.instanse.deviceLocaDatabase()
                            //本地对应的跑步机设备
                            val deviceLocalBean = deviceLocalDao.queryDevice(value)
                            deviceLocalBean?.apply {
                                // The same model-and-tag text fills both placeholders of the
                                // format string.
                                callback(StringUtils.getString(CommonR.string.description_currently_connecteddevice, "${model} ${tag?.name}", "${model} ${tag?.name}"))
                            }
                        }
                    }
                } else { //没有匹配到
                    // No database lookup is needed here, so the callback runs synchronously,
                    // unlike the two coroutine paths.
                    callback(StringUtils.getString(CommonR.string.description_currently_connecteddevice, deviceModel, deviceModel))
                }
            } else {
                launch {
                    val deviceLocalDao = DeviceDatabase.instanse.deviceLocaDatabase()
                    val deviceLocalBean = deviceLocalDao.queryDevice(deviceModel)
                    deviceLocalBean?.apply {
                        callback(StringUtils.getString(CommonR.string.description_currently_connecteddevice, "${model} ${tag?.name}", "${model} ${tag?.name}"))
                    }
                }
            }
        }
    }

    /**
     * Manual search carries no pending mode, so selecting a device from the dialog will not
     * auto-start a workout.
     */
    fun jumpFindDevice() {
        // 记录点击了哪个分类
        jumpCategory = JUMP_NO
        permissionsAndSwitchesJudgment()
    }

    // 1、判断跳哪个模块 2、判断蓝牙权限，定位权限，获取蓝牙设备，判断选中设备，如果没选中跳搜索设备dialog
    fun jumpFreedom() {
        if (isThereValidDeviceSelected()) {
            if (!bluetoothRelatedJudgment()) {
                return
            }
            mWarmUpBean = WarmUpBean(TargetType.FreeMovement)
            viewModel.multiEndMotionCheck()
        } else {
            // 记录点击了哪个分类
            jumpCategory = JUMP_FREE
            permissionsAndSwitchesJudgment()
        }
    }

    // 1、判断跳哪个模块 2、判断蓝牙权限，定位权限，获取蓝牙设备，判断选中设备，如果没选中跳搜索设备dialog
    fun jumpGoal() {
        if (isThereValidDeviceSelected()) {
            if (!bluetoothRelatedJudgment()) {
                return
            }
            showTargetSelectionDialog()
        } else {
            // 记录点击了哪个分类
            jumpCategory = JUMP_GOAL
            permissionsAndSwitchesJudgment()
        }
    }

    /**
     * First load of the home payload; pull-to-refresh calls the same request.
     */
    override fun initData() {
        viewModel.getIndoorSportsHome()
    }

    /**
     * Registers every observer on viewLifecycleOwner, so they detach with the view and reattach
     * when it is recreated.
     */
    override fun initDataListener() {

        viewModel.indoorHomeBean.observe(viewLifecycleOwner) {
            refreshInterface(it)
        }

        //刷新recyclerVIew
        viewModel.sportsHomeList.observe(viewLifecycleOwner) { homeInstances ->
            adapter.run { setNewInstance(homeInstances.toMutableList()) }
        }

        //接口请求结果
        viewModel.homeDataResult.observe(viewLifecycleOwner) {
            // Runs for any result, success or not, so the refresh spinner never stays stuck.
            dataBinding.refreshLayout.finishRefresh()
        }

        // 当前选中的设备
        BluetoothStatusUtils.currentlySelectedDevice.observe(viewLifecycleOwner) {
            // A cleared selection only hides the device card; the search button text is left
            // unchanged here.
            if (it == null) {
                headerDatabinding.device.visibility = View.GONE
            } else {
                // Both images go back to the default before the asynchronous load, so a previously
                // selected device's picture is not shown while the lookup runs.
                headerDatabinding.equipment.setImageResource(CommonR.drawable.ic_indoor_device_default)
                headerDatabinding.cadenceDeviceIv.setImageResource(CommonR.drawable.ic_indoor_device_default)
                //请求设备图片与编号
                launch {
                    //配速器对应的设备
                    val cadenceDeviceCorrespondenceDevice = CadenceDeviceUtils.getCadenceDeviceCorrespondenceDevice(it.device.address)
                    val deviceModel = it.deviceModel ?: return@launch
                    val deviceLocaDao = DeviceDatabase.instanse.deviceLocaDatabase()
                    val deviceLocalBean = if (cadenceDeviceCorrespondenceDevice != null) {
                        deviceLocaDao.queryDevice(cadenceDeviceCorrespondenceDevice.value)
                    } else {
                        deviceLocaDao.queryDevice(deviceModel)
                    }
                    deviceLocalBean?.apply {
                        thumb?.apply {
                            small?.apply {
                                this@IndoorSportsHomeFragment.headerDatabinding.equipment.loadImage(this)
                                this@IndoorSportsHomeFragment.headerDatabinding.cadenceDeviceIv.loadImage(this)
                            }
                        }
                    }
                    // Numbering stays hidden unless every check below passes.
                    this@IndoorSportsHomeFragment.headerDatabinding.numbering.visibility = View.GONE
                    // The value is re-read because the coroutine may run after the selection has
                    // changed or been cleared.
                    val indoorHomeCurrentlySelectedDevice = BluetoothStatusUtils.currentlySelectedDevice.value ?: return@launch
                    val newArr = arrayListOf<TreadmillInfoModel>()
                    newArr.addAll(BluetoothStatusUtils.getDeviceList())
                    val newList = BluetoothSearchUtils.updateDeviceInformation(newArr, false)
                    val checkingWhetherTheDeviceIsDisplayed = newList.filter { sportDevice -> sportDevice.device.address == indoorHomeCurrentlySelectedDevice.device.address }
                    //是否显示编号
                    if (checkingWhetherTheDeviceIsDisplayed.isNotEmpty() && DeviceNumberingUtils.isShowNumbering(newList, checkingWhetherTheDeviceIsDisplayed[0])) {
                        val numbering = DeviceNumberingUtils.getNumbering(checkingWhetherTheDeviceIsDisplayed[0])
                        if (!numbering.isNullOrEmpty()) {
                            headerDatabinding.numbering.visibility = View.VISIBLE
                            headerDatabinding.numbering.text = numbering
                        }
                    }
                }
                // Runs right away without waiting for the image coroutine above, so the card text
                // and images can update at different times.
                searchStatusChanges(SEARCH_STATUS_HAVE_EQUIPMENT)
                // Resumes a mode recorded before the search dialog opened. The category is reset
                // first so this observer does not trigger the same jump again on its next
                // emission.
                if (isThereValidDeviceSelected()) {
                    if (jumpCategory == JUMP_FREE) {
                        jumpCategory = JUMP_NO
                        jumpFreedom()
                    } else if (jumpCategory == JUMP_GOAL) {
                        jumpCategory = JUMP_NO
                        jumpGoal()
                    }
                }
            }
        }

        //判断是否存在多终端数据
        viewModel.multiEndMotionCheckBean.observe(viewLifecycleOwner) {
            // LiveData delivers its last value again when the view is recreated, so the last
            // handled instance is kept to avoid opening the warm-up screen twice for one check.
            if (it === handledMotionCheck) return@observe
            handledMotionCheck = it
            if (it.isMultiEndMotion()) {
                showMotionDataSelectionDialog(it)
            } else {
                jumpToSportsPage()
            }
        }

        //判断是否存在多终端数据失败，默认一路绿灯
        viewModel.multiEndMotionCheckBean.state.observe(viewLifecycleOwner) {
            when (it) {
                StateLiveData.State.Error -> {
                    jumpToSportsPage()
                }
                else -> {}
            }
        }

        //选择了是否使用多终端数据
        viewModel.mMultiEndMotionSelectReturn.observe(viewLifecycleOwner) {
            jumpToSportsPage()
        }
    }

    /**
     * 跳转运动页
     */
    fun jumpToSportsPage() {
        mWarmUpBean?.also {
            //跳转到预热页
            RrouterIndoorModuleJump.jumpWarmUpActivity(it)
        }
    }

    /**
     * 多终端数据展示
     */
    fun showMotionDataSelectionDialog(multiEndMotionCheckBean: MultiEndMotionCheckBean) {
        DialogUtils.showMotionDataSelectionDialog(multiEndMotionCheckBean, requireActivity(), {
            viewModel.multiEndMotionCancel(it)
        }, { cancelUUid, startUUid ->
            viewModel.multiEndMotionSelect(cancelUUid, startUUid)
        })
    }

    /**
     * 刷新界面
     */
    private fun refreshInterface(indoorHomeBean: SportsHomeBean) {
        initBannerViewPager(indoorHomeBean.banner)
    }

    /**
     * 显示选择目标 Dialog
     */
    private fun showTargetSelectionDialog() {
        //选择的设备类型是否是非跑步机
        var whetherToSelectNonRunningMachines = false
        val currentlySelectedDevice = BluetoothStatusUtils.getCurrentlySelectedDevice()
        currentlySelectedDevice?.apply {
            val sunnyDeviceInformation = sunnyDeviceInformation
            sunnyDeviceInformation?.apply {
                //是否是骑行机
                val ridingMachine = isRidingMachine || isBike
                if (!ridingMachine) {
                    whetherToSelectNonRunningMachines = true
                }
                //是否是健身车
                if (this.isFitnessHorseRidingMachine) {
                    whetherToSelectNonRunningMachines = true
                }
            } ?: kotlin.run {
                whetherToSelectNonRunningMachines = true
            }
        } ?: kotlin.run {
            whetherToSelectNonRunningMachines = true
        }
        childFragmentManager?.apply {
            val targetSelectionFragment = TargetSelectionDialog(true, whetherToSelectNonRunningMachines)
            targetSelectionFragment.setTargetSelectionListener { isDetermine, targetType, firstData, secondData ->
                if (isDetermine) {
                    LogUtils.v("在哪里  -->   " + isDetermine.toString() + "  " + targetType + "  " + firstData + "  " + secondData + " ")
                    //室内目标设置
                    IndoorBuriedPointUtils.indoorWorkoutGoalClick(0)
                    when (targetType) {
                        TargetType.Time -> {
                            //时间目标
                            mWarmUpBean = WarmUpBean(TargetType.Time, (firstData.toInt() * 3600 + secondData.toInt() * 60).toDouble())
                            viewModel.multiEndMotionCheck()
                        }
                        TargetType.Calories -> {
                            mWarmUpBean = WarmUpBean(TargetType.Calories, firstData)
                            viewModel.multiEndMotionCheck()
                        }
                        TargetType.Distance -> {
                            //距离目标
                            mWarmUpBean = WarmUpBean(TargetType.Distance, firstData)
                            viewModel.multiEndMotionCheck()
                        }
                        else -> {}
                    }
                }
                // Runs for both confirm and cancel, so the dialog always closes after the listener
                // fires.
                targetSelectionFragment.dismissDialog()
            }
            targetSelectionFragment.showDialog(this)
        }
    }

    /**
     * 判断蓝牙相关权限以及定位权限，通过后弹出搜索设备dialog
     */
    fun permissionsAndSwitchesJudgment() {
        if (!bluetoothRelatedJudgment()) {
            return
        }
        // 取消静默扫描
        cancelSilentScan()
        childFragmentManager?.let {
            launch {
                binder.scanLeDevice(false, isSupportDevice)
                bluetoothSearchDialog =
                    DialogUtils.showBluetoothSearchDialog(requireActivity(), binder, false, false, BluetoothPopupWindowClickEntryype.IndoorHome)
                bluetoothSearchDialog?.showDialog(it)
            }
        }
    }

    /**
     * Checks in order: location permission with no Bluetooth permission still needed, then
     * Bluetooth on, then location services on. The first failed check shows its dialog and returns
     * false; true means all three passed.
     */
    fun bluetoothRelatedJudgment(): Boolean {
        if (PermissionUtils.isGranted("LOCATION") && !PermissionCheckUtils.isNeedRequestBluetoothPermission()) {//已经有定位权限
            //未打开手机蓝牙
            if (!BluetoothUtils.whetherOpenBluetooth()) {
                DialogUtils.showOpenBluetoothDialog(requireActivity(), this).show()
                return false
            }
            //未打开定位
            if (!BluetoothUtils.getGpsStatus(requireActivity())) {
                DialogUtils.showOpenLocationDialog(requireActivity(), this).show()
                return false
            }
        } else {
            DialogUtils.showBluetoothPermissionDialog(requireActivity(), this).show()
            return false
        }
        return true
    }

    /**
     * Values for jumpCategory: no pending jump, resume free mode, or resume goal mode after a
     * device is selected.
     */
    private val JUMP_NO = 1
    private val JUMP_FREE = 2
    private val JUMP_GOAL = 3
    // 记录点击了哪个分类
    private var jumpCategory = JUMP_NO

    /**
     * Last multi-terminal check result that was acted on, compared by identity in its observer.
     */
    private var handledMotionCheck: MultiEndMotionCheckBean? = null

    /**
     * Arguments for searchStatusChanges; any other value leaves the red search defaults.
     */
    private val SEARCH_STATUS_SEARCHING = 1 // 搜索中
    private val SEARCH_STATUS_NO_EQUIPMENT = 2// 无设备
    private val SEARCH_STATUS_HAVE_EQUIPMENT = 3 // 有设备

    /**
     * 对搜索中按钮的描述和颜色进行更改
     * 1、搜索中
     * 2、无设备
     * 3、有设备
     */
    fun searchStatusChanges(searchStatus: Int) {
        headerDatabinding.device.visibility = View.GONE
        var showText = StringUtils.getString(CommonR.string.search)
        var showTextColorColor = CommonR.color.color_ee4343
        var resId = CommonR.drawable.ic_bluetooth_red
        when (searchStatus) {
            SEARCH_STATUS_SEARCHING -> {
                showText = StringUtils.getString(CommonR.string.searching)
                showTextColorColor = CommonR.color.color_31426d
                resId = CommonR.drawable.ic_bluetooth_blue
            }
            SEARCH_STATUS_NO_EQUIPMENT -> {
            }
            SEARCH_STATUS_HAVE_EQUIPMENT -> {
                //是否有与这个设备有对应关系的跑步机设备
                BluetoothStatusUtils.getCurrentlySelectedDevice()?.apply {
                    headerDatabinding.device.visibility = View.VISIBLE
                    //当前连接的设备是否是配速器
                    if (CadenceDeviceUtils.isItCadenceDevice(deviceModel)) {
                        //是否有过
                        val foundBefore = CadenceDeviceUtils.isThereCadenceDeviceCorrespondenceDevice(device.address)
                        // A cadence device that has a mapped device is shown in the ordinary card
                        // under the mapped device's model; an unmapped one uses the cadence card
                        // with its raw deviceModel.
                        if (foundBefore) {//匹配到
                            this@IndoorSportsHomeFragment.headerDatabinding.ordinaryEquipmentCl.visibility = View.VISIBLE
                            this@IndoorSportsHomeFragment.headerDatabinding.cadenceDeviceCl.visibility = View.GONE
                            //获取对应的设备
                            val cadenceDeviceCorrespondenceDevice = CadenceDeviceUtils.getCadenceDeviceCorrespondenceDevice(device.address)
                            cadenceDeviceCorrespondenceDevice?.apply {
                                launch {
                                    val deviceLocalDao = DeviceDatabase.instanse.deviceLocaDatabase()
                                    //本地对应的跑步机设备
                                    val deviceLocalBean = deviceLocalDao.queryDevice(value)
                                    deviceLocalBean?.apply {
                                        this@IndoorSportsHomeFragment.headerDatabinding.equipmentName.text = model
                                    }
                                }
                            }
                        } else { //没有匹配到
                            this@IndoorSportsHomeFragment.headerDatabinding.cadenceDeviceCl.visibility = View.VISIBLE
                            this@IndoorSportsHomeFragment.headerDatabinding.ordinaryEquipmentCl.visibility = View.GONE
                            this@IndoorSportsHomeFragment.headerDatabinding.cadenceDeviceName.text = deviceModel
                        }
                    } else {
                        this@IndoorSportsHomeFragment.headerDatabinding.ordinaryEquipmentCl.visibility = View.VISIBLE
                        this@IndoorSportsHomeFragment.headerDatabinding.cadenceDeviceCl.visibility = View.GONE
                        launch {
                            // Devices not on the old protocol show their advertised deviceModel
                            // directly; old-protocol devices use the name stored in the local
                            // device database.
                            if (!isOldAgreement) {
                                this@IndoorSportsHomeFragment.headerDatabinding.equipmentName.text = deviceModel
                                return@launch
                            }
                            val deviceLocalDao = DeviceDatabase.instanse.deviceLocaDatabase()
                            val deviceLocalBean = deviceLocalDao.queryDevice(deviceModel)
                            deviceLocalBean?.apply {
                                this@IndoorSportsHomeFragment.headerDatabinding.equipmentName.text = name
                            }
                        }
                    }
                }
            }
        }
        dataBinding.searching.apply {
            text = showText
            LogUtils.v("在哪里  -->  啦啦啦啦啦 $showText")
            setTextColor(ColorUtils.getColor(showTextColorColor))
            val resources = this.resources
            val icon = resources.getDrawable(resId)
            // setCompoundDrawables draws nothing sensible without bounds, so the icon is sized to
            // its intrinsic minimum size first.
            icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
            setCompoundDrawables(icon, null, null, null)
        }
    }

    /**
     * 在页面可见的时候在进行静默扫描
     */
    override fun onResume() {
        super.onResume()
        silentlScanningDevice()
    }

    /**
     * If a device is connected or selected, it only shows the have-device state. Otherwise any
     * failed precondition, or a scan already done, marks the scan as done and shows no-device
     * once. Only serviceBindingCompleted clears that mark.
     */
    fun silentlScanningDevice() {
        //如果没有连接设备,并且当前没有选中设备
        if (!BluetoothSearchDialog.getIsConectedDevice() && BluetoothStatusUtils.currentlySelectedDevice.value == null) {
            //判断手机是否打开蓝牙 判断定位权限与蓝牙权限
            //是否绑定完成
            if (!BluetoothUtils.whetherOpenBluetooth() || !PermissionCheckUtils.isLocationPermissionAuthorized() || PermissionCheckUtils.isNeedRequestBluetoothPermission() || !whetherServiceIsBound || BluetoothSearchDialog.getIsConectedDevice() || hasItBeenSilentlyScanned) {
                if (!hasItBeenSilentlyScanned) {
                    searchStatusChanges(SEARCH_STATUS_NO_EQUIPMENT)
                }
                //是否已经静默扫描过
                hasItBeenSilentlyScanned = true
                return
            }
            //已经开始静默扫描
            hasItBeenSilentlyScanned = true
            searchStatusChanges(SEARCH_STATUS_SEARCHING)
            launch {
                binder.scanLeDevice(true, isSupportDevice)
                // delay suspends without blocking a thread, so the scan runs for about three
                // seconds while the UI stays responsive.
                withContext(Dispatchers.IO) {
                    delay(3000)
                }
                //是否取消了静默扫描
                if (cancelSilentScan) {
                    return@launch
                }
                LogUtils.v("在哪里  -->  静默扫描到的设备列表:   " + binder.deviceList + "  ")
                // The scan result is published even when no supported device is found, so other
                // screens can read the device list.
                BluetoothStatusUtils.setDeviceList(binder.deviceList)
                val deviceList = BluetoothStatusUtils.getDeviceList()
                if (deviceList == null || deviceList.isEmpty()) {
                    //改为无设备
                    searchStatusChanges(SEARCH_STATUS_NO_EQUIPMENT)
                    binder.scanLeDevice(false, isSupportDevice)
                    return@launch
                }
                val newList = arrayListOf<TreadmillInfoModel>()
                newList.addAll(binder.deviceList)

                //移除所有的配速器
                val cadenceDeviceList = newList.filter { sportDevice -> sportDevice.deviceModel.contains("SF-WS") || sportDevice.deviceModel.contains("HR") }
                if (cadenceDeviceList.isNotEmpty()) {
                    cadenceDeviceList.forEach {
                        newList.remove(it)
                    }
                }

                //寻找是否有适配的设备，如果有适配的就默认选中这个设备，并改变Button名字与状态
                var bluetoothDevice: TreadmillInfoModel? = null
                // The first remaining device, in scan order, whose model has a local database
                // record is picked; the break keeps later matches from replacing it.
                for (i in newList.indices) {
                    val newDeviceBean = newList[i]
                    val model = newDeviceBean.deviceModel
                    if (model != null) {
                        //是否找到
                        val find = DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(model)
                        if (find != null) {
                            //存在设备
                            bluetoothDevice = newDeviceBean
                            break
                        }
                    }
                }
                bluetoothDevice?.apply {
                    LogUtils.v("在哪里  -->  静默扫描到找到了认证设备:   $bluetoothDevice  ")
                    searchStatusChanges(SEARCH_STATUS_HAVE_EQUIPMENT)
                    BluetoothStatusUtils.setCurrentlySelectedDevice(this)
                } ?: kotlin.run {
                    searchStatusChanges(SEARCH_STATUS_NO_EQUIPMENT)
                }
                // The scan is stopped whether or not a device was selected.
                binder.scanLeDevice(false, isSupportDevice)
            }
        } else {
            searchStatusChanges(SEARCH_STATUS_HAVE_EQUIPMENT)
        }
    }

    /**
     * 取消静默扫描
     */
    fun cancelSilentScan() {
        cancelSilentScan = true
        if (BluetoothStatusUtils.getCurrentlySelectedDevice() == null) {
            searchStatusChanges(SEARCH_STATUS_NO_EQUIPMENT)
        }
    }

    /**
     * 服务绑定完成
     */
    override fun serviceBindingCompleted() {
        whetherServiceIsBound = true
        hasItBeenSilentlyScanned = false
        silentlScanningDevice()
    }
}
