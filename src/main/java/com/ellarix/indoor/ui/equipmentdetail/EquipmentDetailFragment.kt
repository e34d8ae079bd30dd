/*
 * Shows a swipeable banner of the user's treadmill devices above a header with features, user
 * manual and FAQ entries, for either the indoor or the outdoor device set. The set is chosen by
 * the boolean bundle argument "OutdoorEquipmentExercise". initView builds the list and inflates
 * the header binding, which the banner setup and the click wiring then depend on. Each onResume
 * reloads the banner inside a coroutine, and each page change looks up that device's feature HTML
 * in the local device database. Header clicks toggle the feature panel, open web pages, send
 * tracking events, or confirm unbinding a cadence device.
 */
package com.ellarix.indoor.ui.equipmentdetail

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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.constant.CadenceConstant
import com.ellarix.common.adapter.AreaCodeListAdapter
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.CadenceDeviceCorrespondenceTable
import com.ellarix.common.databinding.FragmentEquipmentDetailAdapterBinding
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.BluetoothSearchUtils
import com.ellarix.common.utils.BluetoothStatusUtils.clearCurrentlySelectedDevice
import com.ellarix.common.utils.BluetoothStatusUtils.clearTemporarilySelectedUnboundDevice
import com.ellarix.common.utils.BluetoothStatusUtils.getCurrentlySelectedDevice
import com.ellarix.common.utils.BluetoothStatusUtils.getDeviceList
import com.ellarix.common.utils.BluetoothStatusUtils.getTemporarilySelectedUnboundDevice
import com.ellarix.common.utils.BluetoothStatusUtils.setCurrentlySelectedDevice
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.CadenceDeviceUtils.deleteCadenceCorrespondingTable
import com.ellarix.common.utils.CadenceDeviceUtils.getDeviceModel
import com.ellarix.common.utils.DeviceNumberingUtils.deleteSingleDeviceNumbering
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.buriedpointutils.EquipmentBuriedPointUtils
import com.ellarix.common.view.banner.BannerEquipmentDetailAdapter
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentEquipmentDetailBinding
import com.zhpan.bannerview.BaseBannerAdapter
import kotlinx.coroutines.launch
import com.zhpan.indicator.enums.IndicatorStyle

class EquipmentDetailFragment : BaseFragment<EquipmentDetailViewModel, FragmentEquipmentDetailBinding>() {

    /**
     * Passed to every BluetoothStatusUtils, CadenceDeviceUtils and database-key call, so indoor
     * and outdoor selections and lists stay separate; it stays false when no arguments are
     * present.
     */
    var isOutdoors: Boolean = false
    /**
     * Only the header view is added to this adapter here; it acts as the scroll container for the
     * banner header.
     */
    var listAdapter: AreaCodeListAdapter = AreaCodeListAdapter()
    /**
     * Holds the banner pages and raises the selection and cadence-unbind callbacks; it is
     * destroyed in onDestroy.
     */
    var bannerEquipmentDetailAdapter = BannerEquipmentDetailAdapter()

    companion object {
        // The bundle is expected to carry the "OutdoorEquipmentExercise" boolean that initData
        // reads.
        fun newInstance(bundle: Bundle): EquipmentDetailFragment {
            val fragment = EquipmentDetailFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in getHeaderView, called from initRecyclerView; initBannerViewPager,
     * initViewListener and every click path touch it, so they must run after it is assigned or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var headerDatabinding: FragmentEquipmentDetailAdapterBinding

    override fun layoutResource(): Int = R.layout.fragment_equipment_detail

    override fun viewModelClass(): Class<EquipmentDetailViewModel> = EquipmentDetailViewModel::class.java

    /**
     * The order matters: initRecyclerView inflates headerDatabinding before initBannerViewPager
     * configures the banner inside it.
     */
    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        initRecyclerView()
        initBannerViewPager()
    }

    private fun getHeaderView(): View {
        // Inflated with no parent and without attaching, so the list adapter can place the view as
        // its header.
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            com.ellarix.common.R.layout.fragment_equipment_detail_adapter,
            null,
            false
        )
        // Ties the header bindings to the fragment's view lifecycle rather than to the fragment
        // itself.
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        return headerDatabinding.root
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = listAdapter
        }
        listAdapter.addHeaderView(getHeaderView())
    }

    private fun initBannerViewPager() {
        headerDatabinding.bannerView.run {
            // The indicator is hidden, so the colour and size settings below only matter if it is
            // made visible again.
            setIndicatorVisibility(View.GONE)
            setIndicatorSlideMode(3)
            setIndicatorSliderColor(
                ColorUtils.getColor(com.ellarix.common.R.color.color_66e2dddd),
                ColorUtils.getColor(com.ellarix.common.R.color.color_e71e28)
            )
            setIndicatorStyle(IndicatorStyle.CIRCLE)
            setIndicatorHeight(SizeUtils.dp2px(6f))
            setIndicatorSliderWidth(SizeUtils.dp2px(6f))
            setIndicatorSliderGap(SizeUtils.dp2px(4f))
            setPageMargin(SizeUtils.dp2px(0f))
            setRevealWidth(SizeUtils.dp2px(40f))
            setPageStyle(2)
            setCanLoop(true)
            setAutoPlay(false)
        }

        // Keeps the feature text in step with whichever device page is showing.
        headerDatabinding.bannerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshFeatures(position)
            }
        })

        // The cast is needed because the banner view's setAdapter expects a BaseBannerAdapter of
        // Any.
        headerDatabinding.bannerView.setAdapter(bannerEquipmentDetailAdapter as BaseBannerAdapter<Any>)
        headerDatabinding.bannerView.create()

        // Selecting a device page closes the host activity.
        bannerEquipmentDetailAdapter.setSelectionListener {
            requireActivity().finish()
        }
        bannerEquipmentDetailAdapter.setUnbindCadenceListener { position, cadenceDeviceCorrespondenceTable ->
            confirmDisconnectCadence(position, cadenceDeviceCorrespondenceTable)
        }
    }

    /**
     * The dialog names the cadence device by its key, or by the first CadenceConstant broadcast
     * name when the key is null. After confirmation, if the unbound MAC matches the selected
     * device, the selection is cleared. For indoors the same device is stored again right away, so
     * only outdoors loses it. The correspondence row and the device numbering are then deleted,
     * and the banner adapter is redrawn.
     */
    fun confirmDisconnectCadence(position: Int, cadenceDeviceCorrespondenceTable: CadenceDeviceCorrespondenceTable) {
        val defaultBroadcastName = CadenceConstant.cadenceBroadcastName[0]
        val cadenceBroadcastName = cadenceDeviceCorrespondenceTable.key ?: defaultBroadcastName
        DialogUtils.confirmDisconnectCadence(requireActivity(), viewLifecycleOwner, cadenceBroadcastName) {
            val currentlySelectedDevice = getCurrentlySelectedDevice(isOutdoors)
            if (currentlySelectedDevice != null && cadenceDeviceCorrespondenceTable.bluetoothMac == currentlySelectedDevice.device.address) {
                clearCurrentlySelectedDevice(isOutdoors)
                if (!isOutdoors) {
                    setCurrentlySelectedDevice(currentlySelectedDevice, isOutdoors)
                }
            }
            deleteCadenceCorrespondingTable(cadenceDeviceCorrespondenceTable.bluetoothMac, isOutdoors)
            deleteSingleDeviceNumbering(cadenceDeviceCorrespondenceTable.value, cadenceDeviceCorrespondenceTable.bluetoothMac)
            bannerEquipmentDetailAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Returns early on an empty banner so the index lookup cannot throw. Otherwise it queries the
     * local database by the key that getDeviceModel builds from model, MAC address and isOutdoors.
     * A missing device, meta or feature blanks the text; a present one is rendered as HTML.
     */
    fun refreshFeatures(position: Int) {
        if (headerDatabinding.bannerView.data.size == 0) return
        launch {
            val treadmillInfoModel = headerDatabinding.bannerView.data[position] as TreadmillInfoModel
            val deviceLocaDatabase = DeviceDatabase.instanse.deviceLocaDatabase()
            val deviceBean = deviceLocaDatabase.queryDevice(
                getDeviceModel(
                    treadmillInfoModel.deviceModel,
                    treadmillInfoModel.device.address,
                    isOutdoors
                )
            )

            val feature = deviceBean?.meta?.feature
            if (null == feature) {
                headerDatabinding.featuresDescribe.text = ""
                return@launch
            }
            headerDatabinding.featuresDescribe.text = Html.fromHtml(feature, null, null)
        }

    }

    /**
     * Toggled before use, so the first click sets it true, shows the description and switches to
     * the down arrow.
     */
    var featureStatusOpen = false
    fun refreshFeaturesState() {
        val drawableId: Int
        featureStatusOpen = !featureStatusOpen
        if (featureStatusOpen) {
            drawableId = com.ellarix.common.R.drawable.ic_device_arrow_down
            headerDatabinding.featuresDescribe.visibility = View.VISIBLE
        } else {
            drawableId = com.ellarix.common.R.drawable.ic_device_arrow_right
            headerDatabinding.featuresDescribe.visibility = View.GONE
        }
        val drawable = resources.getDrawable(drawableId)
        // setCompoundDrawables draws with the drawable's own bounds, so without this call the
        // arrow would have zero size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        headerDatabinding.features.setCompoundDrawables(null, null, drawable, null)
    }

    override fun initDataListener() {
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        // Enlarges the back button's touch area by 10dp beyond its drawn bounds.
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
        headerDatabinding.features.setOnClickListener(this)
        headerDatabinding.productUserManual.setOnClickListener(this)
        headerDatabinding.faqs.setOnClickListener(this)

    }

    /**
     * The features entry only toggles the panel in place, while the manual and FAQ entries open a
     * web page; each also sends its tracking event.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }

            headerDatabinding.features.id -> {
                refreshFeaturesState()
                featuresBuried()
            }

            headerDatabinding.productUserManual.id -> {
                updatePageData(view.id)
                productUserManualBuried()
            }

            headerDatabinding.faqs.id -> {
                updatePageData(view.id)
                productViewProductBuried()
            }
        }
    }

    /**
     * Any exception here, such as an index error on an empty banner or a failed cast, is caught
     * and logged, so tracking can never break the click. No event is sent when the model has no
     * backgroundConfigurationDeviceBean.
     */
    fun featuresBuried() {
        try {
            val currentItem =
                headerDatabinding.bannerView.data[headerDatabinding.bannerView.currentItem]
            val model = (currentItem as TreadmillInfoModel)
            model.backgroundConfigurationDeviceBean?.let {
                EquipmentBuriedPointUtils.deviceDetailsFeaturesClick(it.id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(
                "设备详情",
                "特征埋点抛异常了 --> " + e.message
            )
        }
    }

    /**
     * Same flow as featuresBuried, but it sends the user-manual click event with the background
     * configuration id.
     */
    fun productUserManualBuried() {
        try {
            val currentItem =
                headerDatabinding.bannerView.data[headerDatabinding.bannerView.currentItem]
            val model = (currentItem as TreadmillInfoModel)
            model.backgroundConfigurationDeviceBean?.let {
                EquipmentBuriedPointUtils.deviceDetailsUserManualClick(
                    it.id
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(
                "设备详情",
                "特征埋点抛异常了 --> " + e.message
            )
        }
    }

    /**
     * Reached from the FAQ entry, but it sends the view-product click event.
     */
    fun productViewProductBuried() {
        try {
            val currentItem =
                headerDatabinding.bannerView.data[headerDatabinding.bannerView.currentItem]
            val model = (currentItem as TreadmillInfoModel)
            model.backgroundConfigurationDeviceBean?.let {
                EquipmentBuriedPointUtils.deviceDetailsViewProductClick(
                    it.id
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e(
                "设备详情",
                "特征埋点抛异常了 --> " + e.message
            )
        }
    }

    /**
     * The current banner model is read before the coroutine starts, so the page opened belongs to
     * the device shown at click time. A null meta field for the chosen entry means no navigation
     * happens.
     */
    private fun updatePageData(viewId: Int) {
        var title = ""
        var url: String? = ""
        val currentItem = headerDatabinding.bannerView.currentItem
        val model = headerDatabinding.bannerView.data[currentItem] as TreadmillInfoModel

        launch {
            val deviceLocaDatabase = DeviceDatabase.instanse.deviceLocaDatabase()
            val deviceBean = deviceLocaDatabase.queryDevice(
                getDeviceModel(
                    model.deviceModel,
                    model.device.address,
                    isOutdoors
                )
            )
            when (viewId) {
                headerDatabinding.features.id -> {
                    url = deviceBean?.meta?.feature
                    title = StringUtils.getString(com.ellarix.common.R.string.features)
                }
                headerDatabinding.productUserManual.id -> {
                    url = deviceBean?.meta?.proManual
                    title =
                        StringUtils.getString(com.ellarix.common.R.string.product_user_manual)
                }
                // The FAQ page's title comes from the view_product string resource.
                headerDatabinding.faqs.id -> {
                    url = deviceBean?.meta?.faqs
                    title = StringUtils.getString(com.ellarix.common.R.string.view_product)
                }
            }
            if (null != url) {
                RrouterLoginModuleJump.jumpWebActivity(url!!, title)
            }
        }
    }

    /**
     * Without arguments, isOutdoors keeps its false default, which selects the indoor device set.
     */
    override fun initData() {
        val bundle = arguments
        if (null != bundle) {
            isOutdoors = bundle.getBoolean("OutdoorEquipmentExercise", false)
        }
    }

    /**
     * Reloading on every resume means changes made on other screens, such as binding or selection,
     * show up when the user returns.
     */
    override fun onResume() {
        super.onResume()
        refreshBannerData()
    }

    /**
     * Clears the banner first, then builds the list from the saved devices. If there are none, it
     * falls back to the currently selected device alone. The list passes through
     * updateDeviceInformation before display. Later setCurrentItem calls override earlier ones.
     * For example, with devices [A, B, C], selected B moves to 1, a temporary unbound C moves to
     * 2, and a last cadence entry whose MAC equals A's address ends on 0.
     */
    fun refreshBannerData() {
        launch {
            bannerEquipmentDetailAdapter.setIsOutdoors(isOutdoors)
            headerDatabinding.bannerView.refreshData(null)
            val bannerDeviceList = arrayListOf<TreadmillInfoModel>()
            bannerDeviceList.addAll(getDeviceList(isOutdoors))
            if (bannerDeviceList.isEmpty()) {
                val currentlySelectedDevice = getCurrentlySelectedDevice(isOutdoors)
                if (null != currentlySelectedDevice) {
                    bannerDeviceList.add(currentlySelectedDevice)
                }
            }
            headerDatabinding.bannerView.refreshData(
                BluetoothSearchUtils.updateDeviceInformation(
                    bannerDeviceList,
                    isOutdoors
                )
            )
            if (bannerDeviceList.isNotEmpty()) {
                val currentlySelectedDevice = getCurrentlySelectedDevice(isOutdoors)
                if (null != currentlySelectedDevice) {
                    val indexOf = bannerDeviceList.indexOf(currentlySelectedDevice)
                    if (indexOf != -1) {
                        headerDatabinding.bannerView.setCurrentItem(indexOf, false)
                    }
                }

                // The temporary unbound selection is cleared right after use, so it positions the
                // banner only once.
                getTemporarilySelectedUnboundDevice()?.let {
                    val indexOf = bannerDeviceList.indexOf(it)
                    if (indexOf != -1) {
                        headerDatabinding.bannerView.setCurrentItem(indexOf, false)
                    }
                }
                clearTemporarilySelectedUnboundDevice()

                // Only the newest cadence entry counts. This list is cleared only in onDestroy, so
                // it repositions the banner on every resume until then.
                if (CadenceDeviceUtils.getTemporaryCadenceSelectionList().isNotEmpty()) {
                    val cadenceDeviceCorrespondenceTable =
                        CadenceDeviceUtils.getTemporaryCadenceSelectionList()[CadenceDeviceUtils.getTemporaryCadenceSelectionList().size - 1]
                    for (index in 0 until bannerDeviceList.size) {
                        if (bannerDeviceList[index].device.address == cadenceDeviceCorrespondenceTable.bluetoothMac) {
                            headerDatabinding.bannerView.setCurrentItem(index, false)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Clearing the temporary cadence list here keeps a stale selection from steering the banner
     * the next time this screen opens.
     */
    override fun onDestroy() {
        super.onDestroy()
        CadenceDeviceUtils.clearTemporaryCadenceSelectionList()
        bannerEquipmentDetailAdapter.destroy()
    }

}
