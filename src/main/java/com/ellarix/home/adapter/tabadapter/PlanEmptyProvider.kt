/*
 * Renders the empty-plan row of the home list. Its start button records a click and opens plan
 * selection. Each holder creation also schedules a highlight guide over view_hight, 100 ms later.
 * A persisted step-2 flag makes later attempts return early, so the guide appears once. The
 * guide's tips view offers the same plan-selection action and then closes the guide.
 */
package com.ellarix.home.adapter.tabadapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.common.view.RectangleShapeUtils
import com.ellarix.home.R
import com.ellarix.home.databinding.AdapterPlanEmptyBinding
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.util.dp

class PlanEmptyProvider(var fragment: Fragment) :
    BaseItemProvider<Any>() {

    /**
     * Type 12 is the key that routes the empty-plan item to this provider.
     */
    override fun getItemViewType(): Int = 12
    override fun getLayoutId(): Int = R.layout.adapter_plan_empty

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onViewHolderCreated(viewHolder, viewType)
        val binding: AdapterPlanEmptyBinding? = DataBindingUtil.bind(viewHolder.itemView)
        binding?.run {
            btGetStarted.setOnClickListener {
                HomeBuriedPointUtils.homeTrainingStartClick()
                CourseListJumpUtils.goSelectPlan(true)
            }

            // This is scheduled for every new holder; the flag check inside
            // showTrainingPlanGuideStep2 keeps repeats from showing the guide again.
            btGetStarted.postDelayed({
                showTrainingPlanGuideStep2()
            }, 100)
        }
    }

    private fun showTrainingPlanGuideStep2() {
        // 已经显示过了不显示了
        if (MmkvUtils.isPlanGuideStep2()) return
        // The flag is saved before the guide is built, so the guide counts as shown even if it
        // never finishes displaying. The dismiss callback saves it again.
        MmkvUtils.savePlanGuideStep2(true)

        val highlightPro = HighlightPro.with(fragment)
        highlightPro.setHighlightParameter {
            val view = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.home_training_plan_guide_tips_layout_v2, null)
            // The tips view is placed against the top of the highlighted view_hight, offset by the
            // margins below.
            val highlightPar = HighlightParameter.Builder()
                .setHighlightViewId(R.id.view_hight)
                .setTipsView(view)
                .setHighlightShape(
                    RectangleShapeUtils.getRectShape(
                    12f.dp, 12f.dp, 0f))
                .setConstraints(
                    arrayListOf(Constraints.TopToTopOfHighlight)
                )
                .setMarginOffset(
                    MarginOffset(
                        143.dp,
                        (-1).dp,
                        143.dp
                    )
                )
                .build()

            val btnNext = view.findViewById<View>(R.id.view_frame)
            btnNext.setOnClickListener {
                // Before navigating, clears the step-3 flag and records both the home click and
                // the guide-specific click, then closes the guide.
                MmkvUtils.savePlanGuideStep3(false)
                HomeBuriedPointUtils.homeTrainingStartClick()
                CourseListJumpUtils.goSelectPlan(true)
                WorkoutPlanBuriedPointUtils.workoutPlanGuideHomeTrainingStartClick()
                highlightPro.dismiss()
            }

            return@setHighlightParameter highlightPar
        }
            .setBackgroundColor(Color.parseColor("#45000000"))
            .setOnDismissCallback {
                MmkvUtils.savePlanGuideStep2(true)
            }
            .setOnMaskViewClickCallback{
                // Tapping the dimmed mask closes the guide without navigating.
                highlightPro.dismiss()
            }
            .interceptBackPressed(true)

        highlightPro.show()
    }

    /**
     * Left empty because the row has no per-item data; all its behaviour is set up when the holder
     * is created.
     */
    override fun convert(helper: BaseViewHolder, item: Any) {
    }
}
