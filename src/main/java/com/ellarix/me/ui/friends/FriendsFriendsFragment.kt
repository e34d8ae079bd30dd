/*
 * Shows the friend list of another user, whose id comes from the "fid" argument, in pages of 15
 * with pull-to-refresh, load-more, and an invite screen when the first page is empty. Paging
 * follows the same pattern as FriendsFragment: isRefreshLoad is set before each request and tells
 * the observers whether to replace or extend listFollow, and the cursor from each response drives
 * the next load-more. Each row's button follows, unfollows or unblocks the row's uid through the
 * view model. The view model's followChangeEvent and cancelBlockLiveData results are posted on
 * EventBus, and followChangeEvent writes the new followType into the matching row and redraws the
 * list instead of removing the row.
 */
package com.ellarix.me.ui.friends

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ClickUtils
import com.example.module_me.R
import com.example.module_me.databinding.FragmentFriendsFriendsBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.callback.EmptyFriendsInviteCallback
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.MeInfoFollowingItemAdapter
import com.ellarix.me.bean.CommonFollowPageBean
import com.kingja.loadsir.core.Transport

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendsFriendsFragment : BaseFragment<FriendsViewModel, FragmentFriendsFriendsBinding>() {
    /**
     * Id of the user whose friends are listed; it stays 0 when there are no arguments or no "fid"
     * key.
     */
    private var fid: Long = 0L
    /**
     * Paging cursor from the latest response, sent only by load-more.
     */
    var cursorId: Long = -1
    var listFollow: ArrayList<FollowBean> = arrayListOf()
    var adapter: MeInfoFollowingItemAdapter =
        MeInfoFollowingItemAdapter(R.layout.me_layout_following_list_item_view)
    override fun layoutResource(): Int = R.layout.fragment_friends_friends


    //是否是刷新加载
    var isRefreshLoad = true
    override fun viewModelClass(): Class<FriendsViewModel> = FriendsViewModel::class.java

    override fun initView() {

        // newInstance sets the arguments, and a missing "fid" key yields 0.
        arguments?.let {
            fid = it.getLong("fid", 0)
        }
        setLoadSir(dataBinding.refreshLayoutFriends)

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
        dataBinding.refreshLayoutFriends.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        // A refresh reloads this user's list from the start with a null cursor.
        dataBinding.refreshLayoutFriends.setOnRefreshListener {
            isRefreshLoad = true
            viewModel.geFriendsList(
                fid,
                null,
                15
            )
        }
        // Load-more continues this user's list from cursorId, which the previous response set.
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefreshLoad = false

            viewModel.geFriendsList(
                fid,
                cursorId,
                15
            )
        }
    }

    override fun initViewListener() {
        // Rows here are keyed by uid, not fid as in FriendsFragment, for both the button and
        // navigation.
        adapter.setOnItemClickListener { _, view, position ->
            val fBean = listFollow[position]
            when (view.id) {
                // The button action depends on the current relation: a BLOCK row is unblocked
                // using its uid and nickname, a row that FollowUtils.isFocus reports as followed
                // is unfollowed, and any other row is followed.
                R.id.tv_follow_btn -> {
                    if (fBean.followType == FollowType.BLOCK.typeValue) {
                        viewModel.cancelBlockList(fBean.uid, fBean.nickname)
                    } else if (FollowUtils.isFocus(fBean.followType)) {
                        viewModel.cancelFollow(fBean.uid, true)
                    } else {
                        viewModel.rightFollow(fBean.uid, true)
                    }
                }

                else -> {
                    MeModuleJumpUtils.goPeoplePage(fBean.type, fBean.uid)
                }
            }
        }
    }

    /**
     * Nothing in this fragment registers itself as a click listener, so this stays empty.
     */
    override fun onViewClickEvent(view: View) {

    }

    override fun initData() {
        isRefreshLoad = true
        viewModel.geFriendsList(
            fid,
            null,
            15,
            true
        )
    }

    override fun initDataListener() {
        // Turns an unblock result into a FollowChangeEvent so the row's followType is updated
        // through followChangeEvent like any other relation change.
        viewModel.cancelBlockLiveData.observe(viewLifecycleOwner) {
            val followChangeEvent = FollowChangeEvent(it.fid, it.followType)
            EventBus.getDefault().post(followChangeEvent)
        }

        // This uses the same merge rules as FriendsFragment: a refresh clears the list, a
        // load-more appends, and the cursor is stored even from an empty page.
        viewModel.friendsPageBean.observe(viewLifecycleOwner) { it: CommonFollowPageBean ->
            if (isRefreshLoad) {
                listFollow.clear()
            }
            cursorId = it.cursor
            if (null != it.rows && !it.rows.isNullOrEmpty()) {
                listFollow.addAll(it.rows)
                adapter.setList(listFollow)
            }
            if (isRefreshLoad) {
                dataBinding.refreshLayoutFriends.finishRefresh()
                if (null != it.rows && !it.rows.isNullOrEmpty()) {
                    mLoadService.showSuccess()
                } else {
                    mLoadService.showCallback(EmptyFriendsInviteCallback::class.java)
                }
            }


            // A page of at least 15 rows keeps load-more open, and anything shorter or empty ends
            // paging.
            if (null != it.rows && !it.rows.isNullOrEmpty() && it.rows.size >= 15) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        // The failure is handled by request mode: a refresh shows the network error page, and a
        // load-more only switches the footer to its fail state.
        viewModel.isLoadFriendsFail.observe(viewLifecycleOwner) {
            if (isRefreshLoad) {
                dataBinding.refreshLayoutFriends.finishRefresh()
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }

            // Reposts follow and unfollow results on EventBus so the row update goes through the
            // same subscriber path.
            viewModel.followChangeEvent.observe(viewLifecycleOwner){
            EventBus.getDefault().post(it)
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(followChangeEvent: FollowChangeEvent) {
        // This local fid holds the event's user id and shadows the fragment's fid field.
        val fid: Long = followChangeEvent.fid
        for (followinfo in listFollow) {
            // Only the first row with a matching uid is updated, and the row stays in the list
            // whatever its new type.
            if (followinfo.uid == fid) {
                followinfo.followType = followChangeEvent.followType
                break
            }
        }
        // Redraws every row, even when no uid matched.
        adapter.notifyDataSetChanged()
    }


    /**
     * Repeats the initial request, including the trailing true, instead of calling initData.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        isRefreshLoad = true
        viewModel.geFriendsList(
            fid,
            null,
            15,
            true
        )
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): FriendsFriendsFragment {
            return FriendsFriendsFragment().apply {
                arguments = bundle
            }
        }
    }
}
