/*
 * Binds each tag group row, showing its first three tags as one comma-separated line and hiding
 * the divider on the first row.
 */
package com.ellarix.course.adapter.course

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.TagGroup
import com.ellarix.course.databinding.CourseLayoutCourseTagsItemViewBinding

class CourseTagsItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<TagGroup, BaseDataBindingHolder<CourseLayoutCourseTagsItemViewBinding>>(
        layoutResId,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutCourseTagsItemViewBinding>,
        item: TagGroup
    ) {
        holder.dataBinding?.apply {
            viewModel = item
            // Each kept tag gets a trailing comma and every tag after the first a leading space,
            // so tags A, B, C, D give "A, B, C," before the last comma is cut.
            val stringBuffer = StringBuffer()
            if (item.tags != null) {
                for ((index, data) in item.tags!!.withIndex()) {
                    if (index < 3) {
                        if (index == 0) {
                            stringBuffer.append(data + ",")
                        } else {
                            stringBuffer.append(" " + data + ",")
                        }
                    }
                }
            }
            // With null or no tags nothing is assigned, so tvTagsContent keeps the text it already
            // had.
            if (stringBuffer.isNotEmpty()) {
                val substring = stringBuffer.subSequence(0, stringBuffer.length - 1).toString()
                tvTagsContent.text = substring
            }
            // Both branches set the visibility because recycled holders may carry the other state.
            if (holder.layoutPosition == 0) viewLine.visibility = View.GONE
            else viewLine.visibility = View.VISIBLE

            executePendingBindings()
        }
    }
}
