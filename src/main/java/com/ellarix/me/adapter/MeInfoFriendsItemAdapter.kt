/*
 * Shows a paged list of FollowBean rows for a friends list, with load-more support from
 * LoadMoreModule. A data binding is attached to each holder when it is created. In convert that
 * binding gets the row's FollowBean and sets the trainer icon's visibility. Taps on the operation
 * icon go through setOnItemClick.
 */
package com.ellarix.me.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.databinding.MeLayoutFriendsListItemViewBinding
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.utils.SpUtils

class MeInfoFriendsItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<FollowBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    var userBean: UserBean

    init {
        userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here is what lets getBinding in convert return a value; without it, convert does
        // nothing for the row.
        DataBindingUtil.bind<MeLayoutFriendsListItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FollowBean) {
        val binding = holder.getBinding<MeLayoutFriendsListItemViewBinding>()
        binding?.let { itemBinding ->
            itemBinding.viewModel = item
            itemBinding.executePendingBindings()
            itemBinding.ivOperation.setOnClickListener {
                // The holder's layout position is read at click time, so the index follows the row
                // if items shift after binding.
                setOnItemClick(it, holder.layoutPosition)
            }
            // A type of 1 hides the trainer icon; any other value shows it.
            if (item.type == 1) {
                //不展示
                itemBinding.ivTrainerIcon.visibility = View.GONE
            } else {
                //展示
                itemBinding.ivTrainerIcon.visibility = View.VISIBLE
            }
        }
    }

}
