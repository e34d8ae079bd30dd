/*
 * Binds TreeTag rows for a second-level selector and highlights the row whose position equals
 * selecIndex. convert sets the row's viewModel from item.tag and forwards taps on cl to the
 * adapter's item-click listener. It then picks the text color and icon by comparing selecIndex
 * with the holder's layout position. Changing selecIndex shows nothing until the affected rows are
 * rebound, so the owner must notify the adapter afterwards.
 */
package com.ellarix.me.ui.workoutoverviewhistory.secondselect

import android.graphics.Color

import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.databinding.WorkoutOverviewHistorySecondSelectItemV1LayoutItemViewBinding
import com.ellarix.common.binding.loadSmallByGlide
import com.ellarix.common.network.bean.TreeTag
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.feed.PostTopsTagItemDecoration

class WorkoutOverviewHistorySecondSelectV1ItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<TreeTag, BaseDataBindingHolder<WorkoutOverviewHistorySecondSelectItemV1LayoutItemViewBinding>>(layoutResId),
    LoadMoreModule {

    /**
     * Parsed from the stored user-info JSON once, when the adapter is constructed.
     */
    var userBean: UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)

    private var postTopsTagItemDecoration: PostTopsTagItemDecoration? = null

    var cateType = 0

    /**
     * The default of -1 leaves every bound row unhighlighted.
     */
    var selecIndex = -1

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<WorkoutOverviewHistorySecondSelectItemV1LayoutItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        postTopsTagItemDecoration = PostTopsTagItemDecoration(context)
        viewHolder.dataBinding
    }

    override fun convert(
        holder: BaseDataBindingHolder<WorkoutOverviewHistorySecondSelectItemV1LayoutItemViewBinding>,
        item: TreeTag
    ) {
        holder.dataBinding?.let {
            // When tag is null the binding keeps the viewModel that a recycled row last held.
            item.tag?.let { secondTags ->
                it.viewModel = secondTags
            }

            // layoutPosition is read when the tap happens, not when the row is bound, so the
            // reported position stays current after items move.
            it.cl.setOnClickListener { v ->
                setOnItemClick(v, holder.layoutPosition)
            }

            if (selecIndex == holder.layoutPosition) {
                it.tvSecondCourseName.setTextColor(Color.parseColor("#EE4343"))
                // A null selectedIcon skips the load, and the image view keeps whatever it showed
                // before.
                item.tag?.selectedIcon?.let { selectedIcon ->
                    it.ivSecondCourse.loadSmallByGlide(selectedIcon)
                }
            } else {
                it.tvSecondCourseName.setTextColor(Color.parseColor("#999999"))
                item.tag?.icon?.let { icon ->
                    it.ivSecondCourse.loadSmallByGlide(icon)
                }
            }

            // Applies the binding now, so a recycled row does not show stale data for a frame.
            it.executePendingBindings()
        }
    }
}
