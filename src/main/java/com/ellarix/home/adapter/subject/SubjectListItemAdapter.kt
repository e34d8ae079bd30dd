/*
 * Binds subject cards: the item becomes the binding's viewModel, a lesson count is shown, and a
 * date range appears unless effectiveType is 1. Taps on cl are debounced and passed to the
 * adapter's item click handling with the row's position.
 */
package com.ellarix.home.adapter.subject

import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.R
import com.ellarix.common.network.bean.home.SubjectBean
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.home.databinding.HomeLayoutSubjectListItemViewBinding

class SubjectListItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<SubjectBean, BaseDataBindingHolder<HomeLayoutSubjectListItemViewBinding>>(
        layoutResId
    ) {
    override fun convert(holder: BaseDataBindingHolder<HomeLayoutSubjectListItemViewBinding>, item: SubjectBean) {
        holder.dataBinding?.apply {
            viewModel = item
            tvLessons.visibility = View.VISIBLE
            // For example, a total of 12 shows as "12 " followed by the localized courses string.
            tvLessons.text = item.total.toString() + " " + StringUtils.getString(R.string.common_courses)
            // Only effectiveType 1 hides the date; any other value formats startTime and endTime
            // into tvDate.
            if (item.effectiveType == 1) {
                tvDate.visibility = View.GONE
            } else {
                tvDate.visibility = View.VISIBLE
                TimeEnhanceUtils.formatSubjectLimitedDate(tvDate, item.startTime, item.endTime)
            }
            // Single debouncing drops rapid repeat taps. layoutPosition is read when the tap
            // happens, so it reflects the row's current place in the list.
            ClickUtils.applySingleDebouncing(cl) {
                this@SubjectListItemAdapter.setOnItemClick(
                    it, holder.layoutPosition
                )
            }
            // This applies the new viewModel to the views immediately instead of waiting for the
            // next frame.
            executePendingBindings()
        }
    }
}
