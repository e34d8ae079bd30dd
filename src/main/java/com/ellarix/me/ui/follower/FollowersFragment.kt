/*
 * Shows a paged follower list for the user id in the arguments, with pull-to-refresh, load-more
 * and follow buttons. The first load and each refresh request from a null cursor, while load-more
 * passes the last cursor received. isRefreshLoad records which kind of request is in flight, so
 * the shared page and failure observers know whether to clear and finish the refresh or just
 * append. Follow toggles go to the view model, and its change events are reposted on EventBus.
 * Incoming FollowChangeEvents update matching rows in place.
 */
package com.ellarix.me.ui.follower

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentFollowersBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.MeInfoFollowingItemAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowersFragment : BaseFragment<FollowersViewModel, MeFragmentFollowersBinding>() {

    private var fid: Long = 0
    /**
     * Cursor from the last page received; it stays -1 until the first page arrives and is then
     * sent with each load-more request.
     */
    var cursorId: Long = -1
    var listFollow = arrayListOf<FollowBean>()
    var adapter =
        MeInfoFollowingItemAdapter(R.layout.me_layout_following_list_item_view)
    /**
     * Read by both observers to route the response, so it must be set before every request.
     */
    var isRefreshLoad = true
    private var title = ""
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) =
            FollowersFragment().apply {
                arguments = bundle
            }
    }

    override fun layoutResource(): Int {
        return R.layout.me_fragment_followers
    }

    override fun viewModelClass(): Class<FollowersViewModel> {
        return FollowersViewModel::class.java
    }

    override fun initView() {
        arguments?.let {
            // Missing keys fall back to 0 and an empty string.
            fid = it.getLong("fid", 0)
            title = it.getString("title", "")
        }
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        dataBinding.recyclerView.adapter = adapter

        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setOnRefreshListener {
            isRefreshLoad = true
            // A null cursor restarts from the first page; the page size 15 matches the end-of-list
            // check in the page observer.
            viewModel.geFansList(fid, null, 15)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefreshLoad = false

            viewModel.geFansList(fid, cursorId, 15)
        }
        dataBinding.includeTitle.tvTitle.text = title
    }

    override fun initViewListener() {
        dataBinding.includeTitle.ivBack.setOnClickListener(this)
        adapter.setOnItemClickListener { _, view, position ->
            val followBean = listFollow[position]
            if (view.id == R.id.tv_follow_btn) {
                // The button unfollows when FollowUtils reports an existing follow and follows
                // otherwise; taps anywhere else on the row open that person's page.
                if (FollowUtils.isFocus(followBean.followType)) {
                    viewModel.cancelFollow(followBean.uid)
                } else {
                    viewModel.rightFollow(followBean.uid)
                }
            } else {
                MeModuleJumpUtils.goPeoplePage(followBean.type, followBean.uid)
            }

        }

    }


    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.includeTitle.ivBack.id) {
            requireActivity().finish()
        }
    }

    override fun initData() {
        isRefreshLoad = true
        viewModel.geFansList(fid, null, 15, true)
    }

    override fun initDataListener() {
        viewModel.followersPageBean.observe(viewLifecycleOwner) {
            if (isRefreshLoad) {
                listFollow.clear()
            }

            cursorId = it.cursor
            if (!it.rows.isNullOrEmpty()) {
                listFollow.addAll(it.rows)
                adapter.setList(listFollow)
            }
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                // A refresh that returns no rows shows the empty view; otherwise the load service
                // switches to the content.
                if (it.rows.isNullOrEmpty()) {
                    showFriendsEmpty()
                } else {
                    mLoadService.showSuccess()
                }
            }

            // A page shorter than 15 means no more pages: 12 rows ends load-more, while 15 rows
            // allows another request.
            if (it.rows.isNullOrEmpty() || it.rows.size < 15) {
                adapter.loadMoreModule.loadMoreEnd(true)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }


        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed refresh replaces the screen with the network-error view, while a failed
            // load-more only marks the footer as failed.
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            // Posts the change to the default EventBus, where followChangeEvent below can receive
            // it to update the row.
            EventBus.getDefault().post(it)
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        isRefreshLoad = true
        viewModel.geFansList(fid, null, 15, true)
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(followChangeEvent: FollowChangeEvent) {
        // This local fid is the event's user id and shadows the fragment field; only the first row
        // with that uid changes, then the whole list is redrawn.
        val fid = followChangeEvent.fid
        for (followBean in listFollow) {
            if (followBean.uid == fid) {
                followBean.followType = followChangeEvent.followType
                break
            }
        }
        adapter.notifyDataSetChanged()
    }
}
