/*
 * Shows the workout overview as a header bound to the view model, above a list of Record rows.
 * initView inflates the header and attaches it to the adapter. headerDatabinding exists only after
 * that step, and initViewListener and onViewClickEvent both read it. initData asks the view model
 * to load, and the recordList observer replaces the adapter's data with a fresh list. Tapping a
 * row passes its position and the whole list to the record screen.
 */
package com.ellarix.me.ui.workoutoverview

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentWorkoutOverviewBinding
import com.example.module_me.databinding.FragmentWorkoutOverviewHeadBinding
import com.ellarix.common.BR
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.exercise.Record
import com.ellarix.common.network.utils.RrouterMeModuleJump

class WorkoutOverviewFragment :
    BaseFragment<WorkoutOverviewViewModel, FragmentWorkoutOverviewBinding>() {

    /**
     * Assigned in getHeaderView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var headerDatabinding: FragmentWorkoutOverviewHeadBinding
    val workoutOverviewAdapter: WorkoutOverviewAdapter by lazy {
        WorkoutOverviewAdapter()
    }

    companion object {
        fun newInstance() = WorkoutOverviewFragment()
    }

    override fun layoutResource() = R.layout.fragment_workout_overview

    override fun viewModelClass() = WorkoutOverviewViewModel::class.java

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.parent)
        initRecyclerView()
    }

    private fun getHeaderView(): View {
        // Inflated without a parent because the adapter adds the root as a header view.
        headerDatabinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_workout_overview_head,
            null, false
        )
        // The view lifecycle owner lets LiveData bound in the header layout update while the view
        // exists.
        headerDatabinding.lifecycleOwner = viewLifecycleOwner
        headerDatabinding.setVariable(BR.viewModel, viewModel)
        return headerDatabinding.root
    }

    private fun initRecyclerView() {
        val recyclerView = dataBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = workoutOverviewAdapter
        workoutOverviewAdapter.addHeaderView(getHeaderView())
        // The cast assumes the adapter's data is a java.util.ArrayList.
        workoutOverviewAdapter.setOnItemClickListener { _, view, position ->
            RrouterMeModuleJump.jumpWorkoutRecordActivity(
                position,
                workoutOverviewAdapter.data as java.util.ArrayList<Record>
            )
        }
    }

    override fun initViewListener() {
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        // Enlarges the back button's touch area by 10dp converted to pixels.
        ClickUtils.expandClickArea(dataBinding.back, ConvertUtils.dp2px(10f))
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
        viewModel.workoutOverview()
    }

    override fun initDataListener() {
        viewModel.recordList.observe(viewLifecycleOwner) {
            // Each emission replaces the whole list rather than merging rows.
            workoutOverviewAdapter.setNewInstance(it.toMutableList())
        }
    }


    override fun isOpenNewDesignSize() = true


}
