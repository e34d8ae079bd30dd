/*
 * Binds EquipmentsBean rows as text-only items in three looks. A selected item is red with an
 * outline. Otherwise the adapter-wide isSelect flag picks a normal grey or a dimmer grey.
 */
package com.ellarix.login.ui.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.bean.EquipmentsBean
import com.ellarix.login.R
import com.ellarix.login.databinding.AdapterPerfectInformationTargetItemBinding

class TargetAdapter : BaseQuickAdapter<EquipmentsBean, BaseDataBindingHolder<AdapterPerfectInformationTargetItemBinding>>(R.layout.adapter_perfect_information_target_item) {
    /**
     * This is one flag for the whole adapter and is read on every bind. Changing it only affects
     * rows once they are bound again.
     */
    var isSelect = true
    override fun convert(
        holder: BaseDataBindingHolder<AdapterPerfectInformationTargetItemBinding>,
        item: EquipmentsBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.tvContent.text = item.name
        // The item's own selection is checked first, so a selected row stays red whatever the
        // adapter flag says.
        if (item.isSelect) {
            dataBinding.tvContent.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.color_ee4343))
            dataBinding.contentLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_line_ee4343_12dp)
        } else if (isSelect) {
            dataBinding.tvContent.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.black_alpha60))
            dataBinding.contentLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_12)
        } else {
            dataBinding.tvContent.setTextColor(ColorUtils.getColor(com.ellarix.common.R.color.black_alpha30))
            dataBinding.contentLayout.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_shape_12)
        }
    }

}
