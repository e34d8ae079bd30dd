/*
 * Shows three fixed training intensity levels in a vertical list under a header view. Tapping one
 * opens a web plan-creation page whose URL carries that level's optType, together with the
 * substitute flag. initView builds the levels locally, and initData reads substitute from the
 * fragment arguments. The click listener reads substitute only at click time, so it sees the value
 * initData stored. No data comes from the view model, and the back button finishes the hosting
 * activity.
 */
package com.ellarix.course.ui.plan.intensity

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.IntensityItemAdapter
import com.ellarix.course.bean.IntensityTest
import com.ellarix.course.databinding.PlanFragmentSelectIntensityBinding
import com.ellarix.course.utils.CreatPlanWebUtils
import com.ellarix.course.view.SelectIntensityItemDecoration

class SelectIntensityFragment :
    BaseFragment<SelectIntensityViewModel, PlanFragmentSelectIntensityBinding>() {
    /**
     * Copied from the "substitute" argument in initData. It stays false when there are no
     * arguments or no such key, and it is forwarded on every item click.
     */
    private var substitute = false
    var adapter = IntensityItemAdapter(R.layout.plan_layout_select_intensity_item_view)
    /**
     * Holds the three levels shown by the adapter. The click listener uses its position to index
     * straight into this list.
     */
    var lists = ArrayList<IntensityTest>()
    override fun layoutResource(): Int {
        return R.layout.plan_fragment_select_intensity
    }

    override fun viewModelClass(): Class<SelectIntensityViewModel> {
        return SelectIntensityViewModel::class.java
    }

    override fun initView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        dataBinding.recyclerView.addItemDecoration(SelectIntensityItemDecoration(requireContext()))
        adapter.addHeaderView(getHeadView())
        // The tapped level's optType becomes the intensity query parameter of the target URL. The
        // same URL is logged and then passed, with substitute, to the plan-creation web helper.
        adapter.setOnItemClickListener { adapter, view, position ->
            Log.e(
                "WDWD",
                "url:https://h5.trainer.example/dist/index.html#/target?intensity=${lists[position].optType}"
            )
            CreatPlanWebUtils.goCreatPlan(
                "https://h5.trainer.example/dist/index.html#/target?intensity=${lists[position].optType}",
                substitute
            )
        }
        dataBinding.recyclerView.adapter = adapter
        // The levels are hard-coded in the order Beginner, Intermediate, Advanced. Only the
        // content text comes from a string resource; the titles, slogans and schedule texts are
        // literal and not localised.
        lists.add(
            IntensityTest(
                "Beginner", 1, StringUtils.getString(com.ellarix.common.R.string.beginner_content),
                R.drawable.intensity_status_1, "Introductory Target customized",
                "Start ! From a running!\nExercise! Not the intensity, but the insistence.",
                "1-2days workouts per week, Total 3 weeks.\n100-300kcal or 3-5Miles as target."
            )
        )
        lists.add(
            IntensityTest(
                "Intermediate", 2, StringUtils.getString(com.ellarix.common.R.string.intermediate_content),
                R.drawable.intensity_status_2, "Intermediate Target Customized",
                "Persistence makes you close to target; \nImprovement makes you to be a better self.",
                "3-5days workouts per week, Total 3weeks \n400-600kcal or 6-8miles as target."
            )
        )
        lists.add(
            IntensityTest(
                "Advanced", 3, StringUtils.getString(com.ellarix.common.R.string.advanced_content),
                R.drawable.intensity_status_3, "Advanced Target Customized",
                "Flow! Challenge yourself",
                "6-7days workouts per week, Total 4 weeks \n700-800kcal or 9-10miles as target."
            )
        )
        // Runs after all three entries are added, so the adapter receives the complete list at
        // once.
        adapter.setNewInstance(lists)
    }

    /**
     * The view is inflated with no parent, so the root attributes of the header layout get no
     * container layout params here.
     */
    private fun getHeadView(): View {
        return LayoutInflater.from(context)
            .inflate(R.layout.plan_layout_select_intensity_head_view, null, false)
    }

    override fun initViewListener() {
        // onViewClickEvent matches this button's id and finishes the activity.
        dataBinding.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.ivBack.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        // Absent arguments leave substitute at its default of false.
        arguments?.let {
            substitute = it.getBoolean("substitute", false)
        }
    }

    /**
     * Nothing is observed, because this screen's view model exposes no data.
     */
    override fun initDataListener() {
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment SelectIntensityFragment.
         */
        fun newInstance(bundle: Bundle) =
            SelectIntensityFragment().apply {
                // The bundle is the host activity's intent extras, passed unchanged, so the
                // "substitute" key set in startActivity reaches initData.
                arguments = bundle
            }
    }
}
