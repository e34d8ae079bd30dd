/*
 * Binds each String item to its row by setting it as the binding's viewModel, with no other view
 * logic.
 */
package com.ellarix.course.adapter.course

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.course.databinding.CourseLayoutCourseUsersItemViewBinding

class CourseUsersItemHeadAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseDataBindingHolder<CourseLayoutCourseUsersItemViewBinding>>(
        layoutResId,
        null
    ){


    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutCourseUsersItemViewBinding>,
        item: String
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous value.
            executePendingBindings()
        }
    }
}
