/*
 * Renders a fixed invite-friends card under view type 13 that reads no data from its item. convert
 * only wires a debounced tap on tvInviteFriends, which logs the invite click and opens the
 * invite-friends flow.
 */
package com.ellarix.home.adapter.tabadapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.home.R
import com.ellarix.home.databinding.HomeLayoutInviteFriendsCardViewBinding

class InviteFriendsCardProvider(
) : BaseItemProvider<Any>() {

    override fun getItemViewType(): Int {
        return 13
    }

    override fun getLayoutId(): Int {
        return R.layout.home_layout_invite_friends_card_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // The binding is created and attached to the view here without being kept. convert fetches
        // it from the holder later.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        // If no binding was attached, convert does nothing and the button gets no listener.
        val mBinding = helper.getBinding<ViewDataBinding>() as HomeLayoutInviteFriendsCardViewBinding?
        if (mBinding != null) {
            ClickUtils.applySingleDebouncing(mBinding.tvInviteFriends) {
                HomeBuriedPointUtils.homeInviteClick()
                FeedModuleJumpUtils.goInviteFriends()
            }
        }
    }
}
