/*
 * Binds each Category to a grid cell of the workout-type card and forwards debounced taps on the
 * cell to the adapter's item-click listener, which WorkOutTypeV2CardProvider sets on each bind.
 */
package com.ellarix.course.adapter.home

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.bean.Category
import com.ellarix.course.databinding.CourseLayoutWorkouttypeV2ItemViewBinding

class WorkOutTypeV2ItemAdapter(layoutResId: Int) : BaseQuickAdapter<Category, BaseDataBindingHolder<CourseLayoutWorkouttypeV2ItemViewBinding>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<CourseLayoutWorkouttypeV2ItemViewBinding>, item: Category) {
        val dataBinding = holder.dataBinding
        if (dataBinding != null) {
            dataBinding.viewModel = item
            // layoutPosition is read when the tap fires, so it gives the row's place at that
            // moment rather than at bind time.
            ClickUtils.applySingleDebouncing(dataBinding.cl) {
                setOnItemClick(it, holder.layoutPosition)
            }
            dataBinding.executePendingBindings()
        }
    }


}
