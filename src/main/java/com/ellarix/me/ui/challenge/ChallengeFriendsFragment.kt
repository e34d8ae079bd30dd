/*
 * Shows the user's friends in a list that loads 15 at a time, with pull-to-refresh and load-more,
 * and lets the user invite a friend to a challenge or a course. The isRefreshLoad flag is set
 * before each request. The list observer reads it to decide whether a page replaces or extends
 * listFollow, and the failure observer reads it to decide whether to show a network error or a
 * failed load-more. cursorId from each page is passed with the next load-more. A successful invite
 * marks the matching row as invited.
 */
package com.ellarix.me.ui.challenge

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentChallengeFriendsBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.enum_.InviteFriendsEnum
import com.ellarix.common.network.bean.comment.FollowBean
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.adapter.ChallengeFriendsItemAdapter

class ChallengeFriendsFragment : BaseFragment<ChallengeFriendsViewModel, MeFragmentChallengeFriendsBinding>() {
    var activityId:Long = 0L
    var courseId:Long = 0L
    var teamId:Long = 0L
    var type:Int = 0

    /**
     * Used only by load-more; refresh and the initial load pass null instead.
     */
    var cursorId:Long = -1L//分页游标 (首次不传)
    var isRefreshLoad = true

    var adapter = ChallengeFriendsItemAdapter(R.layout.me_layout_challenge_friends_list_item_view)
    var listFollow = ArrayList<FollowBean>()

    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle): ChallengeFriendsFragment {
            return ChallengeFriendsFragment().apply {
                arguments = bundle
            }
        }
    }
    override fun layoutResource(): Int {
        return R.layout.me_fragment_challenge_friends
    }

    override fun viewModelClass(): Class<ChallengeFriendsViewModel> {
        return ChallengeFriendsViewModel::class.java
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayoutFriends)
        dataBinding.layoutTitle.tvTitle.text = getString(com.ellarix.common.R.string.invite_from_friend)
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.recyclerView.layoutManager = manager

        // The adapter displays listFollow, so the observers change that list and then call
        // notifyDataSetChanged instead of handing over new data.
        adapter.setNewInstance(listFollow)
        dataBinding.recyclerView.adapter = adapter

        val refreshHeader = SunnyRefreshHeader(requireContext())
        dataBinding.refreshLayoutFriends.apply {
            setRefreshHeader(refreshHeader)
            setOnRefreshListener {
                isRefreshLoad = true
                viewModel.geFriendsList(null, 15)
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefreshLoad = false
            viewModel.geFriendsList(cursorId, 15)
        }
    }

    override fun initViewListener() {
        dataBinding.layoutTitle.ivBack.setOnClickListener(this)
        adapter.setOnItemClickListener { adapter, view, position ->
            val followBean = listFollow[position]
            // Only a click on the invite button sends an invite; clicks elsewhere on the row do
            // nothing.
            if (view.id == R.id.tv_invite) {
               if (type == InviteFriendsEnum.CHALLENGE.value) {
                   viewModel.inviteChallengeFriend(
                       followBean.uid,
                       activityId,
                       teamId,
                       isShowDialog = true
                   )
               }else{
                   // Any type other than CHALLENGE is treated as a course invite, and the type is
                   // forwarded with the request.
                   viewModel.inviteCourseFriend(
                       followBean.uid,
                       courseId,
                       type,
                       isShowDialog = true
                   )

               }
                // The analytics event is recorded when the button is clicked, whether or not the
                // invite request later succeeds.
                inviteGeneralInappfriend(listFollow[position])

            }
        }

    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.layoutTitle.ivBack.id -> requireActivity().finish()
        }
    }
    override fun initData() {
        arguments?.let {
            // If no type is given it defaults to 0, which leads to the course branch unless
            // CHALLENGE has that value.
            type = it.getInt("type", 0)
            if (type == InviteFriendsEnum.CHALLENGE.value) {
                // Challenge ids arrive as strings from the activity's challenge helper. A missing
                // or empty one leaves the id at 0, and a non-numeric one makes toLong throw.
                val activityIdStr = it.getString("activityId", "")
                val teamIdStr = it.getString("teamId", "")
                if (!activityIdStr.isNullOrEmpty()) activityId=activityIdStr.toLong()
                if (!teamIdStr.isNullOrEmpty()) teamId=teamIdStr.toLong()
            } else {
                courseId = it.getLong("id", 0L)
            }
        }
        isRefreshLoad = true
        viewModel.geFriendsList(null, 15, true)
    }


    override fun initDataListener() {
        viewModel.friendsPageBean.observe(viewLifecycleOwner) {
            // A refresh clears the old rows before the new page is added; a load-more keeps them
            // and appends.
            if (isRefreshLoad) {
                listFollow.clear()
            }

            cursorId = it.cursor
            val rows = it.rows
            if (rows?.isNotEmpty() == true) {
                listFollow.addAll(rows)
                adapter.notifyDataSetChanged()
            }

            // Empty or success states and the refresh spinner apply only to refreshes, so an empty
            // load-more page does not hide rows already shown.
            if (isRefreshLoad) {
                dataBinding.refreshLayoutFriends.finishRefresh()
                if (rows?.isNotEmpty() == true) {
                    mLoadService.showSuccess()
                } else {
                    showEmpty()
                }
            }

            // A full page keeps load-more enabled. For example, 15 rows means more may follow,
            // while 9 rows or an empty or null page ends paging.
            if (rows?.isNotEmpty() == true && rows.size >= 15) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        // The same flag routes the error: a failed refresh shows the network-error page, and a
        // failed load-more only marks the footer as failed.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            if (isRefreshLoad) {
                dataBinding.refreshLayoutFriends.finishRefresh()
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }

        }

        viewModel.inviteFriendsSuccess.observe(viewLifecycleOwner) {
            // only the first matching friend is marked as invited
            for (followBean in listFollow) {
                val uid = followBean.uid
                // The emitted value is the invited friend's id, compared to uid. A null value marks no row.
                if(it!=null&&uid==it){
                    followBean.isInvited = true
                    break
                }
            }
            // The list is redrawn even when no row matched.
            adapter.notifyDataSetChanged()

        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // A retry is handled as a full refresh from the first page.
        isRefreshLoad = true
        viewModel.geFriendsList(null, 15, true)
    }

    fun inviteGeneralInappfriend(followBean: FollowBean){
        try {
           // The event id is activityId for challenges and courseId otherwise. Any exception is
           // caught and printed, so an analytics failure does not break the click.
           PredefinedBuriedPointUtils.inviteGeneralInappfriend(followBean.uid, id = if (type== InviteFriendsEnum.CHALLENGE.value)activityId else courseId)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
