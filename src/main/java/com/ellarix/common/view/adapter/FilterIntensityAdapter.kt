/*
 * Binds a list of Intensity options to a shared filter-chip row layout, showing each option's name
 * and styling the row as selected or not from its select flag. Each bind sets text, text color and
 * background together, so a recycled row never keeps the styling of the item it showed before.
 */
package com.ellarix.common.view.adapter

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.databinding.AdapterLayoutFilterIntensityItemBinding
import com.ellarix.common.network.bean.worldtour.Intensity

class FilterIntensityAdapter : BaseQuickAdapter<Intensity, BaseDataBindingHolder<AdapterLayoutFilterIntensityItemBinding>>(R.layout.adapter_layout_filter_intensity_item){
    override fun convert(holder: BaseDataBindingHolder<AdapterLayoutFilterIntensityItemBinding>, item: Intensity) {
        val dataBinding = holder.dataBinding
        // With a null binding the row is left untouched.
        if (dataBinding != null) {
            dataBinding.tvReset.text = item.name

            if (item.select){
                dataBinding.tvReset.setTextColor(ColorUtils.getColor(R.color.color_ee4343))
                dataBinding.tvReset.setBackgroundResource(R.drawable.bg_ffefea_shape_8)
            }else{
                dataBinding.tvReset.setTextColor(ColorUtils.getColor(R.color.black_alpha60))
                dataBinding.tvReset.setBackgroundResource(R.drawable.bg_f5f8fe_shape_8)
            }
        }
    }
}
