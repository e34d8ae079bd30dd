/*
 * Binds each ImageDetails in a comment's picture grid, showing the link badge only when the image
 * has a link with a non-empty uri, the same test CourseCommentItemAdapter uses to open a web page
 * instead of the picture preview.
 */
package com.ellarix.common.adapter.course

import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.databinding.CourseLayoutCourseCommentPicItemViewBinding
import com.ellarix.common.network.bean.ImageDetails

class CourseCommentPicItemAdapter(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<ImageDetails, BaseDataBindingHolder<CourseLayoutCourseCommentPicItemViewBinding>>(
        layoutResId
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutCourseCommentPicItemViewBinding>,
        item: ImageDetails
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            if (item.link != null && !item.link?.uri.isNullOrEmpty()) {
                binding.ivPicLink.isVisible = true
            } else {
                binding.ivPicLink.isVisible = false
            }
            binding.viewModel = item
            // Flushed immediately so a recycled cell shows the new image data at once.
            binding.executePendingBindings()
        }
    }
}
