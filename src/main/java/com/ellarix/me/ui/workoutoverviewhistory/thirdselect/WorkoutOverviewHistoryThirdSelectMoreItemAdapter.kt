/*
 * Binds CourseChannelBean rows for the "more" layout with the same selection logic as
 * WorkoutOverviewHistoryThirdSelectItemAdapter. The row whose layout position equals selecIndex
 * gets white text on bg_31426d, and other rows get dark text on bg_f3f3f3. Taps on cl are passed
 * to setOnItemClick. The owner of the adapter updates selecIndex and rebinds the affected rows.
 */
package com.ellarix.me.ui.workoutoverviewhistory.thirdselect

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.WorkoutOverviewHistoryThirdSelectMoreItemLayoutItemViewBinding
import com.ellarix.common.R
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.view.feed.PostTopsTagItemDecoration

class WorkoutOverviewHistoryThirdSelectMoreItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseChannelBean, BaseDataBindingHolder<WorkoutOverviewHistoryThirdSelectMoreItemLayoutItemViewBinding>>(
        layoutResId
    ),
    LoadMoreModule {


    private var postTopsTagItemDecoration: PostTopsTagItemDecoration? = null

    /**
     * Starts at -1, so nothing looks selected until the owner assigns a position.
     */
    var selecIndex = -1

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<WorkoutOverviewHistoryThirdSelectMoreItemLayoutItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        postTopsTagItemDecoration = PostTopsTagItemDecoration(context)
        viewHolder.dataBinding
    }

    override fun convert(
        holder: BaseDataBindingHolder<WorkoutOverviewHistoryThirdSelectMoreItemLayoutItemViewBinding>,
        item: CourseChannelBean
    ) {
        holder.dataBinding?.let {


            // The position is taken when the tap occurs, so it stays correct after inserts or
            // removals shift the row.
            it.cl.setOnClickListener { v ->
                setOnItemClick(v, holder.layoutPosition)
            }

            // Each bind resets both the text color and the background, so a reused view cannot
            // keep another row's highlight.
            if (selecIndex == holder.layoutPosition) {
                it.tvName.setTextColor(Color.parseColor("#FFFFFF"))
                it.tvName.setBackgroundResource(R.drawable.bg_31426d_shape_8)
            } else {
                it.tvName.setTextColor(Color.parseColor("#31426D"))
                it.tvName.setBackgroundResource(R.drawable.bg_f3f3f3_shape_8)
            }

            it.viewModel = item

            // Flushes pending binding work so the row's text matches the new item before it is
            // drawn.
            it.executePendingBindings()
        }
    }
}
