/*
 * Shows a paged list of notification entries from the view model. The list `lists` is handed to
 * the adapter, so observers change it in place and then notify the adapter. Several paths start a
 * load from the first page with a null cursor: initData, pull-to-refresh, the retry button and
 * NotificationChangeEvent. Load-more starts from the saved cursor instead. Each path sets
 * isRefresh first, and the notifications observer uses that flag to decide whether to replace or
 * append the rows. The failure observer uses the same flag to choose its error display, while
 * other observers zero unread counts or remove a deleted entry.
 */
package com.ellarix.home.ui.message

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ellarix.common.base.BaseFragment
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.home.R
import com.ellarix.home.adapter.messageadapter.NotificationItemAdapter
import com.ellarix.home.bean.message.NotificationBean
import com.ellarix.home.databinding.HomeFragmentNotificationBinding
import com.ellarix.home.enum_.MessageType
import com.ellarix.home.event.NotificationChangeEvent

import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationFragment : BaseFragment<MessageModel, HomeFragmentNotificationBinding>() {
    private var isLoaded = false
    /**
     * Paging position taken from the last delivered page; only load-more sends it, while every
     * refresh path sends null instead.
     */
    private var cursor = 0
    var adapter: NotificationItemAdapter = NotificationItemAdapter(R.layout.home_layout_message_notification_item_view)
    /**
     * Same instance given to the adapter in initView, so every observer mutates this list rather
     * than replacing it.
     */
    var lists: MutableList<NotificationBean> = ArrayList()
    /**
     * True when the pending request starts from the first page; each request sets it first, so a
     * response is handled according to the most recently started request.
     */
    private var isRefresh = false

    override fun layoutResource(): Int {
        return R.layout.home_fragment_notification;
    }

    override fun viewModelClass(): Class<MessageModel> {
        return MessageModel::class.java;
    }

    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            viewModel.getMessageListData(MessageType.NOTIFICATION.typeValue, null, false);
        }

        dataBinding.recyclerView.adapter = adapter
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        dataBinding.recyclerView.layoutManager = layoutManager
        adapter.setNewInstance(lists)
    }

    override fun initViewListener() {
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefresh = false
            // Continues from the cursor stored by the last successful response.
            viewModel.getMessageListData(MessageType.NOTIFICATION.typeValue, cursor, false)
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ll_delete -> {
                    // Only asks the view model to delete; the row itself is removed later, when
                    // messageDeleteSysNotificationSuccess delivers that type.
                    viewModel.messageDeleteSysNotificaiton(lists[position].type, lists[position].unreadCount)
                }
                R.id.cl -> {
                    // Both branches index lists by position, which lines up with adapter positions
                    // because the adapter displays this same list.
                    MessageDetailsActivity.startActivity(requireContext(), lists[position].type)

                }
            }
        }


    }

    override fun initData() {
        isRefresh = true
        viewModel.getMessageListData(MessageType.NOTIFICATION.typeValue, null)
    }

    override fun initDataListener() {
        viewModel.notifications.observe(viewLifecycleOwner){
            dataBinding.refreshLayout.finishRefresh()
            adapter.notifyDataSetChanged()
            // An empty page after a refresh shows the empty state and returns before cursor or
            // lists change; an empty load-more page falls through and ends paging below.
            if (it.notifications.isEmpty() &&  isRefresh) {
                showEmpty()
                dataBinding.refreshLayout.finishRefresh()
                return@observe
            }
            mLoadService.showSuccess()
            cursor = it.cursor
            // A refresh replaces all rows with the first page, while load-more appends, e.g. 15
            // existing rows plus a page of 6 gives 21.
            if (isRefresh) {
                lists.clear()
                lists.addAll(it.notifications)
                dataBinding.refreshLayout.finishRefresh()
            } else {
                lists.addAll(it.notifications)
            }
            // Fewer than a full page of 15 means there is nothing more to load
            if (it.notifications.isNullOrEmpty() || it.notifications.size < 15) {
                // For example, a page of 9 items ends paging, while a page of exactly 15 leaves
                // load-more enabled for another request.
                adapter.loadMoreModule.loadMoreEnd()
            }else {
                adapter.loadMoreModule.loadMoreComplete()
            }
            adapter.notifyDataSetChanged()
            isLoaded = true
        }
        viewModel.isFinishedFail.observe(viewLifecycleOwner){
            dataBinding.refreshLayout.finishRefresh()
            // A load-more failure only marks the footer as failed and keeps the loaded rows; a
            // refresh failure shows the network error page instead.
            if (!isRefresh) {
                adapter.loadMoreModule.loadMoreFail()
            }else {
                showNetWorkError()
            }
    }
        viewModel.isClearAllList.observe(viewLifecycleOwner){
            // Clears unread counts locally on every row instead of reloading the list.
            lists.forEach {
                it.unreadCount = 0
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.messageDeleteSysNotificationSuccess.observe(viewLifecycleOwner){ deletedType ->
            run breaking@{
                lists.forEach {
                    if (it.type == deletedType) {
                        adapter.remove(it)
                        return@breaking
                    }
                }
            }
        }
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Re-runs the initial load, so a retry restarts from the first page in refresh mode.
        initData();
    }
    /**
     * Delivered because isOpenEventBus returns true; any NotificationChangeEvent reloads the first
     * page on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notificationChangeEvent(event: NotificationChangeEvent) {
        isRefresh = true
        viewModel.getMessageListData(MessageType.NOTIFICATION.typeValue, null, false);
    }
    override fun onViewClickEvent(view: View) {
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): NotificationFragment {
            return NotificationFragment()
        }
    }
}
