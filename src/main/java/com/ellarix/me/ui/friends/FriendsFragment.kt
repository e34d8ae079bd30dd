/*
 * Shows a paged list of friends fetched through FriendsViewModel with no user id, 15 rows per
 * page, with pull-to-refresh, load-more, and an invite screen when the first page is empty. The
 * initial load and each refresh ask for the first page with a null cursor, while load-more passes
 * the cursor returned with the previous page. isRefreshLoad is set before every request, and the
 * LiveData observers read it to decide whether a response replaces or extends listFollow and which
 * loading widget to close. Unfollowing a row goes through the view model, whose followChangeEvent
 * is reposted on EventBus, and followChangeEvent drops the matching row.
 */
package com.ellarix.me.ui.friends

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentFriendsBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.callback.EmptyFriendsInviteCallback
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.MeInfoFriendsItemAdapter
import com.ellarix.me.bean.CommonFollowPageBean
import com.kingja.loadsir.core.Transport
import com.scwang.smart.refresh.layout.api.RefreshHeader

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendsFragment : BaseFragment<FriendsViewModel, MeFragmentFriendsBinding>() {

    /**
     * Paging cursor taken from the latest response; it stays -1 until the first page arrives and
     * is sent only by load-more.
     */
    var cursorId: Long = -1
    /**
     * Backing rows for the adapter; the click listener indexes this list by adapter position, so
     * both must stay in the same order.
     */
    var listFollow: ArrayList<FollowBean> = arrayListOf()
    var adapter: MeInfoFriendsItemAdapter =
        MeInfoFriendsItemAdapter(R.layout.me_layout_friends_list_item_view)


    //是否是刷新加载
    var isRefreshLoad = true

    override fun layoutResource(): Int = R.layout.me_fragment_friends

    override fun viewModelClass(): Class<FriendsViewModel> = FriendsViewModel::class.java

    override fun initView() {

        setLoadSir(dataBinding.refreshLayout)

        // Wires the invite button inside the empty-list view, and applySingleDebouncing ignores
        // rapid repeated taps.
        mLoadService.setCallBack(
            EmptyFriendsInviteCallback::class.java,
            object : Transport {
                override fun order(context: Context?, view: View?) {
                    ClickUtils.applySingleDebouncing(
                        view!!.findViewById<View>(com.ellarix.common.R.id.tv_invite)
                    ) {
                        FeedModuleJumpUtils.goInviteFriends();
                    }
                }
            })


        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.VERTICAL
        dataBinding.recyclerView.layoutManager = manager
        dataBinding.recyclerView.adapter = adapter
        val header: RefreshHeader = SunnyRefreshHeader(requireContext())
        dataBinding.recyclerView.setEnableTouchAlways(true)
        dataBinding.refreshLayout.setRefreshHeader(header)
        // A refresh restarts from the first page with a null cursor and a page size of 15.
        dataBinding.refreshLayout.setOnRefreshListener {
            isRefreshLoad = true
            viewModel.geFriendsList(
                null,
                null,
                15
            )
        }
        // Load-more continues from cursorId, which the previous response set.
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefreshLoad = false

            viewModel.geFriendsList(
                null,
                cursorId,
                15
            )
        }
    }

    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
        adapter.setOnItemClickListener { _, view, position ->
            val fBean = listFollow[position]
            when (view.id) {
                // The operation icon unfollows the row's fid, but the row is not removed here; any
                // removal happens in followChangeEvent.
                R.id.iv_operation -> {
                    viewModel.cancelFollow(fBean.fid)
                }

                else -> {
                    MeModuleJumpUtils.goPeoplePage(fBean.type, fBean.fid)
                }
            }
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> requireActivity().finish()
        }
    }

    /**
     * The trailing true is passed only here and on retry, never on refresh or load-more.
     */
    override fun initData() {
        isRefreshLoad = true
        viewModel.geFriendsList(
            null,
            null,
            15,
            true
        )
    }

    override fun initDataListener() {
        // For example, a refresh returning 15 rows replaces the list and keeps load-more open, a
        // load-more returning 7 rows appends them and ends paging, and a refresh returning no rows
        // shows the invite screen.
        viewModel.friendsPageBean.observe(viewLifecycleOwner) { it: CommonFollowPageBean ->
            if (isRefreshLoad) {
                listFollow.clear()
            }
            // The cursor is stored even when the page has no rows.
            cursorId = it.cursor
            if (null != it.rows && !it.rows.isNullOrEmpty()) {
                listFollow.addAll(it.rows)
                adapter.setList(listFollow)
            }
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                if (null != it.rows && !it.rows.isNullOrEmpty()) {
                    mLoadService.showSuccess()
                } else {
                    mLoadService.showCallback(EmptyFriendsInviteCallback::class.java)
                }
            }


            // A full page of 15 means more rows may exist, while a shorter page or no rows marks
            // the end of the list.
            if (null != it.rows && !it.rows.isNullOrEmpty() && it.rows.size >= 15) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }


        // Reposts follow changes on EventBus so every subscriber, including this fragment's
        // followChangeEvent, sees them.
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(it)
        }

        // The failure is handled according to the mode of the failed request: a refresh shows the
        // network error page, and a load-more puts the footer into its fail state.
        viewModel.isLoadFriendsFail.observe(viewLifecycleOwner) {
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(followChangeEvent: FollowChangeEvent) {
        val fid: Long = followChangeEvent.fid
        for (followinfo in listFollow) {
            if (followinfo.fid == fid) {

                // Only rows whose relation has dropped to none or follower-only leave the friends
                // list; rows with any other type stay listed.
                if (followinfo.followType == FollowType.NO_RELATION.typeValue || followinfo.followType == FollowType.FOLLOWER.typeValue) {
                    adapter.remove(followinfo)
                    listFollow.remove(followinfo)
                }
                // Stopping here also ends the for-each loop before its next iterator step, which
                // would throw ConcurrentModificationException after a removal.
                break
            }
        }
    }

    /**
     * Returns true to mark this fragment as an EventBus user, and followChangeEvent depends on
     * this.
     */
    override fun isOpenEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(): FriendsFragment {
            return FriendsFragment()
        }
    }


}
