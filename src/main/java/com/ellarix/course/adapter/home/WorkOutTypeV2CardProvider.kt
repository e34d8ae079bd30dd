/*
 * Renders a home-feed card of workout categories as a four-column grid that the user can expand or
 * collapse. onViewHolderCreated attaches the data binding and installs a grid manager and a
 * WorkOutTypeV2ItemAdapter once per holder. convert fetches that same adapter, feeds it the
 * filtered category list, sizes the grid from the provider-wide isOpenPrimary flag and wires the
 * item and toggle clicks. The toggle flips the flag and animates the grid height between one row
 * and all rows, with each row as tall as the size_90dp dimension.
 */
package com.ellarix.course.adapter.home

import android.animation.ObjectAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.enumtype.FilterTypeEnum
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.common.utils.buriedpointutils.WorkoutBuriedPointUtils
import com.ellarix.common.view.ViewWrapper
import com.ellarix.course.R
import com.ellarix.course.bean.WorkoutTypesCardV2Bean
import com.ellarix.course.databinding.CourseLayoutWorkouttypev2CardViewBinding
import com.ellarix.course.ui.courselist.CourseTargetListActivity

/**
 * <pre>
 * Description：健身分类
 * </pre>
 */
class WorkOutTypeV2CardProvider(var fragment: Fragment) : BaseItemProvider<Any>() {

    var isSecondaryIndex = 0
    /**
     * The flag lives on the provider, not on a holder, so every card bound by this provider shares
     * it and a rebound card comes back in its last state; false shows one row.
     */
    var isOpenPrimary = false//默认分类收起状态
    var mentalHealthId: Int = 1999

    override fun getLayoutId(): Int = R.layout.course_layout_workouttypev2_card_view

    /**
     * Item type under which the parent multi-type adapter routes items to this provider.
     */
    override fun getItemViewType(): Int = 131

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Attaching the binding here lets getBinding in convert return it on every later bind.
        val binding = DataBindingUtil.bind<CourseLayoutWorkouttypev2CardViewBinding>(viewHolder.itemView)
        if (binding != null){
            //初始化主要分类列表
            val recyclerView = binding.recyclerViewPrimary
            val layoutManager = GridLayoutManager(recyclerView.getContext(), 4)
            recyclerView.layoutManager = layoutManager
            // Created once per holder; convert reuses it by casting the grid's adapter back to
            // this type.
            val mPrimaryAdapter = WorkOutTypeV2ItemAdapter(R.layout.course_layout_workouttype_v2_item_view)
            recyclerView.adapter = mPrimaryAdapter
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding = helper.getBinding<CourseLayoutWorkouttypev2CardViewBinding>()
        if (binding != null) {
            val workoutTypesCard = item as WorkoutTypesCardV2Bean
            val primaryAdapter = binding.recyclerViewPrimary.getAdapter() as WorkOutTypeV2ItemAdapter
            // Entries with id 1001 are left out, and grid positions and click positions both index
            // this filtered list.
            val list = workoutTypesCard.category.filter { it.id != 1001 }
            primaryAdapter.setList(list)

            // Show the layout that matches the shared open or closed state on every bind.
            val collapsedHeight = context.resources.getDimension(com.ellarix.common.R.dimen.size_90dp).toInt()
            // Rows are the ceiling of entries over four columns: 9 entries give 9 / 4 + 1 = 3
            // rows, 8 give 2, and an empty list gives 0, so an open card with no entries is zero
            // high.
            val rowCount = if (list.size % 4 == 0) list.size / 4 else list.size / 4 + 1
            binding.ivMoreLogo.setImageResource(if (isOpenPrimary) R.drawable.icon_red_top_more else R.drawable.icon_red_bottom_more)
            binding.tvMoreText.text = StringUtils.getString(if (isOpenPrimary) com.ellarix.common.R.string.workout_course_ctg_less else com.ellarix.common.R.string.workout_course_ctg_more)
            // Height is set here with no animation, so a recycled view snaps straight to the
            // stored state.
            binding.recyclerViewPrimary.layoutParams = binding.recyclerViewPrimary.layoutParams.apply {
                height = if (isOpenPrimary) collapsedHeight * rowCount else collapsedHeight
            }

            // Replaced on each bind and capturing this bind's list, so position maps to the entry
            // shown; the item adapter forwards its debounced cell taps here.
            primaryAdapter.setOnItemClickListener { _, view, position ->
                val item = list[position]
                CourseTargetListActivity.startCourseList(
                    context,
                    FilterTypeEnum.WorkoutTypes.title,
                    position,
                    item.id
                )
                // Reports the tapped category id after the list screen has been started.
                WorkoutBuriedPointUtils.courseCategoryClick(item.id)
            }

            // ObjectAnimator sets the wrapper's "height" property by name, which is how the
            // animation reaches the grid's layout height.
            var vWrapper1 = ViewWrapper(binding.recyclerViewPrimary)
            binding.moreLayout.setOnClickListener {
                val originalHeight = context.resources.getDimension(com.ellarix.common.R.dimen.size_90dp).toInt()
                if (isOpenPrimary) {
                    isOpenPrimary = false
                    binding.ivMoreLogo.setImageResource(R.drawable.icon_red_bottom_more)
                    binding.tvMoreText.text = StringUtils.getString(com.ellarix.common.R.string.workout_course_ctg_more)

                    // Collapsing animates from the current height to a single row over 250 ms,
                    // whatever the row count.
                    ObjectAnimator.ofInt(vWrapper1, "height", originalHeight).apply {
                        duration = 250
                        interpolator = AccelerateDecelerateInterpolator()
                        start()
                    }
                } else {
                    isOpenPrimary = true
                    binding.ivMoreLogo.setImageResource(R.drawable.icon_red_top_more)
                    binding.tvMoreText.text = StringUtils.getString(com.ellarix.common.R.string.workout_course_ctg_less)
                    // Same ceiling as rowCount; with 5 entries the grid grows to 2 rows, twice
                    // size_90dp.
                    val itemCount = if (list.size % 4 == 0) list.size / 4 else list.size / 4 + 1
                    ObjectAnimator.ofInt(vWrapper1, "height", originalHeight * itemCount).apply {
                        duration = 250
                        interpolator = AccelerateDecelerateInterpolator()
                        start()
                    }
                }
            }
        }
    }

    /**
     * 比较最新的和之前的数据是否有更新
     */
    private fun compareLatestCoursesList(list: List<CourseChannelBean>, newList: List<CourseChannelBean>): Boolean {
        // Lists of different length never match, while two empty lists fall through to true.
        if (list.size != newList.size) {
            return false
        }
        for ((index, item) in list.withIndex()) {
            val newItem = newList[index]
            if (item.id != newItem.id) {
                return false
            }
            if (item.name != newItem.name) {
                return false
            }
            // Icons are compared only when both sides have one, so a null icon on either side
            // counts as equal.
            if (item.icon != null && newItem.icon != null) {
                if (item.icon != newItem.icon) {
                    return false
                }
            }
        }
        return true
    }


}
