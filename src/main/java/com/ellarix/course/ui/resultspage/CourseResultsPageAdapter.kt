/*
 * Binds each result metric to a result item view. It fills in the icon, description, value and
 * unit, and pads alternate positions on opposite sides. It shows an exclamation mark when either
 * warning flag is set, and tapping the mark opens a popup with the matching explanation.
 */
package com.ellarix.course.ui.resultspage

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.bean.DistanceListBean
import com.ellarix.common.view.ResultlItemView
import com.ellarix.course.R
import com.ellarix.course.utils.PopupCourseUtils

class CourseResultsPageAdapter :
    BaseQuickAdapter<DistanceListBean, BaseViewHolder>(R.layout.adapter_course_results_page, null) {
    override fun convert(helper: BaseViewHolder, item: DistanceListBean) {
        //每个view的数据
        val view: ResultlItemView = helper.getView(com.ellarix.common.R.id.resultlItemView)
        view.refreshData(item.icon, item.description, item.dataValue, item.unit)
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Positions 0, 2 and 4 get a 14.5dp left margin, and positions 1, 3 and 5 get a 14.5dp
        // right margin. Both cases set the opposite margin to zero, so a recycled view never keeps
        // its old side.
        if (helper.layoutPosition % 2 == 0) {
            layoutParams.leftMargin = SizeUtils.dp2px(14.5f)
            layoutParams.rightMargin = SizeUtils.dp2px(0f)
        } else {
            layoutParams.leftMargin = SizeUtils.dp2px(0f)
            layoutParams.rightMargin = SizeUtils.dp2px(14.5f)
        }
        view.layoutParams = layoutParams

        // The net effect is that the mark is visible when exclamationMark or
        // calorieExclamationMark is true. Otherwise it is INVISIBLE, which keeps its space in the
        // layout.
        if (item.exclamationMark) {
            if (item.exclamationMark) {
                //显示感叹号
                view.dataBinding.uestionMark.visibility = View.VISIBLE
            } else {
                //隐藏感叹号
                view.dataBinding.uestionMark.visibility = View.INVISIBLE
            }
        } else {
            if (item.calorieExclamationMark) {
                //显示感叹号
                view.dataBinding.uestionMark.visibility = View.VISIBLE
            } else {
                //隐藏感叹号
                view.dataBinding.uestionMark.visibility = View.INVISIBLE
            }
        }

        // The popup text is picked at click time. exclamationMark alone gives the
        // estimated-calories description, and calorieExclamationMark gives the calorie note. When
        // both flags are true, the calorie note wins because it is assigned last. When neither is
        // set, the text is an empty string.
        view.dataBinding.uestionMark.setOnClickListener { view1: View? ->
            var textDesc = if (item.exclamationMark) {
                StringUtils.getString(
                    com.ellarix.common.R.string.estimated_calories_description
                )
            } else {
                ""
            }
            if (item.calorieExclamationMark) {
                //显示内容
                textDesc = StringUtils.getString(
                    com.ellarix.common.R.string.workout_result_data_cal_note
                )
            }
            PopupCourseUtils.showPopupEstimatedCalories(context, textDesc, view1!!)
        }
    }
}
