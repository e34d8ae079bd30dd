/*
 * Shows a paged list of challenges with pull-to-refresh and load-more. Both gestures call
 * viewModel.getCourseDetails with a flag, and the challengesList observer reads
 * viewModel.isRefreshLoad to decide whether a page replaces or extends the adapter data, so the
 * two must agree. Tapping a row logs a tracking event and opens the challenge by id. The back
 * button closes the activity and the record button opens the history list. A separate observer
 * turns each received challengeDetailsBean into a warm-up launch with the MapChallenge target.
 */
package com.ellarix.course.ui.challenges

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.BarUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.network.utils.RrouterIndoorModuleJump
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.buriedpointutils.ChallengeBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.databinding.FragmentChallengesListBinding

class ChallengesListFragment : BaseFragment<ChallengesListViewModel, FragmentChallengesListBinding>() {
    companion object {
        fun newInstance(): ChallengesListFragment {
            return ChallengesListFragment()
        }
    }

    val challengesAdapter by lazy { ChallengesAdapter() }

    override fun layoutResource() = R.layout.fragment_challenges_list

    override fun viewModelClass(): Class<ChallengesListViewModel> = ChallengesListViewModel::class.java

    override fun initView() {
        // Pushes the header down by the status bar height so it is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.head)
        initRefreshLayout()
        initRecyclerView()
    }

    /**
     * 初始化刷新加载控件
     */
    private fun initRefreshLayout() {
        dataBinding.refreshLayout.run {
            //设置 Header 为自定义的
            setRefreshHeader(SunnyRefreshHeader(requireContext()))
            //设置 Footer 为自定义的
            setRefreshFooter(SunnyClassicsFooter(context))

            //刷新
            setOnRefreshListener {
                // true means a fresh first page, which the observer uses to replace the list.
                viewModel.getCourseDetails(true)
            }
            //加载
            setOnLoadMoreListener {
                // false requests the next page, which the observer appends.
                viewModel.getCourseDetails(false)
            }
        }
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@ChallengesListFragment.context)
            adapter = challengesAdapter
        }
        // position indexes challengesAdapter.data directly, and the same id is used for both
        // tracking and navigation.
        challengesAdapter.setOnItemClickListener { _, _, position ->
            ChallengeBuriedPointUtils.challengeListEntryClick(
                challengesAdapter.data[position].id
            )
            RrouterLoginModuleJump.jumpChallenge(challengesAdapter.data[position].id)
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.record.setOnClickListener(this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.back.id -> {
                requireActivity().finish()
            }

            dataBinding.record.id -> {
                RrouterCourseModuleJump.jumpChallengesHistoryListActivity()
            }
        }
    }

    override fun initData() {
        // The initial load goes through the refresh path, so the first page replaces any existing
        // adapter contents.
        viewModel.getCourseDetails(true)
    }

    override fun initDataListener() {
        viewModel.challengesList.observe(viewLifecycleOwner) {
            // On refresh the list is replaced and the header is finished. On load-more the page is
            // appended, and an empty page marks the footer as having no more data; for example, a
            // third page with 0 items ends paging.
            if (viewModel.isRefreshLoad){
                challengesAdapter.setList(it)
                dataBinding.refreshLayout.finishRefresh()
            }else{
                challengesAdapter.addData(it)
                if (it.isEmpty()) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            }
        }

        viewModel.challengeDetailsBean.observe(viewLifecycleOwner) {
            // Sets the route selection to index 0 on the received bean before wrapping it for the
            // warm-up screen.
            it.selectedRoute = 0
            val warmUpBean = WarmUpBean(
                targetType = TargetType.MapChallenge,
                challengeDetailsBean = it
            )
            RrouterIndoorModuleJump.jumpWarmUpActivity(warmUpBean)
        }
    }
}
