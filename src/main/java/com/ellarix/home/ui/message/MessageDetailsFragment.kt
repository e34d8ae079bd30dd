/*
 * Shows one type of notification as a paged list that grows at the top as older pages load, with
 * tap-to-open and long-press-to-delete. The type comes from the arguments and sets both the title
 * and the list requests. Each page from the view model is appended to listsReverse, and lists,
 * which the adapter shows, is rebuilt as its reverse, so older pages end up at the front. The
 * refresh layout is flipped so that loading more is triggered from the visual top. The cursor from
 * each page feeds the next request.
 */
package com.ellarix.home.ui.message

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.utils.MessageJumpUtils
import com.ellarix.home.R
import com.ellarix.home.adapter.messageadapter.NotificationDetailsItemAdapter
import com.ellarix.home.adapter.messageadapter.ScrollBoundaryDeciderAdapter
import com.ellarix.home.bean.message.NotificationItemBean
import com.ellarix.home.databinding.MessageFragmentMessageDetailsBinding
import com.ellarix.home.enum_.NotificationMessageType
import com.ellarix.home.event.NotificationChangeEvent
import com.ellarix.home.widgets.MessageDetailsItemDecoration
import org.greenrobot.eventbus.EventBus

class MessageDetailsFragment :
    BaseFragment<MessageDetailsModel, MessageFragmentMessageDetailsBinding>() {

    /**
     * Paging cursor, replaced by the value in every page received; the first request and retries
     * send null instead.
     */
    private var cursor = 0
    /**
     * Set on the first load-more and never cleared, so only the first page scrolls the list to its
     * end.
     */
    var isLoadMore = false
    /**
     * True once any page has arrived; after that a failed request only stops the loader instead of
     * showing the error page.
     */
    var isLoaded = false
    var type = 0
    var lists: MutableList<NotificationItemBean> = mutableListOf()
    /**
     * Every row received, in server order; lists is always rebuilt from this, so a delete must
     * also remove the row here or the next page would bring it back.
     */
    var listsReverse: MutableList<NotificationItemBean> = mutableListOf()
    var adapterList = NotificationDetailsItemAdapter(R.layout.home_layout_message_notification_details_item_view)
    /**
     * Id chosen by the last long-press, read when the delete button in the dialog is tapped.
     */
    var deleteId: Long = 0L

    override fun layoutResource(): Int {
        return R.layout.message_fragment_message_details
    }

    override fun viewModelClass(): Class<MessageDetailsModel> {
        return MessageDetailsModel::class.java
    }

    companion object {
        @JvmStatic
        fun newInstance(): MessageDetailsFragment {
            return MessageDetailsFragment()
        }
    }

    @SuppressLint("RestrictedApi")
    override fun initView() {
        setLoadSir(dataBinding.refreshLayout)
        val mRefreshLayout = dataBinding.refreshLayout
        mRefreshLayout.apply {
            setEnableRefresh(false)
            setEnableAutoLoadMore(true)
            setEnableNestedScroll(false)
            setEnableScrollContentWhenLoaded(true)
            // Because the layout is upside down, the load-more edge at its bottom is drawn at the
            // top of the screen.
            layout.scaleY = -1f //实现翻转的主要代码
            setScrollBoundaryDecider(object : ScrollBoundaryDeciderAdapter() {
                override fun canLoadMore(content: View): Boolean {
                    // Flipped, the content's visual top is its layout bottom, so the refresh
                    // boundary check decides when load-more may start.
                    return super.canRefresh(content) //true 将会滚动真实的ListView/ScrollView
                }
            })
            setOnLoadMoreListener {
                isLoadMore = true
                viewModel.getNotifactionList(type, cursor, false)
            }
        }
        //列表
        val mRecyclerView = dataBinding.recyclerView
        mRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            addItemDecoration(MessageDetailsItemDecoration(requireContext()))
            adapter = adapterList
            // The adapter is given lists, which the page observer changes in place before it calls
            // notifyDataSetChanged.
            adapterList.setNewInstance(lists)
        }
    }

    override fun initViewListener() {
        dataBinding.includeTitle.ivBack.setOnClickListener(this)
        adapterList.setOnItemClickListener { adapter, view, position ->
            if (view.id == R.id.cl) {
                val bean = lists[position]
                MessageJumpUtils.jumpActivity(
                    requireActivity(),
                    bean.type,
                    bean.redirectData,
                    bean.extInfo
                )
            }
        }
        //长按删除
        adapterList.setOnItemLongClickListener { adapter, view, position ->
            deleteId = lists[position].id
            // The delete request is sent only after the delete button in this dialog is tapped,
            // which reaches onViewClickEvent.
            dialogDeletePlan.show()
            return@setOnItemLongClickListener true
        }
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.includeTitle.ivBack.id -> requireActivity().finish()
            // The fragment is the click listener for the dialog's delete button, which is wired in
            // dialogDeletePlan.
            R.id.tv_delete -> {
                dialogDeletePlan.dismiss()
                viewModel.messageDeleteNotificaiton(deleteId)
            }
        }
    }

    override fun initData() {
        arguments?.apply {
            // A missing argument leaves type at 0; the same value is given to the adapter, used
            // for the title and sent with every request.
            type = getInt("type", 0)
            adapterList.setNotificationType(type)
        }
        // Picks the title for the type; a type that matches none of these keeps the layout's
        // default title.
        if (type == NotificationMessageType.NEWS.typeValue) {
            dataBinding.includeTitle.tvTitle.text =
                StringUtils.getString(com.ellarix.common.R.string.message_notif_news)
        } else if (type == NotificationMessageType.TOPIC.typeValue) {
            dataBinding.includeTitle.tvTitle.text =
                StringUtils.getString(com.ellarix.common.R.string.notification_topic)
        } else if (type == NotificationMessageType.FOLLOW_STATUS.typeValue) {
            dataBinding.includeTitle.tvTitle.text =
                StringUtils.getString(com.ellarix.common.R.string.message_notif_social)
        } else if (type == NotificationMessageType.COURSE_REMINDER.typeValue) {
            dataBinding.includeTitle.tvTitle.text =
                StringUtils.getString(com.ellarix.common.R.string.message_notif_course)
        } else if (type == NotificationMessageType.WORKOUT_PLAN.typeValue) {
            dataBinding.includeTitle.tvTitle.text =
                StringUtils.getString(com.ellarix.common.R.string.message_notif_plan)
        } else if (type == NotificationMessageType.GRADE.typeValue) {
            dataBinding.includeTitle.tvTitle.text =
                StringUtils.getString(com.ellarix.common.R.string.message_notif_achi)
        } else if (type == NotificationMessageType.CHALLENGES.typeValue) {
            dataBinding.includeTitle.tvTitle.text =
                StringUtils.getString(com.ellarix.common.R.string.message_notif_challenge)
        } else if (type == NotificationMessageType.CHALLENGE_STATE.typeValue) {
            dataBinding.includeTitle.tvTitle.text =
                StringUtils.getString(com.ellarix.common.R.string.shallenges_state)
        } else if (type == NotificationMessageType.SENSITIVE_CONTENT.typeValue) {
            dataBinding.includeTitle.tvTitle.text =
                StringUtils.getString(com.ellarix.common.R.string.sensitive_content)
        } else if (type == NotificationMessageType.LIVE.typeValue) {
            dataBinding.includeTitle.tvTitle.text =
                StringUtils.getString(com.ellarix.common.R.string.live_stream)
        }
        // First page is requested with a null cursor.
        viewModel.getNotifactionList(type, null)
    }

    override fun initDataListener() {
        viewModel.notificationPageBean.observe(viewLifecycleOwner) {
            cursor = it.cursor
            listsReverse.addAll(it.rows)
            lists.clear()
            // Rebuilt from the full history each time: if listsReverse holds [c, b, a] and a page
            // adds [z, y], lists becomes [y, z, a, b, c].
            lists.addAll(listsReverse.reversed())
            adapterList.notifyDataSetChanged()
            dataBinding.refreshLayout.apply {
                finishLoadMore()
                // A page of fewer than 15 rows is treated as the last one; for example 9 rows
                // disables further loading.
                if (it.rows.isNullOrEmpty() || it.rows.size < 15) finishLoadMoreWithNoMoreData() else finishLoadMore()
                // On the first load, jumps to the last item so the newest end of the list is in
                // view.
                if (!isLoadMore) dataBinding.recyclerView.scrollToPosition(lists.size - 1)
            }
            if (lists.size == 0) showEmpty() else mLoadService.showSuccess()
            isLoaded = true
        }
        viewModel.isFinishedFail.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishLoadMore()
            if (!isLoaded) showNetWorkError()
        }
        viewModel.isDeleteSuccess.observe(viewLifecycleOwner) {
            // Removes only the first row with the deleted id; the break also ends the loop right
            // after the list has been changed.
            for (bean in lists) {
                if (it == bean.id) {
                    adapterList.remove(bean)
                    break
                }
            }
            for (bean in listsReverse) {
                if (it == bean.id) {
                    listsReverse.remove(bean)
                    break
                }
            }
        }

    }

    private val dialogDeletePlan: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(com.ellarix.common.R.layout.feed_dialog_delete)
            // Both settings stop the sheet from being dismissed by back or outside touches, so it
            // closes only through its own buttons.
            cancelable(false)
            cancelOnTouchOutside(false)
            // The buttons are looked up inside the show block, where the custom view can be read
            // through getCustomView.
            show {
                val content: View = getCustomView()
                content.findViewById<TextView>(R.id.tv_delete)
                    .setOnClickListener(this@MessageDetailsFragment)
                content.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    this.dismiss()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posted every time the fragment is destroyed, so subscribers can react to reads or
        // deletions made here.
        EventBus.getDefault().post(NotificationChangeEvent())
    }

    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        // Retry is only offered while nothing has loaded, so listsReverse is still empty and the
        // first page can be requested again with a null cursor.
        viewModel.getNotifactionList(type, null)
    }
}
