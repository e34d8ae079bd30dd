/*
 * Shows a paged list of upcoming live records with pull-to-refresh and load-more, backed by
 * PlanLiveListViewModel. Each request uses the stored cursorId, and isRefreshLoad decides whether
 * the result replaces or extends lists, which the adapter was given in initView. The liveBean
 * observer updates the cursor and ends the refresh or load-more state. A successful unsubscribe
 * reports a position that is then removed from the adapter.
 */
package com.ellarix.course.ui.plan.livelist

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.bean.plan.LiveRecord
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.livelist.PlanLiveListItemAdapter
import com.ellarix.course.databinding.PlanFragmentPlanLiveListBinding
import com.ellarix.course.view.CourseListItemDecoration

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PlanLiveListFragment : BaseFragment<PlanLiveListViewModel, PlanFragmentPlanLiveListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = PlanLiveListFragment()
    }

    /**
     * Cursor for the next page. A value of 0 starts from the beginning, and each response replaces
     * it with its cursorId, or with 0 when that is null.
     */
    var cursorId: Long = 0
    var adapter: PlanLiveListItemAdapter =
        PlanLiveListItemAdapter(R.layout.plan_layout_live_list_item_view)
    var lists: ArrayList<LiveRecord> = arrayListOf()
    /**
     * True for a first load or refresh, so the next result replaces the list instead of being
     * appended to it.
     */
    var isRefreshLoad: Boolean = true
    /**
     * Ignores card taps for 300 ms after one is accepted, so a fast double tap opens the detail
     * screen only once.
     */
    var isCanClick: Boolean = true

    override fun layoutResource(): Int {
        return R.layout.plan_fragment_plan_live_list
    }

    override fun viewModelClass(): Class<PlanLiveListViewModel> {
        return PlanLiveListViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.layoutTitle.tvTitle.text =
            getString(com.ellarix.common.R.string.calendar_schedule_upcoming_live)
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setRefreshFooter(SunnyClassicsFooter(dataBinding.refreshLayout.context))
        dataBinding.refreshLayout.setOnRefreshListener {
            cursorId = 0
            isRefreshLoad = true
            viewModel.getLiveList(cursorId, false)
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
            isRefreshLoad = false
            viewModel.getLiveList(cursorId, false)
        }
        dataBinding.recyclerView.apply {
            setEnableTouchAlways(true)
            layoutManager = LinearLayoutManager(this@PlanLiveListFragment.context)
            adapter = this@PlanLiveListFragment.adapter
            addItemDecoration(CourseListItemDecoration(requireContext()))
        }
        // The adapter is handed this same list instance, so changing lists and then notifying is
        // how new rows reach the screen.
        adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_operation -> {
                    // A record without a live stream id sends 0 as the id.
                    viewModel.unsubscribe(position,lists[position].liveStream?.id?:0,true)
                }

                R.id.cv->{
                    if (isCanClick) {
                        isCanClick = false
                        launch {
                            delay(300)
                            isCanClick = true
                        }
                        FeedModuleJumpUtils.startLiveAdvanceActivity(lists[position].liveStream!!.id!!)
                    }
                }
            }

        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> {
                requireActivity().finish()
            }
        }
    }


    override fun initData() {
        viewModel.getLiveList(cursorId)
    }

    override fun initDataListener() {

        viewModel.liveBean.observe(viewLifecycleOwner) {
            this.cursorId = it.cursorId ?: 0
            if (isRefreshLoad) {
                lists.clear()
            }
            // For example, a load-more that returns 10 records while 20 are shown leaves 30 in the
            // list, but a refresh leaves only the new records.
            lists.addAll(it.records ?: arrayListOf())
            adapter.notifyDataSetChanged()
            if (lists.isEmpty()){
                showEmpty()
            }else{
                mLoadService?.showSuccess()
            }
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // On load-more, an empty or null page marks the footer as having no more data.
                if ((it.records
                        ?: arrayListOf<LiveRecord>()).size > 0
                ) {
                    dataBinding.refreshLayout.finishLoadMore()
                } else {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed first load or refresh shows the error page, while a failed load-more only
            // closes the footer and keeps the rows already shown.
            if (isRefreshLoad) {
                showNetWorkError()
                dataBinding.refreshLayout.finishRefresh()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }

        }
        viewModel.position.observe(viewLifecycleOwner){
            // Removes the row at the index echoed back after a successful unsubscribe.
            adapter.removeAt(it)
        }
    }
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retry resets to a full first-page load, the same as a pull-to-refresh.
        isRefreshLoad = true
        cursorId = 0
        initData()
    }
}
