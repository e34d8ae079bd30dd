/*
 * Renders one month's badges as tiles with an image, a name and a "displayed" tag. Each holder is
 * bound at creation, so convert can fill holder.dataBinding. The tag shows only on the badge whose
 * bid matches putOnBid, which the parent adapter sets.
 */
package com.ellarix.me.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.R
import com.example.module_me.databinding.AdapterRecentlyEarnedBadgeContentBinding
import com.ellarix.common.bean.badge.Badge
import com.ellarix.common.binding.loadBadges

class RecentlyEarnedBadgeContentAdapter :
    BaseQuickAdapter<Badge, BaseDataBindingHolder<AdapterRecentlyEarnedBadgeContentBinding>>(
        R.layout.adapter_recently_earned_badge_content
    ) {
    var uid:Long = 0
    /**
     * Must be set before data is added, because convert compares each badge's bid against it.
     */
    var putOnBid:Long = 0
    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<AdapterRecentlyEarnedBadgeContentBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding to the item view so that holder.dataBinding is present in convert.
        DataBindingUtil.bind<AdapterRecentlyEarnedBadgeContentBinding>(viewHolder.itemView)
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterRecentlyEarnedBadgeContentBinding>,
        item: Badge
    ) {
        val binding = holder.dataBinding
        binding?.let {
            val ivLogo = it.ivLogo
            ivLogo.loadBadges(item.image)
            binding.tvTitle.text = item.name
            // The tag shows only on the tile whose bid equals putOnBid and is hidden on all
            // others, so recycled tiles do not keep it.
            if(putOnBid == item.bid){
                binding.tvDisplayed.visibility = View.VISIBLE
            }else{
                binding.tvDisplayed.visibility = View.GONE
            }
        }
    }

}
