/*
 * Binds each FollowBean in a blocked-accounts list to a row with avatar, nickname and one action
 * button whose text, background and text color depend on the entry's follow type. Button taps are
 * not handled here. They are forwarded through setOnItemClick with the row's position, so the host
 * decides what the tap does.
 */
package com.ellarix.me.adapter

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.R
import com.example.module_me.databinding.AdapterBlockedAccountsItemBinding
import com.ellarix.common.binding.bindingAvatar
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.R as CommonR

class BlockedAccountsAdapter : BaseQuickAdapter<FollowBean, BaseDataBindingHolder<AdapterBlockedAccountsItemBinding>>(
        R.layout.adapter_blocked_accounts_item
      ){
    override fun convert(holder: BaseDataBindingHolder<AdapterBlockedAccountsItemBinding>, item: FollowBean) {
        holder.dataBinding?.apply {
            bindingAvatar(ivPortrait, item.avatar)
            tvNickname.text = item.nickname
            // Only an exact match with FollowType.BLOCK.typeValue gets the red outlined style with
            // the unblocked_button text, and every other type gets the filled style. Both branches
            // set all three properties, so a recycled row never keeps the previous item's look.
            if(item.followType == FollowType.BLOCK.typeValue) {
                tvUnblocked.text = StringUtils.getString(CommonR.string.unblocked_button)
                tvUnblocked.setBackgroundResource(CommonR.drawable.bg_white_line_ee4343_4dp)
                tvUnblocked.setTextColor(ColorUtils.getColor(CommonR.color.color_ee4343))
            }else{
                tvUnblocked.text = StringUtils.getString(CommonR.string.blcok_dialogbox_title)
                tvUnblocked.setBackgroundResource(CommonR.drawable.bg_31426d_shape_4)
                tvUnblocked.setTextColor(ColorUtils.getColor(CommonR.color.white))
            }
            // The listener is reattached on every bind, and bindingAdapterPosition is read when
            // the tap happens, not captured at bind time.
            tvUnblocked.setOnClickListener {
                setOnItemClick(tvUnblocked,holder.bindingAdapterPosition)
            }
        }
    }
}
