/*
 * Shows one top-level review followed by its second-level replies in a paged list, and lets the
 * user reply to, copy, block, report or delete an entry from a bottom-sheet menu. initData asks
 * the view model for the first page. The repliesMoreBean observer turns the parent review into row
 * 0 and appends each page, and the load-more listener asks for further pages from the saved
 * cursor. clickPosition is shared state: list taps, dialog actions, the keyboard listener and
 * reviewPost all read it to know which row is targeted. Per-reply drafts are kept by reply id and
 * swapped into the input when the keyboard opens, and onFinish returns the id, count, list and a
 * deleted flag to the activity.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.ToastBean
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.eventbus.DeleteReviewChangeEvent
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.ReviewSecond
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.feed.R
import com.ellarix.feed.adapter.RepliesItemAdapter
import com.ellarix.feed.databinding.FeedFragmentCommentDetailsBinding
import com.ellarix.common.utils.TextCopyUtils
import com.ellarix.feed.view.RepliesItemDecoration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap
import com.ellarix.common.R as CommonR

class CommentDetailsFragment :
    BaseFragment<CommentDetailsViewModel, FeedFragmentCommentDetailsBinding>() {
    /**
     * Parsed from the stored user-info JSON when the fragment is constructed; its uid decides
     * whether a tapped row offers delete or block.
     */
    var userBean: UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)

    var adapterReplies: RepliesItemAdapter =
        RepliesItemAdapter(R.layout.feed_layout_replies_item_view)
    /**
     * This same list instance is handed to the adapter in initView, so changes here show up after
     * notifyDataSetChanged. Once the first page arrives, index 0 holds the parent review.
     */
    var listReplies = arrayListOf<ReviewSecond>()

    /**
     * Read from the "parentId" argument; used for every page request and returned under "id" in
     * onFinish.
     */
    private var parentId = 0L

    /**
     * Starts from the "count" argument, is replaced by the server count on each page, goes up
     * after a post and down after a reply is deleted; it is returned as "countF".
     */
    var repliesCount: Int = 0
    /**
     * Null asks for the first page; each page response replaces it so the next load-more continues
     * from there.
     */
    var cursor: Long? = null
    private var count: Int = 0
    /**
     * True once a page held fewer than 10 replies; after a successful post this makes the fragment
     * fetch again from the cursor so the new reply can be appended.
     */
    var isLoadEnd = false

    /**
     * objId of the parent review, filled from the first page; sent with delete requests and used
     * to ignore delete events for other objects.
     */
    private var pId: Long = 0

    /**
     * True only for the initial load and retries, so a failed load-more does not replace the
     * screen with the network-error view.
     */
    var isRefreshLoad = true
    private val pageTag = "CommentDetails"
    var authorName = ""
    /**
     * Set when a delete succeeds and cleared after a post; returned in the activity result.
     */
    var isLastDeleted = false
    /**
     * Holds the id of the reply whose draft was stored last time the keyboard closed, or -1 before
     * that; the keyboard-open path compares it to decide whether to overwrite the input.
     */
    var lastOpenKeyBoardIndex = -1L

    // 保存草稿
    var saveRepliesMap: HashMap<Long, String> = HashMap()
    /**
     * Index into listReplies of the row being acted on; 0 targets the parent review.
     */
    var clickPosition = 0
    override fun layoutResource(): Int {
        return R.layout.feed_fragment_comment_details
    }

    override fun viewModelClass(): Class<CommentDetailsViewModel> {
        return CommentDetailsViewModel::class.java
    }

    /**
     * Before the first page loads, the title shows the reply count passed in the arguments.
     */
    override fun initView() {
        arguments?.let {
            parentId = it.getLong("parentId", 0)
            count = it.getInt("count",0)
        }


        setLoadSir(dataBinding.llSuccess)
        BarUtils.setStatusBarLightMode(requireActivity(), false)
        // Pull-to-refresh is off; pages only arrive through pull-up load-more.
        dataBinding.refreshLayout.setEnableRefresh(false)
        dataBinding.refreshLayout.setEnableLoadMore(true)
        dataBinding.refreshLayout.setRefreshFooter(SunnyClassicsFooter(context))
        // 评论列表
        dataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
            addItemDecoration(RepliesItemDecoration(requireContext()))
            adapter = adapterReplies
        }
        adapterReplies.setNewInstance(listReplies)
        dataBinding.tvTitle.text = StringUtils.getString(CommonR.string.social_post_detail_comm_reply_detail_mt, count)

    }

    override fun initViewListener() {
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.tvRelease.setOnClickListener(this)
        // Debouncing the two send buttons keeps a quick double tap from calling reviewPost twice.
        ClickUtils.applySingleDebouncing(dataBinding.tvRelease, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvReleaseFront, this)
        dataBinding.llInputFront.setOnClickListener(this)
        dataBinding.tvInputFront.setOnClickListener(this)
        dataBinding.viewInputClose.setOnClickListener(this)

        // 上拉加载更多
        dataBinding.refreshLayout.setOnLoadMoreListener {
            isRefreshLoad = false
            viewModel.getReliesMore(parentId, cursor, 10)
        }

        // 二级评论item点击监听器
        adapterReplies.setOnItemClickListener { _, view, position ->
            when (view.id) {
                R.id.iv_author -> {
                    MeModuleJumpUtils.goPeoplePage(
                        listReplies[position].userType,
                        listReplies[position].uid
                    )
                }

                // This only acts while the keyboard is hidden. clickPosition is set before the
                // keyboard opens so that the keyboard listener restores the draft for this row and
                // scrolls to it.
                R.id.fl_reply_this -> {
                    if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {
                        clickPosition = position
                        KeyboardUtils.showSoftInput()
                        dataBinding.tvReplyName.text = "@" + listReplies[clickPosition].nickname
                        dataBinding.tvReplyNameFront.text =
                            "@" + listReplies[clickPosition].nickname
                        dataBinding.eTInput.requestFocus()
                    }
                }

                else -> {
                    // 根据是否是自己的回复显示不同的dialog
                    if (listReplies[position].uid == userBean.uid) {
                        dialogReply.getCustomView().findViewById<TextView>(CommonR.id.tv_delete_review)
                            .visibility =
                            View.VISIBLE
                        dialogReply.getCustomView().findViewById<TextView>(CommonR.id.tv_block_comment)
                            .visibility =
                            View.GONE

                    } else {
                        dialogReply.getCustomView().findViewById<TextView>(CommonR.id.tv_delete_review)
                            .visibility =
                            View.GONE
                        dialogReply.getCustomView().findViewById<TextView>(CommonR.id.tv_block_comment)
                            .visibility =
                            View.VISIBLE

                        // A null followType or any value other than BLOCK shows the block text;
                        // only BLOCK shows unblock.
                        dialogReply.getCustomView().findViewById<TextView>(CommonR.id.tv_block_comment).text =
                            if (listReplies[position].followType == null || !(listReplies[position].followType!!).equals(
                                    FollowType.BLOCK.typeValue
                                )
                            ) {
                                StringUtils.getString(
                                    CommonR.string.blcok_more,
                                    listReplies[position].nickname
                                )
                            } else {
                                StringUtils.getString(
                                    CommonR.string.unblocked_more,
                                    listReplies[position].nickname
                                )
                            }
                    }
                    // If the keyboard is up, it is hidden first and the sheet appears 200 ms
                    // later. clickPosition changes only after that delay, so the keyboard-closed
                    // callback saves the current draft under the row that was being edited, not
                    // under the newly tapped one.
                    if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                        KeyboardUtils.hideSoftInput(requireActivity())
                        launch {
                            delay(200)
                            clickPosition = position
                            dialogReply.show()
                        }
                    } else {
                        clickPosition = position
                        dialogReply.show()
                    }
                }
            }
        }
        // 文本输入监听
        dataBinding.eTInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // The send button is shown only while the input holds non-whitespace text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    if (s.isNotBlank()) {
                        dataBinding.tvRelease.visibility = View.VISIBLE
                    } else {
                        dataBinding.tvRelease.visibility = View.GONE
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
        // 键盘显示隐藏监听
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height ->
            KLogUtils.e(pageTag, "clickPosition:" + clickPosition)
            // A height of 0 means the keyboard closed. The typed text is copied into the front
            // placeholder bar, which replaces the input bar.
            if (height == 0) {
                dataBinding.viewKeyboard.visibility = View.GONE
                dataBinding.clInputHint.visibility = View.VISIBLE
                dataBinding.llInput.visibility = View.GONE
                dataBinding.tvInputFront.text = dataBinding.eTInput.text
                // A non-empty draft is stored under the target row's id, and that id is remembered
                // as the last one that held the keyboard.
                if (dataBinding.tvInputFront.text.isNotEmpty()) {
                    dataBinding.ivInputFront.visibility = View.GONE
                    dataBinding.tvReleaseFront.visibility = View.VISIBLE
                    dataBinding.llReplyNameFront.visibility = View.VISIBLE
                    dataBinding.tvInputFront.scrollTo(0, dataBinding.eTInput.scrollY)
                    if (clickPosition != -1 && listReplies.size > 0) {
                        saveRepliesMap[listReplies[clickPosition].id] =
                            dataBinding.eTInput.text.toString()
                        lastOpenKeyBoardIndex = listReplies[clickPosition].id
                    }

                } else {
                    // An emptied input clears that row's draft and moves the target back to the
                    // parent review at index 0.
                    if (clickPosition != -1 && listReplies.size > 0) {
                        saveRepliesMap[listReplies[clickPosition].id] = ""
                        clickPosition = 0
                        lastOpenKeyBoardIndex = listReplies[0].id
                    }
                    restoreFrontView()
                }

            } else {
                dataBinding.viewKeyboard.visibility = View.VISIBLE
                // When the keyboard opens, a saved draft is loaded only if it belongs to a
                // different row than the last one. Example: a draft for reply id 42 is kept as
                // typed when the user returns to reply 42. If row 5 has no map entry at all, the
                // input is cleared.
                if (clickPosition != -1 && listReplies.size > 0) {
                    val saveText =
                        if (clickPosition < listReplies.size) {
                            saveRepliesMap[listReplies[clickPosition].id]
                        } else {
                            null
                        }
                    if (saveText != null) {
                        if (lastOpenKeyBoardIndex != listReplies[clickPosition].id) {
                            dataBinding.eTInput.text = Editable.Factory.getInstance()
                                .newEditable(saveText)
                            dataBinding.eTInput.setSelection(saveText.length)
                        }
                    } else {
                        dataBinding.eTInput.text = Editable.Factory.getInstance().newEditable("")
                    }

                    // Replying to the parent review just scrolls to the top.
                    if (clickPosition == 0) {
                        dataBinding.scrollView.smoothScrollTo(0, 0)
                    } else {
                        // 计算 recyclerView 点击的item布局
                        val appScreenHeight = ScreenUtils.getAppScreenHeight()
                        val allScreenHeight = ScreenUtils.getScreenHeight()
                        val position = IntArray(2)
                        dataBinding.recyclerView[clickPosition].getLocationOnScreen(position)
                        val y = position[1]
                        // bottomH is the gap between the tapped row's bottom edge and the bottom
                        // of the app area. inputH is the input bar plus the keyboard. The nav bar
                        // height is the full-screen minus app-screen difference, capped at the
                        // system nav bar height.
                        val bottomH =
                            appScreenHeight - (y + dataBinding.recyclerView[clickPosition].height)
                        val inputH = dataBinding.clInput.height + height

                        var navBarHeight = allScreenHeight - appScreenHeight
                        if (navBarHeight > BarUtils.getNavBarHeight()) {
                            navBarHeight = BarUtils.getNavBarHeight()
                        }

                        // The scroll puts the row's bottom just above the input. Example with app
                        // height 2000, input 150 and keyboard 800 (inputH 950), nav 0: a row at y
                        // 1500 with height 200 has bottomH 300, so the view scrolls by 650. A row
                        // at y 500 has bottomH 1300, so it scrolls by -(2000-950-700) = -350.
                        if (bottomH < inputH) {
                            dataBinding.scrollView.smoothScrollBy(0, inputH - bottomH - navBarHeight)
                        } else {
                            dataBinding.scrollView.smoothScrollBy(
                                0, -(appScreenHeight - inputH + navBarHeight - (y + dataBinding.recyclerView[clickPosition].height))
                            )
                        }
                    }
                }

                dataBinding.eTInput.requestFocus()
                dataBinding.clInputHint.visibility = View.GONE
                dataBinding.llInput.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Handles clicks from the fragment's own views and from the five action views that dialogReply
     * wires to this fragment.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivClose.id -> {
                onFinish()
            }

            // The 500 ms wait lets the sheet close before the keyboard opens. clickPosition was
            // already set when the sheet was shown.
            CommonR.id.tv_reply -> {
                dialogReply.dismiss()
                launch {
                    delay(500)
                    KeyboardUtils.showSoftInput()
                    dataBinding.tvReplyName.text = "@" + listReplies[clickPosition].nickname
                    dataBinding.tvReplyNameFront.text = "@" + listReplies[clickPosition].nickname
                    dataBinding.eTInput.requestFocus()
                }
            }

            CommonR.id.tv_copy -> {
                val commentContent = listReplies[clickPosition].content
                TextCopyUtils.copyContentToClipboard(commentContent, requireContext())
                dialogReply.dismiss()
            }

            // Blocking asks for confirmation first, and only for userType 1; other user types just
            // get a toast. Unblocking is sent without a dialog. Both results come back through
            // blockLiveData or cancelBlockLiveData.
            CommonR.id.tv_block_comment -> {
                if (listReplies[clickPosition].followType == null || !(listReplies[clickPosition].followType!!).equals(
                        FollowType.BLOCK.typeValue
                    )
                ) {
                    if (listReplies[clickPosition].userType == 1) {
                        DialogUtils.showBlockDialog(
                            requireActivity(), listReplies[clickPosition].nickname ?: ""
                        ) { isConfirm ->
                            if (isConfirm) {
                                viewModel.addBlockList(
                                    listReplies[clickPosition].uid, listReplies[clickPosition].nickname ?: ""
                                )
                            }
                        }
                    } else {
                        ToastUtils.showLong(CommonR.string.blcok_follow_content)
                    }
                } else {
                    viewModel.cancelBlockList(
                        listReplies[clickPosition].uid, listReplies[clickPosition].nickname
                    )
                }
                dialogReply.dismiss()
            }

            // The sheet stays open here; reportReviewSuccess dismisses it.
            CommonR.id.tv_report_review -> {
                viewModel.reportReview(listReplies[clickPosition].id)
            }

            CommonR.id.tv_delete_review -> {
                // Row 0 is the parent, so it is deleted as a top-level review with second id 0.
                // Any other row is sent with the parent's id plus its own id and isSecond true.
                // Rows are removed in deleteReviewChangeEvent, not here.
                if (clickPosition == 0) {
                    viewModel.deleteReview(
                        pId, listReplies[clickPosition].id, 0, false
                    )
                } else {
                    viewModel.deleteReview(pId, listReplies[0].id, listReplies[clickPosition].id, true)
                }
                dialogReply.dismiss()
            }

            dataBinding.tvRelease.id, dataBinding.tvReleaseFront.id -> {
                reviewPost()
            }

            dataBinding.llInputFront.id, dataBinding.tvInputFront.id -> {
                KeyboardUtils.showSoftInput()
            }

            dataBinding.viewInputClose.id -> {
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
            }
        }
    }
    /**
     * Result code 6001 carries the parent id, current count, the whole list (parent row included)
     * and the deleted flag, and then the host activity closes.
     */
    fun onFinish(){
        val intent = Intent()
        intent.putExtra("id", parentId)
        intent.putExtra("countF", repliesCount)
        intent.putParcelableArrayListExtra("list",listReplies)
        intent.putExtra("isLastDeleted", isLastDeleted)
        requireActivity().setResult(6001, intent)
        requireActivity().finish()
    }
    /**
     * The trimmed input is posted as a reply to the row at clickPosition; position 0 replies to
     * the parent review.
     */
    private fun reviewPost() {
        val text = dataBinding.eTInput.text.toString().trim()
        viewModel.repliesPost(text, listReplies[clickPosition].id)
    }


    /**
     * Also run on retry: the count is reset to the argument value and the first page is requested
     * with a null cursor.
     */
    override fun initData() {
        isRefreshLoad = true
        repliesCount = count
        viewModel.getReliesMore(parentId, null, 10)
    }

    override fun initDataListener() {
        viewModel.apply {
            // Block and unblock results are broadcast as FollowChangeEvent, which this fragment
            // also receives in followChangeEvent to update matching rows.
            blockLiveData.observe(viewLifecycleOwner) {
                val blockChangeEvent = FollowChangeEvent(
                    it.fid, it.followType
                )
                EventBus.getDefault().post(blockChangeEvent)
            }
            cancelBlockLiveData.observe(viewLifecycleOwner) {
                val cancelBlockChangeEvent = FollowChangeEvent(
                    it.fid, it.followType
                )
                EventBus.getDefault().post(cancelBlockChangeEvent)
            }
            repliesMoreBean.observe(viewLifecycleOwner) {
                mLoadService.showSuccess()
                // A page is processed if it has replies or if the list is still empty. A later
                // empty page changes nothing, including the load-more footer.
                if (!it.review.reviews.isNullOrEmpty() || listReplies.size == 0) {
                    // The header item is built only once, on the first page (even one without
                    // replies), while the list is still empty. Later pages only append replies.
                    if (listReplies.size == 0) {
                        val review = it.review
                        if (review != null) {
                            // A null or empty avatar becomes an empty string.
                            val avatar = if (review.avatar.isNullOrEmpty()) "" else review.avatar
                            pId = review.objId
                            authorName = review.nickname
                            dataBinding.tvReplyName.text = "@$authorName"
                            dataBinding.tvReplyNameFront.text =
                                "@$authorName"
                            // The parent review is rebuilt as a ReviewSecond so it can sit at
                            // index 0 of the same adapter as its replies.
                            val reviewSecondFirst = ReviewSecond(
                                review.createDate,
                                avatar,
                                review.content,
                                review.count,
                                review.grade,
                                review.id,
                                review.nickname,
                                review.uid,
                                review.id,
                                0,
                                "",
                                review.id,
                                review.userType,
                                ToastBean("", 0)
                            )
                            listReplies.add(reviewSecondFirst)
                        }
                    }
                    cursor = it.cursor
                    repliesCount = it.review.count
                    dataBinding.tvTitle.text =
                        StringUtils.getString(
                            CommonR.string.social_post_detail_comm_reply_detail_mt,
                            it.review.count
                        )
                    adapterReplies.authorUserId = it.puid
                    listReplies.addAll(it.review.reviews)
                    adapterReplies.notifyDataSetChanged()

                    // A page shorter than the requested 10 ends paging. Example: 7 replies show
                    // the no-more-data footer and set isLoadEnd, while 10 keeps load-more open.
                    isLoadEnd = if (it.review.reviews.size < 10) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        true
                    } else {
                        dataBinding.refreshLayout.finishLoadMore()
                        false
                    }
                }
            }
            // 发送评论回复
            reviewPostSecond.observe(viewLifecycleOwner) {
                // After a post, the keyboard is hidden and the success toast waits 300 ms;
                // otherwise it shows at once. Then the input and the target's draft are cleared
                // and the target goes back to the parent.
                isLastDeleted = false
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                    showCommentSuccess(300, it.toast)
                } else {
                    showCommentSuccess(0, it.toast)
                }
                dataBinding.eTInput.text = Editable.Factory.getInstance().newEditable("")
                if (clickPosition != -1) {
                    saveRepliesMap[listReplies[clickPosition].id] = ""
                }
                restoreFrontView()
                clickPosition = 0
                repliesCount++
                if (isLoadEnd) {
                    viewModel.getReliesMore(parentId, cursor, 10)
                }
            }

            reportReviewSuccess.observe(viewLifecycleOwner) {
                dialogReply.dismiss()
                ToastUtils.showShort(CommonR.string.social_report_toast)
            }

            getReliesMoreFail.observe(viewLifecycleOwner) {
                // Load-more failures are silent; only the initial or retry load shows the network
                // error.
                if (isRefreshLoad) {
                    showNetWorkError()
                }
            }

            deleteReviewSuccessWithId.observe(viewLifecycleOwner) {
                // The success value is reposted on EventBus, and the toast confirms the delete.
                isLastDeleted = true
                EventBus.getDefault().post(it)
                ToastUtils.showShort(CommonR.string.social_comment_delete_toast)
            }
        }
    }

    /**
     * Puts the placeholder bar back to its empty state and points both reply labels at the parent
     * review's author.
     */
    private fun restoreFrontView() {
        dataBinding.tvInputFront.text = ""
        dataBinding.ivInputFront.visibility = View.VISIBLE
        dataBinding.tvReleaseFront.visibility = View.GONE
        dataBinding.llReplyNameFront.visibility = View.GONE
        dataBinding.tvReplyName.text = "@$authorName"
        dataBinding.tvReplyNameFront.text = "@$authorName"
    }

    /**
     * Example: with millis 300 the generic success toast shows at 300 ms, and a non-empty server
     * message follows at 2300 ms.
     */
    private fun showCommentSuccess(millis: Long, toast: ToastBean?) {
        launch {
            delay(millis)
            ToastUtils.showShort(CommonR.string.social_post_detail_comm_post_toast)
            val content = toast?.content
            if (!content.isNullOrEmpty()) {
                delay(2000)
                ToastUtils.showShort(content)
            }
        }
    }

    /**
     * Built on first use. Back presses and outside touches cannot close it, so only tv_cancel or
     * an action closes it. The five action views report to onViewClickEvent.
     */
    private val dialogReply by lazy {
        MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            customView(CommonR.layout.feed_dialog_reply)
            cancelable(false)
            cancelOnTouchOutside(false)

            with(getCustomView()) {
                findViewById<TextView>(CommonR.id.tv_reply).setOnClickListener(this@CommentDetailsFragment)
                findViewById<TextView>(CommonR.id.tv_copy).setOnClickListener(this@CommentDetailsFragment)
                findViewById<TextView>(CommonR.id.tv_block_comment).setOnClickListener(this@CommentDetailsFragment)
                findViewById<TextView>(CommonR.id.tv_report_review).setOnClickListener(this@CommentDetailsFragment)
                findViewById<TextView>(CommonR.id.tv_delete_review).setOnClickListener(this@CommentDetailsFragment)
                findViewById<TextView>(CommonR.id.tv_cancel).setOnClickListener { dismiss() }
            }
        }
    }


    /**
     * Updates followType on every row by the affected user, so the next sheet shows the right
     * block or unblock label; the adapter is not notified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(followChangeEvent: FollowChangeEvent) {
        for (i in 0 until adapterReplies.data.size) {
            if (adapterReplies.data[i].uid == followChangeEvent.fid) {
                adapterReplies.data[i].followType = followChangeEvent.followType
            }
        }
    }

    /**
     * Events for other objects are ignored. A top-level delete matching a row closes the screen. A
     * reply delete removes that row, lowers the count and refreshes the title; if that reply held
     * the last draft, the target goes back to the parent first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun deleteReviewChangeEvent(deleteReviewChangeEvent: DeleteReviewChangeEvent) {
        var deleteId = deleteReviewChangeEvent.fatherId
        val secondId = deleteReviewChangeEvent.secondId
        val isSecond = deleteReviewChangeEvent.isSecond
        if (deleteReviewChangeEvent.pId != pId) return
        if (isSecond) {
            deleteId = secondId
        }
        for (i in 0 until listReplies.size) {
            if (listReplies[i].id == deleteId) {
                if (!isSecond) {
                    onFinish()
                } else {
                    if (lastOpenKeyBoardIndex == listReplies[i].id) {
                        clickPosition = 0
                        saveRepliesMap[lastOpenKeyBoardIndex] == ""
                        dataBinding.tvInputFront.text = ""
                        restoreFrontView()
                    }

                    listReplies.removeAt(i)
                    repliesCount = repliesCount - 1
                    dataBinding.tvTitle.text = StringUtils.getString(
                        CommonR.string.social_post_detail_comm_reply_detail_mt,
                        repliesCount
                    )
                    adapterReplies.notifyDataSetChanged()
                }
                break
            }
        }

        // Removal shifts indices, so clickPosition is looked up again by the remembered id.
        // Example: with the draft row at index 4 and index 2 deleted, it becomes 3.
        for (i in 0 until listReplies.size) {
            if (listReplies[i].id == lastOpenKeyBoardIndex) {
                clickPosition = i
            }
        }
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * A retry reloads the first page via initData, with isRefreshLoad set again.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        initData()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): CommentDetailsFragment {
            val fragment = CommentDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroy() {
        // The soft keyboard is hidden before teardown if it is still showing.
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        super.onDestroy()
    }
}
