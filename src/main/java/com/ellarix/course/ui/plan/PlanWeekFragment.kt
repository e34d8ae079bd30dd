/*
 * Screen fragment for the plan week view, which hands the plan_fragment_plan_week layout and the
 * plain BaseViewModel class to BaseFragment through the layoutResource and viewModelClass
 * overrides.
 */
package com.ellarix.course.ui.plan

import android.os.Bundle
import android.view.View
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.course.R
import com.ellarix.course.databinding.PlanFragmentPlanWeekBinding

class PlanWeekFragment: BaseFragment<BaseViewModel, PlanFragmentPlanWeekBinding>() {

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_plan_week
    }

    override fun viewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {

    }

    override fun initViewListener() {

    }

    override fun initDataListener() {

    }

    override fun initData() {

    }

    override fun onViewClickEvent(view: View) {

    }

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle) = PlanWeekFragment().apply {
            arguments = bundle
        }
    }

}
