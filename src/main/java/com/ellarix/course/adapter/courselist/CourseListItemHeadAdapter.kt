/*
 * Shows one avatar string per row by binding it as the layout's viewModel.
 */
package com.ellarix.course.adapter.courselist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.course.databinding.CourseLayoutCourselistPhotoItemViewBinding

class CourseListItemHeadAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseDataBindingHolder<CourseLayoutCourselistPhotoItemViewBinding>>(
        layoutResId
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutCourselistPhotoItemViewBinding>,
        item: String
    ) {
        holder.dataBinding?.apply {
            // Applies the binding at once so recycled rows drop the previous string.
            viewModel = item
            executePendingBindings()
        }
    }
}
