/*
 * Shows a summary of a finished workout plan from one PlanReportBean: the date range, completed
 * and total days with a progress bar, kcal, a calorie comparison with an optional picture, and the
 * total duration. onViewCreated fills the views first and then wires the two buttons to onClick.
 * Both buttons run showEndPlanGuide before the dialog is dismissed. The create-plan button also
 * records a click event and opens plan selection.
 */
package com.ellarix.main.ui.plandialog

import android.os.Bundle
import android.view.View
import com.ellarix.common.base.BaseDialogFragment
import com.ellarix.common.binding.loadSmallByGlide
import com.ellarix.common.network.bean.plan.PlanReportBean
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.buriedpointutils.WorkoutPlanBuriedPointUtils
import com.ellarix.main.R
import com.ellarix.main.databinding.MainDialogPlanReportBinding

/**
 * Both constructor values are read directly. showEndPlanGuide runs whichever button closes the
 * dialog. The defaults give the no-argument constructor the fragment manager uses when it
 * re-creates a showing dialog after a rotation or a process restore.
 */
class PlanReportDialog(val dateBean: PlanReportBean = PlanReportBean(0.0, 0.0, 0, 0, "", false, 0, 0, 0, 0),val showEndPlanGuide: () -> Unit = {}) : BaseDialogFragment<MainDialogPlanReportBinding>(), View.OnClickListener {
    // This is set only through addDialogListener. Because it is lateinit, reading it before that
    // call throws UninitializedPropertyAccessException.
    lateinit var onAgreementUpdateDialogListener: OnAgreementUpdateDialogListener

    override fun layoutResource(): Int = R.layout.main_dialog_plan_report

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs in onCreate, which comes before the dialog is built, so the style takes
        // effect.
        setStyle(STYLE_NORMAL, com.ellarix.common.R.style.HeightDialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewListener()
        initDataListener()
    }

    private fun initView() {
        //解析dateBean
        dateBean.run {
            dataBinding.tvDate.setText("${TimeEnhanceUtils.formaTimeDayWithoutYear(startDate)}-${TimeEnhanceUtils.formaTimeDayWithoutYear(endDate)}")
            dataBinding.tvCompletedDays.setText(" ${completedDays}/${totalDays} ")
            // Integer division of the two day counts gives a whole percent, for example 3 of 7
            // gives 300/7 = 42. Once completed reaches or passes total, the bar shows 100 and the
            // division is skipped. So a totalDays of 0 with 0 completed days does not divide by
            // zero.
            dataBinding.progressBar.progress = if(completedDays < totalDays) (completedDays*100/totalDays).toInt() else 100
            dataBinding.tvKcal.setText(NumberFormattingUtils.calToKcalForPlan(calories))
            dataBinding.tvCaloriesCovert.setText("≈$caloriesCovert")
            dataBinding.tvDurationTime.setText(TimeEnhanceUtils.formatSecond2MinAndHour(durationCount))
            // The picture is loaded only for a non-null, non-empty imgUrl. Otherwise the image
            // view keeps its layout default.
            imgUrl?.let {
                if (it.isNotEmpty()) {
                    dataBinding.ivCaloriesCovertPic.loadSmallByGlide(dateBean.imgUrl)
                }
            }

            // With no total days, the day counter and the progress bar set above are both hidden.
            if(totalDays == 0L){
                dataBinding.llCompleted.visibility = View.GONE
                dataBinding.progressBar.visibility = View.GONE
            }

            // The comparison row is hidden when the converted value is below 0.01 or when calories
            // is not positive. The else branch sets VISIBLE explicitly, so the row's state is
            // decided every time this runs.
            if ((caloriesCovert < 0.01) || (calories <= 0)){
                dataBinding.llCaloriesCovert.visibility = View.GONE
            }else{
                dataBinding.llCaloriesCovert.visibility = View.VISIBLE
            }
        }
    }

    private fun initViewListener() {
        dataBinding.run {
            ivClose.setOnClickListener(this@PlanReportDialog)
            tvCreatePlan.setOnClickListener(this@PlanReportDialog)
        }
    }

    private fun initDataListener() {
    }

    // Both branches run showEndPlanGuide first and call dismissDialog last. Any other view id does
    // nothing.
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            dataBinding.ivClose.id -> {
                showEndPlanGuide.invoke()
                dismissDialog()
            }
            dataBinding.tvCreatePlan.id -> {
                showEndPlanGuide.invoke()
                WorkoutPlanBuriedPointUtils.workoutPlanCreateNewPlan1Click()
                CourseListJumpUtils.goSelectPlan(true)
                dismissDialog()
            }
        }
    }

    fun addDialogListener(onDialogListener: OnAgreementUpdateDialogListener) {
        onAgreementUpdateDialogListener = onDialogListener
    }

    interface OnAgreementUpdateDialogListener {
        /**
         * 继续运动
         */
        fun onAgreementDialogContinue()
    }
}
