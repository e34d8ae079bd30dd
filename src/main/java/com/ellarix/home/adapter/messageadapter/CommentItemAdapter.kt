/*
 * Comment-message list with load-more support. A data binding is attached to each row view when
 * its holder is created. Each bind then sets the CommentBean, flushes the binding, and routes taps
 * on the row, the icon and the delete area to the one item-click listener.
 */
package com.ellarix.home.adapter.messageadapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.home.bean.message.CommentBean
import com.ellarix.home.databinding.HomeLayoutMessageCommentsItemViewBinding

/**
 *
 * ************************************************************************
 * @Description: 评论消息 适配器
 */
class CommentItemAdapter(layoutresId: Int) : BaseQuickAdapter<CommentBean, BaseViewHolder>(layoutresId), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding here is what lets getBinding in convert find a binding; without this step it
        // returns null and the row is left unbound.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        val binding: HomeLayoutMessageCommentsItemViewBinding? = holder.getBinding<HomeLayoutMessageCommentsItemViewBinding>()
        binding?.let {
            it.viewModel = item
            it.executePendingBindings()

            // All three taps call setOnItemClick with the tapped view and the position read at tap
            // time, so the listener must tell row, icon and delete apart by that view.
            ClickUtils.applySingleDebouncing(it.clView) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(it.ivIcon) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(it.llDelete) {
                //删除操作
                setOnItemClick(it, holder.layoutPosition)
            }
        }
    }
}
