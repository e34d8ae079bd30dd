/*
 * Shows the current plan card on the home screen from a DailyPlanCardBean that newInstance stores
 * in the fragment arguments. initData reads that bean back, binds only the first plan in its list,
 * and fills in the name, progress ring and percentage and the type label. It then shows one of two
 * detail sections: weeks and intensity bars for target-customize plans, or calories for the other
 * types. Three shortcut images and the plan card itself are wired with debounced clicks. Each
 * click logs a tracking event through HomeBuriedPointUtils and then navigates through
 * CourseListJumpUtils.
 */
package com.ellarix.home.ui.actionabletasks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.binding.loadSmallByGlide
import com.ellarix.common.enum_.PlanEnum
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.buriedpointutils.HomeBuriedPointUtils
import com.ellarix.home.R
import com.ellarix.home.bean.DailyPlanCardBean
import com.ellarix.home.databinding.HomeFragmentCurrentPlanBinding
import me.jessyan.autosize.AutoSize

/**
 * Uses the plain BaseViewModel because all data arrives through the arguments bundle, not from a
 * view model.
 */
class CurrnetPlanFragment :
    BaseFragment<BaseViewModel, HomeFragmentCurrentPlanBinding>() {

    override fun layoutResource(): Int {
        return R.layout.home_fragment_current_plan
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Applies AutoSize density scaling with a 375-dp design width based on screen width,
        // before super inflates the layout, so the views are measured at the adapted density.
        AutoSize.autoConvertDensity(requireActivity(), 375f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun initView() {
    }

    override fun initViewListener() {
        // Each shortcut image uses this fragment as its listener, and repeated quick taps are
        // debounced. The taps are told apart by view id in onViewClickEvent.
        ClickUtils.applySingleDebouncing(dataBinding.ivTargetCustomize, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivAiPlan, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivTrainingProgram, this)
    }

    override fun onViewClickEvent(view: View) {
        // Matches the clicked view's id against the binding ids. Each branch records its tracking
        // event first and then opens the matching plan-creation flow.
        when (view.id) {
            dataBinding.ivTargetCustomize.id -> {
                HomeBuriedPointUtils.homeActionTaksPlanTargetClick()
                CourseListJumpUtils.goTargetCustomize()
            }

            dataBinding.ivAiPlan.id -> {
                HomeBuriedPointUtils.homeActionTaksPlanAiPlanClick()
                CourseListJumpUtils.goAiPlan()
            }

            dataBinding.ivTrainingProgram.id -> {
                HomeBuriedPointUtils.homeActionTaksPlanTrainingClick()
                CourseListJumpUtils.goTrainingProgram()
            }
        }
    }

    /**
     * Does nothing when there are no arguments or no parcelable under the key. The views then keep
     * their layout defaults rather than switching to the empty state.
     */
    override fun initData() {
        arguments?.let { arg ->
            arg.getParcelable<DailyPlanCardBean>("dailPlanCardBean")?.let { bean ->
                bean.plan?.let { planList ->
                    if (planList.isNullOrEmpty()) {
                        // Shows the empty state for a non-null but empty plan list. A null list
                        // takes the run branch further down, which gives the same result.
                        dataBinding.clPlanEmpty.visibility = View.VISIBLE
                        dataBinding.clPlanContent.visibility = View.GONE
                    } else {
                        dataBinding.clPlanEmpty.visibility = View.GONE
                        dataBinding.clPlanContent.visibility = View.VISIBLE
                        // The whole list is walked, but only index 0 is bound, so the card always
                        // shows the first plan. Later plans are ignored.
                        planList.forEachIndexed { index, it ->
                            if (index == 0) {
                                dataBinding.tvPlanName.text = it.name
                                // The ring value is a percentage computed in Double. For example,
                                // 3 finished of 4 total gives 75.0. Because the division is
                                // floating point, a zero total gives Infinity or NaN rather than
                                // throwing.
                                dataBinding.cProgress.value =
                                    (it.finished * 100.00 / it.total).toFloat()
                                // Truncates rather than rounds: 2 of 3 gives 66.67, shown as 66.
                                // Infinity from a zero total converts to Int.MAX_VALUE and NaN
                                // converts to 0.
                                val progress = (it.finished * 100.00 / it.total).toInt()
                                // Caps the label at "100%" and switches both texts to the red
                                // colour. Over-completion, such as 5 of 4 giving 125, therefore
                                // still reads as 100%.
                                if (progress >= 100) {
                                    dataBinding.tvProgress.text = "100%"
                                    dataBinding.tvProgress.setTextColor(
                                        ColorUtils.getColor(
                                            com.ellarix.common.R.color.color_ee4343
                                        )
                                    )
                                    dataBinding.tvProgressName.setTextColor(
                                        ColorUtils.getColor(
                                            com.ellarix.common.R.color.color_ee4343
                                        )
                                    )
                                } else {
                                    // Below 100 the raw integer percentage is shown in the normal
                                    // dark text, with a lighter caption.
                                    dataBinding.tvProgress.text = "$progress%"
                                    dataBinding.tvProgress.setTextColor(
                                        ColorUtils.getColor(
                                            com.ellarix.common.R.color.black_alpha90
                                        )
                                    )
                                    dataBinding.tvProgressName.setTextColor(
                                        ColorUtils.getColor(
                                            com.ellarix.common.R.color.black_alpha30
                                        )
                                    )
                                }
                                // This when has no else branch, so a type outside the three
                                // PlanEnum values leaves the type label with whatever text it
                                // already had.
                                when (it.type) {
                                    PlanEnum.TARGET_CUSTOMIZE.typeValue -> dataBinding.tvPlanType.text =
                                        StringUtils.getString(com.ellarix.common.R.string.plan_type_target)

                                    PlanEnum.AI_RECOMMENDED.typeValue -> dataBinding.tvPlanType.text =
                                        StringUtils.getString(com.ellarix.common.R.string.plan_type_ai)

                                    PlanEnum.COURSE_KITS.typeValue -> dataBinding.tvPlanType.text =
                                        StringUtils.getString(com.ellarix.common.R.string.plan_type_program)
                                }
                                // Target-customize plans show the duration in weeks and the
                                // intensity bars. Every other type falls to the calories section.
                                if (it.type == PlanEnum.TARGET_CUSTOMIZE.typeValue) {//目标定制
                                    dataBinding.clTargetCustomize.visibility = View.VISIBLE
                                    dataBinding.clPlanOther.visibility = View.GONE
                                    dataBinding.tvTotalDuration.text =
                                        "${it.repeatOfWeeks} ${StringUtils.getString(com.ellarix.common.R.string.plan_create_length_more_unit)}"
                                    // Only bars 2 and 3 are recoloured, and bar 1 keeps its layout
                                    // drawable. Intensity 1 greys both bars, 2 lights bar 2 only,
                                    // and 3 lights both. Any other value leaves them unchanged.
                                    when (it.intensity) {
                                        1 -> {
                                            dataBinding.ivIntensity2.setBackgroundResource(R.drawable.home_current_plan_intensity_gray)
                                            dataBinding.ivIntensity3.setBackgroundResource(R.drawable.home_current_plan_intensity_gray)
                                        }

                                        2 -> {
                                            dataBinding.ivIntensity2.setBackgroundResource(R.drawable.home_current_plan_intensity)
                                            dataBinding.ivIntensity3.setBackgroundResource(R.drawable.home_current_plan_intensity_gray)
                                        }

                                        3 -> {
                                            dataBinding.ivIntensity2.setBackgroundResource(R.drawable.home_current_plan_intensity)
                                            dataBinding.ivIntensity3.setBackgroundResource(R.drawable.home_current_plan_intensity)
                                        }
                                    }
                                } else {//其他类型预估热量
                                    dataBinding.clTargetCustomize.visibility = View.GONE
                                    dataBinding.clPlanOther.visibility = View.VISIBLE
                                    dataBinding.tvTotalCal.text = "0"
                                    // Formats the calories through calToKcalForPlan, falling back
                                    // to "0" when calories is null.
                                    dataBinding.tvTotalCal.text =
                                        it.calories?.let { cal -> NumberFormattingUtils.calToKcalForPlan(cal) } ?: "0"
                                    // Resets the conversion text and hides all four conversion
                                    // views before checking caloriesCovert. A card with no
                                    // conversion value therefore shows nothing extra.
                                    dataBinding.tvTotalCalCovert.text = "0"
                                    dataBinding.tvTotalCalCovert.visibility = View.GONE
                                    dataBinding.tvTotalCalCovertBefore.visibility = View.GONE
                                    dataBinding.tvTotalCalCovertAfter.visibility = View.GONE
                                    dataBinding.ivCalCovert.visibility = View.GONE
                                    // A null caloriesCovert keeps the conversion row hidden. A
                                    // non-null value is written with surrounding spaces but made
                                    // visible only above 0.01. For example, 0.005 sets the text
                                    // yet stays hidden.
                                    it.caloriesCovert?.let { c ->
                                        dataBinding.tvTotalCalCovert.text = " $c "
                                        if (c > 0.01) {
                                            dataBinding.tvTotalCalCovert.visibility = View.VISIBLE
                                            dataBinding.tvTotalCalCovertBefore.visibility =
                                                View.VISIBLE
                                            dataBinding.tvTotalCalCovertAfter.visibility =
                                                View.VISIBLE
                                            // The conversion icon appears only when there is also
                                            // a non-empty image URL, so the text row can show
                                            // without the image.
                                            if (!it.imgUrl.isNullOrEmpty()) {
                                                dataBinding.ivCalCovert.loadSmallByGlide(
                                                    it.imgUrl!!
                                                )
                                                // Made visible only after the Glide load is started,
                                                // within the same non-empty URL check.
                                                dataBinding.ivCalCovert.visibility = View.VISIBLE
                                            }
                                        }
                                    }
                                }
                                //点击事件
                                ClickUtils.applySingleDebouncing(dataBinding.clPlanContent, View.OnClickListener { _ ->
                                    HomeBuriedPointUtils.homeActionTaksPlanCardClick()
                                    // The card click navigates only when type, name and id are all
                                    // non-null. Otherwise only the tracking event fires. Within
                                    // each type, status 1 opens the regular plan page, and any
                                    // other status opens the Finished variant with the same name
                                    // and id.
                                    it.type?.let { type ->
                                        it.name?.let { name ->
                                            it.id?.let { id ->
                                                when (type) {
                                                    PlanEnum.TARGET_CUSTOMIZE.typeValue -> {//目标定制
                                                        if (it.status == 1) {
                                                            CourseListJumpUtils.goPlanTragetCustomize(
                                                                name,
                                                                id
                                                            )
                                                        } else {
                                                            CourseListJumpUtils.goPlanTragetCustomizeFinished(
                                                                name,
                                                                id
                                                            )
                                                        }
                                                    }
                                                    PlanEnum.AI_RECOMMENDED.typeValue -> {//ai计划
                                                        if (it.status == 1) {
                                                            CourseListJumpUtils.goPlanAiRecommended(
                                                                name,
                                                                id
                                                            )
                                                        } else {
                                                            CourseListJumpUtils.goPlanAiRecommendedFinished(
                                                                name,
                                                                id
                                                            )
                                                        }
                                                    }
                                                    // Course kits map to the training-program pages. A
                                                    // type matching none of the three branches does not
                                                    // navigate.
                                                    PlanEnum.COURSE_KITS.typeValue -> {//训练计划
                                                        if (it.status == 1) {
                                                            CourseListJumpUtils.goPlanTrainingProgram(
                                                                name,
                                                                id
                                                            )
                                                        } else {
                                                            CourseListJumpUtils.goPlanTrainingProgramFinished(
                                                                name,
                                                                id
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    }
                } ?: run {
                    // Reached when the bean's plan list is null, and shows the same empty state as
                    // an empty list.
                    dataBinding.clPlanEmpty.visibility = View.VISIBLE
                    dataBinding.clPlanContent.visibility = View.GONE
                }
            }
        }
    }

    override fun initDataListener() {

    }



    companion object {
        /**
         * Stores the bean under "dailPlanCardBean", the exact key initData reads. Changing one
         * without the other makes the card silently stay at its layout defaults.
         */
        fun newInstance(
            dailPlanCardBean: DailyPlanCardBean
        ): CurrnetPlanFragment {
            val args = Bundle().apply {
                putParcelable("dailPlanCardBean", dailPlanCardBean)
            }
            return CurrnetPlanFragment().apply {
                arguments = args
            }
        }
    }
}
