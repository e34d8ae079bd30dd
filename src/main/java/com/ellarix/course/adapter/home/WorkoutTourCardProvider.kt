/*
 * Shows a static workout-tour card whose only behaviour is a debounced tap on the go button, which
 * opens the tour screen through RrouterCourseModuleJump. The binding is attached when the holder
 * is created and looked up on each bind, and the card reads nothing from its item.
 */
package com.ellarix.course.adapter.home

import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ClickUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseLayoutWorkoutTourCardViewBinding

class WorkoutTourCardProvider : BaseItemProvider<Any>() {

    override fun getLayoutId(): Int = R.layout.course_layout_workout_tour_card_view

    /**
     * Item type under which the parent multi-type adapter routes items to this provider.
     */
    override fun getItemViewType(): Int = 14

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        // Attaching here lets getBinding in convert return this binding.
        val binding = DataBindingUtil.bind<CourseLayoutWorkoutTourCardViewBinding>(viewHolder.itemView)
    }

    override fun convert(helper: BaseViewHolder, item: Any) {
        val binding = helper.getBinding<CourseLayoutWorkoutTourCardViewBinding>()
        if (binding != null) {
            ClickUtils.applySingleDebouncing(binding.ivGo){
                //跳转健身小课
                RrouterCourseModuleJump.jumpCourseWordTourActivity()
            }
            binding.executePendingBindings()
        }
    }
}
