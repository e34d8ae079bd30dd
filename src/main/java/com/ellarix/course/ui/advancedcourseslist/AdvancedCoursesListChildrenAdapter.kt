/*
 * Binds each world-tour Record into one list row. The row's background forwards clicks to the
 * adapter's item-click listener. The row shows the name, the duration in minutes and an intensity
 * label, and loads the large thumbnail into the background.
 */
package com.ellarix.course.ui.advancedcourseslist

import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.bean.Record
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.course.R
import com.ellarix.course.databinding.AdapterAdvancedCoursesListChildrenItemBinding

class AdvancedCoursesListChildrenAdapter :
    BaseQuickAdapter<Record, BaseDataBindingHolder<AdapterAdvancedCoursesListChildrenItemBinding>>(
        R.layout.adapter_advanced_courses_list_children_item, null
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterAdvancedCoursesListChildrenItemBinding>,
        item: Record
    ) {
        val bind = holder.dataBinding
        bind?.apply {
            viewModel = item
            // Evaluates the binding's expressions now, before the explicit text assignments below,
            // so they run in a fixed order.
            executePendingBindings()
            // The position is read when the click happens, not when the row is bound, so it stays
            // correct after items shift. For example, a duration of 1800 shows as "30".
            bg.setOnClickListener { this@AdvancedCoursesListChildrenAdapter.setOnItemClick(it, holder.layoutPosition) }
            title.text = item.name
            //课程模块显示的分钟，故需要除以60
            time.text = "${item.duration / 60}"
            // Intensity 1 or 2 picks the _beg string and 3 or 4 the _int string. Any other value,
            // including 0 or a negative, falls to _adv.
            subhead.text = when (item.intensity) {
                1,2 -> StringUtils.getString(com.ellarix.common.R.string.common_intensity_beg)
                3,4 -> StringUtils.getString(com.ellarix.common.R.string.common_intensity_int)
                else -> StringUtils.getString(com.ellarix.common.R.string.common_intensity_adv)
            }
            // No load call is made when the large thumbnail is null.
            item.thumb.large?.run { bg.loadBannerByGlide(this) }
        }
    }
}
