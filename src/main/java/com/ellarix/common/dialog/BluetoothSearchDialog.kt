/*
 * Shows a Bluetooth device picker dialog. It starts a BLE scan through the service binder passed
 * in its arguments, then polls the binder's device list once per scanInterval until overtimeTime
 * has elapsed, switching between the searching, device-list and no-device panels. rescan cancels
 * the running polling job and resets the elapsed count, and each poll replaces the list with the
 * binder's current devices, keeping only cadence devices when isOutdoor is set. Tapping a device
 * sends it to the heart-rate, cadence-detail, scale or general selection flow by its name or
 * model, records tracking events and dismisses the dialog. Callers build the dialog with
 * newInstance, may register callbacks for device selection and for the in-course no-device action,
 * and scanning is stopped in onDestroy.
 */
package com.ellarix.common.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.RequiresApi
import androidx.core.text.method.LinkMovementMethodCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.bluetooth.service.BaseBleService
import com.ellarix.common.R
import com.ellarix.common.adapter.BluetoothSearchAdapter
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.bean.ScaleConfigBean
import com.ellarix.common.databinding.DialogBluetoothSearchBinding
import com.ellarix.common.enumtype.BluetoothPopupWindowClickEntryype
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.BluetoothSearchUtils
import com.ellarix.common.utils.BluetoothStatusUtils
import com.ellarix.common.utils.CadenceDeviceUtils
import com.ellarix.common.utils.DeviceNumberingUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.HelpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.IndoorBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.OutdoorBuriedPointUtils
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The dialog is also the click listener for every button wired in initViewListener, and onClick
 * dispatches on the view id.
 */
class BluetoothSearchDialog : BaseDialogFragment<DialogBluetoothSearchBinding>(), View.OnClickListener {
    companion object {
        /**
         * Companion fields are shared by all instances of the dialog. initView sets this flag to
         * true each time a dialog is shown, and nothing in this class resets it.
         */
        var manuallyScanned = false
        private var isConectedDevice = false

        fun setIsConectedDevice(conected: Boolean) {
            isConectedDevice = conected
        }

        fun getIsConectedDevice(): Boolean = isConectedDevice

        /**
         * The bundle keys written here ("binder", "whetherCourse", "isOutdoor", "entryype") must
         * match the keys read in onActivityCreated. The entry type is stored as its id and is
         * mapped back to the enum with BluetoothPopupWindowClickEntryype.getType.
         */
        fun newInstance(
            binder: BaseBleService.MyBinder,
            whetherCourse: Boolean,
            isOutdoor: Boolean,
            bluetooth: BluetoothPopupWindowClickEntryype
        ): BluetoothSearchDialog {
            val bluetoothSearchDialog = BluetoothSearchDialog()
            val bundle = Bundle()
            bundle.putBinder("binder", binder)
            bundle.putBoolean("whetherCourse", whetherCourse)
            bundle.putBoolean("isOutdoor", isOutdoor)
            bundle.putInt("entryype", bluetooth.id)
            bluetoothSearchDialog.arguments = bundle
            return bluetoothSearchDialog
        }
    }

    override fun layoutResource() = R.layout.dialog_bluetooth_search

    /**
     * These three values are the status codes that updateSearchStatus switches on. SEARCH is
     * read-only from outside the class.
     */
    var SEARCH = 0
        private set
    val NO_EQUIPMENT = 1
    val HAVE_EQUIPMENT = 2

    lateinit var binder: BaseBleService.MyBinder
    var whetherCourse = false
    var isOutdoor = false
    /**
     * Holds the entry type's id. It stays -1 until the arguments are read.
     */
    var entryype: Int = -1

    val isSupportDevice = true

    private val deviceList = arrayListOf<TreadmillInfoModel>()
    val bluetoothSearchAdapter by lazy { BluetoothSearchAdapter() }

    /**
     * Scan timing in milliseconds. With the defaults, each poll adds 1000 to timeScanned, so
     * polling stops when the tenth poll brings it to 10000, which is not below 10000.
     */
    var overtimeTime = 10000L
    var scanInterval = 1000L
    var timeScanned = 0L
    /**
     * Only the most recently launched poll is kept here, because scanningDevice reassigns this
     * field each time it schedules itself again.
     */
    private var scanJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so that it applies when the dialog is built.
        setStyle(STYLE_NORMAL, R.style.HeightDialogStyle)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // If the binder is missing or has the wrong type, the cast throws, and the catch block
            // dismisses the dialog.
            arguments?.let {
                binder = it.getBinder("binder") as BaseBleService.MyBinder
                whetherCourse = it.getBoolean("whetherCourse")
                isOutdoor = it.getBoolean("isOutdoor")
                entryype = it.getInt("entryype")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dismiss()
        }
        //开启扫描
        launch {
            // This starts the scan on the service. The polling loop started by rescan only reads
            // the list the binder collects.
            binder.scanLeDevice(true, isSupportDevice)
        }

        initView()
        initViewListener()
        initDataListener()
        rescan()
    }

    private fun initDataListener() {
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initView() {
        // The flag is set on the companion, so it remains true after this dialog is closed.
        manuallyScanned = true
        initNoAvailableContent()
        initRecyclerView()
        HelpUtils.setHelpVideoPicture(dataBinding.ivVideo)
        HelpUtils.setHelpVideoPicture(dataBinding.courseIvVideo)
    }

    private fun initNoAvailableContent() {
        dataBinding.noAvailableContent.text = SpannedString(SpannableStringBuilder().apply {
            append(requireContext().getString(R.string.equip_assist_content))
            // end is taken before the link text is appended, so the clickable span covers only the
            // second string and not the assist text before it.
            val end: Int = this.length
            append(requireContext().getString(R.string.equip_assist_content_here_btn))
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    RrouterLoginModuleJump.jumpSupportEquipment()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#4988ff")
                    //取消下划线
                    ds.isUnderlineText = false
                }
            }, end, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        // The movement method is required for a ClickableSpan in a TextView to receive taps.
        dataBinding.noAvailableContent.movementMethod = LinkMovementMethodCompat.getInstance()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun initRecyclerView() {
        dataBinding.recyclerView.let {
            it.layoutManager = WrapContentLinearLayoutManager(context)
            it.adapter = bluetoothSearchAdapter
            // The adapter is handed the same deviceList instance that scanningDevice refills.
            bluetoothSearchAdapter.setNewInstance(deviceList)
            bluetoothSearchAdapter.addChildClickViewIds(R.id.content_layout)
            bluetoothSearchAdapter.setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.content_layout) {
                    (adapter.data[position] as TreadmillInfoModel).let { item ->
                        if (item.name.contains("HR")) {
                            // Only one heart-rate monitor can be connected at a time. If one is
                            // already connected, the dialog shows a toast and stays open.
                            if (HeartRateWatchBandServiceUtils.isConnectionSuccessful()) {
                                ToastUtils.showShort("The same type of heart rate monitor has been connected. Please disconnect it before connecting again.")
                                return@let
                            }
                            BluetoothStatusUtils.setHeartRateWatchBandDevice(item)
                            RrouterIndoorModuleJump.jumpHeartRateWatchBandConnectionActivity()
                            dismiss()
                            return@let
                        }
                        selectEquipmentBuriedPoint(item)
                        //如果是扫描到的踏频器并且并没有绑定设备，点击之后跳转详情界面
                        if (CadenceDeviceUtils.isItCadenceDevice(item.deviceModel)) {
                            // A cadence device without a corresponding bound device opens the
                            // detail screen instead. If a corresponding device is found, the code
                            // falls through to the checks below.
                            CadenceDeviceUtils.getCadenceDeviceCorrespondenceDevice(
                                item.device.address,
                                isOutdoor
                            )
                                ?: run {
                                    BluetoothStatusUtils.setTemporarilySelectedUnboundDevice(adapter.data[position] as TreadmillInfoModel)
                                    RrouterIndoorModuleJump.jumpEquipmentDetailActivity(
                                        isOutdoor
                                    )
                                    dismiss()
                                    return@let
                                }
                        }
                        // A model containing "SF-WS" opens scale measurement and is not stored as
                        // the selected device.
                        if (item.deviceModel.contains("SF-WS")) {
                            //判断用户性别
                            val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                            // Gender 1 is kept as it is. Any other value, including a missing or
                            // unparsable user record, becomes 2.
                            val gender = if (userBean?.gender == 1) {
                                1
                            } else {
                                2
                            }
                            RrouterMeModuleJump.jumpElectronicScaleMeasurementActivity(
                                ScaleConfigBean(
                                    gender, 1, false
                                )
                            )

                            dismiss()
                            return@let
                        }
                        // This is the general case: store the selection for the indoor or outdoor
                        // context, notify the caller, then close the dialog.
                        BluetoothStatusUtils.setCurrentlySelectedDevice(
                            adapter.data[position] as TreadmillInfoModel, isOutdoor
                        )
                        onEquipmentSelectCallback?.invoke()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * The two events are independent. An IndoorHome entry logs the device config id, and an
     * outdoor dialog logs the config model, so both can fire for one tap. Nothing is logged when
     * backgroundConfigurationDeviceBean is null.
     */
    fun selectEquipmentBuriedPoint(itmeData: TreadmillInfoModel) {
        when (BluetoothPopupWindowClickEntryype.getType(entryype)) {
            BluetoothPopupWindowClickEntryype.IndoorHome -> {
                itmeData.backgroundConfigurationDeviceBean?.let {
                    IndoorBuriedPointUtils.indoorScanSelectClick(it.id)
                }
            }
            else -> {}
        }
        if (isOutdoor) {
            itmeData.backgroundConfigurationDeviceBean?.model?.let {
                OutdoorBuriedPointUtils.outdoorScanSelectClick(it)
            }
        }
    }

    /**
     * The retry tracking event is sent only when the dialog was opened from IndoorHome.
     */
    private fun sanRetryClicktBuriedPoint() {
        when (BluetoothPopupWindowClickEntryype.getType(entryype)) {
            BluetoothPopupWindowClickEntryype.IndoorHome -> {
                IndoorBuriedPointUtils.indoorScanRetryClick()
            }
            else -> {}
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun initViewListener() {
        dataBinding.run {
            father.setOnClickListener(this@BluetoothSearchDialog)
            child.setOnClickListener(this@BluetoothSearchDialog)
            rescan.setOnClickListener(this@BluetoothSearchDialog)
            deviceInterfaceRescan.setOnClickListener(this@BluetoothSearchDialog)
            courseRescan.setOnClickListener(this@BluetoothSearchDialog)
            courseContinueMovement.setOnClickListener(this@BluetoothSearchDialog)
            close.setOnClickListener(this@BluetoothSearchDialog)
            ordinaryClose.setOnClickListener(this@BluetoothSearchDialog)
            noEquipmentClose.setOnClickListener(this@BluetoothSearchDialog)
            ivVideo.setOnClickListener(this@BluetoothSearchDialog)
            contactSupport.setOnClickListener(this@BluetoothSearchDialog)
            courseIvVideo.setOnClickListener(this@BluetoothSearchDialog)
            courseContactSupport.setOnClickListener(this@BluetoothSearchDialog)
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onClick(view: View) {
        when (view.id) {
            dataBinding.close.id, dataBinding.ordinaryClose.id, dataBinding.noEquipmentClose.id -> dismiss()
            // A tap on the root view closes the dialog only while neither the no-device panel nor
            // the course no-device panel is showing. This stops those prompts from being dismissed
            // by a tap outside.
            dataBinding.father.id -> {
                if (dataBinding.noEquipment.visibility != View.VISIBLE && dataBinding.courseCl.visibility != View.VISIBLE) {
                    dismiss()
                }
            }
            dataBinding.rescan.id, dataBinding.courseRescan.id, dataBinding.deviceInterfaceRescan.id -> {
                // The binder's collected devices are cleared before polling restarts, so results
                // from the previous scan do not reappear on the first poll.
                binder.clearDevice()
                rescan()
                sanRetryClicktBuriedPoint()
            }
            dataBinding.courseContinueMovement.id -> {
                onWatchVideoCallback?.invoke()
            }

            dataBinding.ivVideo.id, dataBinding.courseIvVideo.id -> HelpUtils.jumpToVideoDescription()

            dataBinding.contactSupport.id, dataBinding.courseContactSupport.id -> HelpUtils.contactSupport()
        }
    }

    /**
     * Every panel is hidden and the title, close button and child view are reset to visible first,
     * so each status shows exactly one panel, whatever the previous state was.
     */
    fun updateSearchStatus(status: Int) {
        dataBinding.title.text = StringUtils.getString(R.string.select_equipment)
        //进度界面
        dataBinding.searchInterface.visibility = View.GONE
        //没有设备界面
        dataBinding.noEquipment.visibility = View.GONE
        //有蓝牙设备界面
        dataBinding.deviceInterface.visibility = View.GONE
        //课程模块无设备显示界面
        dataBinding.courseCl.visibility = View.GONE
        dataBinding.title.visibility = View.VISIBLE
        dataBinding.ordinaryClose.visibility = View.VISIBLE
        dataBinding.child.visibility = View.VISIBLE
        when (status) {
            SEARCH -> {
                dataBinding.searchInterface.visibility = View.VISIBLE
            }
            NO_EQUIPMENT -> {
                // Inside a course, the no-device state uses the course panel, hides the title and
                // normal close button, and keeps child visible. The early return skips the
                // non-course layout below.
                if (whetherCourse) {
                    dataBinding.title.visibility = View.GONE
                    dataBinding.ordinaryClose.visibility = View.GONE
                    dataBinding.courseCl.visibility = View.VISIBLE
                    return
                }
                dataBinding.child.visibility = View.GONE
                dataBinding.noEquipment.visibility = View.VISIBLE
            }
            HAVE_EQUIPMENT -> {
                dataBinding.title.text = StringUtils.getString(R.string.select_equipment)
                dataBinding.deviceInterface.visibility = View.VISIBLE
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun rescan() {
        // The order matters: the searching panel is shown and the count is reset before the old
        // job is cancelled and a new poll is started.
        updateSearchStatus(SEARCH)
        timeScanned = 0L
        scanJob?.cancel()
        scanningDevice()
    }

    private fun scanningDevice() {
        // Each poll runs in its own launched coroutine and, if time remains, starts the next poll
        // at its end.
        scanJob = launch {
            // The current selection for this context is cleared on every poll, so a stale choice
            // does not survive a refresh.
            BluetoothStatusUtils.clearCurrentlySelectedDevice(isOutdoor)
            withContext(Dispatchers.IO) {
                delay(scanInterval)
            }
            // Both the adapter and the backing list are emptied before refilling, because the
            // adapter was given deviceList itself.
            bluetoothSearchAdapter.setList(null)
            deviceList.clear()
            // Outdoor dialogs keep only cadence devices. Indoor dialogs take every device the
            // binder has found.
            deviceList.addAll(if (isOutdoor) binder.deviceList.filter {
                CadenceDeviceUtils.isItCadenceDevice(it.deviceModel)
            } else binder.deviceList)
            BluetoothStatusUtils.setDeviceList(deviceList, isOutdoor)
            // When the list is empty, the status is not changed here. The no-device panel is shown
            // only after the timeout.
            if (deviceList.isNotEmpty()) {
                updateSearchStatus(HAVE_EQUIPMENT)
                LogUtils.v("在哪里  -->  尼玛扫描到的设备列表:   " + deviceList.toString() + "  ")
                DeviceNumberingUtils.refreshNumbering(deviceList)
                // The adapter is given the list returned by updateDeviceInformation, after
                // numbering has been refreshed on deviceList.
                bluetoothSearchAdapter.setList(
                    BluetoothSearchUtils.updateDeviceInformation(
                        deviceList,
                        isOutdoor
                    )
                )
            }
            timeScanned += scanInterval
            if (timeScanned < overtimeTime) {
                scanningDevice()
            } else {
                LogUtils.v("在哪里  -->  扫描结束:   " + deviceList.toString() + "  ")
                // When the time runs out with devices listed, the list simply stays on screen, and
                // polling stops until rescan is called.
                if (deviceList.isEmpty()) {
                    updateSearchStatus(NO_EQUIPMENT)
                }
            }
        }
    }

    /**
     * 课程中扫不到设备点击的监听
     */
    private var onWatchVideoCallback: (() -> Unit)? = null

    /**
     * This callback is invoked from the course panel's continue button.
     */
    fun setonWatchVideoListener(callback: () -> Unit) {
        onWatchVideoCallback = callback
    }

    /**
     * 器械配对成功的回调
     */
    private var onEquipmentSelectCallback: (() -> Unit)? = null

    /**
     * This callback is invoked only in the general selection case, not for the heart-rate,
     * cadence-detail or scale paths.
     */
    fun setEquipmentSelectListener(callback: () -> Unit) {
        onEquipmentSelectCallback = callback
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids touching binder when the arguments never set it. The scan
        // is stopped here, not in dismiss.
        if (::binder.isInitialized) {
            binder.scanLeDevice(false, true)
        }
        bluetoothSearchAdapter.destroy()
    }

}
