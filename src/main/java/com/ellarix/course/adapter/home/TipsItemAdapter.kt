/*
 * Binds each Blog to a tips row through data binding. Debounced taps on the row's cl view go to
 * the adapter's item-click listener with the holder's position.
 */
package com.ellarix.course.adapter.home

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.course.Blog
import com.ellarix.course.databinding.CourseLayoutTipsItemViewBinding

class TipsItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<Blog, BaseDataBindingHolder<CourseLayoutTipsItemViewBinding>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<CourseLayoutTipsItemViewBinding>, item: Blog) {
        holder.dataBinding?.run {
            viewModel = item
            // The position is read when the tap happens, not when the row is bound, so it stays
            // right after rows move.
            ClickUtils.applySingleDebouncing(cl) {
                setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }
    }

}
