/*
 * Binds each blog to a data-bound row and forwards debounced taps on the row's root view to the
 * adapter's item click listener.
 */
package com.ellarix.home.adapter.tabadapter

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.home.bean.Blog
import com.ellarix.home.databinding.HomeLayoutTipsItemViewBinding

class TipsItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<Blog, BaseDataBindingHolder<HomeLayoutTipsItemViewBinding>>(layoutResId) {
    override fun convert(
        holder: BaseDataBindingHolder<HomeLayoutTipsItemViewBinding>,
        item: Blog
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            // layoutPosition is read at tap time, so the reported index follows the row's current
            // place.
            ClickUtils.applySingleDebouncing(cl) {
                setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }
    }
}
