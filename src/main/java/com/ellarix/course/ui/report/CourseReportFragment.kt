/*
 * Shows a prompt to share a course result, reading a HeanData and a course id from its arguments
 * in initView. Closing finishes the host activity. The share button acts only when the HeanData is
 * present: it logs a click event, routes to the share page with that data and id, then finishes.
 */
package com.ellarix.course.ui.report

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel

import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.databinding.DialogShareingExperienceBinding
import com.ellarix.common.enum_.CourseResultsLogEventEnum
import com.ellarix.common.network.bean.HeanData
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils

class CourseReportFragment :
    BaseFragment<BaseViewModel, DialogShareingExperienceBinding>() {

    /**
     * Null when the arguments have no "ResultsPageShareCourseDataBean" entry, and then the share
     * button does nothing.
     */
    private var heanData: HeanData? = null
    /**
     * Stays 0 when the "ResultsPageShareCourseDataId" key is missing, since getLong falls back to
     * 0.
     */
    private var courseId = 0L

    companion object {
        fun newInstance(bundle: Bundle?): CourseReportFragment {
            val fragment = CourseReportFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int {
        return R.layout.dialog_shareing_experience
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        // requireArguments throws if the fragment was built with null arguments, as happens when
        // the launching intent carried no extras.
        heanData = requireArguments().getParcelable("ResultsPageShareCourseDataBean")
        courseId = requireArguments().getLong("ResultsPageShareCourseDataId")
    }

    override fun initViewListener() {
        dataBinding.ivClose.setOnClickListener {
            requireActivity().finish()
        }

        dataBinding.tvShareExperience.setOnClickListener {
            heanData?.let {
                MultiPlatformBuriedPointUtils.buriedPointEvent(CourseResultsLogEventEnum.COURSES_RESULTS_SHAREEXP_CLICK.value)
                RrouterCourseModuleJump.jumpCourseResultsPageShareActivity(it, courseId)
                requireActivity().finish()
            }
        }
    }

    override fun onViewClickEvent(view: View) {
    }

    override fun initData() {
    }

    override fun initDataListener() {
    }
}
