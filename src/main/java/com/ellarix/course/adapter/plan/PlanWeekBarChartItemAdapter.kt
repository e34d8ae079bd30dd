/*
 * Draws one column of a weekly bar chart. The value is either calories or duration, chosen by
 * isSelectKcal. Bar height is the value scaled against space or durationSpace and converted from
 * dp to px. Callers set these fields before the list is bound. The column also shows a month/day
 * range for the week, and llLast is shown only on the final column.
 */
package com.ellarix.course.adapter.plan

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.bean.plan.Statistics
import com.ellarix.course.databinding.PlanLayoutWeekBarChartItemBinding
import me.jessyan.autosize.utils.AutoSizeUtils

class PlanWeekBarChartItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<Statistics, BaseViewHolder>(layoutResId) {

    /**
     * true shows calories (totalCalories / 1000); false shows duration (duration / 60).
     */
    var isSelectKcal = true

    var space: Int = 0 // 每周最大值的间距
    var durationSpace: Int = 0 // 时间每周最大值的间距

    override fun convert(holder: BaseViewHolder, item: Statistics) {
        val mBinding = holder.getBinding<PlanLayoutWeekBarChartItemBinding>()
        mBinding?.apply {
            // Placeholder columns clear both labels and hide the bar while still taking up their
            // slot in the chart.
            if (item.isEmpty) {
                tvTime.text = ""
                tvContent.text = ""
                viewPic.visibility = View.INVISIBLE
            } else {
                // 柱状图高度, 数值为 0 时高度为 1 并隐藏
                val calculateHeight2: Int
                val isZero: Boolean

                if (isSelectKcal) {
                    // e.g. totalCalories 250000 gives label "250". With space 500 the bar is 250 /
                    // 500 * 20 = 10 dp, then converted to px.
                    val calculateHeight = (item.totalCalories / 1000).toInt() // 转千卡
                    tvContent.text = calculateHeight.toString()
                    isZero = item.totalCalories.toInt() == 0
                    calculateHeight2 = if (isZero) {
                        1
                    } else {
                        (AutoSizeUtils.dp2px(
                            context,
                            (item.totalCalories / 1000 / space * 20f).toFloat()
                        ))
                    }
                } else {
                    // e.g. duration 1800 gives label "30". With durationSpace 60 the bar is 30 /
                    // 60 * 20 = 10 dp.
                    tvContent.text = (item.duration / 60).toInt().toString()
                    isZero = item.duration.toInt() == 0
                    calculateHeight2 = if (isZero) {
                        1
                    } else {
                        (AutoSizeUtils.dp2px(
                            context,
                            (item.duration / 60f / durationSpace * 20f)
                        ))
                    }
                }

                // startDate and endDate are multiplied by 1000 to turn seconds into milliseconds,
                // then formatted as MM/dd.
                val sd = TimeUtils.millis2String(item.startDate * 1000L, "MM/dd")
                val ed = TimeUtils.millis2String(item.endDate * 1000L, "MM/dd")

                val fe = viewPic.layoutParams as ConstraintLayout.LayoutParams
                fe.height = calculateHeight2
                // The params are assigned back so the view requests a new layout with the new
                // height.
                viewPic.layoutParams = fe
                if (isZero) {
                    viewPic.visibility = View.INVISIBLE
                } else {
                    viewPic.visibility = View.VISIBLE
                }

                tvTime.text = "$sd-$ed"
            }

            // Compared with the last index of data, so only the final column shows llLast. This
            // also holds for empty columns.
            if (holder.layoutPosition == data!!.size - 1) {
                llLast.visibility = View.VISIBLE
            } else {
                llLast.visibility = View.GONE
            }

            executePendingBindings()
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }
}
