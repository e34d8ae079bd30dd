/*
 * Binds CourseChannelBean rows as selectable chips. The row at selecIndex gets white text on the
 * bg_31426d drawable, and every other row gets dark text on bg_f3f3f3. Taps on cl reach
 * setOnItemClick with the position read at click time. The owner therefore decides which index is
 * selected and must rebind rows for the new colors to appear.
 */
package com.ellarix.me.ui.workoutoverviewhistory.thirdselect

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.WorkoutOverviewHistoryThirdSelectItemLayoutItemViewBinding
import com.ellarix.common.R
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.view.feed.PostTopsTagItemDecoration

class WorkoutOverviewHistoryThirdSelectItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<CourseChannelBean, BaseDataBindingHolder<WorkoutOverviewHistoryThirdSelectItemLayoutItemViewBinding>>(layoutResId),
    LoadMoreModule {


    private var postTopsTagItemDecoration: PostTopsTagItemDecoration? = null

    /**
     * The default of -1 means no bound row starts in the selected style.
     */
    var selecIndex = -1

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<WorkoutOverviewHistoryThirdSelectItemLayoutItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        postTopsTagItemDecoration = PostTopsTagItemDecoration(context)
        viewHolder.dataBinding
    }

    override fun convert(
        holder: BaseDataBindingHolder<WorkoutOverviewHistoryThirdSelectItemLayoutItemViewBinding>,
        item: CourseChannelBean
    ) {
        holder.dataBinding?.let {



            it.cl.setOnClickListener { v ->
                setOnItemClick(v, holder.layoutPosition)
            }

            // Both branches set the color and the background, so a recycled chip never carries the
            // selected style over from an earlier position.
            if (selecIndex == holder.layoutPosition) {
                it.tvName.setTextColor(Color.parseColor("#FFFFFF"))
                it.tvName.setBackgroundResource(R.drawable.bg_31426d_shape_8)
            } else {
                it.tvName.setTextColor(Color.parseColor("#31426D"))
                it.tvName.setBackgroundResource(R.drawable.bg_f3f3f3_shape_8)
            }

            // Set after the styling, with the full item, since unlike the second-level adapter
            // there is no nested tag to unwrap.
            it.viewModel = item

            // Applies the new viewModel immediately rather than on the next frame.
            it.executePendingBindings()
        }
    }
}
