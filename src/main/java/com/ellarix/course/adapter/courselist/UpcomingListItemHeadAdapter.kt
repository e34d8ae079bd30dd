/*
 * Binds each string item into the upcoming photo item layout through its data binding, so the
 * layout decides how that string is displayed.
 */
package com.ellarix.course.adapter.courselist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.course.databinding.CourseLayoutUpcomingPhotoItemViewBinding

class UpcomingListItemHeadAdapter(layoutResId: Int) :
    BaseQuickAdapter<String, BaseDataBindingHolder<CourseLayoutUpcomingPhotoItemViewBinding>>(
        layoutResId,
        null
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutUpcomingPhotoItemViewBinding>,
        item: String
    ) {
        val dataBinding = holder.dataBinding
        // The holder's binding may be null, and then nothing is set or refreshed.
        // executePendingBindings applies the new value at once instead of on the next frame.
        dataBinding?.viewModel = item
        dataBinding?.executePendingBindings()
    }
}
