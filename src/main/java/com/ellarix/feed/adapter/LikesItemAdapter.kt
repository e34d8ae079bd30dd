/*
 * Lists the users who liked a post, with load-more paging. Each row hides its follow button when
 * the liker is the current user, who is read once from stored JSON. A follow tap is passed on as
 * an item click for that row. Each row's fields are filled by assigning the Favor to the binding's
 * viewModel.
 */
package com.ellarix.feed.adapter

import android.annotation.SuppressLint
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.Favor
import com.ellarix.common.utils.SpUtils
import com.ellarix.feed.databinding.FeedLayoutLikesItemViewBinding

@SuppressLint("CheckResult")
class LikesItemAdapter(layoutResId: Int)
    : BaseQuickAdapter<Favor, BaseDataBindingHolder<FeedLayoutLikesItemViewBinding>>(layoutResId), LoadMoreModule {
    /**
     * Read once when the adapter is built, so a later change to the stored user isn't seen here.
     */
    var userBean: UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)

    override fun onItemViewHolderCreated(viewHolder: BaseDataBindingHolder<FeedLayoutLikesItemViewBinding>, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.dataBinding ?: return
    }

    override fun convert(holder: BaseDataBindingHolder<FeedLayoutLikesItemViewBinding>, item: Favor) {
        holder.dataBinding?.run {

            tvFollow.visibility = if (item.uid != userBean.uid) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // Type 1 hides the trainer icon; any other type shows it.
            if (item.type == 1) {
                ivTrainerIcon.visibility = View.GONE
            } else {
                ivTrainerIcon.visibility = View.VISIBLE
            }

            tvFollow.setOnClickListener {
                // The position is looked up when the tap happens, not at bind time, so rows added
                // or removed above don't make it stale.
                setOnItemClick(it, getItemPosition(item))
            }

            viewModel = item
            // Applies the binding at once, so a recycled row shows the new Favor without waiting a
            // frame.
            executePendingBindings()
        }
    }


}
