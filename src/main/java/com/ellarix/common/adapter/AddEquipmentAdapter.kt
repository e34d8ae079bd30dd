/*
 * Binds each scanned treadmill to a row in the add-equipment list, styling the row by whether the
 * device has a backend configuration. convert wraps refreshLayout so that an exception from one
 * row is logged and the list keeps binding, instead of the whole list crashing.
 */
package com.ellarix.common.adapter

import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.bluetooth.bean.TreadmillInfoModel
import com.ellarix.common.R
import com.ellarix.common.binding.loadEquipmentPictures

/**
 * 添加设备  视图填充
 */
class AddEquipmentAdapter : BaseQuickAdapter<TreadmillInfoModel, BaseViewHolder>(R.layout.adapter_add_equipment_item) {
    override fun convert(helper: BaseViewHolder, item: TreadmillInfoModel) {
        try {
            refreshLayout(helper, item)
        } catch (e: Exception) {
            LogUtils.v("在哪里  --> AddEquipmentAdapter  抛异常了: ${e.message}")
        }
    }

    fun refreshLayout(helper: BaseViewHolder, item: TreadmillInfoModel) {
        //  普通蓝牙  绑定
        helper.setText(R.id.name, "")
        val iv = helper.getView<ImageView>(R.id.iv)
        iv.setImageResource(R.drawable.ic_outdoor_default)
        item.backgroundConfigurationDeviceBean?.let {
            helper.setBackgroundResource(R.id.content_layout, R.drawable.bg_line_f5f5f5_shape_8dp)
            iv.loadEquipmentPictures(it.pictureUrl)
            // The label is the tag name followed by maxAddress when that is non-empty, e.g. tag
            // "TM" and address "A1" give "TMA1"; otherwise it is just the tag name.
            helper.setText(R.id.unverified, it.tagName + if (!it.maxAddress.isNullOrEmpty()) it.maxAddress else "")
            // 根据配置的协议设置对应的设备name
            if (item.isOldAgreement) {
                helper.setText(R.id.name, it.name)
            } else {
                helper.setText(R.id.name, it.model)
            }
        }
        // Exactly one of the two branches runs, so every row gets a background, a label and a
        // name.
        if (item.backgroundConfigurationDeviceBean == null) {
            helper.setText(R.id.unverified, StringUtils.getString(R.string.unverified))
            helper.setBackgroundResource(R.id.content_layout, R.drawable.bg_f5f5f5_shape_8dp)
            helper.setText(R.id.name, item.deviceModel)
        }

    }
}
