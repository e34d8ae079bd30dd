/*
 * Shows the user's past challenges in a refreshable RecyclerView with a data-bound header, backed
 * by ChallengesHistoryListViewModel. Pull-to-refresh and load-more both call
 * getChallengeHistoryList, the initial data load also requests a refresh, and each posted page is
 * applied according to the view model's isRefreshLoad flag. Tapping an item routes to that
 * challenge by its id.
 */
package com.ellarix.course.ui.challengeshistory

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.ellarix.common.BR
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.course.R
import com.ellarix.course.databinding.FragmentChallengesHistoryListBinding
import com.ellarix.course.databinding.FragmentChallengesHistoryListHeadBinding
import com.ellarix.course.ui.challenges.ChallengesAdapter
import com.scwang.smart.refresh.header.MaterialHeader

class ChallengesHistoryListFragment :
    BaseFragment<ChallengesHistoryListViewModel, FragmentChallengesHistoryListBinding>() {

    companion object {
        fun newInstance() = ChallengesHistoryListFragment()
    }

    override fun layoutResource(): Int {
        return R.layout.fragment_challenges_history_list
    }

    override fun viewModelClass(): Class<ChallengesHistoryListViewModel> {
        return ChallengesHistoryListViewModel::class.java
    }

    /**
     * Lazy, so the header is built only when initRecyclerView first touches the adapter, after the
     * view exists and viewLifecycleOwner can be read.
     */
    val challengesAdapter by lazy { ChallengesAdapter().apply { addHeaderView(getHeaderView()) } }

    override fun initView() {
        // Pushes the top bar below the status bar so it is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.head)
        initRefreshLayout()
        initRecyclerView()
    }

    private fun initRefreshLayout() {
        with(dataBinding.refreshLayout) {
            setRefreshHeader(MaterialHeader(context))
            setRefreshFooter(SunnyClassicsFooter(context))
            setOnRefreshListener {
                // true resets the cursor to 0 and replaces the list.
                viewModel.getChallengeHistoryList(true)
            }
            setOnLoadMoreListener {
                // false continues from the stored cursor and appends.
                viewModel.getChallengeHistoryList(false)
            }
        }
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = challengesAdapter
        }
        challengesAdapter.setOnItemClickListener { _, _, position ->
            RrouterLoginModuleJump.jumpChallenge(challengesAdapter.data[position].id)
        }
    }

    private fun getHeaderView(): View {
        // Inflated with no parent, since the adapter attaches it as a header.
        val headerView = DataBindingUtil.inflate<FragmentChallengesHistoryListHeadBinding>(
            LayoutInflater.from(context),
            R.layout.fragment_challenges_history_list_head,
            null,
            false
        )
        headerView.apply {
            // Ties header bindings to the view's lifecycle so LiveData updates stop when the view
            // is destroyed.
            lifecycleOwner = this@ChallengesHistoryListFragment.viewLifecycleOwner
            // The header binds to the same view model as the list.
            setVariable(BR.viewModel, viewModel)
        }
        return headerView.root
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                this.requireActivity().finish()
            }
        }
    }

    override fun initData() {
        viewModel.getChallengeHistoryList(true)
    }


    override fun initDataListener() {
        viewModel.challengesList.observe(this.viewLifecycleOwner, { items ->
            if (viewModel.isRefreshLoad) {
                challengesAdapter.setList(items)
                dataBinding.refreshLayout.finishRefresh()
            } else {
                challengesAdapter.addData(items!!)
                // An empty appended page means the cursor is exhausted, so the footer switches to
                // its no-more-data state instead of offering another load.
                if (items.isEmpty()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        })
    }
}
