/*
 * Binds each EquipmentsBean row to a name, a logo and a look that depends on item.isSelect. A
 * selected item shows the red image with red text and a red outline. An unselected item shows the
 * grey image and preloads the red one.
 */
package com.ellarix.login.ui.adapter

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.bean.EquipmentsBean
import com.ellarix.login.R
import com.ellarix.login.databinding.AdapterPerfectInformationEquipmentItemBinding

class EquipmentAdapter :
    BaseQuickAdapter<EquipmentsBean, BaseDataBindingHolder<AdapterPerfectInformationEquipmentItemBinding>>(
        R.layout.adapter_perfect_information_equipment_item
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterPerfectInformationEquipmentItemBinding>,
        item: EquipmentsBean
    ) {
        // A row without a binding is skipped and is not drawn.
        val dataBinding = holder.dataBinding ?: return
        dataBinding.tvContent.text = item.name
        // Both branches set the image, text colour and background, so a recycled holder never
        // keeps the previous item's look.
        if (item.isSelect) {
            Glide.with(dataBinding.ivLogo.context).load(item.redImg).into(dataBinding.ivLogo)
            dataBinding.tvContent.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
            dataBinding.contentLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_line_ee4343_12dp)
        } else {
            Glide.with(dataBinding.ivLogo.context).load(item.greyImg).into(dataBinding.ivLogo)
            // This only fills Glide's cache with the red image, so selecting the item later can
            // show it without a fresh load.
            Glide.with(dataBinding.ivLogo.context).load(item.redImg).preload()
            dataBinding.tvContent.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_788495))
            dataBinding.contentLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_12)
        }
    }
}
