/*
 * Shows the user's challenge history as a paged list with pull-to-refresh and load-more. Refresh,
 * load-more, the first load and retry all call viewModel.getMyChallenges, which records whether
 * the request is a refresh and posts each page to challengesHistoryList. The observer checks
 * getIsRefreshLoad to decide whether to replace or append the page, and which loading state to
 * end. Tapping a row logs an event and routes to that challenge by id.
 */
package com.ellarix.me.ui.mychallenges

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentMyChallengesBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.network.bean.challenge.ChallengeTabsListBean
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.buriedpointutils.ChallengeBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader

class MyChallengesFragment :
    BaseFragment<MyChallengesViewModel, FragmentMyChallengesBinding>() {

    companion object {
        fun newInstance(): MyChallengesFragment {
            return MyChallengesFragment()
        }
    }

    private val adapter: MyChallengesAdapter by lazy { MyChallengesAdapter() }

    override fun layoutResource(): Int {
        return R.layout.fragment_my_challenges
    }

    override fun viewModelClass(): Class<MyChallengesViewModel> {
        return MyChallengesViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        // Wraps refreshLayout in the load service, whose empty, success and error states are
        // switched in initDataListener.
        setLoadSir(dataBinding.refreshLayout)
        initSmartRefreshLayout()
        initRecyclerView()
    }

    private fun initSmartRefreshLayout() {
        dataBinding.refreshLayout.apply {
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            setRefreshFooter(SunnyClassicsFooter(context))
            // A refresh restarts from the first page; passing false for isShowDialog means no
            // dialog is requested during the swipe.
            setOnRefreshListener {
                viewModel.getMyChallenges(true, false)
            }
            setOnLoadMoreListener {
                // Load-more passes refreshLoad false, so the view model reuses the cursor saved
                // from the previous page.
                viewModel.getMyChallenges(false, false)
            }
        }

    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as ChallengeTabsListBean
            ChallengeBuriedPointUtils.challengeHistoryEventClick(item.id)
            RrouterLoginModuleJump.jumpChallenge(item.id)
        }

    }

    override fun initViewListener() {
        dataBinding.run {
            back.setOnClickListener(this@MyChallengesFragment)
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }
        }
    }

    override fun initData() {
        // The first load restarts paging and uses the default isShowDialog of true.
        viewModel.getMyChallenges(true)

    }

    override fun initDataListener() {
        viewModel.challengesHistoryList.observe(viewLifecycleOwner) {
            // getIsRefreshLoad reflects the most recent getMyChallenges call. That call is what
            // decides whether this list replaces the rows or is appended to them.
            if (viewModel.getIsRefreshLoad()) {
                // An empty first page shows the empty state, and setList still clears any old
                // rows.
                if (it.isNullOrEmpty()) {
                    showEmpty()
                } else {
                    mLoadService.showSuccess()
                }
                adapter.setList(it)
                dataBinding.refreshLayout.finishRefresh()
            } else {
                // A load-more page is appended, and an empty page ends paging with the footer's
                // no-more-data state.
                adapter.addData(it)
                if (it.isNullOrEmpty()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }
        viewModel.run {
            challengesHistoryList.state.observe(viewLifecycleOwner) {
                // On a refresh, an error swaps in the network error page. On load-more it only
                // stops the footer, so rows already loaded stay visible.
                if (it == StateLiveData.State.Error) {
                    if (viewModel.getIsRefreshLoad()) {
                        dataBinding.refreshLayout.finishRefresh()
                        showNetWorkError()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore()
                    }

                }
            }
        }
    }

    override fun onRetryBtnClick() {
        // Retry restarts from the first page, the same way the initial load does.
        viewModel.getMyChallenges(true)
    }

    override fun isOpenNewDesignSize(): Boolean = false
}
