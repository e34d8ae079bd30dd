/*
 * Shows comment notifications in a pull-to-refresh, paged list backed by MessageModel. The first
 * load and pull-to-refresh send a null cursor and set isRefresh; load-more clears isRefresh and
 * sends the cursor saved from the previous response. The comments observer replaces or appends
 * rows in lists, the list bound to the adapter and indexed by click position. Read, clear-all and
 * delete results arrive through other observers and are matched to rows by mid or id.
 */
package com.ellarix.home.ui.message

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.home.R
import com.ellarix.home.adapter.messageadapter.CommentItemAdapter
import com.ellarix.home.bean.message.CommentBean
import com.ellarix.home.databinding.HomeFragmentCommentsBinding
import com.ellarix.home.enum_.MessageType
import com.ellarix.home.enum_.ReadStatusType
import com.ellarix.home.widgets.NotificationItemDecoration

/**
 * 评论消息
 */
class CommentsFragment : BaseFragment<MessageModel, HomeFragmentCommentsBinding>() {
    //加载更多方式 使用cursor
    private var cursor = 0
    private var isLoaded = false
    /**
     * Set before every request and read by the observers to decide between replacing and appending
     * rows, and between the empty state and ending load-more.
     */
    private var isRefresh = false

    /**
     * Click handlers read lists[position], so this list must hold rows in the order the adapter
     * shows them.
     */
    var lists: MutableList<CommentBean> = arrayListOf()
    var adapter: CommentItemAdapter =
        CommentItemAdapter(R.layout.home_layout_message_comments_item_view)

    override fun layoutResource(): Int {
        return R.layout.home_fragment_comments
    }

    override fun viewModelClass(): Class<MessageModel> {
        return MessageModel::class.java
    }

    companion object {
        fun newInstance() = CommentsFragment()
    }

    override fun initView() {
        setLoadSir(dataBinding!!.refreshLayout)
        val header = requireContext().let { SunnyRefreshHeader(it) }
        dataBinding?.refreshLayout?.setRefreshHeader(header)
        // A pull sends a null cursor so the list starts again from the first page.
        dataBinding?.refreshLayout?.setOnRefreshListener {
            isRefresh = true
            viewModel.getMessageListData(MessageType.COMMENT.typeValue, null, false)
        }

        dataBinding?.recyclerView?.adapter = adapter
        requireContext()?.let {
            dataBinding?.recyclerView?.addItemDecoration(
                NotificationItemDecoration(
                    it
                )
            )
        }
        dataBinding?.recyclerView?.layoutManager = LinearLayoutManager(context)?.apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        // Binds lists once; later updates change lists directly and then call
        // notifyDataSetChanged.
        adapter.setNewInstance(lists)

    }

    override fun initViewListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefresh = false
            viewModel?.getMessageListData(MessageType.COMMENT.typeValue, cursor, false)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {

                // Type 1 opens dynamic details for objId, using messageGoDynamicDetails when
                // postVideoFlag is non-zero; any other type opens comment details for objId.
                R.id.cl_view -> {
                    //判断跳转类型
                    if (lists[position].type == 1) {
                        if (lists[position].postVideoFlag == 0) {
                            FeedModuleJumpUtils.goDynamicDetails(lists[position].objId)
                        } else {
                            FeedModuleJumpUtils.messageGoDynamicDetails(lists[position].objId)
                        }
                    } else {
                        FeedModuleJumpUtils.goCommentDetails(lists[position].objId)
                    }
                    //判断是否点击未读消息
                    if (lists[position].unread == ReadStatusType.UNREAD.typeValue) {
                        // Only unread rows call messageClear; the row turns read only when
                        // messageClickBean reports its mid.
                        viewModel.messageClear(
                            MessageType.COMMENT.typeValue,
                            lists[position].mid
                        )
                    }
                }

                R.id.iv_icon -> {
                    MeModuleJumpUtils.goPeoplePage(lists[position].userType, lists[position].uid)
                }

                R.id.ll_delete -> {
                    // The row stays until messageDeleteBean reports back its id.
                    viewModel.messageDeleteReview(lists[position].id)
                }
            }
        }
    }

    override fun initData() {
        isRefresh = true
        viewModel.getMessageListData(MessageType.COMMENT.typeValue, null)
    }

    override fun initDataListener() {
        viewModel?.comments?.observe(viewLifecycleOwner) {
            dataBinding?.refreshLayout?.finishRefresh()
            // 是否是刷新
            if (it.comments.isEmpty() && isRefresh) {
                // Reached only when a refresh or first load returns no rows; an empty load-more
                // page adds nothing and falls through to loadMoreEnd.
                showEmpty()
                dataBinding?.refreshLayout?.finishRefresh()
                return@observe
            }
            //显示状态
            mLoadService.showSuccess()
            cursor = it.cursor
            if (isRefresh) {
                lists.clear()
                lists.addAll(it.comments)
                dataBinding!!.refreshLayout.finishRefresh()
            } else {
                lists.addAll(it.comments)
            }
            //加载更多完成
            if (it.comments != null && it.comments.isNotEmpty() && it.comments.size >= 15) {
                // A page of 15 rows calls loadMoreComplete and keeps paging open; a page of 14 or
                // of none calls loadMoreEnd.
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
            isLoaded = true
        }
        viewModel.isFinishedFail.observe(viewLifecycleOwner) {
            dataBinding?.refreshLayout?.finishRefresh()
            // A failed load-more marks only that page as failed and keeps loaded rows; a failed
            // refresh or first load shows the network error state.
            when {
                !isRefresh -> {
                    adapter.loadMoreModule.loadMoreFail()
                }

                else -> {
                    showNetWorkError()
                }
            }
        }

        //清空所有请求
        viewModel.isClearAllList.observe(viewLifecycleOwner) {
            // Every clear-all event marks all rows read, with no check of message type.
            lists.forEach {
                it.unread = ReadStatusType.READ.typeValue
            }
            adapter.notifyDataSetChanged()
        }

        //单个点击未读变为已读
        viewModel.messageClickBean.observe(viewLifecycleOwner) { bean ->
            if (bean.type == MessageType.COMMENT.typeValue) {
                // Stops at the first matching mid, so one event marks at most one row read.
                for (item in lists) {
                    if (item.mid == bean.messageId) {
                        item.unread = ReadStatusType.READ.typeValue
                        break
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }

        //删除单个
        viewModel.messageDeleteBean.observe(viewLifecycleOwner) {
            // Deletes for other message types are ignored; the return leaves the observer after
            // the first match, so at most one row is removed.
            if (it.type == MessageType.COMMENT.typeValue) {
                lists.forEach { list ->
                    if (list.id == it.id) {
                        adapter.remove(list)
                        return@observe
                    }
                }
            }

        }
    }

    override fun onViewClickEvent(view: View) {
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retry repeats the first-page load, setting isRefresh again so a further failure shows
        // the error state.
        initData()
    }



}
