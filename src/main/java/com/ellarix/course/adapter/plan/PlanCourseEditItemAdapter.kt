/*
 * Shows the editable plan week by week. Each row shows the week's date, its course list in a
 * nested adapter, and either an add button or the course waiting to be added. Course taps in the
 * nested list become PlanCourseChangeEvent posts on the default EventBus, carrying the week
 * position and the course position. Taps on the add, delete and change controls all go to the same
 * item-click callback, so its listener has to tell them apart by the view it gets.
 */
package com.ellarix.course.adapter.plan

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ellarix.common.eventbus.PlanCourseChangeEvent
import com.ellarix.common.network.bean.plan.PlanCoursesBean
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.PlanCourseEditItemViewBinding

import org.greenrobot.eventbus.EventBus

class PlanCourseEditItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<PlanCoursesBean, BaseDataBindingHolder<PlanCourseEditItemViewBinding>>(
        layoutResId
    ) {

    override fun onItemViewHolderCreated(
        viewHolder: BaseDataBindingHolder<PlanCourseEditItemViewBinding>,
        viewType: Int
    ) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        val binding = viewHolder.dataBinding
        binding?.let {
            // The vertical layout manager is attached once per holder, because a RecyclerView
            // keeps it across binds.
            binding.rvCourses.layoutManager = LinearLayoutManager(binding.rvCourses.context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<PlanCourseEditItemViewBinding>,
        item: PlanCoursesBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            // A fresh child adapter is built on every bind. Its listener reads
            // holder.layoutPosition when the click happens, not when the row binds, so the week
            // index stays current.
            val courseAdapter =
                PlanCourseEditChildrenItemAdapter(R.layout.plan_layout_course_edit_children_item_view).apply {
                    setOnItemClickListener { adapter, view, position ->
                        EventBus.getDefault().post(PlanCourseChangeEvent(holder.layoutPosition, position))
                    }
                }
            binding.rvCourses.adapter = courseAdapter
            courseAdapter.setList(item.courses)
            // With no pending addCourse, only the add button shows. Otherwise the pending course
            // is bound and shown in place of the button; both views are always set so recycled
            // rows stay correct.
            if (item.addCourse == null) {
                binding.rlAdd.visibility = View.VISIBLE
                binding.llAddCourse.visibility = View.GONE
            } else {
                binding.addCourseModel = item.addCourse
                binding.rlAdd.visibility = View.GONE
                binding.llAddCourse.visibility = View.VISIBLE
            }
            binding.tvWeekTime.text = TimeEnhanceUtils.formaTimeYear(item.time)
            // The three controls below report the same week position. The listener tells them
            // apart by the view it receives.
            ClickUtils.applySingleDebouncing(binding.rlAdd) {
                setOnItemClick(it, holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(binding.tvDelete) {
                setOnItemClick(it, holder.layoutPosition)
            }

            ClickUtils.applySingleDebouncing(binding.tvChange) {
                setOnItemClick(it, holder.layoutPosition)
            }
            binding.executePendingBindings()
        }
    }
}
