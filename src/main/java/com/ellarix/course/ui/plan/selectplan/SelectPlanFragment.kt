/*
 * Screen for choosing how to create a workout plan: target customize, AI recommended or course
 * kits. Each choice, from a card tap or from the one-time guide overlay, marks its card and asks
 * SelectPlanViewModel whether a plan already exists. The planDetails observer either opens the
 * matching creation activity or, when the response code is 10400, shows ReplaceDialog. Confirming
 * that dialog opens the same activity with a replace flag. A PlanCreateSuccessEvent finishes the
 * host activity.
 */
package com.ellarix.course.ui.plan.selectplan

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.PlanEnum
import com.ellarix.common.eventbus.PlanCreateSuccessEvent
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.PickerUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.common.view.RectangleShapeUtils
import com.ellarix.course.R
import com.ellarix.course.databinding.PlanFragmentSelectPlanBinding
import com.ellarix.course.ui.plan.airecommended.AiRecommendedActivity
import com.ellarix.course.ui.plan.coursekits.CourseKitsActivity
import com.ellarix.course.ui.plan.history.PlanHistoryActivity
import com.ellarix.course.ui.plan.targetcustomize.TargetCustomizeActivity
import com.ellarix.course.ui.plan.workoutplan.OnReplaceDialogInputListener
import com.ellarix.course.ui.plan.workoutplan.ReplaceDialog
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.Constraints
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.parameter.MarginOffset
import com.hyy.highlightpro.util.getDp

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlin.jvm.JvmStatic

/**
 * Acts as its own OnReplaceDialogInputListener, so the dialog's confirm and cancel come back into
 * this fragment, which reads the remembered clickType.
 */
class SelectPlanFragment : BaseFragment<SelectPlanViewModel, PlanFragmentSelectPlanBinding>(),OnReplaceDialogInputListener {

    /**
     * Built in initView; initViewListener and the observer use it, so initView must run before
     * either or the lateinit access throws.
     */
    lateinit var dialogReplace: ReplaceDialog

    /**
     * Set from the existing plan returned with code 10400 and passed to workoutplanPlanReplace on
     * confirm; stays at its last value if that plan has no id.
     */
    var replacePlanId = 0L
    var isFromHome = false //是否从home页进入选择计划页面
    /**
     * Index of the outlined card (0 target, 1 AI, 2 course kits) or -1 for none.
     */
    private var itemPosition = -1


    override fun layoutResource(): Int = R.layout.plan_fragment_select_plan

    override fun viewModelClass(): Class<SelectPlanViewModel> = SelectPlanViewModel::class.java

    override fun initView() {
        dialogReplace = ReplaceDialog(requireContext())
    }

    override fun initViewListener() {
        dialogReplace.onReplaceDialogInputListener = this
        dataBinding.ivBack.setOnClickListener(this)
        dataBinding.clTargetPlan.setOnClickListener(this)
        dataBinding.clAiRecommended.setOnClickListener(this)
        dataBinding.clTrainingProgram.setOnClickListener(this)
        // Only the history icon is debounced; the other views use plain listeners.
        ClickUtils.applySingleDebouncing(dataBinding.ivHistory, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> {
                requireActivity().finish()
            }

            dataBinding.ivHistory.id -> {
                PlanHistoryActivity.startActivity(requireContext())
            }

            dataBinding.clTargetPlan.id -> { //目标定制
                createTargetCustomizePlan()
            }

            dataBinding.clAiRecommended.id -> { //ai推荐
                createAiRecommendedPlan()
            }

            dataBinding.clTrainingProgram.id -> { //训练课包
                createTrainingProgramPlan()
            }
        }
    }


    /**
     * The title is set only when arguments exist; with no bundle, isFromHome stays false and the
     * layout's title is kept.
     */
    override fun initData() {
        arguments?.let {
            isFromHome = it.getBoolean("isFromHome", false)
            if (isFromHome) {
                dataBinding.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.plan_rep_mt)
            } else {
                dataBinding.tvTitle.text = StringUtils.getString(com.ellarix.common.R.string.btn_create_plan)
            }
        }
        showTrainingPlanGuideStep3()
    }


    override fun initDataListener() {
        viewModel.planDetails.observe(viewLifecycleOwner) {
            // Code 10400 is the only case treated as "a plan already exists"; any other code
            // proceeds straight to creation.
            val isHavePlan = it.code == 10400
            if (isHavePlan) {
                if (parentFragmentManager != null) {
                    it.data?.id?.let { id -> replacePlanId = id }
                    dialogReplace.setPlanData(it.data)
                    dialogReplace.show()
                }
                return@observe
            }
            // clickType is posted before the request starts, so by the time this result arrives it
            // holds the type that triggered it.
            val clickType = viewModel.clickType.value
            when (clickType) {
                PlanEnum.TARGET_CUSTOMIZE.typeValue -> {
                    TargetCustomizeActivity.startActivity(requireContext(), isFromHome = isFromHome)
                }

                PlanEnum.AI_RECOMMENDED.typeValue -> {
                    AiRecommendedActivity.startActivity(requireContext(), isFromHome = isFromHome)
                }

                PlanEnum.COURSE_KITS.typeValue -> {
                    CourseKitsActivity.startActivity(requireContext(), isFromHome = isFromHome)
                }
            }
            // Runs only on the non-replace path; the dialog path clears the outline in
            // onReplaceDialogInput or onReplaceDialogCancel.
            cleanItemStatus()
        }
    }

    /**
     * Tapping the outlined card again toggles it off: with itemPosition 1, itemStatusChange(1)
     * sets -1 and all three cards turn white. Any value outside 0..2 also falls to all white.
     */
    private fun itemStatusChange(position:Int) {
        itemPosition =  if (itemPosition == position) -1 else position
        when(itemPosition) {
            0 -> {
                dataBinding.clTargetPlan.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_line_ee4343_8dp)
                dataBinding.clAiRecommended.setBackgroundResource(com.ellarix.common.R.color.white)
                dataBinding.clTrainingProgram.setBackgroundResource(com.ellarix.common.R.color.white)
            }
            1 -> {
                dataBinding.clTargetPlan.setBackgroundResource(com.ellarix.common.R.color.white)
                dataBinding.clAiRecommended.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_line_ee4343_8dp)
                dataBinding.clTrainingProgram.setBackgroundResource(com.ellarix.common.R.color.white)
            }
            2 -> {
                dataBinding.clTargetPlan.setBackgroundResource(com.ellarix.common.R.color.white)
                dataBinding.clAiRecommended.setBackgroundResource(com.ellarix.common.R.color.white)
                dataBinding.clTrainingProgram.setBackgroundResource(com.ellarix.common.R.drawable.bg_white_line_ee4343_8dp)
            }
            else -> {
                dataBinding.clTargetPlan.setBackgroundResource(com.ellarix.common.R.color.white)
                dataBinding.clAiRecommended.setBackgroundResource(com.ellarix.common.R.color.white)
                dataBinding.clTrainingProgram.setBackgroundResource(com.ellarix.common.R.color.white)
            }
        }
    }
    private fun cleanItemStatus(){
        // Passing -1 always ends at -1: if itemPosition is already -1 the toggle yields -1,
        // otherwise -1 is taken as the new position.
        itemStatusChange(-1)
    }


    override fun onDestroy() {
        super.onDestroy()
        PickerUtils.clear()
    }

    override fun onReplaceDialogInput() {
        val clickType = viewModel.clickType.value
        when (clickType) {
            PlanEnum.TARGET_CUSTOMIZE.typeValue -> {
                // The extra true argument marks the creation as a replacement of the existing
                // plan; the course kits call passes it in a different position.
                TargetCustomizeActivity.startActivity(requireContext(),true, isFromHome = isFromHome)
            }

            PlanEnum.AI_RECOMMENDED.typeValue -> {
                AiRecommendedActivity.startActivity(requireContext(),true, isFromHome = isFromHome)
            }

            PlanEnum.COURSE_KITS.typeValue -> {
                CourseKitsActivity.startActivity(requireContext(), false, true, isFromHome)
            }
        }
        // Reports the replaced plan's id before the dialog is closed and the card outline is
        // cleared.
        WorkoutPlanBuriedPointUtils.workoutplanPlanReplace(replacePlanId)
        dialogReplace.dismiss()
        cleanItemStatus()
    }

    override fun onReplaceDialogCancel() {
        cleanItemStatus()
    }

    /**
     * Shows the guide at most once: the step flags are saved before the overlay is displayed, so a
     * later visit returns early even if the guide was not tapped through.
     */
    private fun showTrainingPlanGuideStep3() {
        if (MmkvUtils.isPlanGuideStep3()) {
            return
        }
        MmkvUtils.savePlanGuideStep2(true)
        MmkvUtils.savePlanGuideStep3(true)
        val highLight = HighlightPro.with(this)
        val maskView = LayoutInflater.from(requireContext()).inflate(R.layout.plan_select_plan_guide_tips_layout, null)
        // The tips view is attached only to the target card; the AI and course kits cards are
        // highlighted shapes without tips.
        val hp1 = HighlightParameter.Builder()
            .setHighlightViewId(R.id.cl_target_plan)
            .setHighlightShape(RectangleShapeUtils.getRectShape(8f.getDp(), 8f.getDp(), 0f))
            .setTipsView(maskView)
            .setConstraints(Constraints.StartToStartOfHighlight+Constraints.TopToTopOfHighlight)
            .setMarginOffset(MarginOffset((-12).getDp(),(-16).getDp()))
            .build()//特别注意不要丢了。
            .plus(
                HighlightParameter.Builder()
                .setHighlightViewId(R.id.cl_ai_recommended)
                .setHighlightShape(RectangleShapeUtils.getRectShape(8f.getDp(), 8f.getDp(), 0f))
                .build()
            )

        val hp2 = HighlightParameter.Builder()
            .setHighlightViewId(R.id.cl_training_program)
            .setHighlightShape(RectangleShapeUtils.getRectShape(8f.getDp(), 8f.getDp(), 0f))
            .build()

        // The three parameters are shown together over a half-transparent black mask.
        highLight.setHighlightParameters(hp1 + hp2)
            .setBackgroundColor(Color.parseColor("#80000000")).show()

        // Each tip area starts the same flow as tapping its card and then closes the overlay.
        maskView.findViewById<View>(R.id.view_targetCustomize).setOnClickListener {
            createTargetCustomizePlan()
            highLight.dismiss()
        }

        maskView.findViewById<View>(R.id.view_aiRecommended).setOnClickListener {
            createAiRecommendedPlan()
            highLight.dismiss()
        }

        maskView.findViewById<View>(R.id.view_trainingProgram).setOnClickListener {
            createTrainingProgramPlan()
            highLight.dismiss()
        }
    }

    /**
     * Outlines the card, queries for an existing plan with the loading dialog shown, then calls
     * the click tracker; the result arrives later through planDetails.
     */
    private fun createTargetCustomizePlan() {
        itemStatusChange(0)
        viewModel.isHavePlan(PlanEnum.TARGET_CUSTOMIZE.typeValue, true)
        WorkoutPlanBuriedPointUtils.workoutplanCustomizeTargetClick()
    }

    private fun createAiRecommendedPlan() {
        itemStatusChange(1)
        viewModel.isHavePlan(PlanEnum.AI_RECOMMENDED.typeValue, true)
        WorkoutPlanBuriedPointUtils.workoutplanCustomizeAiClick()
    }

    private fun createTrainingProgramPlan() {
        itemStatusChange(2)
        viewModel.isHavePlan(PlanEnum.COURSE_KITS.typeValue, true)
        WorkoutPlanBuriedPointUtils.workoutplanCustomizeTrainingProgramClick()
    }

    /**
     * Finishes the host activity once any plan creation reports success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getPlanCreateSuccessEvent(event: PlanCreateSuccessEvent) {
        requireActivity().finish()
    }

    /**
     * Returns true so the base fragment's EventBus opt-in covers getPlanCreateSuccessEvent.
     */
    override fun isOpenEventBus() = true

    companion object {
         @JvmStatic
        fun newInstance(bundle: Bundle): SelectPlanFragment {
            val fragment = SelectPlanFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
