/*
 * Shows a vertically paged list of video posts, each page playing through the shared
 * GSYVideoManager player, with a bottom-sheet comment panel for the post on screen. initView reads
 * the fragment arguments and picks one of three loading modes in the view model: message, per-user
 * page or general feed. The videoListLiveData observer then appends or prepends the results and
 * starts playback about 500 ms later. playPosition makes the played post the comment target by
 * resetting the cursor, post id, count and comment list that the dialogs and observers share.
 * Like, follow, block and comment results come back through LiveData, are written into the post at
 * the pager's current index, and are broadcast over EventBus.
 */
package com.ellarix.feed.ui.dynamicdetails

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.bean.ToastBean
import com.ellarix.common.binding.setTextFollowType
import com.ellarix.common.constant.EventBusConstant
import com.ellarix.common.enum_.FeedLogEventEnum
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.eventbus.PostCommentsChangeEvent
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.Favor
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.network.bean.comment.PostDetailsEasy
import com.ellarix.common.network.bean.comment.ReviewFirst
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.SocialBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.TrainingProgramBuriedPointUtils
import com.ellarix.feed.R
import com.ellarix.feed.adapter.CommentItemAdapter
import com.ellarix.feed.adapter.DynamicVideoDetailsListAdapter
import com.ellarix.feed.adapter.DynamicVideoDetailsListHolder
import com.ellarix.feed.databinding.FragmentDynamicVideoDetailsBinding
import com.ellarix.feed.ui.likes.LikesActivity
import com.ellarix.common.utils.TextCopyUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ellarix.common.R as CommonR

/**
 * 视频详情
 */
class DynamicVideoDetailsFragment :
    BaseFragment<DynamicVideoDetailsVideModel, FragmentDynamicVideoDetailsBinding>() {

    /**
     * Set from the "isPage" argument. When true, loading goes through getPageVideoDynamicList, a
     * refresh prepends its result instead of replacing the list, and a refresh that returns
     * nothing turns pull-to-refresh off.
     */
    private var isPage: Boolean = false

    /**
     * Comment count of the post being played. playPosition seeds it from the post, each new first-
     * or second-level comment adds one, and a delete replaces it with the count from the response.
     * After each change it is written back to the adapter item and broadcast by
     * sendChangeCommentsEvent.
     */
    private var reviewCount: Long = 0


    /**
     * Pages of the ViewPager2. The code below reads adapter.data with a cast to Post, mostly at
     * viewPage.currentItem, so these reads assume that every item is a Post and that the current
     * index is in range.
     */
    private val adapter: DynamicVideoDetailsListAdapter by lazy {
        DynamicVideoDetailsListAdapter()
    }

    override fun layoutResource() = R.layout.fragment_dynamic_video_details

    override fun viewModelClass() = DynamicVideoDetailsVideModel::class.java

    /**
     * 是否是作者视角
     */
    var isAuthor = false


    /**
     * Parsed once, when the fragment is constructed, from the stored user-info JSON. Its uid
     * decides isAuthor, whether a comment counts as the viewer's own, and which favor entry an
     * unlike removes.
     */
    var userBean: UserBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)

    /**
     * Sizes viewTop to the status-bar height and wires the pager before any data arrives, then
     * picks the load from the arguments. For example, isMessage=true loads only the post "id" with
     * refresh disabled. isPage=true with isMore=false sets userId and postId and requests page
     * type 0. isPage=false with isMore=true records "id" in browseRecordIdsList instead of setting
     * postId.
     */
    override fun initView() {
        dataBinding.titleBar.ivRight.visibility = View.VISIBLE
        dataBinding.titleBar.ivRight.setImageResource(R.drawable.feed_icon_dymanic_video_share)
        dataBinding.header.setSocialContent()
        val statusBarHeight = BarUtils.getStatusBarHeight()
        val layoutParams = dataBinding.viewTop.layoutParams
        layoutParams.height = statusBarHeight
        dataBinding.viewTop.layoutParams = layoutParams
        // Must run before any load request, because the list observer relies on the adapter
        // already being attached to the pager.
        initVideoPlayer()
        isPage = requireArguments().getBoolean("isPage", false)
        val userId = requireArguments().getLong("user_id", 0)
        val isMore = requireArguments().getBoolean("isMore")
        isMessage = requireArguments().getBoolean("isMessage", false)
        // Message mode loads a single post by id. Pull-to-refresh is off, and the list observer
        // always ends load-more with no more data for this mode.
        if (isMessage) {
            viewModel.postId = requireArguments().getLong("id")
            dataBinding.smartRefreshLayout.setEnableRefresh(false)
            viewModel.getMessageVideoDynamicList(true)
        } else {
            // Page mode loads one user's posts. It passes page type 0 for the first load, 1 for
            // load-more and 2 for refresh.
            if (isPage) {
                viewModel.userId = userId
                if (!isMore) {
                    viewModel.postId = requireArguments().getLong("id")
                } else {
                    // In "more" page mode no starting post id is set, and refresh stays disabled.
                    dataBinding.smartRefreshLayout.setEnableRefresh(false)
                }
                viewModel.getPageVideoDynamicList(true, 0)
            } else {
                // Feed mode. In "more" feed mode the starting id is recorded as already browsed
                // rather than used as the post to open.
                if (isMore) {
                    viewModel.browseRecordIdsList.add(requireArguments().getLong("id"))
                } else {
                    viewModel.postId = requireArguments().getLong("id")
                }
                viewModel.getVideoDynamicList(true)
            }
        }
    }

    /**
     * Makes each video fill one vertical page. The page-change callback decides whether to resume
     * the shared player or start the holder on the new page.
     */
    private fun initVideoPlayer() {
        dataBinding.viewPage.orientation = ViewPager2.ORIENTATION_VERTICAL
        dataBinding.viewPage.adapter = adapter
        dataBinding.viewPage.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // playPosition here is the index the shared player last played. A negative value
                // means nothing has played yet. For example, with current 2 and a swipe to 3,
                // videoNext(3) logs the swipe and playPosition(3) starts the new page. Swiping
                // back from 3 to 2 logs nothing.
                val current = GSYVideoManager.instance().playPosition
                if (current >= 0) {
                    if (current < position) {
                        videoNext(position)
                    }
                    // Resumes only when the active player carries this screen's tag and the
                    // selected page is the one already playing. In every other case the holder at
                    // the new position is started again from the beginning.
                    if (GSYVideoManager.instance().playTag == " dynamic_details_video_tag"
                        && position == current
                    ) {
                        GSYVideoManager.onResume()
                    } else {
                        playPosition(position)
                    }
                } else {
                    playPosition(position)
                }
            }
        })
        /**
         * 添加点击事件
         */
        adapter.addChildClickViewIds(
            R.id.tv_follow,
            R.id.tv_like_number,
            R.id.like_layout,
            R.id.tv_comment,
            R.id.tv_expand,
            R.id.iv_badge
        )
        // i is the adapter position of the clicked page. The like, follow and comment results that
        // arrive later are applied to viewPage.currentItem, so they assume the clicked page is the
        // page on screen.
        adapter.setOnItemChildClickListener { _, view, i ->
            val item = adapter.data[i] as Post
            when (view.id) {
                // Keeps the full-content dialog in dynamicContent so that followChangeEvent can
                // later update the follow button inside it. The dialog's callback runs the same
                // follow logic as the page button.
                R.id.tv_expand -> {
                    dynamicContent = DialogUtils.showVideoDynamicContentDialog(
                        requireActivity(),
                        item
                    ) {
                        follow(it)
                    }
                    dynamicContent?.show()
                }

                // followClick logs a video-follow event, and only for posts that have videos.
                // follow then logs the current relation and sends the toggle request.
                R.id.tv_follow -> {
                    followClick(i)
                    follow(item)
                }

                R.id.tv_like_number -> LikesActivity.startActivity(
                    requireContext(),
                    item.id
                )

                // isFavor 1 means liked. The server result arrives in favorPostSuccess or
                // cancelFavorPostSuccess, which update the current page.
                R.id.like_layout -> if (item.isFavor == 1) {
                    viewModel.cancelfavorPost(item.id, true)
                } else {
                    viewModel.favorPost(item.id, true)
                }

                // The first access to dialogComment builds and shows the sheet. The title uses
                // reviewCount of the current post. Comments are fetched only when listComments is
                // empty; playPosition clears it for every newly played post, so each post's first
                // page loads on the first tap and later pages come from the sheet's load-more.
                R.id.tv_comment -> {
                    dialogComment.show()
                    tvTitle?.text =
                        getString(CommonR.string.social_video_comments, reviewCount.toInt())
                    reviewType = REVIEW_DYNAMIC
                    tvReplyingTo?.visibility = View.GONE
                    lineView?.visibility = View.VISIBLE
                    tvReplyingToName?.visibility = View.GONE
                    if (listComments.isEmpty()) {
                        viewModel.getReviewMore()
                    }
                }

                R.id.iv_badge -> MeModuleJumpUtils.goTaBadgeInfoDialog(
                    requireActivity(),
                    item.uid,
                    item.bid,
                    BadgeUserInfo(item.followType, item.avatar ?: "", item.nickname)
                )
            }
        }
    }

    /**
     * Logs the swipe-to-next event for the post that just became selected.
     */
    private fun videoNext(position: Int) {
        //视频滑动
        val item = (adapter.data[position] as Post)
        SocialBuriedPointUtils.videoNext(item.id)
    }

    /**
     * Logs the follow click from a video page. Posts without videos are not logged here.
     */
    private fun followClick(position: Int) {
        val item = (adapter.data[position] as Post)
        //点击follow
        val videos = item.videos
        if (!videos.isNullOrEmpty()) {
            val item = (adapter.data[position] as Post)
            SocialBuriedPointUtils.videoFollowing(item.id)
        }
    }

    /**
     * Logs the current relation as 0 for no relation, 1 for follower and 2 for anything else. It
     * then unblocks a blocked author, unfollows an author that FollowUtils.isFocus reports as
     * followed, and follows anyone else. The results come back through blockLiveData,
     * cancelBlockLiveData and followChangeEvent.
     */
    private fun follow(post: Post) {
        if (post.followType == FollowType.NO_RELATION.typeValue) {
            TrainingProgramBuriedPointUtils.socialPostDetailFollowClick(0)
        } else if (post.followType == FollowType.FOLLOWER.typeValue) {
            TrainingProgramBuriedPointUtils.socialPostDetailFollowClick(1)
        } else {
            TrainingProgramBuriedPointUtils.socialPostDetailFollowClick(2)
        }
        if (post.followType == FollowType.BLOCK.typeValue) {
            viewModel.cancelBlockList(post.uid, post.nickname)
        } else if (FollowUtils.isFocus(post.followType)) {
            viewModel.cancelFollow(post.uid, true)
        } else {
            viewModel.rightFollow(post.uid, true)
        }
    }

    /**
     * Handles results from the badge dialog. Both branches change the post on the current page and
     * refresh only that item, using a payload string so the holder can do a partial rebind. With
     * no threadMode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    fun onMessageEvent(message: Message) {
        if (message.what == EventBusConstant.BADGE_FOLLOW_SUCCESS) {
            val currentItem = dataBinding.viewPage.currentItem
            if (message.obj is FollowChangeEvent) {
                val event = (message.obj as FollowChangeEvent)
                (adapter.data[currentItem] as Post).followType = event.followType
                adapter.notifyItemChanged(currentItem, "refresh_follow")
            }
        } else if (message.what == EventBusConstant.BADGE_OPERATION_SUCCESS) {
            if (message.obj is String) {
                val badgeUrl = (message.obj as String)
                val currentItem = dataBinding.viewPage.currentItem
                (adapter.data[currentItem] as Post).badgeUrl = badgeUrl
                adapter.notifyItemChanged(currentItem, "refresh_badge")
            }
        }

    }

    /**
     * Starts playback on a page and makes its post the comment target. The pager's first child is
     * its internal RecyclerView. The holder is null while the page is not yet laid out, and then
     * nothing changes, including the comment state; this is why the list observer waits 500 ms
     * before calling it.
     */
    internal fun playPosition(position: Int) {
        val firstChild = dataBinding.viewPage.getChildAt(0) as RecyclerView
        val viewHolder = firstChild.findViewHolderForAdapterPosition(position)
        if (viewHolder != null) {
            val holder = viewHolder as DynamicVideoDetailsListHolder
            // The id is added every time the page starts playing, including replays of the same
            // post. A refresh clears this record.
            viewModel.browseRecordIdsList.add((adapter.data[position] as Post).id)
            holder.startPlayLogic()
            isAuthor = userBean.uid == (adapter.data[position] as Post).uid
            // A null cursor and an empty listComments make the next open of the comment sheet load
            // this post's first page of comments.
            viewModel.commentCursor = null
            viewModel.commonPostId = (adapter.data[position] as Post).id
            reviewCount = (adapter.data[position] as Post).reviewCount
            listComments.clear()
            // Tells the comment rows which uid belongs to the post's author. The rows are redrawn
            // at once because the list was just cleared.
            adapterComments.authorUserId = (adapter.data[position] as Post).uid
            adapterComments.notifyDataSetChanged()
        }
    }

    /**
     * Skips the delayed restart on the first onResume, because initial playback is started by the
     * list observer.
     */
    private var isFirst = true

    override fun onPause() {
        super.onPause()
        // Pauses the shared player whenever the fragment leaves the foreground, for example when
        // comment details or the share screen opens.
        GSYVideoManager.onPause()
    }

    /**
     * If the shared player still carries this screen's tag, playback simply resumes. Otherwise
     * another screen has used the player, so on every resume after the first the holder at the
     * current page is restarted after 1000 ms.
     */
    override fun onResume() {
        super.onResume()
        if (" dynamic_details_video_tag" == GSYVideoManager.instance().playTag) {
            GSYVideoManager.onResume()
        } else {
            if (!isFirst) {
                val item = dataBinding.viewPage.currentItem
                if (item != -1) {
                    val firstChild = dataBinding.viewPage.getChildAt(0) as RecyclerView
                    val viewHolder = firstChild.findViewHolderForAdapterPosition(item)
                    if (viewHolder != null) {
                        val holder = (viewHolder as DynamicVideoDetailsListHolder)
                        dataBinding.viewPage.postDelayed(
                            {
                                holder.startPlayLogic()
                            },
                            1000
                        )
                    }
                }
            }
        }
        isFirst = false
    }


    override fun onDestroy() {
        // Hides the keyboard before super.onDestroy, while requireActivity() still returns the
        // host activity.
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        super.onDestroy()
        // Releases every video in the shared manager, not only this screen's, after the fragment's
        // own teardown.
        GSYVideoManager.releaseAllVideos()
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initViewListener() {
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) {
            // A height of 0 means the keyboard closed, so any reply-to-comment state falls back to
            // commenting on the post. When the keyboard opens in post mode, the header shows "@"
            // plus the nickname of the current post's author.
            if (it == 0) {
                reviewType = REVIEW_DYNAMIC
                tvReplyingTo?.visibility = View.GONE
                lineView?.visibility = View.VISIBLE
                tvReplyingToName?.visibility = View.GONE
            } else {
                if (reviewType == REVIEW_DYNAMIC) {
                    tvReplyingTo?.visibility = View.VISIBLE
                    lineView?.visibility = View.GONE
                    tvReplyingToName?.visibility = View.VISIBLE
                    tvReplyingToName?.text =
                        "@" + (adapter.data[dataBinding.viewPage.currentItem] as Post).nickname
                }
            }
        }

        // Page mode requests page type 1. The other modes, including message mode, continue
        // through getVideoDynamicList.
        dataBinding.smartRefreshLayout.setOnLoadMoreListener {
            if (isPage) {
                viewModel.getPageVideoDynamicList(false, 1)
            } else {
                viewModel.getVideoDynamicList(false)
            }
        }
        // Hides the title until the next result arrives. It sets isRefresh, which the list
        // observer reads to choose between replacing and prepending, and clears browse records so
        // the feed can return posts already seen.
        dataBinding.smartRefreshLayout.setOnRefreshListener {
            dataBinding.titleBar.title.visibility = View.GONE
            isRefresh = true
            viewModel.browseRecordIdsList.clear()
            if (isPage) {
                viewModel.getPageVideoDynamicList(false, 2)
            } else {
                viewModel.getVideoDynamicList(false)
            }
        }
        // Both title-bar buttons are debounced and routed to onViewClickEvent through this
        // fragment's click listener.
        ClickUtils.applySingleDebouncing(dataBinding.titleBar.ivBack, this)
        ClickUtils.applySingleDebouncing(dataBinding.titleBar.ivRight, this)
        KeyboardUtils.registerSoftInputChangedListener(requireActivity()) { height: Int ->
            LogUtils.i("sssss  $height")
            if (height == 0) {
                bottomLayout?.visibility = View.GONE
                tvEditContent?.visibility = View.VISIBLE
            } else {
                bottomLayout?.visibility = View.VISIBLE
                tvEditContent?.visibility = View.GONE
            }
        }
    }

    /**
     * Handles the title-bar buttons and the action rows of dialogReply. The reply-dialog branches
     * act on listComments[clickPosition], which the comment click handler sets before the sheet is
     * shown.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.titleBar.ivBack.id -> {
                //返回
                requireActivity().finish()
            }

            dataBinding.titleBar.ivRight.id -> {
                //跳转到分享页面
                logEvent(FeedLogEventEnum.FEED_POST_DETAIL_SHARE.value)
                // Requests a share image URL for the current post. The sharePicUrlBean observer
                // then opens the share screen with that URL.
                viewModel.getShareImgUrl(
                    ShareUrlUtils.sharePost((adapter.data[dataBinding.viewPage.currentItem] as Post).id),
                    false
                )
            }

            CommonR.id.tv_reply -> {
                //评论回复
                dialogReply.dismiss()
                // Waits 500 ms after dismissing the action sheet before replyThis focuses the
                // input and opens the keyboard.
                launch {
                    delay(500)
                    replyThis(clickPosition)
                }
            }

            CommonR.id.tv_copy -> {
                //复制
                TextCopyUtils.copyContentToClipboard(
                    listComments[clickPosition].content,
                    requireContext()
                )
                dialogReply.dismiss()
            }

            CommonR.id.tv_report_review -> {
                //举报
                viewModel.reportReview(listComments[clickPosition].id)
                dialogReply.dismiss()
            }

            // The result is handled in deleteReviewSuccessWithId, which removes the row at
            // clickPosition. clickPosition must therefore still point at the deleted comment when
            // the response arrives.
            CommonR.id.tv_delete_review -> {
                viewModel.deleteReview(
                    listComments[clickPosition].id,
                    0,
                    false
                )
                dialogReply.dismiss()
                //删除评论
            }

            CommonR.id.tv_block_comment -> {

                // An already-blocked commenter is unblocked straight away. Otherwise only userType
                // 1 can be blocked, after confirmation, and other types get a toast. The action
                // sheet is dismissed in every case.
                if (listComments[clickPosition].followType == FollowType.BLOCK.typeValue) {
                    viewModel.cancelBlockList(
                        listComments[clickPosition].uid,
                        listComments[clickPosition].nickname
                    )
                } else {
                    //屏蔽
                    if (listComments[clickPosition].userType == 1) {
                        DialogUtils.showBlockDialog(
                            requireActivity(),
                            listComments[clickPosition].nickname
                        ) {
                            if (it) {
                                viewModel.addBlockList(
                                    listComments[clickPosition].uid,
                                    listComments[clickPosition].nickname
                                )
                            }
                        }
                    } else {
                        ToastUtils.showLong(CommonR.string.blcok_follow_content)
                    }
                }
                dialogReply.dismiss()

            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    override fun initDataListener() {

        // Block and unblock results are re-broadcast as a FollowChangeEvent carrying the user id
        // and the new follow type.
        viewModel.blockLiveData.observe(viewLifecycleOwner) {
            EventBus.getDefault()
                .post(FollowChangeEvent(it.fid, it.followType))
        }

        viewModel.cancelBlockLiveData.observe(viewLifecycleOwner) {
            EventBus.getDefault()
                .post(FollowChangeEvent(it.fid, it.followType))
        }

        viewModel.deleteReviewSuccessWithId.observe(viewLifecycleOwner) {
            // Takes the count reported by the server rather than subtracting one. A removed
            // comment may also have carried replies, so the server count is used.
            reviewCount = it.reviewCount
            tvTitle?.text =
                getString(CommonR.string.social_video_comments, reviewCount.toInt())
            sendChangeCommentsEvent()
            val currentItem = dataBinding.viewPage.currentItem
            (adapter.data[currentItem] as Post).reviewCount = reviewCount
            adapter.notifyItemChanged(currentItem, "refresh_comment")
            listComments.removeAt(clickPosition)
            adapterComments.notifyDataSetChanged()
            ToastUtils.showShort(CommonR.string.social_comment_delete_toast)
        }

        viewModel.reportReviewSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showShort(CommonR.string.social_report_toast)
        }

        // A second-level reply is attached to its first-level parent. A parent shows at most two
        // inline replies, so a later reply only raises count. For example, a parent with 2 replies
        // and count 5 keeps its list and goes to count 6. The post total rises by one, and the
        // input returns to post-comment mode.
        viewModel.reviewPostSecond.observe(viewLifecycleOwner) {
            if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                KeyboardUtils.hideSoftInput(requireActivity())
            }
            for (firstReview in listComments) {
                if (firstReview.id == it.parentId) {
                    if (firstReview.reviews.isNullOrEmpty()) {
                        firstReview.reviews = arrayListOf()
                    }
                    if (firstReview.reviews.size < 2) {
                        firstReview.reviews.add(it)
                    }
                    firstReview.count++
                    break
                }
            }
            reviewCount++
            val currentItem = dataBinding.viewPage.currentItem
            (adapter.data[currentItem] as Post).reviewCount = reviewCount
            adapter.notifyItemChanged(currentItem, "refresh_comment")
            adapterComments.notifyDataSetChanged()
            sendChangeCommentsEvent()
            tvTitle?.text =
                getString(CommonR.string.social_video_comments, reviewCount.toInt())
            reviewType = REVIEW_DYNAMIC
            tvReplyingTo?.visibility = View.GONE
            lineView?.visibility = View.VISIBLE
            tvReplyingToName?.visibility = View.GONE
            etContent?.setText("")
            // The success toast, if any, goes out on EventBus as a ToastBean and is not shown
            // directly.
            it.toast?.let { toast ->
                showCommentSuccess(toast)
            }
        }


        // A page shorter than commentPageSize is treated as the last one. For example, with page
        // size 20, a page of 7 rows disables load-more. An empty adapter shows tvEmpty and makes
        // the list INVISIBLE, so it keeps its layout space.
        viewModel.reviewMoreBean.observe(viewLifecycleOwner) {
            if (it.rows.size < viewModel.commentPageSize) {
                comSmartRefreshLayout?.setNoMoreData(true)
            } else {
                comSmartRefreshLayout?.setNoMoreData(false)
                comSmartRefreshLayout?.finishLoadMore()
            }
            listComments.addAll(it.rows)
            adapterComments.notifyDataSetChanged()
            if (adapterComments.data.isNullOrEmpty()) {
                tvEmpty?.visibility = View.VISIBLE
                comSmartRefreshLayout?.visibility = View.INVISIBLE
            } else {
                tvEmpty?.visibility = View.GONE
                comSmartRefreshLayout?.visibility = View.VISIBLE
            }
        }

        // A new first-level comment is inserted at index 0, and the scroll to the top is posted so
        // it runs after the list has re-laid out.
        viewModel.reviewPostFirst.observe(viewLifecycleOwner) {
            reviewCount++
            val pos = dataBinding.viewPage.currentItem
            (adapter.data[pos] as Post).reviewCount = reviewCount
            adapter.notifyItemChanged(pos, "refresh_comment")
            tvTitle?.text =
                getString(CommonR.string.social_video_comments, reviewCount.toInt())
            sendChangeCommentsEvent()
            listComments.add(0, it)
            adapterComments.notifyDataSetChanged()
            rvComment?.apply {
                post {
                    smoothScrollToPosition(0)
                }
            }
            if (adapterComments.data.isNullOrEmpty()) {
                tvEmpty?.visibility = View.VISIBLE
                comSmartRefreshLayout?.visibility = View.INVISIBLE
            } else {
                tvEmpty?.visibility = View.GONE
                comSmartRefreshLayout?.visibility = View.VISIBLE
            }
        }

        /**
         * 视频列表
         */
        viewModel.videoListLiveData.observe(viewLifecycleOwner) {
            dataBinding.titleBar.title.visibility = View.VISIBLE
            // isEmpty records whether the pager had no pages before this result. When it is false,
            // the pager advances one page below.
            if (!it.isNullOrEmpty()) {
                var isEmpty: Boolean = adapter.data.isNullOrEmpty()
                if (isRefresh) {
                    dataBinding.smartRefreshLayout.finishRefresh()
                    if (isPage) {
                        // Each item is inserted at index 0 in turn, so a result [A, B, C] ends up
                        // as C, B, A ahead of the existing pages.
                        it.forEach { bean: Post ->
                            adapter.data.add(0, bean)
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        // A feed refresh replaces every page. Setting isEmpty to true keeps the
                        // pager from advancing past the new first page.
                        adapter.data.clear()
                        adapter.addData(it)
                        isEmpty = true
                    }
                } else {
                    // Load-more appends the result after the existing pages.
                    adapter.addData(it)
                }
                // Message mode never offers more pages; the other modes keep load-more enabled
                // after a non-empty result.
                if (it.isNullOrEmpty() || isMessage) {
                    dataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.smartRefreshLayout.finishLoadMore()
                }
                // Pauses the current video before the pager moves, so only the page chosen below
                // ends up playing.
                GSYVideoManager.onPause()
                // After a page-mode refresh it plays index it.size - 1, which is the last
                // prepended item. For example, 3 new items give index 2, the page just above the
                // previously shown post.
                if (isPage && isRefresh) {
                    launch {
                        delay(500)
                        playPosition(it.size - 1)
                    }
                } else {
                    // Load-more is triggered at the end of the list, so moving one page ahead
                    // shows the first appended post. For example, on page 9 of 10, appending 5
                    // items moves the pager to page 10.
                    if (!isEmpty) {
                        dataBinding.viewPage.currentItem =
                            dataBinding.viewPage.currentItem + 1
                    }
                    //延迟播放当前条目
                    launch {
                        delay(500)
                        playPosition(dataBinding.viewPage.currentItem)
                    }
                }
            } else {
                // An empty page-mode refresh means there are no newer items to prepend, so
                // pull-to-refresh is switched off. An empty result otherwise ends load-more.
                if (isPage && isRefresh) {
                    dataBinding.smartRefreshLayout.setEnableRefresh(false)
                } else {
                    dataBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
                dataBinding.smartRefreshLayout.finishRefresh()
            }
            // isRefresh is cleared on every list result, whether empty or not. videoFailLiveData
            // only finishes the loading indicators.
            isRefresh = false
        }
        viewModel.videoFailLiveData.observe(viewLifecycleOwner) {
            dataBinding.titleBar.title.visibility = View.VISIBLE
            dataBinding.smartRefreshLayout.finishRefresh()
            dataBinding.smartRefreshLayout.finishLoadMore()
        }

        // Marks the current post as liked, adds one to its count and appends the viewer's Favor,
        // with an empty avatar when none is stored, so the avatar row updates without reloading.
        // FavorChangeBean then broadcasts the post id, count and state.
        viewModel.favorPostSuccess.observe(viewLifecycleOwner) {
            val pos = dataBinding.viewPage.currentItem
            (adapter.data[pos] as Post).isFavor = 1
            (adapter.data[pos] as Post).favorCount += 1
            if (userBean.avatar != null) {
                if ((adapter.data[pos] as Post).favors == null) {
                    (adapter.data[pos] as Post).favors = arrayListOf()
                }
                (adapter.data[pos] as Post).favors!!.add(
                    Favor(
                        userBean.avatar!!,
                        0,
                        userBean.nickname,
                        userBean.uid,
                        0,
                        0
                    )
                )
            } else {
                if ((adapter.data[pos] as Post).favors == null) {
                    (adapter.data[pos] as Post).favors = arrayListOf()
                }
                (adapter.data[pos] as Post).favors!!.add(
                    Favor(
                        "", 0,
                        userBean.nickname, userBean.uid, 0, 0
                    )
                )
            }
            adapter.notifyItemChanged(pos, "refresh_like")
            EventBus.getDefault().post(
                FavorChangeBean(
                    (adapter.data[pos] as Post).id,
                    (adapter.data[pos] as Post).favorCount,
                    (adapter.data[pos] as Post).isFavor
                )
            )
        }

        viewModel.favorPostSuccessToast.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShort(it)
            }
        }

        // Subtracts one from the count and removes the first favor entry whose uid is the
        // viewer's, if one exists. It refreshes the like payload and broadcasts the new state,
        // just as a like does.
        viewModel.cancelFavorPostSuccess.observe(viewLifecycleOwner) {
            val pos = dataBinding.viewPage.currentItem
            (adapter.data[pos] as Post).isFavor = 0
            (adapter.data[pos] as Post).favorCount -= 1
            if ((adapter.data[pos] as Post).favors == null) {
                (adapter.data[pos] as Post).favors = arrayListOf()
            }
            for (i in 0 until (adapter.data[pos] as Post).favors!!.size) {
                if ((adapter.data[pos] as Post).favors!![i].uid == userBean.uid) {
                    (adapter.data[pos] as Post).favors!!.removeAt(i)
                    break
                }
            }
            adapter.notifyItemChanged(pos, "refresh_like")
            EventBus.getDefault().post(
                FavorChangeBean(
                    (adapter.data[pos] as Post).id,
                    (adapter.data[pos] as Post).favorCount,
                    (adapter.data[pos] as Post).isFavor
                )
            )
        }

        // Applies the change to this screen directly, then posts the event for other subscribers.
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            followChangeEvent(it!!)
            EventBus.getDefault().post(it)
        }

        // Builds the share payload from the current post, replacing a null or empty avatar or
        // content with an empty string.
        viewModel.sharePicUrlBean.observe(viewLifecycleOwner) { sharePicUrlBean ->
            val bean = (adapter.data[dataBinding.viewPage.currentItem] as Post)
            RrouterLoginModuleJump.jumpShareV2Activity(
                ShareDataBean(
                    type = ShareType.Post,
                    postDetails = PostDetailsEasy(
                        if (bean.avatar.isNullOrEmpty()) "" else bean.avatar,
                        if (bean.content.isNullOrEmpty()) "" else bean.content,
                        bean.grade,
                        null,
                        bean.nickname,
                        bean.createDate,
                        bean.id,
                    )
                ), sharePicUrlBean!!
            )
        }

        viewModel.shareImgUrlFail.observe(viewLifecycleOwner) { }
    }

    /**
     * Broadcasts the played post's id with the current comment total, so other screens that show
     * this post can update their count.
     */
    private fun sendChangeCommentsEvent() {
        EventBus.getDefault().post(
            PostCommentsChangeEvent(
                viewModel.commonPostId,
                reviewCount
            )
        )
    }

    /**
     * Posts the ToastBean from a coroutine launched in this fragment's scope instead of directly
     * from the observer.
     */
    private fun showCommentSuccess(toast: ToastBean) {
        launch {
            EventBus.getDefault().post(toast)
        }

    }


    /**
     * Runs on the main thread. The current page changes only when its author is event.fid, and the
     * content dialog's follow button changes too if that dialog was opened. Every comment by that
     * user gets the new followType in adapter data, and those rows pick it up on their next bind.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(event: FollowChangeEvent) {
        val currentItem = dataBinding.viewPage.currentItem
        if ((adapter.data[currentItem] as Post).uid == event.fid) {
            (adapter.data[currentItem] as Post).followType = event.followType
            adapter.notifyItemChanged(currentItem, "refresh_follow")
            dynamicContent?.let {
                val tvFollowType =
                    it.getCustomView().findViewById<TextView>(R.id.tv_follow)
                tvFollowType.setTextFollowType(event.followType)
            }
        }
        for (i in 0 until adapterComments.data.size) {
            if (adapterComments.data[i].uid == event.fid) {
                adapterComments.data[i].followType = event.followType
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): DynamicVideoDetailsFragment {
            return DynamicVideoDetailsFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun initData() {

    }

    override fun isOpenEventBus(): Boolean {
        return true
    }

    /**
     * The views below are assigned only inside the dialogComment initializer. Until the comment
     * sheet is first built they stay null, so every ?. call on them does nothing.
     */
    private var dynamicContent: MaterialDialog? = null
    var tvEditContent: TextView? = null
    private var comSmartRefreshLayout: SmartRefreshLayout? = null
    private var tvTitle: TextView? = null
    /**
     * True between a pull-to-refresh and the next list result. It decides whether the result
     * replaces or prepends the pages.
     */
    private var isRefresh = false
    private var isMessage = false
    private var bottomLayout: ConstraintLayout? = null
    private var tvEmpty: TextView? = null
    private var rvComment: RecyclerView? = null
    private var tvReplyingToName: TextView? = null
    private var tvReplyingTo: TextView? = null
    private var lineView: View? = null
    private var etContent: EditText? = null

    /**
     * Built on first access. It shows the sheet and then looks up the sheet's views.
     * setNewInstance hands listComments itself to adapterComments, so later changes to
     * listComments need only a notify call.
     */
    private val dialogComment: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(R.layout.dialog_dynamic_video_comment, noVerticalPadding = true)
            cancelable(true)
            cancelOnTouchOutside(false)
            show()
            comSmartRefreshLayout =
                findViewById(R.id.com_smart_refresh_layout)
            tvTitle = findViewById(R.id.tv_title)
            bottomLayout = findViewById(R.id.bottom_layout)
            tvEmpty = findViewById(R.id.tv_empty)
            rvComment = findViewById(R.id.rv_comment)
            rvComment?.adapter = adapterComments
            // Loads the next page of comments for the played post, using the view model's cursor.
            comSmartRefreshLayout?.setOnLoadMoreListener {
                viewModel.getReviewMore()
            }
            // Records clickPosition before dispatching, so the reply sheet's actions and the
            // delete result later apply to this comment.
            adapterComments.setOnItemClickListener { _, view, position ->
                clickPosition = position
                when (view.id) {
                    R.id.iv_author -> {
                        MeModuleJumpUtils.goPeoplePage(
                            listComments[position].userType,
                            listComments[position].uid
                        )
                    }

                    R.id.iv_reply_this -> {
                        etContent?.hint =
                            StringUtils.getString(CommonR.string.social_post_detail_comm_repliy_tip2)
                        replyThis(position)
                    }

                    // The action sheet offers delete only for the viewer's own comment, delete and
                    // block when the viewer authored the post, and block only for everyone else.
                    // The block label switches to unblock when the commenter is already blocked.
                    R.id.cl_comment -> {
                        dialogReply.apply {
                            if (listComments[position].uid == userBean.uid) {
                                getCustomView().findViewById<TextView>(CommonR.id.tv_delete_review).visibility = View.VISIBLE
                                getCustomView().findViewById<TextView>(CommonR.id.tv_block_comment).visibility = View.GONE
                            } else if (isAuthor) {
                                getCustomView().findViewById<TextView>(CommonR.id.tv_delete_review)
                                    .visibility = View.VISIBLE
                                getCustomView().findViewById<TextView>(CommonR.id.tv_block_comment)
                                    .visibility = View.VISIBLE
                            } else {
                                getCustomView().findViewById<TextView>(CommonR.id.tv_delete_review).visibility = View.GONE
                                getCustomView().findViewById<TextView>(CommonR.id.tv_block_comment)
                                    .visibility = View.VISIBLE
                            }
                            val tvBlock =
                                getCustomView().findViewById<TextView>(CommonR.id.tv_block_comment)
                            if (listComments[clickPosition].followType == FollowType.BLOCK.typeValue) {
                                tvBlock.text =
                                    StringUtils.getString(
                                        CommonR.string.unblocked_more,
                                        listComments[clickPosition].nickname
                                    )
                            } else {
                                tvBlock.text =
                                    StringUtils.getString(
                                        CommonR.string.blcok_more,
                                        listComments[clickPosition].nickname
                                    )
                            }
                            show()
                        }
                    }

                    R.id.ll_comment_details -> {
                        val item = listComments[position]
                        CommentDetailsActivity.startActivity(
                            requireContext(),
                            this@DynamicVideoDetailsFragment,
                            listComments[position].id,
                            listComments[position].count
                        )
                    }

                    // Toggles the expanded state of a long comment and redraws the list.
                    R.id.tv_open -> {
                        val isOpen = listComments[position].isOpen
                        listComments[position].isOpen = !isOpen
                        adapterComments.notifyDataSetChanged()
                    }

                }
            }
            // Marks the first comment's uid as the author until playPosition sets the real post
            // author.
            if (listComments.isNotEmpty()) {
                adapterComments.authorUserId = listComments[0].uid
            }
            adapterComments.setNewInstance(listComments)
            tvEditContent = findViewById(R.id.tv_edit_content)
            tvReplyingToName = findViewById(R.id.tv_replying_to_name)
            tvReplyingTo = findViewById(R.id.tv_replying_to)
            lineView = findViewById(R.id.line_view)
            // Makes line_view as tall as tvReplyingTo. Only one of the two is visible at a time,
            // so the header keeps its height when they swap.
            val layoutParams = lineView!!.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = tvReplyingTo!!.height
            lineView!!.layoutParams = layoutParams
            etContent = findViewById(R.id.et_content)
            val ivSend: ImageView = findViewById(R.id.iv_send)
            ClickUtils.applySingleDebouncing(findViewById(R.id.iv_close), {
                dismiss()
            })
            // Sends through reviewPost, which chooses between a post comment and a reply by
            // reviewType, then hides the keyboard and clears the input.
            ClickUtils.applySingleDebouncing(ivSend, {
                if (etContent != null) {
                    reviewPost(etContent!!.text.toString().trim())
                    KeyboardUtils.hideSoftInput(etContent!!)
                    etContent!!.setText("")
                }
            })
            // 根据输入内容切换发送按钮状态
            etContent?.doAfterTextChanged {
                // Selects the send icon only while the input holds text.
                ivSend.isSelected = !it.isNullOrEmpty()
            }
            // Tapping the collapsed prompt opens the input bar with the post-comment hint and
            // raises the keyboard.
            ClickUtils.applySingleDebouncing(tvEditContent, {
                etContent?.hint =
                    StringUtils.getString(CommonR.string.social_post_detail_comm_repliy_tip1)
                tvEditContent?.visibility = View.GONE
                bottomLayout?.visibility = View.VISIBLE
                etContent?.let {
                    KeyboardUtils.showSoftInput(it)
                }
            })
            // Starts the title at 0. The comment-button handler sets the real count right after
            // the first show.
            tvTitle?.text =
                getString(CommonR.string.social_video_comments, 0)
        }
    }

    /**
     * Index in listComments of the last comment tapped. The reply-sheet actions and the delete
     * observer read it.
     */
    private var clickPosition: Int = 0

    /**
     * 回复一级评论
     **/
    private val REVIEW_DYNAMIC = 1

    /**
     * 回复二级评论
     */
    private val REVIEW_COMMENT = 2
    /**
     * Chooses between reviewPost and repliesPost. It returns to REVIEW_DYNAMIC when the keyboard
     * closes, after a reply succeeds and each time the comment sheet is opened from a page.
     */
    private var reviewType = REVIEW_DYNAMIC
    private val adapterComments: CommentItemAdapter by lazy {
        CommentItemAdapter(R.layout.feed_layout_comment_item_view)
    }

    /**
     * First-level comments of the played post, shared by reference with adapterComments.
     * playPosition clears it for each post it starts.
     */
    private val listComments: MutableList<ReviewFirst> = mutableListOf()

    /**
     * Sends as a comment on the post or as a reply, according to reviewType at the moment of
     * sending.
     */
    private fun reviewPost(reviewContent: String) {
        if (reviewType == REVIEW_DYNAMIC) {
            viewModel.reviewPost(reviewContent)
        } else {
            viewModel.repliesPost(reviewContent)
        }
    }

    /**
     * Enters reply mode for one comment. repliesId tells repliesPost which comment is the parent.
     * The keyboard is opened only if it is hidden, and because reviewType is now REVIEW_COMMENT
     * the keyboard listener leaves this header as set.
     */
    private fun replyThis(position: Int) {
        reviewType = REVIEW_COMMENT
        tvReplyingTo?.visibility = View.VISIBLE
        lineView?.visibility = View.GONE
        tvReplyingToName?.visibility = View.VISIBLE
        tvReplyingToName?.text = "@" + listComments[position].nickname
        etContent?.requestFocus()
        viewModel.repliesId = listComments[position].id
        if (!KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.showSoftInput()
        }
    }

    /**
     * Built and shown on first access. It cannot be cancelled by back or an outside tap, so it
     * closes only through an action or Cancel. Every action row except Cancel is routed to
     * onViewClickEvent.
     */
    private val dialogReply: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(CommonR.layout.feed_dialog_reply)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().findViewById<TextView>(CommonR.id.tv_reply).setOnClickListener(this@DynamicVideoDetailsFragment)
            getCustomView().findViewById<TextView>(CommonR.id.tv_copy).setOnClickListener(this@DynamicVideoDetailsFragment)
            getCustomView().findViewById<TextView>(CommonR.id.tv_report_review).setOnClickListener(this@DynamicVideoDetailsFragment)
            getCustomView().findViewById<TextView>(CommonR.id.tv_delete_review).setOnClickListener(this@DynamicVideoDetailsFragment)
            getCustomView().findViewById<TextView>(CommonR.id.tv_block_comment).setOnClickListener(this@DynamicVideoDetailsFragment)
            getCustomView().findViewById<TextView>(CommonR.id.tv_cancel).setOnClickListener {
                dismiss()
            }
        }
    }
}
