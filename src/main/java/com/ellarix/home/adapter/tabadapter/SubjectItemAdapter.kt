/*
 * Binds one SubjectBean into a cell of the subjects card list and shows its total as a course
 * count. Debounced clicks on cl go through setOnItemClick with the holder's current position.
 */
package com.ellarix.home.adapter.tabadapter

import android.view.View
import androidx.annotation.LayoutRes
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.network.bean.home.SubjectBean
import com.ellarix.home.databinding.HomeLayoutSubjectItemViewBinding

class SubjectItemAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<SubjectBean, BaseDataBindingHolder<HomeLayoutSubjectItemViewBinding>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<HomeLayoutSubjectItemViewBinding>, item: SubjectBean) {
        holder.dataBinding?.apply {
            viewModel = item
            item.total
            tvLessons.visibility = View.VISIBLE
            // For example, a total of 12 shows 12 Courses.
            tvLessons.text = "${item.total} Courses"
            ClickUtils.applySingleDebouncing(cl) {
                this@SubjectItemAdapter.setOnItemClick(it, holder.layoutPosition)
            }
            executePendingBindings()
        }
    }

}
