/*
 * Shows leaderboard Record entries from the socket feed as data-bound rows with rank, avatar,
 * nickname and score in kcal. Before the base class creates each holder, AutoSize adapts the
 * screen density to an 812dp width base.
 */
package com.ellarix.common.adapter

import android.view.ViewGroup

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.base.BaseActivity
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.databinding.OpenRankingListItemBinding
import com.ellarix.common.socket.bean.Record
import com.ellarix.common.utils.NumberFormattingUtils

import me.jessyan.autosize.AutoSize

class OpenRankingListAdapter :
    BaseQuickAdapter<Record, BaseDataBindingHolder<OpenRankingListItemBinding>>(R.layout.open_ranking_list_item) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseDataBindingHolder<OpenRankingListItemBinding> {
        // The context must be a BaseActivity or this cast throws. Density is set before the super
        // call so that the newly inflated row is measured with it.
        AutoSize.autoConvertDensity(context as BaseActivity, 812F, true)
        return super.onCreateViewHolder(parent, viewType)
    }


    override fun convert(holder: BaseDataBindingHolder<OpenRankingListItemBinding>, item: Record) {
        holder.dataBinding?.let {
            it.myRanking.text = item.rank.toString()

            if (item.avatar.isNullOrEmpty()) {
                it.avatar.setImageResource(R.drawable.common_avatar_default)

            } else {
                // The isNullOrEmpty check above covers the !!. The avatar loads at 28 by 28.
                it.avatar.loadAvatarByGlide(item.avatar!!,28f,28f)
            }
            it.name.text=item.nickname
            // The raw score goes through calToKcal before the localized kcal label is added.
            it.kcal.text = "${NumberFormattingUtils.calToKcal(item.score)} ${StringUtils.getString(R.string.kcal)}"
        }
    }
}
