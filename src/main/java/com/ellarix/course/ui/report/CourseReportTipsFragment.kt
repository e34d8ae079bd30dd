/*
 * Shows a tips screen whose only action, the "got it" view, finishes the host activity. The screen
 * needs no data, so it uses the plain BaseViewModel and leaves its data hooks empty.
 */
package com.ellarix.course.ui.report

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModel

import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.databinding.FragmentCourseReportTipsBinding

class CourseReportTipsFragment :
    BaseFragment<BaseViewModel, FragmentCourseReportTipsBinding>() {

    override fun layoutResource(): Int {
        return R.layout.fragment_course_report_tips
    }

    override fun viewModelClass(): Class<out ViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
    }

    override fun initViewListener() {
        dataBinding.tvGotIt.setOnClickListener {
            requireActivity().finish()
        }
    }

    override fun onViewClickEvent(view: View) {
    }

    override fun initData() {
    }

    override fun initDataListener() {
    }

    companion object {
        fun newInstance(): CourseReportTipsFragment {
            // An empty bundle rather than none, so that requireArguments on this fragment finds
            // arguments instead of throwing.
            val args = Bundle()
            val fragment = CourseReportTipsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
