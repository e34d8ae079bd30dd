/*
 * Shows like notifications in a pull-to-refresh, paged list backed by MessageModel. The first load
 * and pull-to-refresh send a null cursor with isRefresh set; load-more clears isRefresh and sends
 * the cursor from the last response. The likes observer replaces or appends rows in lists, the
 * adapter's data, which clicks index by position. Read, clear-all and delete results come back
 * through observers shared with other message types and filtered by type.
 */
package com.ellarix.home.ui.message

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.home.R
import com.ellarix.home.adapter.messageadapter.LikeItemAdapter
import com.ellarix.home.bean.message.LikeBean
import com.ellarix.home.databinding.HomeFragmentLikeBinding
import com.ellarix.home.enum_.MessageType
import com.ellarix.home.enum_.ReadStatusType
import com.ellarix.home.widgets.NotificationItemDecoration

/**
 * 点赞消息
 */
class LikeFragment : BaseFragment<MessageModel, HomeFragmentLikeBinding>() {
    //加载更多方式 使用cursor
    private var cursor: Int = 0
    private var isLoaded: Boolean = false
    /**
     * Set before every request; the observers use it to choose between replacing and appending
     * rows, and between the empty state and ending load-more.
     */
    private var isRefresh = false

    /**
     * Click handlers read lists[position], so rows must stay in the order the adapter shows them.
     */
    var lists: MutableList<LikeBean> = arrayListOf()
    var adapter: LikeItemAdapter = LikeItemAdapter(R.layout.home_layout_message_like_item_view)

    override fun layoutResource(): Int {
        return R.layout.home_fragment_like
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    override fun viewModelClass(): Class<MessageModel> {
        return MessageModel::class.java
    }

    companion object {
        fun newInstance() = LikeFragment()
    }

    override fun initView() {
        setLoadSir(dataBinding!!.refreshLayout)
        dataBinding?.refreshLayout?.setRefreshHeader(requireContext().let { SunnyRefreshHeader(it) })
        dataBinding?.refreshLayout?.setOnRefreshListener {
            //刷新
            isRefresh = true
            // A null cursor restarts paging from the first page.
            viewModel.getMessageListData(MessageType.LIKE.typeValue, null, false)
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

        // Bound once; later updates change lists directly and then call notifyDataSetChanged.
        adapter.setNewInstance(lists)

    }

    override fun initViewListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefresh = false
            // Continues from the cursor stored by the last successful page.
            viewModel?.getMessageListData(MessageType.LIKE.typeValue, cursor, false)
        }

        adapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {

                R.id.cl_view -> {
                    //判断跳转类型
                    if (lists[position].cid != 0L && lists[position].source == 3) {
                        // Course details open only when cid is non-zero and source is 3; otherwise
                        // dynamic details open for pid, using messageGoDynamicDetails when
                        // postVideoFlag is non-zero.
                        CourseListJumpUtils.goCourseDetails(
                            lists[position].cid
                        )
                    } else {
                        if (lists[position].postVideoFlag == 0) {
                            FeedModuleJumpUtils.goDynamicDetails(lists[position].pid)
                        } else {
                            FeedModuleJumpUtils.messageGoDynamicDetails(lists[position].pid)
                        }
                    }
                    //判断是否点击未读消息
                    if (lists[position].unread == ReadStatusType.UNREAD.typeValue) {
                        // Only unread rows call messageClear; the row turns read when
                        // messageClickBean reports its mid.
                        viewModel.messageClear(MessageType.LIKE.typeValue, lists[position].mid)
                    }
                }

                R.id.iv_icon -> {

                    MeModuleJumpUtils.goPeoplePage(lists[position].userType, lists[position].uid)

                }

                R.id.ll_delete -> {

                    // The row stays until messageDeleteBean reports back its id.
                    viewModel.messageDeleteFavor(lists[position].id)
                }

            }
        }
    }

    override fun initData() {
        isRefresh = true
        viewModel.getMessageListData(MessageType.LIKE.typeValue, null)
    }

    override fun initDataListener() {
        viewModel?.likes?.observe(viewLifecycleOwner) {
            dataBinding!!.refreshLayout.finishRefresh()
            adapter.notifyDataSetChanged()
            // 是否是刷新
            if (it.likes.isEmpty() && isRefresh) {
                // Only an empty refresh or first load shows the empty state; an empty load-more
                // page adds nothing and ends paging below.
                showEmpty()
                dataBinding!!.refreshLayout.finishRefresh()
                return@observe
            }
            mLoadService.showSuccess()
            cursor = it.cursor
            if (isRefresh) {
                lists.clear()
                lists.addAll(it.likes)
                dataBinding!!.refreshLayout.finishRefresh()
            } else {
                lists.addAll(it.likes)
            }
            //加载更多完成
            if (it.likes != null && it.likes.isNotEmpty() && it.likes.size >= 15) {
                // A page of 15 rows keeps load-more open; 14 rows or none calls loadMoreEnd.
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
            adapter.notifyDataSetChanged()
            isLoaded = true
        }

        viewModel?.isFinishedFail?.observe(viewLifecycleOwner) {
            dataBinding?.refreshLayout?.finishRefresh()
            // A failed load-more keeps loaded rows and marks only that page as failed; a failed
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
            // Any clear-all event marks all rows read, whatever the message type.
            lists.forEach {
                it.unread = ReadStatusType.READ.typeValue
            }
            adapter.notifyDataSetChanged()
        }

        //单个点击未读变为已读
        viewModel.messageClickBean.observe(viewLifecycleOwner) { bean ->
            if (bean.type == MessageType.LIKE.typeValue) {
                // Stops at the first matching mid, so at most one row changes per event.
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
            // Other message types are ignored; returning after the first match removes at most one
            // row.
            if (it.type == MessageType.LIKE.typeValue) {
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

}
