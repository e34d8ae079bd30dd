/*
 * Shows a full-screen confirmation dialog describing a plan that is about to replace the current
 * one, and relays the user's choice to an OnReplaceDialogInputListener. The layout is inflated and
 * the click handlers are wired in init, so setPlanHint and setPlanData can be called before show.
 * setPlanData picks the type label, icon and background from the plan type. It builds the name
 * line from either the week-repeat count or the plan length, depending on newFlag. show re-applies
 * the window attributes each time so the dialog fills the screen.
 */
package com.ellarix.course.ui.plan.workoutplan

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.enum_.PlanEnum
import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.course.databinding.PlanDialogReplacePlanBinding

class ReplaceDialog(private val mContext: Context) : Dialog(mContext, R.style.HeightDialogStyle2) {

    lateinit var binding: PlanDialogReplacePlanBinding
    /**
     * Optional: both click handlers check isInitialized, so without a listener confirm does
     * nothing and cancel only dismisses.
     */
    lateinit var onReplaceDialogInputListener: OnReplaceDialogInputListener

    init {
        initView()
    }

    private fun initView() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext), com.ellarix.course.R.layout.plan_dialog_replace_plan, null, false
        )
        // The back key still closes the dialog, but only the rlCancel handler notifies the
        // listener of a cancel.
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        binding.rlCancel.setOnClickListener {
            dismiss()
            if (this::onReplaceDialogInputListener.isInitialized) {
                onReplaceDialogInputListener.onReplaceDialogCancel()
            }
        }
        // Unlike cancel, confirming does not dismiss the dialog here.
        binding.tvStart.setOnClickListener {
            if (this::onReplaceDialogInputListener.isInitialized) {
                onReplaceDialogInputListener.onReplaceDialogInput()
            }
        }
        setContentView(binding.root)
    }

    fun setPlanHint(planHint: String?) {
        binding.tvContent.text = planHint
    }

    fun setPlanData(plan: Plan) {
        // A type matching none of the three branches keeps the layout's default label and images.
        when (plan.type) {
            PlanEnum.TARGET_CUSTOMIZE.typeValue -> {
                binding.tvPlanType.text =
                    StringUtils.getString(R.string.plan_type_target)
                binding.ivPlanType.setBackgroundResource(com.ellarix.course.R.drawable.plan_select_target_small_icon)
                binding.ivPlan.setBackgroundResource(com.ellarix.course.R.drawable.plan_dialog_target_bg)
            }
            PlanEnum.AI_RECOMMENDED.typeValue -> {
                binding.tvPlanType.text =
                    StringUtils.getString(R.string.plan_type_ai)
                binding.ivPlanType.setBackgroundResource(com.ellarix.course.R.drawable.plan_ai_icon_white)
                binding.ivPlan.setBackgroundResource(com.ellarix.course.R.drawable.plan_dialog_ai_bg)
            }
            PlanEnum.COURSE_KITS.typeValue -> {
                binding.tvPlanType.text =
                    StringUtils.getString(R.string.plan_type_program)
                binding.ivPlanType.setBackgroundResource(com.ellarix.course.R.drawable.plan_kits_icon_white)
                binding.ivPlan.setBackgroundResource(com.ellarix.course.R.drawable.plan_dialog_course_bg)
            }
        }
        // Example: with newFlag 1 and repeatOfWeeks 3, planinfo3 is used with "3"; a count of 1 or
        // less uses planinfo2; a null count leaves the name text unchanged.
        if (plan.newFlag == 1) {
            //新流程
            plan.repeatOfWeeks?.let {
                if (it > 1) {
                    binding.tvPlanName.text =
                        StringUtils.getString(
                            R.string.plan_rep_pop_planinfo3,
                            it.toString(),
                            plan.name.toString()
                        )
                } else {
                    binding.tvPlanName.text =
                        StringUtils.getString(
                            R.string.plan_rep_pop_planinfo2,
                            it.toString(),
                            plan.name.toString()
                        )
                }
            }
        } else {
            //老流程
            binding.tvPlanName.text =
                StringUtils.getString(
                    R.string.plan_rep_pop_planinfo1,
                    plan.length.toString(),
                    plan.name.toString()
                )
        }
    }


    override fun show() {
        super.show()
        // The window is adjusted only after super.show(); zero padding plus a transparent decor
        // lets the layout cover the whole screen.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.horizontalMargin = 0f
        window!!.attributes = layoutParams
        window!!.decorView.setBackgroundColor(Color.TRANSPARENT)
    }

}
