/*
 * Binds rows of a two-column workout-type list, where each WorkOutTypesItemBean carries up to two
 * CourseChannelBean entries in workoutTypesList. The first entry fills the left slot and the
 * second fills the right, and a tap on either slot is debounced and sent to the adapter's
 * item-click listener with the row position.
 */
package com.ellarix.course.adapter.home

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.binding.setImageUrlDefaultNotifaction
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.network.bean.home.WorkOutTypesItemBean
import com.ellarix.course.databinding.CourseLayoutWorkoutTypesItemViewBinding

class WorkoutTypesItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<WorkOutTypesItemBean, BaseDataBindingHolder<CourseLayoutWorkoutTypesItemViewBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutWorkoutTypesItemViewBinding>,
        item: WorkOutTypesItemBean
    ) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.viewModel = item
            // Each row fills two slots. A slot is filled only when the list holds an entry at that
            // index, and the second slot is hidden when it has no entry to show.
            if (item.workoutTypesList.size > 0) {
                val itemFirst = item.workoutTypesList[0] as CourseChannelBean?
                if (itemFirst != null) {
                    dataBinding.ivFirst.setImageUrlDefaultNotifaction(itemFirst.icon)
                    dataBinding.tvFirst.text = itemFirst.name
                }
            }

            // Reset on every bind so a recycled row does not keep an earlier second entry;
            // INVISIBLE rather than GONE keeps the slot's space in the layout.
            dataBinding.clSecond.visibility = View.INVISIBLE
            if (item.workoutTypesList.size > 1) {
                val bean = item.workoutTypesList[1] as CourseChannelBean?
                if (bean != null) {
                    dataBinding.clSecond.visibility = View.VISIBLE
                    dataBinding.ivSecond.setImageUrlDefaultNotifaction(bean.icon)
                    dataBinding.tvSecond.text = bean.name
                }
            }

            // Both slots pass the same layoutPosition, so the listener tells them apart only by
            // the view it receives.
            ClickUtils.applySingleDebouncing(dataBinding.clFirst) {
                setOnItemClick(it, holder.layoutPosition)
            }
            ClickUtils.applySingleDebouncing(dataBinding.clSecond) {
                setOnItemClick(it, holder.layoutPosition)
            }
            // Applies the viewModel change now instead of on the next frame, so the row is drawn
            // with this item's data.
            dataBinding.executePendingBindings()
        }

    }
}
