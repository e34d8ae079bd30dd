/*
 * Blog list adapter: each row's data binding gets the Blog as its viewModel, and a debounced tap
 * on the row container is forwarded to the adapter's item-click listener.
 */
package com.ellarix.home.adapter.blog

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.home.bean.Blog
import com.ellarix.home.databinding.HomeLayoutBlogListItemViewBinding

/**
 *
 * ************************************************************************
 * @Description: 博文列表适配器
 */
class BlogListItemAdapter(layoutResId: Int) : BaseQuickAdapter<Blog, BaseDataBindingHolder<HomeLayoutBlogListItemViewBinding>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<HomeLayoutBlogListItemViewBinding>, item: Blog) {
        holder.dataBinding?.let {
            holder.dataBinding?.viewModel = item
            // layoutPosition is read when the tap happens, not at bind time, so it stays correct
            // if rows moved after binding.
            ClickUtils.applySingleDebouncing(it.cl){
                setOnItemClick(it,holder.layoutPosition)
            }
            holder.dataBinding?.executePendingBindings()
        }
    }
}
