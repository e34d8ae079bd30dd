package com.ellarix.common.utils

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.gjiazhe.wavesidebar.WaveSideBar
import com.ellarix.common.R
import com.ellarix.common.adapter.AreaCodeListAdapter
import com.ellarix.common.bean.AreaCodeBean
import com.ellarix.common.dialog.CommonDialog
import com.ellarix.common.dialog.ContinueProfileInformationDialogDialog
import com.ellarix.common.dialog.HorizontalSportsInformationDialog
import com.ellarix.common.dialog.NoAvaliableDevicesDialog
import com.ellarix.common.dialog.SportsInformationDialog
import com.ellarix.common.dialog.ThirdPartyBindingDialog
import com.ellarix.common.dialog.WarmPromDialog
import com.ellarix.common.enumtype.SportsInformationType
import com.ellarix.common.view.TopSmoothScroller
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

object DialogUtils {

    /**
     * 国家区号选择dialog
     */
    public fun showAreaCodeDialog(context: Context, block: (AreaCodeBean) -> Unit) {
        MaterialDialog(context, BottomSheet(LayoutMode.MATCH_PARENT)).show {
            // A peek height equal to the screen height makes the bottom sheet open fully expanded
            // instead of half-collapsed.
            setPeekHeight(ScreenUtils.getScreenHeight())
            customView(R.layout.dialog_area_code, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            // With cancel and outside touch both off, the sheet closes only through the back
            // button or by picking a country.
            cancelable(false)
            cancelOnTouchOutside(false)
            val adapter = AreaCodeListAdapter()
            getCustomView()?.apply {
                findViewById<ImageView>(R.id.back).setOnClickListener {
                    dismiss()
                }
                val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                recyclerView?.addItemDecoration(
                    // -99: view type of the section header items
                    PinnedHeaderItemDecoration.Builder(-99)
                        .enableDivider(false)
                        .disableHeaderClick(false)
                        .create()
                )
                adapter.setOnItemClickListener { _, _, position ->
                    val dataBean: AreaCodeBean =
                        adapter.data[position] as AreaCodeBean
                    // Header rows also receive clicks because header click is not disabled; only
                    // non-header rows close the sheet and are passed to block, and the sheet is
                    // dismissed before block runs.
                    if (!dataBean.isHeader()) {
                        dismiss()
                        block.invoke(dataBean)
                    }
                }
                // The data is loaded only after the click listener is attached, and the side bar
                // index below is built from this loaded list, so it must stay after this call.
                adapter.setNewInstance(AreaCodeUtils.getAreaCodeData().toMutableList())
                val index = ArrayList<String>()
                // The side bar letters follow the order of the group rows in the data, so the
                // index matches the list's top-to-bottom order.
                adapter.data.filter { it.isGroup() }.forEach {
                    if (it.isGroup()) {
                        index.add(it.getHeaderContent())
                    }
                }
                val headerList = adapter.data.filter { it.isGroup() }
                val sideBar = findViewById<WaveSideBar>(R.id.side_bar)
                sideBar.setIndexItems(*index.toTypedArray())
                sideBar.setOnSelectIndexItemListener { text ->
                    val linearSmoothScroller = TopSmoothScroller(context)
                    val list = adapter.data.filter { it.getHeaderContent() == text }
                    // Every side bar letter comes from a group row's header content, so the filter
                    // always finds at least one row; indexOf returns the first row with that
                    // content, which the scroller targets.
                    val smoothMoveToPosition = adapter.data.indexOf(list[0])
                    linearSmoothScroller.targetPosition = smoothMoveToPosition
                    recyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
                }
            }
        }
    }

    /**
     * The dialog is only constructed here; the caller has to show it.
     */
    public fun showWarmPromDialog(context: Context) = WarmPromDialog()

    public fun showThirdPartyBindingDialog(
        context: Context,
        createAccountCallback: () -> Unit,
        bindAccountCallback: () -> Unit
    ) =
        ThirdPartyBindingDialog().apply {
            // Both listeners are set before the dialog is returned, so they are in place whenever
            // the caller shows it.
            setCreateAccountListener(createAccountCallback)
            setBindAccountListener(bindAccountCallback)
        }

    /**
     * The dialog is only constructed here; the caller has to show it.
     */
    public fun showNoAvaliableDevicesDialog(context: Context) = NoAvaliableDevicesDialog()

    /**
     * 描述：通用运动数据menu弹窗
     */
    public fun showSportsInformationDialog(data: List<SportsInformationType>) =
        SportsInformationDialog(
            data
        )

    /**
     * 横向运动数据menu弹窗
     */
    public fun showHorizontalSportsInformationDialog(data: List<SportsInformationType>) =
        HorizontalSportsInformationDialog(
            data
        )

    /**
     * 蓝牙权限
     */
    public fun showBluetoothPermissionDialog(
        context: Context,
        owner: LifecycleOwner? = null
    ): MaterialDialog {

        // show returns the dialog, so the caller can keep a reference and dismiss it later.
        return MaterialDialog(context).show {
            customView(R.layout.dialog_bluetooth_permission, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            // Not cancelable by back press or outside touch; only the close, yes and no views
            // close it.
            cancelable(false)
            cancelOnTouchOutside(false)
            getCustomView().run {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    dismiss()
                }

                findViewById<TextView>(R.id.yes).setOnClickListener {
                    // Bluetooth permission is requested when it is still needed; otherwise
                    // location permission is requested instead. The rationale callback always
                    // continues the request.
                    if (PermissionCheckUtils.isNeedRequestBluetoothPermission()) {
                        PermissionCheckUtils.requestBluetoothPermission(
                            { _, call -> call.again(true) },
                            object : PermissionUtils.FullCallback {
                                override fun onGranted(granted: MutableList<String>) {
                                }

                                override fun onDenied(
                                    deniedForever: MutableList<String>,
                                    denied: MutableList<String>
                                ) {
                                }
                            }
                        )
                    } else {
                        PermissionCheckUtils.requestLocation(
                            { _, call -> call.again(true) },
                            object : PermissionUtils.FullCallback {
                                override fun onGranted(granted: MutableList<String>) {
                                }

                                override fun onDenied(
                                    deniedForever: MutableList<String>,
                                    denied: MutableList<String>
                                ) {
                                }
                            }
                        )
                    }
                    // The dialog closes right after the request starts and does not wait for the
                    // permission result.
                    dismiss()
                }

                findViewById<TextView>(R.id.no).setOnClickListener {
                   dismiss()
                }
            }
        }
    }

    /**
     * 打开蓝牙权限
     */
    public fun showOpenBluetoothDialog(
        context: Activity,
        owner: LifecycleOwner? = null
    ): MaterialDialog {

        return MaterialDialog(context).show {
            customView(R.layout.dialog_open_bluetooth, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            getCustomView().run {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    dismiss()
                }

                findViewById<TextView>(R.id.ok).setOnClickListener {
                    // The result of the enable request returns to this activity's onActivityResult
                    // with request code 0.
                    context.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 0)
                    dismiss()
                }

                findViewById<TextView>(R.id.no).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * 打开定位
     */
    public fun showOpenLocationDialog(
        context: Activity,
        owner: LifecycleOwner? = null
    ): MaterialDialog {

        return MaterialDialog(context).show {
            customView(R.layout.dialog_open_location, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            getCustomView().run {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    dismiss()
                }

                findViewById<TextView>(R.id.ok).setOnClickListener {
                    // Starting the settings screen can throw if no activity handles the intent;
                    // the failure is only logged.
                    try {
                        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    } catch (e: Exception) {
                        LogUtils.e(
                            "在哪里  --> " +
                                    "打开定位对话框抛异常了 : ${e.message}"
                        )
                    }
                }

                findViewById<TextView>(R.id.no).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * health权限
     */
    public fun showHealthPermissionDialog(
        context: Activity,
        owner: LifecycleOwner? = null,
        determine: () -> Unit,
        cancel: () -> Unit
    ): MaterialDialog {

        return MaterialDialog(context).show {

            customView(R.layout.dialog_health_permission, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            // Ties this dialog to the given lifecycle owner so it is dismissed along with it.
            lifecycleOwner(owner)

            getCustomView().run {
                findViewById<TextView>(R.id.ok).setOnClickListener {
                    // The callback runs before the dialog is dismissed.
                    determine()
                    dismiss()
                }

                findViewById<TextView>(R.id.no).setOnClickListener {
                    // The callback runs before the dialog is dismissed.
                    cancel()
                    dismiss()
                }
            }
        }
    }

    /**
     * 温馨提示
     */
    public fun showCommonDialog(
        title: String,
        content: String,
        determine: () -> Unit,
        isShowOK: Boolean = true,
        determineContent: String =
            StringUtils.getString(R.string.btn_common_confirm)
    ) = CommonDialog(title, content, determine, isShowOK, determineContent)


    /**
     * continue profile
     */
    public fun showContinueProfileInformationDialog(
        title: String,
        determine: () -> Unit,
        cancel: () -> Unit,
        isShowOK: Boolean = true,
        isShowNo: Boolean = true,
        determineContent: String =
            StringUtils.getString(R.string.ok),
        cancelContent: String = StringUtils.getString(R.string.no_thanks)
    ) = ContinueProfileInformationDialogDialog(
        title,
        determine,
        cancel,
        isShowOK,
        isShowNo,
        determineContent,
        cancelContent
    )

    /**
     * device mismatch
     */
    public fun showDeviceMismatch(
        context: Activity,
        owner: LifecycleOwner? = null,
        rescan: () -> Unit,
        continueMovement: () -> Unit
    ): MaterialDialog {
        return MaterialDialog(context).show {
            customView(R.layout.dialog_device_mismatch, noVerticalPadding = true)
            cornerRadius(res = R.dimen.size_12dp)
            cancelable(false)
            cancelOnTouchOutside(false)
            getCustomView().run {
                findViewById<ImageView>(R.id.close).setOnClickListener {
                    dismiss()
                }

                findViewById<TextView>(R.id.rescan).setOnClickListener {
                    // The callback runs before the dialog is dismissed.
                    rescan()
                    dismiss()
                }

                findViewById<TextView>(R.id.continueMovement).setOnClickListener {
                    // The callback runs before the dialog is dismissed.
                    continueMovement()
                    dismiss()
                }
            }
        }
    }
}
