/*
 * Shows compact leaderboard rows from network Record entries, each with a rank and a 24 by 24
 * avatar. The default avatar is used when none is set.
 */
package com.ellarix.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.databinding.SmallRankingListItemBinding
import com.ellarix.common.network.bean.Record

import me.jessyan.autosize.AutoSize

class SmallRankingListAdapter :
    BaseQuickAdapter<Record, BaseDataBindingHolder<SmallRankingListItemBinding>>(R.layout.small_ranking_list_item) {


    override fun convert(
        holder: BaseDataBindingHolder<SmallRankingListItemBinding>,
        item: Record
    ) {
        // On every bind, AutoSize adapts the density to an 812dp width base. The context must be a
        // BaseActivity or the cast throws.
        AutoSize.autoConvertDensity(context as BaseActivity, 812F, true)
        holder.dataBinding?.let {
            it.mySmallRanking.text = item.rank.toString()
            val avatar = item.avatar
            // Both null and empty avatars fall back to the bundled default image instead of
            // loading.
            if (avatar.isNullOrEmpty()) {
                it.smallAvatar.setImageResource(R.drawable.common_avatar_default)
            } else {
                it.smallAvatar.loadAvatarByGlide(item.avatar,24f,24f)
            }
        }
    }
}
