/*
 * Shows the second overview design as a header bound to the view model, above a list of
 * per-category OverviewDetails rows. The header's distance unit label is chosen from the saved
 * user profile. initView sets the status bar colour, then inflates the header and attaches it to
 * the adapter. headerDatabinding is set only there, and initViewListener and onViewClickEvent
 * depend on it. initData starts workoutOverviewV2, and each overviewDetailsList emission replaces
 * the adapter's rows. Tapping a row opens the details screen for that row's category type and
 * name.
 */
package com.ellarix.me.ui.workoutoverview

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentWorkoutOverviewHeadV2Binding
import com.example.module_me.databinding.FragmentWorkoutOverviewV2Binding
import com.ellarix.common.BR
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enumtype.UnitType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.utils.RrouterMeModuleJump
import com.ellarix.common.utils.SpUtils
import com.ellarix.me.ui.workoutoverviewdetails.WorkoutOverviewDetailsActivity

class WorkoutOverviewV2Fragment :
    BaseFragment<WorkoutOverviewViewModel, FragmentWorkoutOverviewV2Binding>() {

    lateinit var headerDatabinding: FragmentWorkoutOverviewHeadV2Binding
    private val workoutOverviewAdapter: WorkoutOverviewV2Adapter by lazy {
        WorkoutOverviewV2Adapter()
    }

    companion object {
        fun newInstance() = WorkoutOverviewV2Fragment()
    }

    override fun layoutResource() = R.layout.fragment_workout_overview_v2

    override fun viewModelClass() = WorkoutOverviewViewModel::class.java

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.parent)
        // Sets a fixed status bar colour on the host activity.
        BarUtils.setStatusBarColor(requireActivity(), Color.parseColor("#788495"))
        initRecyclerView()
    }

    private fun getHeaderView(): View {
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_workout_overview_head_v2,
            null, false
        )
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        headerDatabinding.setVariable(BR.viewModel, viewModel)
        // The saved user info is parsed from JSON; if the result is null, the label keeps its
        // layout text.
        var userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        userBean?.let {
            // Units equal to UnitType.Metric.id get the kilometre label; any other value falls
            // back to miles.
            headerDatabinding.miles.text = if (it.unit  == UnitType.Metric.id) {
                StringUtils.getString(com.ellarix.common.R.string.common_kilometer)
            } else {
                StringUtils.getString(com.ellarix.common.R.string.common_miles)
            }
        }
        return headerDatabinding.root
    }

    private fun initRecyclerView() {
        val recyclerView = dataBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = workoutOverviewAdapter
        // The header is attached here, so headerDatabinding is ready once initView returns.
        workoutOverviewAdapter.addHeaderView(getHeaderView())
        // Category type and name are read from the clicked row's data entry and handed to
        // WorkoutOverviewDetailsActivity.
        workoutOverviewAdapter.setOnItemClickListener { _, view, position ->
            var type = workoutOverviewAdapter.data[position].cateType.type
            WorkoutOverviewDetailsActivity.startActivity(
                requireContext(),
                type,
                workoutOverviewAdapter.data[position].cateType.name
            )
        }
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
        // Debounced with this fragment as the listener, like the back button.
        ClickUtils.applySingleDebouncing(headerDatabinding.totalTimeParent, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }

            headerDatabinding.totalTimeParent.id -> {
                RrouterMeModuleJump.jumpTrainingHistoryActivity()
            }
        }
    }

    override fun initData() {
        viewModel.workoutOverviewV2()
    }

    override fun initDataListener() {
        viewModel.overviewDetailsList.observe(viewLifecycleOwner) {
            // Each emission replaces all rows with a mutable copy of the list.
            workoutOverviewAdapter.setNewInstance(it.toMutableList())
        }
    }



    override fun isOpenNewDesignSize() = true


}
