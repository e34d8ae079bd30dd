/*
 * Searches users by the typed text and shows matches in a paged list where each row can be
 * followed, unfollowed or unblocked. search() records whether the request is a fresh search or the
 * next page and calls searchFans on the view model. The searchFansBean observers then use that
 * flag to replace or append listFollow and to finish the right refresh or load-more indicator.
 * Follow changes coming from the view model are re-posted on EventBus. The fragment also
 * subscribes to FollowChangeEvent (isOpenEventBus returns true) and updates the matching row.
 */
package com.ellarix.me.ui.searchfriends

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.R
import com.example.module_me.databinding.MeFragmentSearchFriendsBinding
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.base.StateLiveData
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

class SearchFriendsFragment : BaseFragment<SearchFriendsViewModel, MeFragmentSearchFriendsBinding>() {

    companion object {
        fun newInstance() = SearchFriendsFragment()
    }

    /**
     * True for a fresh search, which replaces the list, and false for load-more, which appends to
     * it. search() sets it before every request, and both the data observer and the error observer
     * read it.
     */
    var isRefreshLoad = true

    /**
     * Backing rows for the adapter. Click handling indexes into this list by position, so it must
     * hold the same rows, in the same order, that the adapter displays.
     */
    var listFollow: ArrayList<FollowBean> = arrayListOf()
    var adapter = MeInfoFollowingItemAdapter(R.layout.me_layout_following_list_item_view)

    override fun layoutResource() = R.layout.me_fragment_search_friends

    override fun viewModelClass() = SearchFriendsViewModel::class.java

    override fun isOpenEventBus() = true

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        initEditText()
        initSmartRefreshLayout()
        initRecyclerView()
    }

    fun initEditText(){
        dataBinding.editText.requestFocus()
        KeyboardUtils.showSoftInput()
        // The Search and Done keyboard actions both start a fresh search. Returning true consumes
        // the action, and other actions fall through to default handling.
        dataBinding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE){
                KeyboardUtils.hideSoftInput(requireActivity())
                search(true)
                true
            }else{
                false
            }
        }
    }

    private fun initSmartRefreshLayout() {
        val header = SunnyRefreshHeader(requireContext())
        dataBinding.refreshLayout.setRefreshHeader(header)
        dataBinding.refreshLayout.setOnRefreshListener {
            search(true)
        }
        // Both pull-to-refresh and the layout's own load-more are turned off. Paging runs through
        // the adapter's load-more module, and new searches come from the keyboard or the search
        // button.
        dataBinding.refreshLayout.setEnableRefresh(false)
        dataBinding.refreshLayout.setEnableLoadMore(false)
    }

    private fun initRecyclerView() {
        dataBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        dataBinding.recyclerView.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefreshLoad = false
            search(false)
        }
        // A tap on the follow button unblocks a blocked user, unfollows a followed user, and
        // follows anyone else. Taps anywhere else open the user's profile.
        adapter.setOnItemClickListener { _, view, position ->
            val item = listFollow[position]
            if (view.id == R.id.tv_follow_btn) {
                if (item.followType == FollowType.BLOCK.typeValue) {
                    viewModel.cancelBlockList(item.uid, item.nickname)
                } else {
                    if (FollowUtils.isFocus(item.followType)) {
                        viewModel.cancelFollow(item.uid, true)
                    } else {
                        viewModel.rightFollow(item.uid, true)
                    }
                }
            } else {
                MeModuleJumpUtils.goPeoplePage(item.type, item.uid)
            }
        }
    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
        dataBinding.clear.setOnClickListener(this)
        dataBinding.search.setOnClickListener(this)
    }

    override fun initData() {
    }

    override fun onViewClickEvent(v: View) {
        if (v.id == dataBinding.back.id) {
            requireActivity().finish()
        } else if (v.id == dataBinding.clear.id) {
            dataBinding.editText.setText("")
        }else if (v.id == dataBinding.search.id) {
            search(true)
        }
    }

    override fun initDataListener() {

        // The unblock result is re-posted as a FollowChangeEvent, so this list and any other
        // subscribers pick up the new follow type.
        viewModel.cancelBlockLiveData.observe(viewLifecycleOwner, Observer {
            val event = FollowChangeEvent(it.fid, it.followType)
            EventBus.getDefault().post(event)
        })
        viewModel.searchFansBean.observe(viewLifecycleOwner, Observer {
            val list = it
            // A fresh search clears the old rows first. An empty page leaves the list unchanged,
            // because adapter.setList is only called when rows arrived.
            if (isRefreshLoad){
                listFollow.clear()
            }
            if (!list.isNullOrEmpty()){
                listFollow.addAll(list)
                adapter.setList(listFollow)
            }
            //刷新
            if (isRefreshLoad) {
                dataBinding.refreshLayout.finishRefresh()
                if (!list.isNullOrEmpty()) {
                    mLoadService.showSuccess()
                } else {
                    showFriendsWhiteEmpty()
                }
            }
            //加载更多
            if (!list.isNullOrEmpty() && list.size >= 15) {
                // A page with 15 or more rows is treated as possibly followed by more. A shorter
                // or empty page ends load-more, so a page of 9 results shows the end state.
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd(true)
            }
        })
        viewModel.searchFansBean.state.observe(viewLifecycleOwner, Observer {
            // On failure the flag chooses which indicator to stop: the refresh header for a fresh
            // search, or the load-more footer, which is marked failed, for paging.
            if (it == StateLiveData.State.Error) {
                if (isRefreshLoad) {
                    dataBinding.refreshLayout.finishRefresh()
                } else {
                    adapter.loadMoreModule.loadMoreFail()
                }
            }
        })
        viewModel.followChangeEvent.observe(viewLifecycleOwner, Observer {
            EventBus.getDefault().post(it)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(event: FollowChangeEvent){
        // Only the first row whose uid equals the event's fid gets the new follow type. The whole
        // list is then redrawn, even when no row matched.
        for (item in listFollow) {
            if (item.uid == event.fid) {
                item.followType = event.followType
                break
            }
        }
        adapter.notifyDataSetChanged()
    }

    fun search(isReLoad: Boolean) {
        isRefreshLoad = isReLoad
        // Blank input sends no request and shows a toast. During load-more, the footer is also
        // marked failed so it does not keep showing loading.
        if (!dataBinding.editText.text.toString().isNullOrBlank()) {
            viewModel.searchFans(dataBinding.editText.text.toString(),isReLoad)
        } else {
            ToastUtils.showShort(com.ellarix.common.R.string.homepage_search_user_empty_toast)
            if (!isReLoad) {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

}
