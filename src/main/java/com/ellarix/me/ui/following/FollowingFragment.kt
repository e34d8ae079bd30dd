/*
 * Shows a paged list of followed users with pull-to-refresh and load-more, and lets the user
 * follow, unfollow or open a profile. Each request sets isRefreshLoad first, and the shared
 * observers read it to choose between replacing and appending rows, and between the refresh and
 * load-more indicators. The cursor from each page is kept for the next load-more call. Follow
 * changes from the view model are posted on EventBus and come back to followChangeEvent, which
 * patches the matching row.
 */
package com.ellarix.me.ui.following

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentFollowingBinding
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

/**
 * 关注
 */
class FollowingFragment :
    BaseFragment<FollowingViewModel, MeFragmentFollowingBinding>() {

    private var fid = 0L
    /**
     * The first page is requested with a null cursor. Each response overwrites this value, and
     * load-more sends it back.
     */
    var cursorId: Long = -1L // 设置一个默认值，值初始值第一页 cursorId 不传
    var listFollow: ArrayList<FollowBean> = arrayListOf()
    var adapter: MeInfoFollowingItemAdapter =
        MeInfoFollowingItemAdapter(R.layout.me_layout_following_list_item_view)

    //刷新或者加载
    var isRefreshLoad: Boolean = true
    private var title: String = ""
    override fun layoutResource(): Int {
        return R.layout.me_fragment_following
    }

    override fun viewModelClass(): Class<FollowingViewModel> {
        return FollowingViewModel::class.java
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    override fun initView() {
        arguments?.let {
            // If an extra is missing, fid falls back to 0 and title to an empty string.
            fid = it.getLong("fid", 0)
            title = it.getString("title", "")
        }
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.includeTitle.tvTitle.text = title
        val layoutManager =
            LinearLayoutManager(context).apply{
                orientation = LinearLayoutManager.VERTICAL
            }
        dataBinding.recyclerView.layoutManager = layoutManager  //设置样式
        dataBinding.recyclerView.adapter = adapter //设置适配器
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        // 刷新
        dataBinding.refreshLayout.setOnRefreshListener { //下拉刷新回调
            isRefreshLoad = true
            // A null cursor restarts from the first page. Pages hold 15 rows.
            viewModel.geFollowingList(fid, null, 15)
        }
        // 加载更多
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefreshLoad = false
            viewModel.geFollowingList(fid, cursorId, 15)
        }
    }

    override fun initViewListener() {
        dataBinding.includeTitle.ivBack.setOnClickListener(this)
        //item点击事件
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = listFollow[position]
            if (view.id == R.id.tv_follow_btn) {
                // The button toggles on the row's current followType. The new state only arrives
                // later through followChangeEvent.
                if (FollowUtils.isFocus(item.followType)) {
                    viewModel.cancelFollow(item.uid)
                } else {
                    viewModel.rightFollow(item.uid)
                }
            } else {
                // 去个人主页
                MeModuleJumpUtils.goPeoplePage(item.type, item.uid)
            }
        }
    }

    override fun onViewClickEvent(v: View) {
        when (v.id) {
            dataBinding.includeTitle.ivBack.id -> requireActivity().finish()
        }
    }

    override fun initData() {
        isRefreshLoad = true
        // The first load matches pull-to-refresh but passes the extra true flag, as retry also
        // does.
        viewModel.geFollowingList(fid, null, 15, true)
    }

    override fun initDataListener() {
        // 关注列表
        viewModel.followingPageBean.observe(viewLifecycleOwner) {
            if (isRefreshLoad) {
                // On a refresh the rows are replaced. On load-more the new page is appended to the
                // existing rows.
                listFollow.clear()
            }
            // 设置cursorId
            cursorId = it.cursor
            // 将FollowBean数据设置到adapter中
            if (it.rows?.isNotEmpty() == true) {
                listFollow.addAll(it.rows)
                // If a page comes back empty, the adapter is not handed a new list.
                adapter.setList(listFollow)
            }
            // 是刷新数据请求
            if (isRefreshLoad) {
                //  数据完成
                dataBinding.refreshLayout.finishRefresh()
                // 如果没有数据，数据为空页面显示
                if (!it.rows.isNullOrEmpty()) mLoadService.showSuccess()
                else showFriendsEmpty()
            }
            // Only a full page of 15 keeps load-more open. For example, 15 rows call
            // loadMoreComplete, while 9 rows or none call loadMoreEnd.
            if (it.rows?.isNotEmpty() == true && it.rows.size >= 15) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        }

        // 失败，刷新加载失败
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // The error view is used for refresh failures, and the inline footer for load-more
            // failures.
            if (isRefreshLoad) {
                //  数据完成
                dataBinding.refreshLayout.finishRefresh()
                // 显示失败页面
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }

        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            // The event is rebroadcast so this fragment's own subscriber, and any other
            // subscriber, can update the follow state.
            EventBus.getDefault().post(it)
        }
    }


    /**
     * 更新关注
     * @param msg 消息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN) //在ui线程执行
    fun followChangeEvent(msg: FollowChangeEvent) {
        val fid = msg.fid
        for (item in listFollow) {
            // Only the first row with that uid is updated. The whole list is then redrawn.
            if (item.uid == fid) {
                item.followType = msg.followType
                break
            }
        }
        adapter.notifyDataSetChanged()
    }
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        isRefreshLoad = true
        // Retry starts again from the first page, in the same way as initData.
        viewModel.geFollowingList(fid, null, 15, true)
    }

    companion object {

        @JvmStatic
        fun newInstance(
            bundle: Bundle
        ): FollowingFragment {
            val followingFragment = FollowingFragment()
            // The bundle is the activity's intent extras, holding fid and title.
            followingFragment.arguments = bundle
            return followingFragment
        }
    }
}
