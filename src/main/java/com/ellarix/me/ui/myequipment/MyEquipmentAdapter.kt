/*
 * Binds each connected-device bean to one list row, showing its thumbnail, name, tag name and
 * model. The delete button's taps go back to the adapter's item-child-click handling for the host
 * to act on.
 */
package com.ellarix.me.ui.myequipment

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.R
import com.ellarix.common.binding.loadImage
import com.ellarix.common.network.bean.device.MyConnectionDeviceBean

class MyEquipmentAdapter :BaseQuickAdapter<MyConnectionDeviceBean,BaseViewHolder>(R.layout.adapter_my_equipment_item){
    override fun convert(helper: BaseViewHolder, item: MyConnectionDeviceBean) {
      // The image is cleared first, so it stays empty when the small thumbnail is missing.
      helper.getView<ImageView>(R.id.equipmentIv).setImageDrawable(null)
      item.device.thumb?.small?.let {
          helper.getView<ImageView>(R.id.equipmentIv).loadImage(it)
      }
        helper.setText(R.id.equipmentName,item.device.name)
        // A missing tag passes null as the text.
        helper.setText(R.id.typeDetails,item.device.tag?.name)
        helper.setText(R.id.modelDetails,item.device.model)

        // The listener is set again on every bind, so the reported position is the row's current
        // layout position and not a stale one from a recycled holder.
        helper.getView<TextView>(R.id.delete).setOnClickListener {
            setOnItemChildClick(it,helper.layoutPosition)
        }
    }
}
