/*
 * Shows favourite-summary cards from FavoriteDetails, each with a heading and hint, the tag's icon
 * and name, and the comp value as a number.
 */
package com.ellarix.me.adapter

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.R
import com.example.module_me.databinding.AdapterWorkoutOverviewBannerItemBinding
import com.ellarix.common.R as CommonR
import com.ellarix.common.binding.setImageUrlDefaultNotifaction
import com.ellarix.common.network.bean.exercise.FavoriteDetails

class OverviewBannerAdapter : BaseQuickAdapter<FavoriteDetails,BaseDataBindingHolder<AdapterWorkoutOverviewBannerItemBinding>>(
    R.layout.adapter_workout_overview_banner_item) {

    override fun convert(holder: BaseDataBindingHolder<AdapterWorkoutOverviewBannerItemBinding>, item: FavoriteDetails) {
        val dataBinding = holder.dataBinding

        if (dataBinding != null) {

            // The heading depends only on position: the first card is labelled as the favourite
            // course and every later card as favourite equipment, so list order decides the label.
            if (holder.layoutPosition==0){
                dataBinding.tvTitle.text = StringUtils.getString(CommonR.string.wo_favcourse)
                dataBinding.tvHint.text = StringUtils.getString(CommonR.string.wo_favcourse_count)
            }else{
                dataBinding.tvTitle.text = StringUtils.getString(CommonR.string.wo_favequip)
                dataBinding.tvHint.text = StringUtils.getString(CommonR.string.wo_favequip_count)
            }
            // A missing tag passes an empty URL to the image helper rather than null.
            dataBinding.ivIcon.setImageUrlDefaultNotifaction(item.tag?.selectedIcon ?: "")

            dataBinding.tvName.text = item.tag?.name
            // comp is shown through toString with no formatting.
            dataBinding.tvNumber.text = item.comp.toString()

        }
    }
}
