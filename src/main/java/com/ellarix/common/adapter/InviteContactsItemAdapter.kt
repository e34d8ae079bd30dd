/*
 * Lists ContactsBean entries as invite rows, each bound through LayoutInviteFriendsItemViewBinding
 * with the contact as its viewModel. The binding is attached once when a holder is created and is
 * fetched from the holder in convert. Taps on the invite button go to the adapter's item-click
 * handling with the row's current position.
 */
package com.ellarix.common.adapter

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.bean.ContactsBean
import com.ellarix.common.databinding.LayoutInviteFriendsItemViewBinding
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.SpUtils

class InviteContactsItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<ContactsBean, BaseViewHolder>(layoutResId), LoadMoreModule {
    /**
     * Parsed from the stored user info JSON once, when the adapter is built, so later changes to
     * the stored value do not show up here.
     */
    var userBean: UserBean = GsonUtils.fromJson(
        SpUtils.getUserInfo(),
        UserBean::class.java
    )


    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here lets convert get it back from the holder instead of binding
        // again on every bind.
        DataBindingUtil.bind<LayoutInviteFriendsItemViewBinding>(viewHolder.itemView)?.apply {

        }
    }

    override fun convert(holder: BaseViewHolder, item: ContactsBean) {
        holder.getBinding<LayoutInviteFriendsItemViewBinding>()?.let { binding ->
            binding.viewModel = item

            binding.tvInvite.setOnClickListener {
                setOnItemClick(it, holder.layoutPosition)
            }
            // Applies the new viewModel at once, so a reused row does not briefly show the
            // previous contact.
            binding.executePendingBindings()
        }
    }
}
