/*
 * Binds the primary workout-type layout to a plain BaseViewModel, and every lifecycle hook and the
 * click handler here are empty. Callers may assign workoutTypeList, but nothing in this class
 * reads it.
 */
package com.ellarix.course.ui.workouttypev2

import android.view.View
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.network.bean.home.CourseChannelBean
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseFragmentWorkouttypePrimaryBinding

/**
 * 部位内单独
 */
class PrimaryFragment : BaseFragment<BaseViewModel, CourseFragmentWorkouttypePrimaryBinding>() {


    //部位内单独
    var workoutTypeList: List<CourseChannelBean> = ArrayList()


    /**
     * Both String parameters are ignored, and the fragment gets no arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PrimaryFragment()
    }


    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun layoutResource(): Int = R.layout.course_fragment_workouttype_primary

    override fun initView() {}

    override fun initViewListener() {}

    override fun initData() {}

    override fun initDataListener() {}

    override fun onViewClickEvent(view: View) {}
}
