/*
 * Shows the user's devices as a swipeable banner inside the header of a list and lets the user
 * open a device's web pages, its settings or the heart-rate page, or remove the device. The header
 * binding is lateinit and is set only in getHeaderView, so all code that touches headerDatabinding
 * must run after initRecyclerView. initData reads the default-type argument and asks the view
 * model for the device list, and the observer then fills the banner. Each page change reads that
 * model's row from the local device database. On removal, the page index is kept in
 * deletedLocation, and that same index is removed from the banner once the removal completes.
 */
package com.ellarix.me.ui.myequipment

import android.graphics.drawable.Drawable
import android.os.Bundle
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
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.databinding.MeFragmentMyEquipmentBinding
import com.ellarix.bluetooth.constant.CadenceConstant
import com.ellarix.common.R
import com.ellarix.common.adapter.AreaCodeListAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.databinding.FragmentEquipmentDetailAdapterBinding
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.enumtype.DefaultType
import com.ellarix.common.network.bean.device.MyConnectionDeviceBean
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.DeviceNumberingUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.EquipmentBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.MePageBuriedPointUtils
import com.ellarix.common.view.banner.BannerMyEquipmentAdapter
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import kotlinx.coroutines.launch

/**
 * 我的设备
 */
class MyEquipmentFragment :
    BaseFragment<MyEquipmentViewModel, MeFragmentMyEquipmentBinding>() {
    /**
     * Set by getHeaderView; reading it before initRecyclerView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerDatabinding: FragmentEquipmentDetailAdapterBinding
    /**
     * Toggled by refreshFeaturesState; it starts false, so the first click expands the features
     * description.
     */
    var featureStatusOpen = false
    /**
     * In this fragment it only hosts the header view, which holds the banner and the detail
     * entries.
     */
    var listAdapter: AreaCodeListAdapter = AreaCodeListAdapter()
    /**
     * Its selection listener is what triggers device removal, and it is destroyed in onDestroy.
     */
    var bannerEquipmentDetailAdapter: BannerMyEquipmentAdapter = BannerMyEquipmentAdapter()

    //删除设备的位置索引
    var deletedLocation: Int = 0

    /**
     * Read from the "MyEquipmentDefaultType" argument; -1 means no preset page, and 1 moves the
     * banner to an SF-WS device once the list loads.
     */
    var myEquipmentDefaultType = -1

    companion object {

        /**
         * Pass "MyEquipmentDefaultType" in the bundle to choose the page the banner opens on.
         */
        fun newInstance(bundle: Bundle): MyEquipmentFragment {
            val fragment = MyEquipmentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int {
        return com.example.module_me.R.layout.me_fragment_my_equipment
    }

    override fun viewModelClass(): Class<MyEquipmentViewModel> {
        return MyEquipmentViewModel::class.java
    }

    /**
     * The order matters: the empty page is shown until the list arrives, and initRecyclerView
     * creates the header binding that initBannerViewPager configures.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)

        setLoadSir(dataBinding.parent)
        showDefaultPage(DefaultType.NoEquipment)
        initRecyclerView()
        initBannerViewPager()
    }


    override fun onRetryBtnClick() {
    }

    /**
     * The header is inflated with no parent and attachToRoot false so the adapter can attach it.
     * It is bound to the view lifecycle so its bindings stop when the view is destroyed.
     */
    private fun getHeaderView(): View {
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_equipment_detail_adapter,
            null,
            false
        )
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        return headerDatabinding.root
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        // Calling this inflates headerDatabinding as a side effect.
        listAdapter.addHeaderView(getHeaderView())
    }

    private fun initBannerViewPager() {
        // The indicator is styled but hidden. Looping is on, autoplay is off, and the 40dp reveal
        // width lets the edges of the neighbouring pages show.
        headerDatabinding.bannerView.setIndicatorVisibility(View.GONE)
            .setIndicatorSlideMode(IndicatorSlideMode.WORM)
            .setIndicatorSliderColor(
                ColorUtils.getColor(R.color.color_66e2dddd),
                ColorUtils.getColor(R.color.color_e71e28)
            )
            .setIndicatorStyle(IndicatorStyle.CIRCLE).setIndicatorHeight(SizeUtils.dp2px(6f))
            .setIndicatorSliderWidth(SizeUtils.dp2px(6f)).setIndicatorSliderGap(SizeUtils.dp2px(4f))
            .setPageMargin(SizeUtils.dp2px(0f)).setRevealWidth(SizeUtils.dp2px(40f))
            .setPageStyle(2).setCanLoop(true).setAutoPlay(false)
            .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Every page change reloads the features text, the heart-rate row and the
                    // settings entry for that page's device.
                    refreshFeatures(position)
                }
            })
            .setAdapter(bannerEquipmentDetailAdapter as BaseBannerAdapter<Any>)
            .create()
            .apply {
                // The listener receives the index of the page whose delete was tapped, and the
                // index is stored so the later removal drops the same page. Cadence entries go
                // through a confirmation dialog and are removed locally. Other devices are
                // disconnected first if they are a connected HR device, then removed through the
                // view model, whose deletedDevice observer updates the banner.
                bannerEquipmentDetailAdapter.setSelectionListener {
                    deletedLocation = it
                    val typedItemData = headerDatabinding.bannerView.data[it] as MyConnectionDeviceBean
                    MePageBuriedPointUtils.myEquipmentPageDeleteClick(typedItemData.id.toString())
                    EquipmentBuriedPointUtils.cadenceRemoveLink(typedItemData.id.toString())
                    if (typedItemData.id == MyConnectionDeviceBean.CADENCE_DEVICE) {
                        confirmDisconnectCadence(typedItemData)
                        return@setSelectionListener
                    }

                    val deviceModel = typedItemData.device.model
                    if (deviceModel != null) {
                        // This is a substring match, so any model name containing "HR" counts as a
                        // heart-rate device.
                        if (deviceModel.contains("HR") && HeartRateWatchBandServiceUtils.isConnectionSuccessful()) {
                            HeartRateWatchBandServiceUtils.disconnectDevices()
                        }
                    }
                    viewModel.removeMyDevice(headerDatabinding.bannerView.data[it] as MyConnectionDeviceBean)
                }
            }
    }

    /**
     * The name defaults to the first cadence broadcast name and is replaced by the correspondence
     * key when one exists. Nothing is removed unless the user confirms and the entry has a
     * cadenceDeviceCorrespondence.
     */
    fun confirmDisconnectCadence(typedItemData: MyConnectionDeviceBean) {
        var cadenceName = CadenceConstant.cadenceBroadcastName[0]
        typedItemData.cadenceDeviceCorrespondence?.key?.let { cadenceName = it }
        val isOutdoorEquipment = typedItemData.isOutdoorEquipment
        DialogUtils.confirmDisconnectCadence(
            requireActivity(),
            viewLifecycleOwner,
            cadenceName
        ) {
            typedItemData.cadenceDeviceCorrespondence?.run {
                val currentlySelectedDevice =
                    BluetoothStatusUtils.getCurrentlySelectedDevice(isOutdoorEquipment)

                // The selection is touched only when the selected device has this entry's MAC. It
                // is cleared in both cases, but for indoor equipment the same device is set again
                // right after.
                if (currentlySelectedDevice != null && this.bluetoothMac == currentlySelectedDevice.device.address) {
                    //清空已选择的踏频数据
                    BluetoothStatusUtils.clearCurrentlySelectedDevice(isOutdoorEquipment)
                    //室内设备则重新设置为当前选择的设备
                    if (!isOutdoorEquipment) {
                        BluetoothStatusUtils.setCurrentlySelectedDevice(
                            currentlySelectedDevice,
                            isOutdoorEquipment
                        )
                    }
                }
                // The correspondence rows for this MAC and indoor/outdoor flag are deleted first,
                // then the device numbering keyed by the correspondence value and MAC.
                CadenceDeviceUtils.deleteCadenceCorrespondingTable(
                    this.bluetoothMac,
                    isOutdoorEquipment
                )
                DeviceNumberingUtils.deleteSingleDeviceNumbering(value, this.bluetoothMac)
                // Removes the page whose index the selection listener stored, and falls back to
                // the empty page when no devices remain.
                headerDatabinding.bannerView.run {
                    removeItem(deletedLocation)
                    if (data.isNullOrEmpty()) showDefaultPage(DefaultType.NoEquipment)
                }
            }
        }
    }

    /**
     * Every click goes to onViewClickEvent, and the header views must already be inflated.
     */
    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        // Enlarges the back button's touch area by 10dp on each side.
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
        headerDatabinding.heartRate.setOnClickListener(this)
        headerDatabinding.features.setOnClickListener(this)
        headerDatabinding.productUserManual.setOnClickListener(this)
        headerDatabinding.faqs.setOnClickListener(this)
        headerDatabinding.settings.setOnClickListener(this)
    }

    /**
     * Dispatches by view id; the header ids come from the single header binding.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> requireActivity().finish()

            headerDatabinding.heartRate.id -> {
                //跳转到心率设备页面
                if (HeartRateWatchBandServiceUtils.isConnectionSuccessful()) {
                    // The heart-rate page opens only while a band is connected; otherwise a toast
                    // is shown.
                    RrouterIndoorModuleJump.jumpHeartRateWatchBandActivity()
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.equip_hr_discon_toast))
                }
            }

            headerDatabinding.features.id -> {
                // Expands or collapses the inline description instead of opening a web page.
                refreshFeaturesState()
            }

            headerDatabinding.productUserManual.id -> {
                updatePageData(view.id)
            }

            headerDatabinding.faqs.id -> {
                updatePageData(view.id)
            }

            headerDatabinding.settings.id -> {
                // Uses the device on the current banner page; if that device has no model, the
                // coroutine returns without navigating.
                launch {
                    val currentItem = headerDatabinding.bannerView.currentItem
                    RrouterMeModuleJump.jumpDevicesSettingActivity(
                        (headerDatabinding.bannerView.data[currentItem] as MyConnectionDeviceBean).device.model
                            ?: return@launch
                    )
                }
            }
        }
    }

    /**
     * 刷新滑动页面数据
     */
    fun refreshFeatures(position: Int) {
        // Guards the index lookup below when the banner has no pages.
        if (headerDatabinding.bannerView.data.isEmpty()) return
        launch {
            val bannerbean = headerDatabinding.bannerView.data[position] as MyConnectionDeviceBean
            val model = bannerbean.device.model ?: return@launch
            val deviceLocaDatabase = DeviceDatabase.instanse.deviceLocaDatabase()
            val queryDevice = deviceLocaDatabase.queryDevice(model)
            // A null feature clears the text; otherwise the HTML is rendered into the description.
            if (queryDevice?.meta?.feature == null) {
                headerDatabinding.featuresDescribe.text = ""
            } else {
                headerDatabinding.featuresDescribe.text =
                    Html.fromHtml(queryDevice?.meta?.feature, null, null)
            }
            //心率设备控制显示
            headerDatabinding.heartRateLl.visibility = View.GONE
            // The row is hidden first and shown again only for an HR model while a band is
            // connected.
            if (model.contains("HR") && HeartRateWatchBandServiceUtils.isConnectionSuccessful()) {
                headerDatabinding.heartRateLl.visibility = View.VISIBLE
            }
            showDeviceEntriesJudge(model)
        }
    }

    /**
     * 显示进入是否显示进入箭头
     */
    fun showDeviceEntriesJudge(model: String) {
        // A buzzer mode of -1 for this model hides the settings entry.
        headerDatabinding.settings.visibility =
            if (SpUtils.getBuzzerMode(model) == -1) View.GONE else View.VISIBLE
    }

    /**
     * 刷新Features状态
     */
    fun refreshFeaturesState() {
        // Once flipped, true means a down arrow with the description visible, and false means a
        // right arrow with it hidden.
        featureStatusOpen = !featureStatusOpen
        val drawable: Drawable
        if (featureStatusOpen) {
            drawable =
                resources.getDrawable(R.drawable.ic_device_arrow_down)
            // setCompoundDrawables draws using the drawable's bounds, so the bounds are set to its
            // minimum size here.
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            ) // 设置边界
            headerDatabinding.featuresDescribe.visibility = View.VISIBLE
        } else {
            drawable =
                resources.getDrawable(R.drawable.ic_device_arrow_right)
            drawable.setBounds(
                0,
                0,
                drawable.minimumWidth,
                drawable.minimumHeight
            ) // 设置边界
            headerDatabinding.featuresDescribe.visibility = View.GONE
        }
        headerDatabinding.features.setCompoundDrawables(
            null,
            null,
            drawable,
            null
        )
    }

    /**
     * The bean is taken from the current page before the coroutine starts, and the URL and title
     * are chosen by the clicked id. The FAQs entry uses the view_product title string.
     */
    private fun updatePageData(viewId: Int) {
        val currentItem = headerDatabinding.bannerView.currentItem
        val bannerbean = headerDatabinding.bannerView.data[currentItem] as MyConnectionDeviceBean
        var url: String? = ""
        var title = ""
        launch {
            val model = bannerbean.device.model ?: return@launch
            val deviceLocaDatabase = DeviceDatabase.instanse.deviceLocaDatabase()
            val queryDevice = deviceLocaDatabase.queryDevice(model)
            when (viewId) {
                headerDatabinding.features.id -> {
                    url = queryDevice?.meta?.feature
                    title = StringUtils.getString(R.string.features)
                }

                headerDatabinding.productUserManual.id -> {
                    url = queryDevice?.meta?.proManual
                    title = StringUtils.getString(R.string.product_user_manual)
                }

                headerDatabinding.faqs.id -> {
                    url = queryDevice?.meta?.faqs
                    title = StringUtils.getString(R.string.view_product)
                }
            }
            // Navigation happens only when the database supplies a non-null URL for the chosen
            // field.
            url?.let { RrouterLoginModuleJump.jumpWebActivity(it, title) }
        }
    }

    /**
     * Without arguments, myEquipmentDefaultType stays -1.
     */
    override fun initData() {
        arguments?.let {
            myEquipmentDefaultType = it.getInt("MyEquipmentDefaultType", -1)
        }
        viewModel.getMyDeviceList()
    }

    override fun initDataListener() {
        // Whether the list is empty or not, the banner is refreshed with the records. With type 1,
        // every SF-WS match sets the current page without animation, so the last match wins; for
        // example, records [A, SF-WS-1, B, SF-WS-2] end on index 3.
        viewModel.myDeviceBean.observe(viewLifecycleOwner) {
            if (it.records.isNullOrEmpty()) {
                showDefaultPage(DefaultType.NoEquipment)
            } else {
                mLoadService.showSuccess()
            }
            headerDatabinding.bannerView.refreshData(it.records.toMutableList())
            //默认类型为1时跳转到SF-WS设备
            if (myEquipmentDefaultType == 1 && it.records.isNotEmpty()) {
                for ((index, value) in it.records.withIndex()) {
                    if (value.device.model?.contains("SF-WS") == true) {
                        headerDatabinding.bannerView.setCurrentItem(index, false)
                    }
                }
            }
        }
        // After the view model reports a removal, the device group for its model is deleted and
        // the page at deletedLocation is dropped.
        viewModel.deletedDevice.observe(viewLifecycleOwner) {
            it.device.model?.let { it1 -> DeviceNumberingUtils.deleteDeviceGroup(it1) }
            headerDatabinding.bannerView.run {
                removeItem(deletedLocation)
                if (data.isNullOrEmpty()) showDefaultPage(DefaultType.NoEquipment)
            }
        }
    }

    /**
     * Releases the banner adapter when the fragment is destroyed, not when its view is.
     */
    override fun onDestroy() {
        super.onDestroy()
        bannerEquipmentDetailAdapter.destroy()
    }
}
