/*
 * Shows a paged list of followers for the user id passed as fid, with pull-to-refresh and
 * load-more backed by FriendsViewModel. isRefreshLoad records whether the pending request started
 * from the first page. The page and failure observers read it to choose between replacing or
 * appending listFollow, and between refresh-state UI and load-more state. cursorId, taken from
 * each page, is sent with the next load-more. Follow and block actions go through the view model,
 * their results are reposted on EventBus, and followChangeEvent patches the matching row in every
 * subscribed list.
 */
package com.ellarix.me.ui.friends

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.module_me.R
import com.example.module_me.databinding.FragmentFriendsFollowerBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.MeInfoFollowingItemAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FriendsFollowerFragment : BaseFragment<FriendsViewModel, FragmentFriendsFollowerBinding>() {


    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = FriendsFollowerFragment().apply {
            arguments = bundle
        }
    }

    private var fid = 0L
    /**
     * Cursor returned by the last page; stays -1 until the first page arrives.
     */
    var cursorId: Long = -1
    var listFollow = arrayListOf<FollowBean>()

    var adapter = MeInfoFollowingItemAdapter(R.layout.me_layout_following_list_item_view)

    /**
     * True while the outstanding request is a refresh, so its result replaces the list rather than
     * being appended.
     */
    var isRefreshLoad = true

    override fun layoutResource(): Int = R.layout.fragment_friends_follower

    override fun viewModelClass(): Class<FriendsViewModel> = FriendsViewModel::class.java

    override fun initView() {
        arguments?.let {
            fid = it.getLong("fid", 0)
        }
        setLoadSir(dataBinding.refreshLayoutFollowers)

        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        dataBinding.recyclerView.layoutManager = layoutManager

        dataBinding.recyclerView.adapter = adapter

        dataBinding.refreshLayoutFollowers.setRefreshHeader(SunnyRefreshHeader(requireContext()))

        // A null cursor requests the first page of 15; cursorId is overwritten when the page
        // arrives.
        dataBinding.refreshLayoutFollowers.setOnRefreshListener {
            isRefreshLoad = true
            viewModel.geFansList(fid, null, 15)

        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefreshLoad = false
            viewModel.geFansList(fid, cursorId, 15)
        }
    }

    override fun initViewListener() {

        // position indexes listFollow, which is the list last handed to the adapter. The follow
        // button lifts a block first, otherwise toggles following by the row's current followType;
        // any other view opens the person's page.
        adapter.setOnItemClickListener { _, view, position ->
            val followBean = listFollow[position]
            if (view.id == R.id.tv_follow_btn) {
                if (followBean.followType == FollowType.BLOCK.typeValue)
                    viewModel.cancelBlockList(followBean.uid, followBean.nickname)
                else
                    if (FollowUtils.isFocus(followBean.followType)) viewModel.cancelFollow(
                        followBean.uid,
                        true
                    )
                    else
                        viewModel.rightFollow(followBean.uid, true)
            } else {
                MeModuleJumpUtils.goPeoplePage(followBean.type, followBean.uid)
            }
        }
    }


    override fun initData() {
        isRefreshLoad = true
        viewModel.geFansList(fid, null, 15, true)
    }

    override fun initDataListener() {
        viewModel.cancelBlockLiveData.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(
                FollowChangeEvent(
                    it.fid,
                    it.followType
                )
            )
        }
        // For example, a refresh returning 15 rows clears the list, shows 15 and leaves load-more
        // open; a load-more returning 7 then appends to 22 and ends paging.
        viewModel.followersPageBean.observe(viewLifecycleOwner) { pageBean ->
            if (isRefreshLoad) {
                listFollow.clear()
            }
            // Taken even from an empty page.
            cursorId = pageBean.cursor
            if (!pageBean.rows.isNullOrEmpty()) {
                listFollow.addAll(pageBean.rows)
                adapter.setList(listFollow)
            }

            if (isRefreshLoad) {
                dataBinding.refreshLayoutFollowers.finishRefresh()

                if (pageBean.rows.isNullOrEmpty()) {

                    showFriendsEmpty()

                } else {

                    mLoadService.showSuccess()
                }
            }
            // A page shorter than the requested size means there is nothing more to load
            if (pageBean.rows.isNullOrEmpty() || pageBean.rows.size < 15) {
                adapter.loadMoreModule.loadMoreEnd(true)


            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }

        }

        // A failed refresh switches the whole page to the network error view, while a failed
        // load-more only marks the load-more footer as failed.
        viewModel.isLoadFollowersFail.observe(viewLifecycleOwner) {

            if (isRefreshLoad) {
                dataBinding.refreshLayoutFollowers.finishRefresh()
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(it)
        }
    }

    override fun isOpenEventBus(): Boolean = true

    /**
     * Only the first row with a matching uid is updated; the whole list is redrawn even when none
     * matches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(followChangeEvent: FollowChangeEvent) {
        val fid = followChangeEvent.fid
        val type = followChangeEvent.followType
        for (bean in listFollow) {
            if (bean.uid == fid) {
                bean.followType = type
                break
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Restarts from the first page with the same call as initData.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        isRefreshLoad = true
        viewModel.geFansList(fid, null, 15, true)
    }


    override fun onViewClickEvent(view: View) {
    }
}
