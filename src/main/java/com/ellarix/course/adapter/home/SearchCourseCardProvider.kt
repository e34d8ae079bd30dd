/*
 * Supplies view type 17: a search entry card that shows no item data. Its click handler is wired
 * once per created view. A tap records a tracking event and then opens CourseSearchActivity.
 */
package com.ellarix.course.adapter.home

import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutSearchCourseCardViewBinding
import com.ellarix.course.ui.coursesearch.CourseSearchActivity

class SearchCourseCardProvider : BaseItemProvider<Any>() {
    override fun getItemViewType(): Int {
        return 17
    }

    override fun getLayoutId(): Int {
        return R.layout.course_layout_search_course_card_view
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val binding: CourseLayoutSearchCourseCardViewBinding? =
            DataBindingUtil.bind(viewHolder.itemView)
        binding?.let {
            // Wired at creation because the action does not depend on the bound item, so rebinding
            // never needs to touch it.
            ClickUtils.applySingleDebouncing(binding.llClick) {
                CourseDetailBuriedPointUtils.coursesSearchClick()
                CourseSearchActivity.startActivity(context)
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding = helper.getBinding<CourseLayoutSearchCourseCardViewBinding>()
    }
}
