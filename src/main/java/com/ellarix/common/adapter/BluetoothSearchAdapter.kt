/*
 * Binds Bluetooth scan results into a search list and marks each device as configured (add button,
 * picture, clickable row) or unverified (no button, disabled row). refreshLayout first resets
 * recycled views and asks showNumbering whether this row needs a distinguishing number. It then
 * picks a branch from backgroundConfigurationDeviceBean. Row enablement is read back from the
 * button's visibility, so that step must run after both branches. The class also carries a
 * main-thread coroutine scope, which destroy cancels.
 */
package com.ellarix.common.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.R
import com.ellarix.common.binding.loadEquipmentPictures
import com.ellarix.common.utils.DeviceNumberingUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * 蓝牙搜索 通用
 */
class BluetoothSearchAdapter : BaseQuickAdapter<TreadmillInfoModel,
        BaseViewHolder>(R.layout.adapter_bluetooth_search_item), CoroutineScope by MainScope() {


    override fun convert(helper: BaseViewHolder, item: TreadmillInfoModel) {
        try {
            refreshLayout(helper, item)
        } catch (e: Exception) {
            LogUtils.v("在哪里  --> 蓝牙搜索适配器  抛异常了: ${e.message}")
        }
    }

    fun refreshLayout(helper: BaseViewHolder, item: TreadmillInfoModel) {
        //  普通蓝牙  绑定
        helper.setText(R.id.name, "")
        val iv = helper.getView<ImageView>(R.id.iv)
        iv.setImageResource(R.drawable.ic_outdoor_default)

        // 列表item  显示编号
        helper.setVisible(R.id.numbering, false)
        showNumbering(helper, item)

        // Stays gone unless the unverified branch below shows it.
        helper.setGone(R.id.unverified, true)
        item.backgroundConfigurationDeviceBean?.let{
            helper.setVisible(R.id.btn, true)
            helper.setBackgroundResource(R.id.content_layout, R.drawable.bg_line_f5f5f5_shape_8dp)
            iv.loadEquipmentPictures(it.pictureUrl)
            if (item.isOldAgreement) {
                helper.setText(R.id.name, it.name)
            } else {
                helper.setText(R.id.name, it.model)
            }
        }
        if (item.backgroundConfigurationDeviceBean == null) {
            helper.setVisible(R.id.btn, false)
            helper.setBackgroundResource(R.id.content_layout, R.drawable.bg_f5f5f5_shape_8dp)
            // 没有添加到后台的设备
            helper.setText(R.id.name, item.deviceModel)
            helper.setGone(R.id.unverified, false)
        }

        // 背景是否可点击 有没有 + 标识
        val button = helper.getView<TextView>(R.id.btn)
        // The button is visible only after the configured branch, so only configured devices get a
        // clickable row.
        if (button.visibility == View.VISIBLE) {
            helper.setEnabled(R.id.content_layout, true)
        } else {
            helper.setEnabled(R.id.content_layout, false)
        }

    }

    /**
     *  搜索设备  列表设备item  显示编号
     */
    fun showNumbering(helper: BaseViewHolder, item: TreadmillInfoModel) {
        // The check receives the adapter's whole data list as well as the item, so the decision
        // can depend on the other scanned devices.
        if (!DeviceNumberingUtils.isShowNumbering(data, item)) {
            return
        }
        val numbering = DeviceNumberingUtils.getNumbering(item)
        if (numbering.isNullOrEmpty()) {
            return
        }

        helper.setText(R.id.numbering, numbering)
        helper.setVisible(R.id.numbering, true)
    }


    /**
     * Cancels the MainScope behind this adapter; the scope cannot launch coroutines after this.
     */
    fun destroy() {
        cancel()
    }
}
