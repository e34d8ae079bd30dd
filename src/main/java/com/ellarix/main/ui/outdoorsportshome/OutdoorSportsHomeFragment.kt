/*
 * Builds the outdoor sports home screen: a recycler view whose header holds a banner, the free and
 * goal mode buttons and the selected device card, followed by course sections and a footer, all
 * reloaded from the view model. Tapping free or goal mode first passes location, GPS and
 * step-sensor checks, then records the chosen category in jumpCategory and shows a walk, run or
 * bike dialog. Every choice ends in viewModel.multiEndMotionCheck, whose result either opens a
 * data-selection dialog or goes straight to jumpToSportsPage. jumpToSportsPage routes on
 * jumpCategory and mWhetherWithEquipmentMovement and then resets jumpCategory to JUMP_NO.
 * headerDatabinding is only assigned in getHeaderView, so initView must run before
 * initViewListener or initDataListener touches it.
 */
package com.ellarix.main.ui.outdoorsportshome

import android.Manifest
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.common.adapter.ImageNetAdapter
import com.ellarix.common.base.BaseBluetoothFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.bean.MultiEndMotionCheckBean
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.binding.loadImage
import com.ellarix.common.dialog.BluetoothSearchDialog
import com.ellarix.common.enum_.OutdoorLogEventEnum
import com.ellarix.common.enum_.TrackScreenEnum
import com.ellarix.common.enumtype.CourseTypeEnum
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.enumtype.OutdoorSportsModeType
import com.ellarix.common.enumtype.SportsHomeTypeEnum
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.BannerDataBean
import com.ellarix.common.network.bean.SportsHomeBean
import com.ellarix.common.network.bean.SportsHomeListBean
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump
import com.ellarix.common.utils.AirshipUtils
import com.ellarix.common.utils.BluetoothSearchUtils
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.DeviceNumberingUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.SensorUtils
import com.ellarix.common.utils.buriedpointutils.OutdoorBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.main.R
import com.ellarix.main.databinding.FragmentOutdoorSportsHomeBinding
import com.ellarix.main.databinding.FragmentOutdoorSportsHomeHeadBinding
import com.ellarix.main.ui.adapter.SportsHomeAdapter
import com.scwang.smart.refresh.header.MaterialHeader
import kotlinx.coroutines.launch
import com.ellarix.common.R as CommonR

/**
 * Fragment behind the outdoor tab; the Bluetooth binder and scanning come from
 * BaseBluetoothFragment, and the workout state lives in the mutable fields below, shared between
 * click handlers, dialogs and LiveData observers.
 */
class OutdoorSportsHomeFragment : BaseBluetoothFragment<OutdoorSportsHomeViewModel, FragmentOutdoorSportsHomeBinding>() {
    companion object {
        fun newInstance(): OutdoorSportsHomeFragment {
            return OutdoorSportsHomeFragment()
        }
    }

    /**
     * Holds the search dialog most recently opened by permissionsAndSwitchesJudgment; it is
     * replaced on each call and stays null until the first one.
     */
    var bluetoothSearchDialog: BluetoothSearchDialog? = null

    /**
     * Set to true by serviceBindingCompleted; nothing in this class sets it back to false.
     */
    var whetherServiceIsBound: Boolean = false    //是否绑定了服务

    override fun layoutResource(): Int {
        return R.layout.fragment_outdoor_sports_home
    }

    /**
     * A false result from judgmentOfAuthority drops the tap, but its permission callbacks may
     * still continue the flow later through healthAuthorizationResultJump.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            headerDatabinding.freeMode.id -> {
                if (!judgmentOfAuthority(JUMP_FREE)) return
                goFreeMode()
            }

            headerDatabinding.goalMode.id -> {
                if (!judgmentOfAuthority(JUMP_GOAL)) return
                goGoalMode()
            }
            // Reached through jumpFindDevice, which clears any pending mode so that picking a
            // device here does not start a workout.
            dataBinding.searchingShadowLayout.id -> {
                jumpFindDevice()
                OutdoorBuriedPointUtils.outdoorScanClick()
            }

            headerDatabinding.equipmentSl.id -> {
                OutdoorBuriedPointUtils.outdoorDeviceDetailsClick()
                RrouterIndoorModuleJump.jumpEquipmentDetailActivity(true)
            }
        }
    }

    override fun viewModelClass(): Class<OutdoorSportsHomeViewModel> {
        return OutdoorSportsHomeViewModel::class.java
    }

    lateinit var headerDatabinding: FragmentOutdoorSportsHomeHeadBinding

    override fun initView() {
        AirshipUtils.trackScreen(TrackScreenEnum.OutdoorSportPage)
        setLoadSir(dataBinding.refreshLayout)

        initRecyclerView()

    }

    /**
     * The adapter is a fragment field, so it can outlive a recreated view; initRecyclerView
     * therefore clears old headers and footers before adding new ones, which keeps them from being
     * duplicated.
     */
    var adapter = SportsHomeAdapter(SportsHomeAdapter.OUTDOOR_SPORTS)

    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        adapter.removeAllHeaderView()
        adapter.removeAllFooterView()
        adapter.addHeaderView(getHeaderView())
        adapter.addFooterView(getFooterView())

        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->

        }

        MaterialHeader(context).setColorSchemeColors(Color.parseColor("#E60012"))
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        // A pull-to-refresh reloads the home data; the homeDataResult observer ends the refresh
        // animation whether the load succeeded or failed.
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.getOutdoorSportsHome()
        }
    }

    private fun getHeaderView(): View {
        // Inflated with a null parent because the adapter attaches the root as its header view.
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_outdoor_sports_home_head, null, false
        )
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        headerDatabinding.bannerView.addBannerLifecycleObserver(viewLifecycleOwner)
        return headerDatabinding.root
    }

    private fun getFooterView(): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_outdoor_sports_home_footer, null, false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    /**
     * 更新 banner
     */
    private fun initBannerViewPager(list: List<BannerDataBean>) {
        // Runs on every outdoorHomeBean emission and swaps in a fresh adapter built from the new
        // banner list.
        val mbanner = headerDatabinding.bannerView
        // The banner is tied to the fragment view's lifecycle in getHeaderView.
        mbanner.setBannerGalleryEffect(8, 8)
            .setAdapter(ImageNetAdapter<BannerDataBean>(list))
            .setOnBannerListener { data: Any?, position: Int ->
                val bean = data as BannerDataBean
                OutdoorBuriedPointUtils.outdoorHomeBannerClick(bean.id)
                // The click is logged before this check, so a banner with no redirect data is
                // still counted but navigates nowhere.
                if (bean.redirectData.isNullOrEmpty()) return@setOnBannerListener
                // 跳转
                MessageJumpUtils.jumpActivity(requireActivity(), bean.redirectType, bean.redirectData)
            }
    }

    override fun initViewListener() {
        headerDatabinding.freeMode.setOnClickListener(this)
        headerDatabinding.goalMode.setOnClickListener(this)
        headerDatabinding.equipmentSl.setOnClickListener(this)

        dataBinding.searchingShadowLayout.setOnClickListener(this)
    }

    /**
     * Records which flow is pending: JUMP_NO means none, JUMP_FREE or JUMP_GOAL means a mode was
     * chosen and its workout has not opened yet. The device observer reads it to resume a flow
     * after a device is selected.
     */
    private var jumpCategory = 1

    private val JUMP_NO = 1
    private val JUMP_FREE = 2
    private val JUMP_GOAL = 3

    /** 自由模式 */
    fun goFreeMode() {
        // jumpCategory must be set before the dialog appears, because the dialog's callbacks and
        // the later motion check route on it.
        logEvent(OutdoorLogEventEnum.OUTDOOR_FREE_MODE_CLICK.value)
        jumpCategory = JUMP_FREE
        val title = StringUtils.getString(CommonR.string.outdoor_free_mode)
        val content = StringUtils.getString(CommonR.string.outdoor_free_connection_prompt)
        showOutdoorSportsHomeDialog(title, content)
    }

    /** 目标模式 */
    fun goGoalMode() {
        logEvent(OutdoorLogEventEnum.OUTDOOR_GOAL_MODE_CLICK.value)
        jumpCategory = JUMP_GOAL
        val title = StringUtils.getString(CommonR.string.outdoor_goal_mode)
        val content = StringUtils.getString(CommonR.string.outdoor_goal_connection_prompt)
        showOutdoorSportsHomeDialog(title, content)

    }

    /**
     * True when the user chose biking with equipment; jumpToSportsPage uses it to pick the warm-up
     * screen over the plain outdoor activity.
     */
    private var mWhetherWithEquipmentMovement = false

    /** 权限与开关判断 */
    fun judgmentOfAuthority(jumpType: Int): Boolean {

        // GPS 是否打开
        if (!BluetoothUtils.getGpsStatus(requireActivity())) {
            DialogUtils.showOpenLocationDialog(requireActivity(), this).show()
            return false
        }

        // 是否古定了位置权限
        if (!PermissionCheckUtils.isLocationPermissionAuthorized()) {
            PermissionCheckUtils.requestLocation({ activity, shouldRequest ->
                shouldRequest.again(true)
            }, object : PermissionUtils.FullCallback {
                override fun onGranted(granted: List<String>) {

                }

                override fun onDenied(
                    deniedForever: List<String>,
                    denied: List<String>,
                ) {

                }

            })
            return false
        }

        //判断传感器权限
        if (!SensorUtils.authorizeStepCountSensor()) {
            // shouldShowRequestPermissionRationale returns false both before the first request and
            // after "don't ask again"; in either case the flow goes straight on without the
            // sensor.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.ACTIVITY_RECOGNITION)) {
                LogUtils.v("传感器  -->  不再询问或禁止不再提示")
                // This goes directly to goFreeMode or goGoalMode rather than back through
                // judgmentOfAuthority, so a denied sensor permission cannot cause a loop.
                healthAuthorizationResultJump(jumpType)
                return false
            }
            DialogUtils.showHealthPermissionDialog(requireActivity(), this, {
                try {
                    PermissionCheckUtils.requestSensor({ _, shouldRequest ->
                        LogUtils.v("传感器  -->  再次")
                        shouldRequest.again(true)
                    }, object : PermissionUtils.FullCallback {
                        override fun onGranted(granted: List<String>) {
                            LogUtils.v("传感器  -->  同意授权")
                            healthAuthorizationResultJump(jumpType)
                        }

                        override fun onDenied(
                            deniedForever: List<String>,
                            denied: List<String>,
                        ) {
                            LogUtils.v("传感器  -->  拒绝授权回调")
                            healthAuthorizationResultJump(jumpType)
                        }
                    })
                } catch (e: Exception) {
                    LogUtils.e("在哪里  --> 显示健康权限弹窗 抛异常了 : ${e.message}")
                    healthAuthorizationResultJump(jumpType)
                }
            }, {
                healthAuthorizationResultJump(jumpType)
            }).show()
            // Returns false even though the flow may continue, because that continuation happens
            // later in the dialog callbacks and must not run twice.
            return false
        }

        return true
    }

    /** 权限判断结束，跳转 */
    fun healthAuthorizationResultJump(jumpType: Int) {
        // Any other value, such as JUMP_NO, does nothing.
        if (jumpType == JUMP_FREE) {
            goFreeMode()
        } else if (jumpType == JUMP_GOAL) {
            goGoalMode()
        }
    }

    fun showOutdoorSportsHomeDialog(title: String, content: String) {
        if (childFragmentManager != null) {
            // The three callbacks map to walking, running and biking. The last argument tells the
            // dialog whether an outdoor device is selected, which is the same condition that makes
            // the header's device card visible.
            DialogUtils.showOutdoorFreeMode(requireActivity(), viewLifecycleOwner, {
                jumpExerciseWithoutEquipment(OutdoorSportsModeType.WALK)  //步行
            }, {
                jumpExerciseWithoutEquipment(OutdoorSportsModeType.RUNNING)  //跑步
            }, {
                showOutdoorEquipmentModeSelection()  //骑行
            }, title, content,headerDatabinding.equipmentSl.isVisible)
        }
    }

    fun showOutdoorEquipmentModeSelection() {
        if (childFragmentManager != null) {
            DialogUtils.showOutdoorEquipmentModeSelection(requireActivity(), {
                jumpExerciseWithoutEquipment(OutdoorSportsModeType.BIKING_NO_EQUIPMENT)  //无设备骑行
            }) {
                jumpEquipmentMovement() //有设备骑行
            }
        }
    }

    /** 运动自由跳转 */
    fun jumpExerciseWithoutEquipment(mode: OutdoorSportsModeType) {
        // Clears the equipment flag left by any earlier choice. When jumpCategory is JUMP_NO,
        // neither branch matches and no check starts.
        mWhetherWithEquipmentMovement = false
        mOutdoorSportsModeType = mode
        when (jumpCategory) {
            JUMP_FREE -> {
                // 多断运动数据检查
                viewModel.multiEndMotionCheck()
            }

            JUMP_GOAL -> {
                // 多断运动数据检查
                viewModel.multiEndMotionCheck()
            }
        }
    }

    /** 器材运动跳转 */
    fun jumpEquipmentMovement() {
        //判断是否选择设备
        if (BluetoothStatusUtils.getCurrentlySelectedDevice(true) == null) {
            //无设备，直接跳去寻路页
            permissionsAndSwitchesJudgment()
            return
        }

        // 蓝牙、GPS 开关校验
        if (!bluetoothRelatedJudgment()) return

        mWhetherWithEquipmentMovement = true
        when (jumpCategory) {
            JUMP_FREE -> {
                // 多断运动数据检查
                viewModel.multiEndMotionCheck()
            }
            JUMP_GOAL -> {
                // 多断运动数据检查
                viewModel.multiEndMotionCheck()
            }
        }
    }

    // 运动模式
    var mOutdoorSportsModeType = OutdoorSportsModeType.WALK

    /**
     * The last bean this screen acted on, compared by identity, so that a LiveData redelivery of
     * the same object (for example when the observer re-attaches) does not navigate a second time.
     */
    private var handledMotionCheck: MultiEndMotionCheckBean? = null

    override fun initData() {
        viewModel.getOutdoorSportsHome()
    }

    override fun onRetryBtnClick() {
        viewModel.getOutdoorSportsHome()
    }

    override fun initDataListener() {
        viewModel.outdoorHomeBean.observe(viewLifecycleOwner) {
            refreshInterface(it)
        }

        // true shows the loaded content and false shows the network error page.
        viewModel.homeDataResult.observe(viewLifecycleOwner) {
            if (it) {
                mLoadService.showSuccess()
            } else {
                showNetWorkError()
            }
            dataBinding.refreshLayout.finishRefresh()
        }

        // A null device hides the card. Otherwise a default image and an empty name are shown at
        // once, and the coroutine fills in the real details afterwards.
        BluetoothStatusUtils.currentlyOutdoorSelectedDevice.observe(viewLifecycleOwner) {
            if (it == null) {
                headerDatabinding.equipmentSl.isVisible = false
                return@observe
            }

            headerDatabinding.equipmentSl.isVisible = true

            headerDatabinding.equipment.setImageResource(CommonR.drawable.ic_indoor_device_default)
            headerDatabinding.equipmentName.text = ""
            launch {
                // If the address maps to a cadence device, its value is used as the database key;
                // otherwise deviceModel is. A null deviceModel ends the coroutine with the
                // defaults still shown, even after a cadence match.
                val cadenceDevice = CadenceDeviceUtils.getCadenceDeviceCorrespondenceDevice(it.device.address, true)
                val deviceModel = it.deviceModel ?: return@launch
                val bean = if (cadenceDevice != null) DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(cadenceDevice.value)
                else  DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(deviceModel)

                bean?.thumb?.small?.let { small ->
                    headerDatabinding.equipment.loadImage(small)
                }

                if (bean != null) {
                    headerDatabinding.equipmentName.text = bean.model
                }

                // 当前批号

                headerDatabinding.numbering.isVisible = false
                // Reads the LiveData's current value, which may differ from it if the selection
                // changed while the coroutine was suspended.
                val fitnessEquipmentInfo = BluetoothStatusUtils.currentlyOutdoorSelectedDevice.value
                fitnessEquipmentInfo?: return@launch
                val deviceModels = arrayListOf<TreadmillInfoModel>()
                deviceModels.addAll(BluetoothStatusUtils.getDeviceList(true))
                val devices = BluetoothSearchUtils.updateDeviceInformation(deviceModels,true)

                // Finds the selected device in the refreshed device list by Bluetooth address.
                val newList = devices.filter { device ->
                    device.device.address==fitnessEquipmentInfo.device.address
                }

                // The numbering label appears only when DeviceNumberingUtils says this device
                // needs one and the numbering string is non-empty; otherwise it stays hidden from
                // the line above.
                if (newList.isNotEmpty() && DeviceNumberingUtils.isShowNumbering(devices, newList[0])){
                    val numbering = DeviceNumberingUtils.getNumbering(newList[0])
                    if (!numbering.isNullOrEmpty()){
                        headerDatabinding.numbering.isVisible = true
                        headerDatabinding.numbering.text = numbering
                    }
                }

            }
            //重连回调
            if (jumpCategory != JUMP_NO) jumpEquipmentMovement()
        }
        viewModel.multiEndMotionCheckBean.observe(viewLifecycleOwner) {
            if (it === handledMotionCheck) return@observe
            handledMotionCheck = it
            // When data from several ends is present, the user picks what to keep before
            // navigation; otherwise the workout opens directly.
            if (it.isMultiEndMotion()) {
                showMotionDataSelectionDialog(it)
            } else {
                jumpToSportsPage()
            }

        }

        // A failed check still opens the workout, so a network error does not block the user from
        // exercising.
        viewModel.multiEndMotionCheckBean.state.observe(
            viewLifecycleOwner
        ) {
            if (it == StateLiveData.State.Error) {
                jumpToSportsPage()
            }
        }

        // Navigation after the selection dialog waits for this emission from the view model.
        viewModel.mMultiEndMotionSelectReturn.observe(viewLifecycleOwner) {
            jumpToSportsPage()
        }
    }

    /** 跳转运动页面 */
    fun jumpToSportsPage() {
        // Example: JUMP_GOAL with mWhetherWithEquipmentMovement false opens the outdoor target
        // activity with mOutdoorSportsModeType, while JUMP_FREE with equipment opens warm-up with
        // OutdoorFreeMovement.
        when (jumpCategory) {
            JUMP_FREE -> {
                if (mWhetherWithEquipmentMovement) {
                    RrouterIndoorModuleJump.jumpWarmUpActivity(WarmUpBean(TargetType.OutdoorFreeMovement))
                } else {
                    RrouterOutdoorModuleJump.jumpOutdoorFreedomActivity(mOutdoorSportsModeType)
                }
            }

            JUMP_GOAL -> {
                if (mWhetherWithEquipmentMovement) {
                    RrouterIndoorModuleJump.jumpWarmUpActivity(WarmUpBean(TargetType.OutdoorTargetMovement))
                } else {
                    RrouterOutdoorModuleJump.jumpOutdoorTargetActivity(mOutdoorSportsModeType)
                }
            }
        }
        // The reset keeps later device-selection events and repeated check results from opening
        // another workout.
        jumpCategory = JUMP_NO
    }

    /** 多端数据选择弹窗 */
    fun showMotionDataSelectionDialog(multiEndMotionCheckBean: MultiEndMotionCheckBean) {
        // The first callback passes a single value to multiEndMotionCancel, and the second passes
        // the discarded and the reserved UUID to multiEndMotionSelect.
        DialogUtils.showMotionDataSelectionDialog(multiEndMotionCheckBean,
            requireActivity(),
            { it ->
                viewModel.multiEndMotionCancel(it)
            },
            { discardUuid, reserveUuid ->
                viewModel.multiEndMotionSelect(discardUuid, reserveUuid)
            })
    }

    /**
     * Example: empty audio and two challenges produce two rows, Challenges then Invite. Audio rows
     * carry their list in the third argument, while challenge rows pass null there and carry their
     * list in the sixth.
     */
    private fun refreshInterface(outdoorHomeBean: SportsHomeBean) {
        initBannerViewPager(outdoorHomeBean.banner)

        val list = ArrayList<SportsHomeListBean>()

        if (!outdoorHomeBean.course.audio.isNullOrEmpty()) list.add(
            SportsHomeListBean(
                StringUtils.getString(CommonR.string.workout_course_audio),
                CourseTypeEnum.Audio.type, outdoorHomeBean.course.audio, 0, SportsHomeTypeEnum.Audio.type
            )
        )

        if (!outdoorHomeBean.course.challenge.isNullOrEmpty()) list.add(
            SportsHomeListBean(
                FilterTypeEnum.Challenges.title,
                CourseTypeEnum.Challenges.type, null, 0, SportsHomeTypeEnum.Challenge.type,
                outdoorHomeBean.course.challenge
            )
        )
        // The invite row is always added last, so even empty course data gives one row.
        list.add(SportsHomeListBean("", CourseTypeEnum.Invite.type, null, 0, SportsHomeTypeEnum.Invite.type))

        // setNewInstance replaces only the data rows; the header and footer added in
        // initRecyclerView stay in place.
        adapter.setNewInstance(list.toMutableList())
    }

    /**
     * 跳转到寻找设备界面
     */
    fun jumpFindDevice() {
        jumpCategory = JUMP_NO
        permissionsAndSwitchesJudgment()
    }

    /** 权限与开关判断 */
    fun permissionsAndSwitchesJudgment() {

        // GPS 是否打开
        if (!bluetoothRelatedJudgment()) return

        if (childFragmentManager != null) {

            // 停止扫描
            binder.scanLeDevice(false, isSupportDevice)

            // The dialog reuses this fragment's binder, so the scan it starts runs on the same
            // service connection.
            bluetoothSearchDialog =
                DialogUtils.showBluetoothSearchDialog(requireActivity(), binder, false, true)
            bluetoothSearchDialog?.showDialog(childFragmentManager)
        }
    }

    //蓝牙、定位开关是否开启
    fun bluetoothRelatedJudgment(): Boolean {
        // 位置权限
        var whetherHavePermission: Boolean =
            PermissionUtils.isGranted("LOCATION")
                    && !PermissionCheckUtils.isNeedRequestBluetoothPermission()
        if (!whetherHavePermission) {
            DialogUtils.showBluetoothPermissionDialog(requireActivity(), this).show()
            return false
        } else {
            // 蓝牙开关是否打开
            if (!BluetoothUtils.whetherOpenBluetooth()) {
                DialogUtils.showOpenBluetoothDialog(requireActivity(), this).show()
                return false
            }

            // GPS 是否打开
            if (!BluetoothUtils.getGpsStatus(requireActivity())) {
                DialogUtils.showOpenLocationDialog(requireActivity(), this).show()
                return false
            }
        }

        return true
    }

    /**
     * Callback from BaseBluetoothFragment once the Bluetooth service connection is ready.
     */
    override fun serviceBindingCompleted() {
        whetherServiceIsBound = true
    }

}
