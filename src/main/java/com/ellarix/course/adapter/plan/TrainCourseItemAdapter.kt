/*
 * Lists courses as data-bound cards. The row binding is attached when the view holder is created,
 * and convert fills it with the CourseDetails item. Taps on the card are debounced before they
 * reach the adapter's item-click path.
 */
package com.ellarix.course.adapter.plan

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.course.databinding.TrainLayoutCourseListItemViewBinding

class TrainCourseItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseDetails, BaseViewHolder>(layoutResId) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaches the binding that getBinding retrieves in convert; without it the whole bind is
        // skipped.
        DataBindingUtil.bind<TrainLayoutCourseListItemViewBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CourseDetails) {
        val binding = holder.getBinding<TrainLayoutCourseListItemViewBinding>()
        binding?.let {
            it.viewModel = item

            // applySingleDebouncing drops repeated taps that come within its debounce window, so a
            // quick double tap triggers only one item click.
            ClickUtils.applySingleDebouncing(it.cv) {
                // Here `it` is the tapped view passed to the listener, not the binding from the
                // outer let.
                setOnItemClick(it, holder.layoutPosition)
            }

            it.executePendingBindings()

        }
    }

}
