/*
 * Binds the secondary workout-type layout to a plain BaseViewModel, and all of its lifecycle hooks
 * and its click handler are empty. The two public lists start out empty, and only callers can
 * replace them, because nothing in this class reads or writes them after construction.
 */
package com.ellarix.course.ui.workouttypev2

import android.os.Bundle
import android.view.View
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseFragmentWorkouttypeSecondaryBinding

/**
 * 部位内二级频道
 */
class SecondaryFragment : BaseFragment<BaseViewModel, CourseFragmentWorkouttypeSecondaryBinding>() {

    /**
     * Starts empty and stays empty unless a caller assigns a new list.
     */
    var secondaryCourses: List<CourseChannelBean> = ArrayList()
    var secondaryWorkoutType: List<CourseChannelBean> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            SecondaryFragment().apply {
                // The bundle stays empty because neither parameter is stored, so arguments is
                // non-null but holds no keys.
                arguments = Bundle()
            }
    }


    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun layoutResource(): Int = R.layout.course_fragment_workouttype_secondary

    override fun initView() {


    }

    override fun initViewListener() {
    }

    override fun initData() {
    }

    override fun initDataListener() {

    }

    override fun onViewClickEvent(view: View) {

    }

}
