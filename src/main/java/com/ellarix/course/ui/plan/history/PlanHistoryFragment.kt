/*
 * Lists past workout plans with pull-to-refresh and cursor-based paging. loadList records whether
 * the request is a refresh, picks the cursor and asks the view model for a page. The planHistory
 * observer stores the next cursor, replaces or appends rows in plans, switches between empty and
 * content states and closes the refresh or load-more indicator. Tapping a row opens the finished
 * screen for the plan's kind, and a failed request either shows the network error page or just
 * stops the footer.
 */
package com.ellarix.course.ui.plan.history

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.plan.Plan
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.workoutplan.WorkOutPlanHistoryItemAdapter
import com.ellarix.course.databinding.PlanFragmentPlanHistoryBinding
import com.ellarix.course.ui.plan.airecommended.finished.AiRecommendedFinishedActivity
import com.ellarix.course.ui.plan.targetcustomize.finished.TargetCustomizeFinishedActivity
import com.ellarix.course.ui.plan.trainingprogram.finished.TrainingProgramFinishedActivity
import com.ellarix.course.view.workoutplan.WorkOutPlanHistoryItemDecoration

class PlanHistoryFragment :
    BaseFragment<PlanHistoryViewModel, PlanFragmentPlanHistoryBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(): PlanHistoryFragment {
            return PlanHistoryFragment()
        }

    }

    /**
     * Cursor sent with the next request: 0 asks for the first page, and every response replaces it
     * with the cursor it returns.
     */
    var cursorId: Long = 0
    /**
     * Set by loadList and read by both observers, so each response is handled as a refresh or a
     * next page according to the latest request.
     */
    var isRefreshLoad = true
    var plans: ArrayList<Plan> = ArrayList()
    var adapterPlan = WorkOutPlanHistoryItemAdapter(R.layout.plan_layout_workout_plan_history_list_item_view)

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_plan_history
    }

    override fun viewModelClass(): Class<PlanHistoryViewModel> {
        return PlanHistoryViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.refreshLayout.run {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            setOnRefreshListener {
               loadList(true,false)
            }
            setOnLoadMoreListener {
                loadList(false,false)
            }
        }
        dataBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@PlanHistoryFragment.context).apply {
                orientation = RecyclerView.VERTICAL
            }
            addItemDecoration(WorkOutPlanHistoryItemDecoration())
            adapter = adapterPlan
            // The adapter is handed plans itself; the observer later changes only plans and then
            // calls notifyDataSetChanged, relying on the adapter showing this same list.
            adapterPlan.setNewInstance(plans)
            // The clicked view's id selects the finished screen for targeted, AI-recommended or
            // training plans; a row whose id or name is null opens nothing.
            adapterPlan.setOnItemClickListener { _, view, position ->
                if (view.getId() == R.id.sl_target_plan) {
                    plans[position].id?.let { planId ->
                        plans[position].name?.let { planName ->
                            TargetCustomizeFinishedActivity.startActivity(requireContext(), planName, planId)
                        }
                    }
                    } else if(view.getId() == R.id.sl_ai_plan){
                        plans[position].id?.let { planId ->
                            plans[position].name?.let { planName ->
                                AiRecommendedFinishedActivity.startActivity(requireContext(),planName,planId)
                            }
                        }
                    }else if(view.getId() == R.id.sl_training_plan){
                        plans[position].id?.let { planId ->
                            plans[position].name?.let { planName ->
                                TrainingProgramFinishedActivity.startActivity(requireContext(),planName,planId)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Example: the first page returns cursor 57, load more then requests with 57, and a
     * pull-to-refresh resets to 0 so the next response replaces the whole list.
     */
    private fun loadList(isRefresh: Boolean, isShowDialog: Boolean) {
        isRefreshLoad = isRefresh
        if (isRefresh) {
            cursorId = 0
        }
        viewModel.getPlanHistory(cursorId, isShowDialog)
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> {
                requireActivity().finish()
            }
        }
    }

    /**
     * The first load shows the view model's dialog; refresh and load more pass false because the
     * refresh layout shows its own indicator.
     */
    override fun initData() {
        loadList(true, true)
    }

    override fun initDataListener() {
        viewModel.planHistory.observe(viewLifecycleOwner) { bean ->
            cursorId = bean.cursorId
            if (isRefreshLoad) {
                plans.clear()
            }
            plans.addAll(bean.records)
            // The empty state appears only when no rows remain at all, so a later page with no
            // rows keeps the existing list visible.
            if (plans.isEmpty()) {
                showEmpty()
            }else{
                mLoadService?.showSuccess()
            }
            adapterPlan.notifyDataSetChanged()
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // A next page without rows tells the footer there is nothing more to load.
                if (bean.records != null && bean.records.isNotEmpty()) {
                    dataBinding.refreshLayout.finishLoadMore()
                } else {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // A failed refresh replaces the content with the network error page; a failed next page
        // only stops the footer and keeps the rows already shown.
        viewModel.loadFail.observe(viewLifecycleOwner){
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
    }

    /**
     * Retry starts again from the first page with the dialog shown.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        loadList(true, true)
    }

}
