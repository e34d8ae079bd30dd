/*
 * Shows the workout overview details list for one category, with an optional outdoor/indoor
 * filter. initData reads the category and title from the arguments and asks the view model for
 * data; initDataListener observes the view model's list and failure LiveData and fills the shared
 * lists, which the adapter renders directly. The filter lives in freeType, where -1 means
 * unfiltered, and the toggle buttons, pull-to-refresh and retry all read it to choose which
 * request to send. Tapping a row opens the history screen for that row's tag.
 */
package com.ellarix.me.ui.workoutoverviewdetails

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.module_me.R
import com.example.module_me.databinding.FragmentWorkoutOverviewDetailsBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.CateTypeEnum
import com.ellarix.common.enum_.FreeTypeEnum
import com.ellarix.common.network.bean.exercise.OverviewDetailsByCateType
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.ui.workoutoverviewhistory.WorkoutOverviewHistoryActivity

class WorkoutOverviewDetailsFragment :
    BaseFragment<WorkoutOverviewDetailsViewModel, FragmentWorkoutOverviewDetailsBinding>() {
    /**
     * Read from the "cateType" argument in initData; defaults to 0 when absent.
     */
    var cateType = 0
    var name = ""
    var adapter: WorkoutOverviewDetailsAdapter = WorkoutOverviewDetailsAdapter(R.layout.adapter_workout_overview_details_item)
    /**
     * The same list instance is handed to the adapter in initView, so initDataListener updates it
     * in place rather than replacing it.
     */
    var lists = ArrayList<OverviewDetailsByCateType>()
    /**
     * Current free-goal filter: -1 for none, otherwise an OUTDOOR or INDOOR typeValue.
     */
    var freeType = -1

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment WorkoutOverviewDetailsFragment.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): WorkoutOverviewDetailsFragment {
            val fragment = WorkoutOverviewDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun layoutResource(): Int = R.layout.fragment_workout_overview_details

    override fun viewModelClass(): Class<WorkoutOverviewDetailsViewModel> =
        WorkoutOverviewDetailsViewModel::class.java

    override fun initView() {
        setLoadSir(dataBinding.recyclerView)
        dataBinding.recyclerView.layoutManager =
            LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        // The adapter holds this list by reference; later clear/addAll calls plus
        // notifyDataSetChanged are what refresh the rows.
        adapter.setNewInstance(lists)
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setOnRefreshListener {
            refreshInitDate()
        }
    }

    override fun initViewListener() {
        dataBinding.includeTitle.ivBack.setOnClickListener(this)
        dataBinding.tvOutdoor.setOnClickListener(this)
        dataBinding.tvIndoor.setOnClickListener(this)
        // Position i comes from the adapter's layoutPosition; rows whose tag name is null do
        // nothing, and the current freeType (possibly -1) is passed on to the history screen.
        adapter.setOnItemChildClickListener { _, _, i ->
            val id = lists[i].tuple2Tag.id
            val name = lists[i].tuple2Tag.name
            name?.let {
                WorkoutOverviewHistoryActivity.startActivity(
                    requireContext(),
                    cateType,
                    id,
                    name,
                    freeType
                )
            }
        }
    }

    /**
     * Outdoor and indoor act as a toggle: both are first reset to the unselected style; tapping
     * the active one clears the filter (freeType = -1) and reloads unfiltered, tapping the other
     * selects it, highlights it and reloads with that filter. For example, with outdoor active,
     * tapping indoor resets both, sets freeType to INDOOR and requests cateType with that filter.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.includeTitle.ivBack.id -> {
                requireActivity().finish()
            }

            dataBinding.tvOutdoor.id -> {
                resetChallengesView()
                if (freeType == FreeTypeEnum.OUTDOOR.typeValue) {
                    freeType = -1
                    viewModel.workoutOverviewDetails(cateType)
                } else {
                    freeType = FreeTypeEnum.OUTDOOR.typeValue
                    viewModel.workoutOverviewDetails(cateType, freeType)
                    dataBinding.tvOutdoor.setTextColor(Color.parseColor("#FFFFFF"))
                    dataBinding.tvOutdoor.setBackgroundResource(com.ellarix.common.R.drawable.bg_31426d_shape_8)
                }
            }

            dataBinding.tvIndoor.id -> {
                resetChallengesView()
                if (freeType == FreeTypeEnum.INDOOR.typeValue) {
                    freeType = -1
                    viewModel.workoutOverviewDetails(cateType)
                } else {
                    freeType = FreeTypeEnum.INDOOR.typeValue
                    viewModel.workoutOverviewDetails(cateType, freeType)
                    dataBinding.tvIndoor.setTextColor(Color.parseColor("#FFFFFF"))
                    dataBinding.tvIndoor.setBackgroundResource(com.ellarix.common.R.drawable.bg_31426d_shape_8)
                }
            }
        }
    }

    /**
     * Data is requested here right after cateType is read, since every request needs the category;
     * the outdoor/indoor bar is shown only for the FREE_GOAL category.
     */
    override fun initData() {
        arguments?.let {
            cateType = it.getInt("cateType", 0)
            name = it.getString("name", "")
            viewModel.workoutOverviewDetails(cateType)
            dataBinding.includeTitle.tvTitle.text = name

            if (cateType == CateTypeEnum.FREE_GOAL.typeValue) {
                dataBinding.llFree.visibility = View.VISIBLE
            } else {
                dataBinding.llFree.visibility = View.GONE
            }
        }
    }

    override fun initDataListener() {
        // Each result ends any running refresh and replaces the whole list; an empty result calls
        // showEmpty, otherwise the load service switches to success.
        viewModel.detailsList.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
            lists.clear()
            lists.addAll(it)
            adapter.notifyDataSetChanged()
            if (it.isNullOrEmpty()) showEmpty() else mLoadService?.showSuccess()
        }

        // Any failure posted by the view model ends the refresh and shows the network error state,
        // whatever the posted value.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
            showNetWorkError()
        }
    }

    /**
     * Returns both filter buttons to the unselected text colour and background before one is
     * highlighted.
     */
    private fun resetChallengesView() {
        dataBinding.tvOutdoor.setTextColor(Color.parseColor("#31426D"))
        dataBinding.tvOutdoor.setBackgroundResource(com.ellarix.common.R.drawable.bg_f3f3f3_shape_8)
        dataBinding.tvIndoor.setTextColor(Color.parseColor("#31426D"))
        dataBinding.tvIndoor.setBackgroundResource(com.ellarix.common.R.drawable.bg_f3f3f3_shape_8)
    }

    /**
     * Repeats the last request: unfiltered when freeType is -1, otherwise with the selected
     * filter, so refresh and retry keep the user's choice.
     */
    private fun refreshInitDate() {
        if (freeType == -1) {
            viewModel.workoutOverviewDetails(cateType)
        } else {
            viewModel.workoutOverviewDetails(cateType, freeType)
        }
    }

    override fun onRetryBtnClick() {
        refreshInitDate()
    }
}
