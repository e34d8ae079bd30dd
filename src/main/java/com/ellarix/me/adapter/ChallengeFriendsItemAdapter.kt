/*
 * Lists FollowBean friends with an invite button and supports paged loading through
 * LoadMoreModule. A data binding is attached to each item view when its holder is created. convert
 * later fetches that binding, sets the item as viewModel, flushes it, and then styles the invite
 * button by the item's invited flag. The current user is parsed from the stored user-info JSON
 * once, at construction.
 */
package com.ellarix.me.adapter

import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.databinding.MeLayoutChallengeFriendsListItemViewBinding
import com.ellarix.common.R
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.utils.SpUtils

class ChallengeFriendsItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<FollowBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    /**
     * Filled only in init from SpUtils.getUserInfo(), so changes to the stored user info after the
     * adapter is built are not seen here.
     */
    var userBean: UserBean

    init {
        userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here is what lets getBinding in convert return non-null. Without it, convert
        // skips the row entirely.
        DataBindingUtil.bind<MeLayoutChallengeFriendsListItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FollowBean) {
        val binding = holder.getBinding<MeLayoutChallengeFriendsListItemViewBinding>()
        if (binding != null) {
            binding.viewModel = item
            binding.executePendingBindings()
            // Invited rows get the grey style and are disabled, so the listener below does not
            // fire for them. The else branch re-enables the button, because a recycled holder may
            // come from an invited row.
            if (item.isInvited) {
                binding.tvInvite.setBackgroundResource(R.drawable.bg_788495_shape_4)
                binding.tvInvite.text = StringUtils.getString(R.string.btn_common_invited)
                binding.tvInvite.isClickable = false
                binding.tvInvite.isEnabled = false
            } else {
                binding.tvInvite.setBackgroundResource(R.drawable.bg_31426d_shape_4)
                binding.tvInvite.text = StringUtils.getString(R.string.btn_common_invite)
                binding.tvInvite.isClickable = true
                binding.tvInvite.isEnabled = true
            }
            binding.tvInvite.setOnClickListener {
                // The position is looked up from the item itself at click time, not from the
                // holder.
                setOnItemClick(it, getItemPosition(item))
            }
        }
    }
}
