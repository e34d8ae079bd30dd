/*
 * Binds one subject tile in the horizontal subjects row, showing its lesson count and sending a
 * debounced tap to the adapter's item-click listener.
 */
package com.ellarix.course.adapter.home

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.network.bean.home.SubjectBean
import com.ellarix.course.databinding.CourseLayoutSubjectItemViewBinding

class SubjectItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<SubjectBean, BaseDataBindingHolder<CourseLayoutSubjectItemViewBinding>>(layoutResId) {

    override fun convert(
        holder: BaseDataBindingHolder<CourseLayoutSubjectItemViewBinding>,
        item: SubjectBean
    ) {
        val mBinding = holder.dataBinding
        mBinding?.run {
            viewModel = item
            item.total
            // Visibility is set on every bind, so a recycled view always shows the count line.
            tvLessons.visibility = View.VISIBLE
            // A total of 8 shows as "8" followed by a space and the common_courses string.
            tvLessons.text = "${item.total} ${StringUtils.getString(R.string.common_courses)}"
            ClickUtils.applySingleDebouncing(cl) {
                // layoutPosition is the position SubjectsCardProvider uses to index its datas
                // list.
                setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }
    }
}
