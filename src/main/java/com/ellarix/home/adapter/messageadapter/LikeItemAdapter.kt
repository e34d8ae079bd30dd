/*
 * Like-message list with load-more support. A data binding is attached to each row view when its
 * holder is created. Each bind sets the LikeBean, flushes the binding, and sends taps on the row,
 * the icon and the delete area to the same item-click listener.
 */
package com.ellarix.home.adapter.messageadapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.home.bean.message.LikeBean
import com.ellarix.home.databinding.HomeLayoutMessageLikeItemViewBinding

/**
 *
 * ************************************************************************
 * @Description: 点赞消息 适配器
 */
class LikeItemAdapter(layoutresId: Int) : BaseQuickAdapter<LikeBean, BaseViewHolder>(layoutresId), LoadMoreModule {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Without this bind, getBinding in convert returns null and convert skips the row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: LikeBean) {
        val binding: HomeLayoutMessageLikeItemViewBinding? = holder.getBinding<HomeLayoutMessageLikeItemViewBinding>()
        binding?.let {
            it.viewModel = item

            // Flushing right away writes the new LikeBean into the views now rather than on the
            // next frame, so a recycled row does not briefly show the old item.
            it.executePendingBindings()
            ClickUtils.applySingleDebouncing(it.clView) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(it.ivIcon) {
                setOnItemClick(it, holder.layoutPosition)
            }
            // Delete shares the listener with the row and the icon; only the view argument
            // separates them.
            ClickUtils.applySingleDebouncing(it.llDelete) {
                //删除操作
                setOnItemClick(it, holder.layoutPosition)
            }
        }
    }
}
