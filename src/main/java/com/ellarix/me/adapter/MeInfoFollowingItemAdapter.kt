/*
 * Shows a paged list of FollowBean rows for a following list, with load-more support from
 * LoadMoreModule. The signed-in user is parsed once from SpUtils when the adapter is built. Each
 * row compares its uid with that user so the follow button is hidden on the user's own entry. A
 * data binding is attached when each holder is created so that convert can fetch it. Taps on the
 * follow button are passed on through setOnItemClick with the item's position in the data.
 */
package com.ellarix.me.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.module_me.databinding.MeLayoutFollowingListItemViewBinding
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.utils.SpUtils

class MeInfoFollowingItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<FollowBean, BaseViewHolder>(layoutResId),
    LoadMoreModule {

    /**
     * This is read only once, in init, so rows keep comparing against that uid until a new adapter
     * is built.
     */
    var userBean: UserBean

    init {
        userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // This attaches the binding to the item view; convert gets it back through getBinding and
        // leaves the row untouched when it is null.
        DataBindingUtil.bind<MeLayoutFollowingListItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: FollowBean) {
        val binding = holder.getBinding<MeLayoutFollowingListItemViewBinding>()
        binding?.let { itemBinding ->
            itemBinding.viewModel = item
            itemBinding.executePendingBindings()
            itemBinding.tvFollowBtn.setOnClickListener {
                // The position is looked up from the item in the data when the tap happens, not
                // taken from the holder.
                setOnItemClick(it, getItemPosition(item))
            }
            if (item.uid == userBean.uid) {
                itemBinding.tvFollowBtn.visibility = View.GONE
            } else {
                itemBinding.tvFollowBtn.visibility = View.VISIBLE
            }
            // A type of 1 hides the trainer icon; every other value shows it.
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
