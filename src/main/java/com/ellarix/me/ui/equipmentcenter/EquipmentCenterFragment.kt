/*
 * Shows the user's devices as pages of a looping banner inside the header of a RecyclerView, and
 * the header buttons act on whichever device page is current. initView must run before the
 * listeners because it inflates the header binding that both initViewListener and initDataListener
 * use. initData asks the view model for the device list, the myDeviceBean observer fills the
 * banner and picks the starting page from the arguments, and each page change looks up the device
 * model in DeviceDatabase to fill the feature text and settings entry. Deletion goes from the page
 * popup to viewModel.deviceRemove, then deletedPosition removes the page and updates the stored
 * list. Bluetooth-dependent actions first pass bluetoothRelatedJudgment.
 */
package com.ellarix.me.ui.equipmentcenter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentEquipmentCentertBinding
import com.ellarix.bluetooth.utils.BluetoothUtils
import com.ellarix.common.adapter.AreaCodeListAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.databinding.FragmentEquipmentCenterfragmentAdapterHeadBinding
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.enumtype.DefaultType
import com.ellarix.common.network.bean.device.MyDeviceBeanV2
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.service.SunnyMessageTypeEnum
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.common.utils.PermissionCheckUtils
import com.ellarix.common.utils.PopupWindowUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.banner.BannerEquipmentCenterAdapter
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class EquipmentCenterFragment :
    BaseFragment<EquipmentCenterViewModel, MeFragmentEquipmentCentertBinding>() {

    /**
     * Assigned only in getHeaderView, which runs from initRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException, so initRecyclerView must stay ahead of
     * initBannerViewPager in initView.
     */
    lateinit var headerDatabinding: FragmentEquipmentCenterfragmentAdapterHeadBinding

    override fun layoutResource(): Int {
        return R.layout.me_fragment_equipment_centert
    }

    override fun viewModelClass(): Class<EquipmentCenterViewModel> {
        return EquipmentCenterViewModel::class.java
    }


    /**
     * This fragment only adds the header view to this adapter; the device pages themselves live in
     * the banner inside that header.
     */
    var listAdapter = AreaCodeListAdapter()
    var bannerEquipmentDetailAdapter = BannerEquipmentCenterAdapter()

    companion object {
        // The bundle may carry "MyEquipmentDefaultType" and "MyEquipmentId", which initData reads
        // to choose the first banner page.
        fun newInstance(bundle: Bundle): EquipmentCenterFragment {
            val fragment = EquipmentCenterFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Order matters here: the list setup creates the header binding that the banner setup reads.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        //初始化加载页面
        setLoadSir(dataBinding.parent)
        //初始化列表
        initRecyclerView()
        //初始化 banner
        initBannerViewPager()
    }

    private fun getHeaderView(): View {
        // Inflated with a null parent and attachToRoot false so the adapter, not the inflater,
        // attaches the header to the list.
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.ellarix.common.R.layout.fragment_equipment_centerfragment_adapter_head,
            null,
            false
        )
        // Ties the header's data binding to the view lifecycle, so bound LiveData stops updating
        // once the view is destroyed.
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        return headerDatabinding.root
    }

    /**
     * 初始化列表
     */
    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        listAdapter.addHeaderView(getHeaderView())
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initBannerViewPager() {
        val viewPager = headerDatabinding.bannerView
        viewPager.apply {
            viewPager.setIndicatorVisibility(View.GONE)
            viewPager.setIndicatorSlideMode(IndicatorSlideMode.WORM)
            viewPager.setIndicatorSliderColor(
                ColorUtils.getColor(com.ellarix.common.R.color.color_66e2dddd),
                ColorUtils.getColor(com.ellarix.common.R.color.color_e71e28)
            )
            viewPager.setIndicatorStyle(IndicatorStyle.CIRCLE)
            viewPager.setIndicatorHeight(SizeUtils.dp2px(6f))
            viewPager.setIndicatorSliderWidth(SizeUtils.dp2px(6f))
            viewPager.setIndicatorSliderGap(SizeUtils.dp2px(4f))
            viewPager.setPageMargin(SizeUtils.dp2px(0f))
            // Leaves 40dp of the neighbouring pages visible at each side, which is why clicks on
            // those edge pages have to be filtered in the delete listener.
            viewPager.setRevealWidth(SizeUtils.dp2px(40f))
            viewPager.setPageStyle(2)
            // Looping is on but auto play is off, so pages change only by swiping or
            // setCurrentItem.
            viewPager.setCanLoop(true)
            viewPager.setAutoPlay(false)
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Every page change, including setCurrentItem calls from the data observers,
                    // reloads the feature text and settings visibility for the newly selected
                    // device.
                    refreshFeatures(position)
                }
            })
            // Unchecked cast; every later read of bannerView.data casts items back to
            // MyDeviceBeanV2.
            viewPager.setAdapter(bannerEquipmentDetailAdapter as BaseBannerAdapter<Any>)
            // create() is called after all setters so the banner is built with this configuration.
            viewPager.create()
        }
        bannerEquipmentDetailAdapter.setDeleteListener { view, position, mode ->
            //点击的page 和 当前页一致 才执行
            if (headerDatabinding.bannerView.currentItem == position) {
                PopupWindowUtils.showPopupDeleteDevice(requireActivity(), view) {
                    val bean = headerDatabinding.bannerView.data[position] as MyDeviceBeanV2
                    // A null mode is sent as an empty string; the result comes back through
                    // viewModel.deletedPosition.
                    viewModel.deviceRemove(position, bean.id, mode.orEmpty())
                }
            }

        }
        bannerEquipmentDetailAdapter.setSelectionListener { position ->
            val listData = headerDatabinding.bannerView.data
            // When the device has no workoutTypeRedirect the tap does nothing.
            val categoryID = (listData[position] as MyDeviceBeanV2).device.workoutTypeRedirect
            categoryID?.let {
                MessageJumpUtils.jumpActivity(
                    requireActivity(),
                    SunnyMessageTypeEnum.COURSES_CATEGORY.value,
                    categoryID
                )
            }
        }

        //体脂秤测量跳转
        bannerEquipmentDetailAdapter.setJumpElectronicScaleMeasurementListener {
            //显示蓝牙连接权限
            if (bluetoothRelatedJudgment()) {
                // Only reached when permission, Bluetooth and location checks all pass; otherwise
                // the check has already shown a dialog.
                RrouterMeModuleJump.jumpElectronicScaleMeasurementActivity(it)
            }
        }

        //心率手环监听
        bannerEquipmentDetailAdapter.setHeartRateWatchBandCallbackListener {
            if (bluetoothRelatedJudgment()) {
                // A connected band opens its data screen, otherwise the user goes to the
                // connection screen.
                if (HeartRateWatchBandServiceUtils.isConnectionSuccessful()) {
                    RrouterIndoorModuleJump.jumpHeartRateWatchBandActivity()
                } else {
                    //心率手环没有连接成功 跳到连接页
                    RrouterIndoorModuleJump.jumpHeartRateWatchBandConnectionActivity()
                }
            }

        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure: permissions, then Bluetooth on,
     * then GPS on. For example, with permissions granted but Bluetooth off, the second branch
     * shows the open-Bluetooth dialog (when showDialog is true) and returns false without checking
     * GPS.
     */
    fun bluetoothRelatedJudgment(showDialog: Boolean = true): Boolean = when {
        // Fails when the "LOCATION" permission group is not granted or when Bluetooth permissions
        // still need to be requested.
        !PermissionUtils.isGranted("LOCATION") || PermissionCheckUtils.isNeedRequestBluetoothPermission() -> {
            if (showDialog) {
                DialogUtils.showBluetoothPermissionDialog(requireActivity(), this).show()
            }
            false
        }

        !BluetoothUtils.whetherOpenBluetooth() -> {
            if (showDialog) {
                DialogUtils.showOpenBluetoothDialog(requireActivity(), this).show()
            }
            false
        }

        !BluetoothUtils.getGpsStatus(requireActivity()) -> {
            if (showDialog) {
                DialogUtils.showOpenLocationDialog(requireActivity(), this).show()
            }
            false
        }

        else -> true
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        // Widens the back button's touch area by 10dp on each side without changing its layout
        // size.
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
        headerDatabinding.heartRate.setOnClickListener(this)
        headerDatabinding.features.setOnClickListener(this)
        headerDatabinding.productUserManual.setOnClickListener(this)
        headerDatabinding.faqs.setOnClickListener(this)
        headerDatabinding.settings.setOnClickListener(this)
        headerDatabinding.customizePrograms.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }

            headerDatabinding.heartRate.id -> {
                // Unlike the banner's heart rate callback, this button skips the Bluetooth checks
                // and only tests the band connection, showing a toast when it is not connected.
                if (HeartRateWatchBandServiceUtils.isConnectionSuccessful()) {
                    RrouterIndoorModuleJump.jumpHeartRateWatchBandActivity()
                } else {
                    ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.equip_hr_discon_toast))
                }
            }

            headerDatabinding.features.id -> {
                // Toggles the inline feature text instead of opening a web page.
                refreshFeaturesState()
            }

            headerDatabinding.productUserManual.id -> {
                updatePageData(view.id)
            }

            headerDatabinding.faqs.id -> {
                updatePageData(view.id)
            }

            headerDatabinding.settings.id -> {
                launch {
                    // Reads the device at currentItem when tapped; the button is shown only when
                    // showDeviceEntriesJudge found a buzzer mode for that model.
                    val selectBean =
                        headerDatabinding.bannerView.data[headerDatabinding.bannerView.currentItem] as MyDeviceBeanV2
                    val model = selectBean.device.model
                    RrouterMeModuleJump.jumpDevicesSettingActivity(model)
                }
            }

            headerDatabinding.customizePrograms.id -> {
                RrouterIndoorModuleJump.jumpCustomizeProgramsActivity()
            }
        }
    }

    fun refreshFeatures(position: Int) {
        // Returns early on an empty banner, since data[position] would throw there.
        if (headerDatabinding.bannerView.data.size == 0) {
            return
        }
        launch {
            //切换设备数据
            val selectBean =
                headerDatabinding.bannerView.data[position] as MyDeviceBeanV2

            val model = selectBean.device.model
            // Local database lookup by model; a missing device or a null feature clears the text,
            // so the previous device's description never stays on screen.
            val localDevice =
                DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(model)
            //特征页设备数据
            localDevice?.meta?.feature?.let {
                headerDatabinding.featuresDescribe.text =
                    Html.fromHtml(localDevice?.meta?.feature, null, null)
            } ?: kotlin.run {
                headerDatabinding.featuresDescribe.text = ""
            }
            //设置界面的入口判断
            showDeviceEntriesJudge(model)
        }
    }

    //设备入口判断
    fun showDeviceEntriesJudge(model: String) {
        //蜂鸣器
        val type = SpUtils.getBuzzerMode(model)
        // Any stored buzzer mode other than -1 shows the settings entry; -1 hides it.
        headerDatabinding.settings.visibility = if (type != -1) View.VISIBLE else View.GONE
    }

    /**
     * Starts false, so the first tap on features expands the description and swaps the arrow to
     * point down.
     */
    var featureStatusOpen = false

    fun refreshFeaturesState() {
        featureStatusOpen = !featureStatusOpen
        val drawable = if (featureStatusOpen) {
            headerDatabinding.featuresDescribe.visibility = View.VISIBLE
            resources.getDrawable(com.ellarix.common.R.drawable.ic_device_arrow_down)
        } else {
            headerDatabinding.featuresDescribe.visibility = View.GONE
            resources.getDrawable(com.ellarix.common.R.drawable.ic_device_arrow_right)
        }
        // setCompoundDrawables draws a drawable using its existing bounds, so they are set to its
        // intrinsic minimum size first; without this the arrow would not appear.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        headerDatabinding.features.setCompoundDrawables(null, null, drawable, null)
    }

    private fun updatePageData(viewId: Int) {
        // The device is read before launching, so the page that was current at tap time is used
        // even if the banner moves before the query finishes.
        val selectBean =
            headerDatabinding.bannerView.data[headerDatabinding.bannerView.currentItem] as MyDeviceBeanV2
        var title = ""
        var webPageUrl: String? = ""
        launch {
            val model = selectBean.device.model
            val localDevice =
                DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(model)
            when (viewId) {
                headerDatabinding.features.id -> {
                    title = StringUtils.getString(com.ellarix.common.R.string.equip_my_feature)
                    webPageUrl = localDevice?.meta?.feature
                }

                headerDatabinding.productUserManual.id -> {
                    title = StringUtils.getString(com.ellarix.common.R.string.equip_my_manual)
                    webPageUrl = localDevice?.meta?.proManual
                }

                headerDatabinding.faqs.id -> {
                    title = StringUtils.getString(com.ellarix.common.R.string.equip_my_product)
                    webPageUrl = localDevice?.meta?.faqs
                }
            }
            // A null URL from the database opens nothing.
            webPageUrl?.let {
                RrouterLoginModuleJump.jumpWebActivity(it, title)
            }
        }
    }

    /**
     * -1 and 0 mean no starting page was requested in the arguments.
     */
    var myEquipmentDefaultType = -1
    var myEquipmentId = 0L
    override fun initData() {
        arguments?.let {
            myEquipmentDefaultType = it.getInt("MyEquipmentDefaultType", -1)
            myEquipmentId = it.getLong("MyEquipmentId", 0)
        }
        // The result arrives through viewModel.myDeviceBean, handled in initDataListener.
        viewModel.getMyDeviceListV2()
    }

    override fun initDataListener() {
        viewModel.myDeviceBean.observe(viewLifecycleOwner) {
            // An empty list shows the no-equipment page while the banner is still refreshed with
            // the empty list.
            if (it.isNullOrEmpty()) {
                showDefaultPage(DefaultType.NoEquipment)
            } else {
                mLoadService.showSuccess()
            }
            headerDatabinding.bannerView.refreshData(it!!.toMutableList())
            // With type 1, the loop keeps moving the selection, so the last device whose model
            // contains the marker ends up current.
            if (myEquipmentDefaultType == 1 && it.isNotEmpty()) {
                for ((index: Int, bean) in it.withIndex()) {
                    if (bean.device.model.contains("SF-WS")) {
                        headerDatabinding.bannerView.setCurrentItem(index, false)
                    }
                }
            }
            // Runs after the type check, so a matching id overrides it; e.g. devices [id 5, id 7]
            // with MyEquipmentId 7 end on page index 1.
            if (myEquipmentId != 0L) {
                for ((index: Int, bean) in it.withIndex()) {
                    if (bean.device.id == myEquipmentId) {
                        headerDatabinding.bannerView.setCurrentItem(index, false)
                    }
                }
            }
        }

        viewModel.deletedPosition.observe(viewLifecycleOwner) {
            // The banner page is removed first, then the same index is dropped from the view
            // model's list so later refreshes from that list do not bring the device back.
            headerDatabinding.bannerView.removeItem(it!!)
            viewModel.myDeviceBean.value?.let { list ->
                try {
                    val equipmentList = list.toMutableList()
                    if (equipmentList.size >= it) {
                        equipmentList.removeAt(it)
                    }
                    // Posting the reduced list fires the myDeviceBean observer again, which
                    // refreshes the banner and reapplies the starting-page selection from the
                    // arguments.
                    viewModel.myDeviceBean.postValueAndSuccess(equipmentList)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // A Message with what = 19 is posted on the default EventBus after each removal for
            // other subscribers.
            EventBus.getDefault().post(Message.obtain().apply {
                what = 19
            })
            // When the last device is removed the no-equipment page is shown.
            if (headerDatabinding.bannerView.data.isNullOrEmpty()) {
                showDefaultPage(DefaultType.NoEquipment)
            }
        }
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) {
            // Each change to the band bean re-feeds the current device list to the banner so its
            // pages are bound again.
            viewModel.myDeviceBean.value?.let { list ->
                headerDatabinding.bannerView.refreshData(list.toMutableList())
            }
        }

    }

    //权限、蓝牙、定位检查，不满足时总是弹出对应提示框
    fun bluetoothRelatedJudgment(): Boolean = when {
        // Same checks in the same order as the overload above with showDialog true.
        !PermissionUtils.isGranted("LOCATION") || PermissionCheckUtils.isNeedRequestBluetoothPermission() -> {
            DialogUtils.showBluetoothPermissionDialog(requireActivity(), this).show()
            false
        }

        !BluetoothUtils.whetherOpenBluetooth() -> {
            DialogUtils.showOpenBluetoothDialog(requireActivity(), this).show()
            false
        }

        !BluetoothUtils.getGpsStatus(requireActivity()) -> {
            DialogUtils.showOpenLocationDialog(requireActivity(), this).show()
            false
        }

        else -> true
    }

    override fun onRetryBtnClick() {

    }
}
