/*
 * Binds each connected-device item into a list row with its thumbnail, name, tag name and model.
 * Taps on the row's delete view go through the adapter's item-child click callback with the row's
 * position.
 */
package com.ellarix.me.ui.equipmentcenter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.common.binding.loadImage
import com.ellarix.common.network.bean.device.MyConnectionDeviceBean

class EquipmentCenterAdapter : BaseQuickAdapter<MyConnectionDeviceBean, BaseViewHolder>(R.layout.adapter_equipment_center_item) {
    override fun convert(helper: BaseViewHolder, item: MyConnectionDeviceBean) {
        // The image is cleared when the device has no small thumbnail.
        val small = item.device.thumb?.small
        if (small != null) {
            helper.getView<ImageView>(R.id.equipmentIv).loadImage(small)
        } else {
            // Clearing matters because a recycled row would otherwise keep the previous device's
            // image.
            helper.getView<ImageView>(R.id.equipmentIv).setImageDrawable(null)
        }
        helper.setText(R.id.equipmentName,item.device.name)
        helper.setText(R.id.typeDetails,item.device.tag?.name)
        helper.setText(R.id.modelDetails,item.device.model)
        helper.getView<TextView>(R.id.delete).setOnClickListener{
            // layoutPosition is read when the tap happens, so it gives the row's current place
            // rather than its place at bind time.
            setOnItemChildClick(it,helper.layoutPosition)
        }
    }
}
