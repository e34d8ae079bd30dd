/*
 * Lists course categories as recommendation rows. The holder is bound when it is created, and
 * convert fills it with the category, shows a hot marker and forwards debounced row clicks to the
 * adapter's item click listener.
 */
package com.ellarix.course.adapter.coursesearch

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.bean.CourseCategoryBean
import com.ellarix.course.databinding.CourseLayoutRecommendItemViewBinding

class RecommendItemAdapter(layoutresId: Int) : BaseQuickAdapter<CourseCategoryBean, BaseViewHolder>(
    layoutresId,
    null
) {

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Binding once here lets convert fetch the binding with getBinding. Without it that lookup
        // has nothing to return, and convert skips the row.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: CourseCategoryBean) {
        val dataBinding = holder.getBinding<CourseLayoutRecommendItemViewBinding>()
        dataBinding?.let { binding ->
            binding.viewModel = item
            // Only the value 1 shows the hot icon. Every other value, including 0, removes it from
            // the layout.
            if (item.isHot == 1) {
                binding.ivHot.visibility = View.VISIBLE
            } else {
                binding.ivHot.visibility = View.GONE
            }
            binding.llCourseItem.let {
                // Debouncing drops rapid repeat taps. The click goes to whatever item click
                // listener the owner registered, with the row's current layout position.
                ClickUtils.applySingleDebouncing(it) {
                    setOnItemClick(it, holder.layoutPosition)
                }
            }
            binding.executePendingBindings()
        }
    }

}
