/*
 * Renders PointTask entries as rows with an icon, title, intro, a status button and a colored
 * progress line. A task is shown as done when isComplete is 1 or its code is 21. Done rows get the
 * grey done button and their taps are ignored. Other rows get the red go button and report taps
 * through setOnItemClick. The progress line is built from colored text segments that compare
 * completed against total count and earned against available points.
 */
package com.ellarix.me.adapter

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.example.module_me.R
import com.example.module_me.databinding.AdapterDailyTasksContentBinding
import com.ellarix.common.bean.point.PointTask
import com.ellarix.common.binding.loadSelectItemGlide
import com.ellarix.common.utils.TextColorClickUtils
import com.ellarix.common.utils.TextTypeBean
import com.ellarix.common.R as CommonR

class DailyTasksAdapter : BaseQuickAdapter<PointTask,BaseDataBindingHolder<AdapterDailyTasksContentBinding>>(R.layout.adapter_daily_tasks_content) {
    override fun convert(holder: BaseDataBindingHolder<AdapterDailyTasksContentBinding>, item: PointTask) {
        holder.dataBinding?.apply {
            item.icon?.let { ivLogo.loadSelectItemGlide(it) }
            tvTitle.text = item.name
            // Computed once per bind and captured by both tap handlers below, so they always agree
            // on whether the row reacts.
            val itemClickable = if (item.isComplete == 1 || item.code == 21){
                tvGo.setBackgroundResource(CommonR.drawable.bg_eeeeee_20dp)
                tvGo.text = StringUtils.getString(CommonR.string.btn_common_done)
                tvGo.setTextColor(ColorUtils.getColor(CommonR.color.color_a4a4a4))
                false
            }else{
                tvGo.setBackgroundResource(CommonR.drawable.bg_ee4343_20dp)
                tvGo.text = StringUtils.getString(CommonR.string.btn_common_go)
                tvGo.setTextColor(ColorUtils.getColor(CommonR.color.white))
                true
            }
            //clickable是否可点击
            ClickUtils.applySingleDebouncing(contentLayout){
                if(itemClickable) {
                    // layoutPosition is read when the tap happens.
                    setOnItemClick(it, holder.layoutPosition)
                }
            }
            tvContent.text = item.intro

            val list = arrayListOf<TextTypeBean>()
            list.add(TextTypeBean(StringUtils.getString(CommonR.string.task_time), ColorUtils.getColor(CommonR.color.color_a4a4a4)))
            list.add(TextTypeBean(" ${item.completeCount}", ColorUtils.getColor(CommonR.color.color_ee4343)))
            list.add(TextTypeBean("/${item.count}  ${StringUtils.getString(CommonR.string.task_point)}", ColorUtils.getColor(CommonR.color.color_a4a4a4)))
            // Example: completeCount 2, count 5, point 10 produces the segments " 2", "/5  " plus
            // the task_point text, " 20" and "/50". Red marks the progress numbers and grey marks
            // the totals.
            list.add(TextTypeBean(" ${item.completeCount * item.point}", ColorUtils.getColor(CommonR.color.color_ee4343)))
            list.add(TextTypeBean("/${item.count * item.point}", ColorUtils.getColor(CommonR.color.color_a4a4a4)))

            // A tap on the info text is reported as a click on contentLayout when itemClickable
            // is true.
            TextColorClickUtils.setTextColorListener(tvInfo,list){
                if(itemClickable) {
                    setOnItemClick(contentLayout, holder.layoutPosition)
                }
            }

        }
    }
}
