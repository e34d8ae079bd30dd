/*
 * Binds workout plan courses to data-bound rows and shows the upcoming label only on the row at
 * position 0.
 */
package com.ellarix.course.adapter.plan.workoutplan

import android.view.View

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.course.bean.workoutplan.CoursePlanDetails
import com.ellarix.course.databinding.PlanLayoutWorkoutCourseItemViewBinding

class WorkOutCourseItemAdapter(layoutresId :Int) : BaseQuickAdapter<CoursePlanDetails,BaseViewHolder>(layoutresId){

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        // Attaching the binding to the item view once per holder lets getBinding in convert find
        // it on every later bind.
        DataBindingUtil.bind<PlanLayoutWorkoutCourseItemViewBinding>(viewHolder.itemView)

    }

    override fun convert(holder: BaseViewHolder, item: CoursePlanDetails) {
        holder.getBinding<PlanLayoutWorkoutCourseItemViewBinding>()?.apply {
            viewModel = item
            // INVISIBLE rather than GONE keeps the label's space, so rows after the first stay
            // aligned with the first one.
            if (getItemPosition(item)>0){
                tvUpcoming.visibility= View.INVISIBLE
            }else{
                tvUpcoming.visibility= View.VISIBLE
            }
            executePendingBindings()
        }
    }
}
