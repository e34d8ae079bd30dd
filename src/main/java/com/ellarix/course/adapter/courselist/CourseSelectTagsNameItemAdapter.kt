/*
 * Binds each tag-name string straight into its row layout and flushes the binding at once, so the
 * row shows the new text during the same bind pass instead of on a later frame.
 */
package com.ellarix.course.adapter.courselist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.course.databinding.CourseLayoutCourseSelectTagsNameItemViewBinding

class CourseSelectTagsNameItemAdapter(layoutResId: Int
) : BaseQuickAdapter<String, BaseDataBindingHolder<CourseLayoutCourseSelectTagsNameItemViewBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutCourseSelectTagsNameItemViewBinding>,
        item: String
    ) {
        holder.dataBinding?.let {
            it.viewModel = item
            it.executePendingBindings()
        }
    }

}
