/*
 * Shows the posts of followed users in a pull-to-refresh list with cursor paging, and autoplays
 * the first playable video row in view. The initial load, a refresh and a load-more all call
 * viewModel.getPostList, and the topicListBean observer writes each page into listPosts, which is
 * also the adapter's data. isRefresh must be set before every request, because the observers use
 * it to choose between replacing and appending, and between the empty or error screens and the
 * load-more footer states. EventBus subscribers update or remove entries in listPosts when likes,
 * comment counts, hides or follow relations change elsewhere. GSYVideoManager playback is paused
 * when rows scroll away or the page is hidden or paused, and resumed or restarted when the page
 * becomes visible again.
 */
package com.ellarix.feed.ui.follow

import android.content.Context
import android.os.Message
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.feed.recommended.SocialRecommendedItemAdapter
import com.ellarix.common.adapter.feed.recommended.VideoViewHolder
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.callback.EmptyFollowCallback
import com.ellarix.common.callback.ErrorNetWorkFeedCallback
import com.ellarix.common.constant.EventBusConstant
import com.ellarix.common.enum_.FeedLogEventEnum
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.enumtype.FavorTypeEnum
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.eventbus.PostCommentsChangeEvent
import com.ellarix.common.eventbus.ShieldPostEvent
import com.ellarix.common.eventbus.ShieldUserEvent
import com.ellarix.common.eventbus.ToCommunityEvent
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.buriedpointutils.SocialBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.TrainingProgramBuriedPointUtils
import com.ellarix.common.view.feed.SocialListItemDecoration
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.feed.R as FeedR
import com.ellarix.feed.databinding.FeedFragmentFollowBinding
import com.ellarix.feed.enum_.FeedLoadEnum
import com.ellarix.feed.ui.event.FeedScrollToTopEvent
import com.ellarix.feed.ui.newpost.NewPostActivity
import com.ellarix.feed.ui.topicdetails.TopicDetailsActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Same text as the tag literal given to the adapter and compared against the player's play tag in
 * resumePlay.
 */
const val TAG_FOLLOW_VIDEO = "FollowRecyclerViewList"



/**
 * Owns the follow feed list, its "more" bottom sheet and the video autoplay state for this page.
 */
class FollowFragment : BaseFragment<FollowViewModel, FeedFragmentFollowBinding>() {

    /**
     * The tag string lets resumePlay tell whether the video GSYVideoManager currently holds
     * belongs to this list.
     */
    var adapter: SocialRecommendedItemAdapter =
        SocialRecommendedItemAdapter(R.layout.social_recommended_layout_item_view, "FollowRecyclerViewList")
    /**
     * Passed to the adapter by setNewInstance. Click positions index both adapter.data and
     * listPosts, and every direct change here is followed by notifyDataSetChanged.
     */
    var listPosts: ArrayList<Post> = ArrayList()
    /**
     * Set when the "more" menu opens. It is read later by the dialog buttons and the block
     * confirmation callback, so it must still point at the same post when those run.
     */
    private var clickPosition: Int = 0
    /**
     * Remembers which post an unblock request was sent for, so cancelBlockLiveData updates that
     * post even if clickPosition has changed since.
     */
    private var unblockPost: Post? = null
    /**
     * Same role as unblockPost, for the block request that is sent after the confirmation dialog.
     */
    private var blockPost: Post? = null
    /**
     * True makes the next page replace listPosts, and false makes it append. Every getPostList
     * call sets it first.
     */
    var isRefresh = true
    /**
     * Both cursors are taken from each non-empty page and sent back on load-more. A refresh sends
     * null for both.
     */
    private var cursor: Long = 0
    private var firstCursor: Long = 0
    private var loadType = FeedLoadEnum.FOLLOW.typeValue
    /**
     * Stays false until the first onResume ends, so that first resume does not request again after
     * initData.
     */
    var isResume = false

    //错误网络
    var isErrorNetWork = false


    companion object {
        @JvmStatic
        fun newInstance(): FollowFragment {
            return FollowFragment()
        }
    }

    override fun layoutResource(): Int {
        return FeedR.layout.feed_fragment_follow
    }

    override fun viewModelClass(): Class<FollowViewModel> {
        return FollowViewModel::class.java
    }

    override fun initView() {
        dataBinding.tvTitle.text = getString(R.string.social_user_following)
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.titleBar)
        adapter.isFollowPage = true
        setLoadSir(dataBinding.refreshLayout)
        // The empty-state button only posts ToCommunityEvent, leaving navigation to whichever
        // subscriber handles it.
        mLoadService.setCallBack(EmptyFollowCallback::class.java) { _: Context, view: View ->
            val tvToFollow = view.findViewById<TextView>(R.id.tv_to_follow)
            //页面跳转去关注用户
            tvToFollow.setOnClickListener { EventBus.getDefault().post(ToCommunityEvent()) }
        }
        mLoadService.setCallBack(ErrorNetWorkFeedCallback::class.java) { _: Context, view: View ->
            val tvRefresh = view.findViewById<TextView>(R.id.tv_refresh)
            tvRefresh.setOnClickListener {
                onRetryBtnClick()
            }
        }

        val recyclerView = dataBinding.recyclerView
        LinearLayoutManager(context).orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SocialListItemDecoration(requireContext()))
        adapter.setNewInstance(listPosts)
        // Keeps playback tied to the visible rows: it pauses while scrolling and picks a new video
        // when the list settles.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Pauses as soon as the playing row is no longer a bound, playable video holder. If
            // row 3 is playing and scrolls out, its holder lookup returns null, isPositionPlay
            // gives false, and the player pauses.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val playTag = GSYVideoManager.instance().playPosition
                if (!isPositionPlay(playTag)) {
                    GSYVideoManager.onPause()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Acts only once scrolling stops. If a different visible row is playable, it logs
                // a play and starts that row. If it is the same row, the paused video resumes. If
                // none is playable (-1), the video paused in onScrolled stays paused.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val playPosition = GSYVideoManager.instance().playPosition
                    val visiblePlayPosition = getPlayPosition()
                    if (playPosition != visiblePlayPosition) {
                        if (visiblePlayPosition != -1) {
                            videoPostPlay(visiblePlayPosition)
                            playPosition(visiblePlayPosition)
                        }
                    } else {
                        GSYVideoManager.onResume()
                    }
                }
            }
        })
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setOnRefreshListener {
            isRefresh = true
            // A refresh asks for the first page of 10, with no cursors.
            viewModel.getPostList(null, null, 10, loadType, false)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefresh = false
            // Load-more continues from the cursors saved from the last non-empty page.
            viewModel.getPostList(cursor, firstCursor, 10, loadType, false)
        }
    }

    /**
     * True only when the row at this adapter position is currently bound, is a VideoViewHolder,
     * and that holder reports it can play. Unbound or negative positions give false.
     */
    private fun isPositionPlay(position: Int): Boolean {
        val view = dataBinding.recyclerView.findViewHolderForAdapterPosition(position)
        if (null != view && view is VideoViewHolder) {
            return view.canPlayVideo()
        }
        return false
    }

    /**
     * Scans the visible range top-down and returns the first playable position, or -1. With an
     * empty list, both bounds are -1, the single check fails, and the method returns -1.
     */
    private fun getPlayPosition(): Int {
        val linearLayoutManager = dataBinding.recyclerView.layoutManager as LinearLayoutManager
        val firstItem = linearLayoutManager.findFirstVisibleItemPosition()
        val lastItem = linearLayoutManager.findLastVisibleItemPosition()
        if (firstItem <= lastItem) {
            for (i in firstItem..lastItem) {
                if (isPositionPlay(i)) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Does nothing when the row is not bound or is not a video row, so it can safely be called
     * with a delay.
     */
    private fun playPosition(position: Int) {
        val holder = dataBinding.recyclerView.findViewHolderForAdapterPosition(position)
        if (holder != null && holder is VideoViewHolder)  {
            holder.startPlayLogic()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Pauses when the fragment becomes invisible and goes through resumePlay when it becomes
     * visible again.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            GSYVideoManager.onPause()
        } else {
            resumePlay()
        }
    }

    /**
     * If the player's current tag is this list's, the existing video just resumes. Otherwise the
     * player was used elsewhere, so the first visible playable row is started after 500 ms,
     * looking the holder up again at that time.
     */
    private fun resumePlay() {
        val playTag = GSYVideoManager.instance().playTag
        if ("FollowRecyclerViewList" == playTag) {
            GSYVideoManager.onResume()
        } else {
            val position = getPlayPosition()
            if (position != -1) {
                dataBinding.recyclerView.postDelayed({ playPosition(position) }, 500)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    /**
     * Item child clicks are routed by the id of the view that was tapped, and the position indexes
     * listPosts.
     */
    override fun initViewListener() {
        dataBinding.ivClose.setOnClickListener { requireActivity().finish() }
        adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                FeedR.id.iv_badge -> {
                    val followType = adapter.data[position] as Post
                    val badgeUserInfo =
                        BadgeUserInfo(followType.followType, followType.avatar, followType.nickname)
                    MeModuleJumpUtils.goTaBadgeInfoDialog(
                        requireActivity(),
                        followType.uid,
                        followType.bid,
                        badgeUserInfo
                    )
                }
                FeedR.id.iv_author -> {
                    MeModuleJumpUtils.goPeoplePage(
                        listPosts[position].type,
                        listPosts[position].uid
                    )
                    SocialBuriedPointUtils.socialPostDetailProfileClick(
                        listPosts[position].uid,
                        "following"
                    )
                }
                R.id.view_operation_more -> {
                    clickPosition = position
                    // The block button label switches to the unblock text when the post's author
                    // is already blocked, and onViewClickEvent makes the same check.
                    warnDialog.getCustomView().findViewById<TextView>(R.id.tv_block).text =
                        if (listPosts[position].followType == FollowType.BLOCK.typeValue) StringUtils.getString(
                            R.string.unblocked_more,
                            listPosts[position].nickname
                        )
                        else
                            StringUtils.getString(R.string.blcok_more, listPosts[position].nickname)
                    warnDialog.show()
                }
                // Likes go through the view model. The list is updated only when the change comes
                // back through changeFavor.
                FeedR.id.ll_likes -> {
                    changeFavorPost(position)
                }
                FeedR.id.cv_course, FeedR.id.cv_challenge -> {
                    TrainingProgramBuriedPointUtils.socialFollowCourseClick(
                        listPosts[position].id,
                        listPosts[position].course.cid
                    )
                    CourseListJumpUtils.goCommonOrRealCourseDetails(listPosts[position].course)
                }
                FeedR.id.ll_topic -> {
                    logEvent(FeedLogEventEnum.FEED_TOPIC_CLICK.value)
                    TopicDetailsActivity.startActivity(
                        requireActivity(),
                        listPosts[position].tagIds.toLong()
                    )
                }
                // Comment taps and post-view taps open the details screen with the same arguments.
                // Video details are logged first for posts that have videos.
                FeedR.id.ll_comment -> {
                    videoDetails(position)
                    FeedModuleJumpUtils.goDynamicDetails(listPosts[position], true)
                }
                FeedR.id.video_click,  R.id.cl_postView-> {
                    videoDetails(position)
                    FeedModuleJumpUtils.goDynamicDetails(listPosts[position], true)
                }
                R.id.tv_watch_more -> {
                    videoDetails(position)
                    // Same as opening the details screen, but with an extra true flag for the
                    // "watch more" entry.
                    FeedModuleJumpUtils.goDynamicDetails(listPosts[position], true, true)
                }
                FeedR.id.recyclerView_topic -> {
                    logEvent(FeedLogEventEnum.FEED_TOPIC_CLICK.value)
                }
                else -> {
                    // Any other child view opens the details screen with false instead of true.
                    videoDetails(position)
                    FeedModuleJumpUtils.goDynamicDetails(listPosts[position], false)
                }
            }
        }
        // Debounced clicks on the edit button are delivered to onViewClickEvent through this
        // fragment as the listener.
        ClickUtils.applySingleDebouncing(
            dataBinding.ivEdit,
            this@FollowFragment
        )
    }

    private fun videoPostPlay(position: Int) {
        SocialBuriedPointUtils.followVideoPostPlay(adapter.data[position].id)
    }

    /**
     * Logs only for posts whose videos list is neither null nor empty.
     */
    private fun videoDetails(position: Int) {
        if (!adapter.data[position].videos.isNullOrEmpty()) {
            SocialBuriedPointUtils.followVideoDetails(adapter.data[position].id)
        }
    }

    /**
     * isFavor == 1 means already liked, so the like is cancelled. Any other value sends a like.
     * The current count goes with either request.
     */
    private fun changeFavorPost(position: Int) {
        val post = listPosts[position]
        if (post.isFavor == 1) {
            viewModel.cancelfavorPost(post.id, post.favorCount)
        } else {
            viewModel.favorPost(post.id, post.favorCount)
        }
    }

    /**
     * Handles the edit button and the bottom-sheet buttons. The sheet actions all target
     * listPosts[clickPosition].
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivEdit.id -> {
                logEvent(FeedLogEventEnum.FEED_FOLLOW_POST_SEND.value)
                NewPostActivity.startActivity(requireContext())
            }
            R.id.tv_hide_this -> {
                logEvent(FeedLogEventEnum.FEED_HIDE_CLICK.value)
                viewModel.shieldPost(listPosts[clickPosition].id)
                warnDialog.dismiss()
            }
            R.id.tv_unfollow -> {
                viewModel.cancelFollow(listPosts[clickPosition].uid)
                warnDialog.dismiss()
            }
            R.id.tv_report_post -> {
                viewModel.reportPost(listPosts[clickPosition].id)
                warnDialog.dismiss()
            }
            // An already blocked author is unblocked at once. Otherwise a confirmation dialog is
            // shown, and the block request is sent only if the user confirms. The sheet is
            // dismissed in both cases, before the confirmation answer arrives.
            R.id.tv_block -> {
                if (listPosts[clickPosition].followType == FollowType.BLOCK.typeValue) {
                    unblockPost = listPosts[clickPosition]
                    viewModel.cancelBlockList(listPosts[clickPosition].uid)
                } else {
                    DialogUtils.showBlockDialog(
                        requireActivity(),
                        listPosts[clickPosition].nickname
                    ) {
                        if (it) {
                            blockPost = listPosts[clickPosition]
                            viewModel.addBlockList(
                                listPosts[clickPosition].uid
                            )
                        }
                    }
                }
                warnDialog.dismiss()
            }
        }
    }

    /**
     * First load. isRefresh starts as true, so the first page replaces the empty list.
     */
    override fun initData() {
        viewModel.getPostList(null, null, 10, loadType)
    }

    override fun initDataListener() {

        // The new followType is written into the post the unblock was sent for. The toast shows
        // only when the result is no longer BLOCK.
        viewModel.cancelBlockLiveData.observe(viewLifecycleOwner) {
            val post = unblockPost ?: return@observe
            post.followType = it.followType
            if (it.followType != FollowType.BLOCK.typeValue) {
                ToastUtils.showLong(
                    StringUtils.getString(
                        R.string.unblcok_successful,
                        post.nickname
                    )
                )
            }
        }

        viewModel.blockLiveData.observe(viewLifecycleOwner) {
            val post = blockPost ?: return@observe
            post.followType = it.followType
            if (it.followType == FollowType.BLOCK.typeValue) {
                ToastUtils.showLong(
                    StringUtils.getString(
                        R.string.blcok_successful,
                        post.nickname
                    )
                )
            }
        }

        // Example: a refresh that returns 10 posts replaces the list, enables load-more, shows the
        // content and calls loadMoreComplete. A later load-more that returns 4 posts appends them
        // and calls loadMoreEnd, because fewer than 10 means no more pages. Cursors change only
        // when posts arrive.
        viewModel.topicListBean.observe(viewLifecycleOwner) {
            // Any successful response clears the error flag, so onResume may reload again later.
            isErrorNetWork = false
            if (!it.posts.isNullOrEmpty()) {
                firstCursor = it.firstCursor
                cursor = it.cursor
                if (isRefresh) {
                    listPosts.clear()
                    listPosts.addAll(it.posts)
                    dataBinding.refreshLayout.finishRefresh()
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mLoadService.showSuccess()
                    // Starts row 0 after 100 ms, but only if that row is a playable video holder.
                    dataBinding.refreshLayout.postDelayed({ playPosition(0) }, 100) //默认播放第一个视频
                } else {
                    listPosts.addAll(it.posts)
                }
                if (!it.posts.isNullOrEmpty() && it.posts.size >= 10) {
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
                adapter.notifyDataSetChanged()
            } else {
                if (isRefresh) {
                    listPosts.clear()
                    dataBinding.refreshLayout.finishRefresh()
                    adapter.notifyDataSetChanged()
                    showToFollow()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            }
        }
        // A failed refresh shows the network error screen, which also sets isErrorNetWork. A
        // failed load-more shows the adapter's failed footer.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            if (isRefresh) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        //收藏推送
        viewModel.favorChangeBean.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(it)
        }

        // Hiding reaches this list through ShieldPostEvent, and shieldPost below removes the post.
        // Other subscribers receive the same event.
        viewModel.shieldPostId.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.shield_posts_success)
            EventBus.getDefault().post(ShieldPostEvent(it!!))
        }
        // Forwarded follow changes come back to followChangeEvent below, which drops that author's
        // posts when the new relation is NO_RELATION or FOLLOWER.
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(it)
        }
        viewModel.reportPostSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.social_report_toast)
        }
        // Toasts only a non-null, non-empty message.
        viewModel.favorPostSuccessToast.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShort(it)
            }
        }
    }

    private fun showToFollow() {
        mLoadService?.showCallback(EmptyFollowCallback::class.java)
    }

    /**
     * Setting isErrorNetWork keeps onResume from reloading while the error screen is shown.
     */
    override fun showNetWorkError() {
        mLoadService?.showCallback(ErrorNetWorkFeedCallback::class.java)
        isErrorNetWork = true
    }

    /**
     * Retry is a full refresh from the first page.
     */
    override fun onRetryBtnClick() {
        super.onRetryBtnClick()
        isRefresh = true
        viewModel.getPostList(null, null, 10, loadType)
    }

    override fun isOpenEventBus(): Boolean {
        return true
    }


    /**
     * Updates only the first post with a matching id. The like animation plays only for a like
     * (isFavor == 1) whose currentPage is the following page, so changes from other pages just
     * update the count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFavor(event: FavorChangeBean) {
        val pid = event.pid
        for ((index, post) in listPosts.withIndex()) {
            if (post.id == pid) {
                post.favorCount = event.count
                post.isFavor = event.isFavor
                if (  event.currentPage == FavorTypeEnum.SOCIAL_FOLLOWING.type && event.isFavor == 1){
                    val lottieAnimationView = adapter.getViewByPosition(index, FeedR.id.lottieAnimationView)
                    (lottieAnimationView as LottieAnimationView).playAnimation()
                }
                break
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Restarts or resumes playback when another component posts a Message with FLOWING_PLAY_VIDEO.
     */
    @Subscribe
    fun onMessageEvent(message: Message) {
        if (message.what == EventBusConstant.FLOWING_PLAY_VIDEO) {
            resumePlay()
        }
    }

    /**
     * Removes only the first post with the matching id, through adapter.remove, then stops.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shieldPost(event: ShieldPostEvent) {
        val id = event.id
        for (post in listPosts) {
            if (post.id == id) {
                adapter.remove(post)
                return
            }
        }
    }

    /**
     * Removes every post by the given user, not just the first one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shieldUser(event: ShieldUserEvent) {
        val id = event.id
        val iterator = listPosts.iterator()
        while (iterator.hasNext()) {
            val post = iterator.next()
            if (id == post.uid) {
                iterator.remove()
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Removes every post by fid when the new relation is NO_RELATION or FOLLOWER. Other follow
     * types leave the list unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(event: FollowChangeEvent) {
        val fid = event.fid
        val iterator = listPosts.iterator()
        while (iterator.hasNext()) {
            val post = iterator.next()
            //屏蔽和取消关注
            if (fid == post.uid && (event.followType == FollowType.NO_RELATION.typeValue ||
                        event.followType == FollowType.FOLLOWER.typeValue)
            ) {
                iterator.remove()
            }
        }
        adapter.notifyDataSetChanged()
    }

    // 刷新Tab 是 following
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun feedScrollToTopEvent(event: FeedScrollToTopEvent) {
        // The tab name is compared with the same string used as this page's title. A match scrolls
        // to the top and triggers a refresh through the refresh layout.
        if (event.tabNames == getString(R.string.social_user_following)) {
            dataBinding.recyclerView.layoutManager?.scrollToPosition(0)
            adapter.notifyDataSetChanged()
            dataBinding.refreshLayout.autoRefresh()
        }
    }

    //评论数Change 推送
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postCommenntsChange(event: PostCommentsChangeEvent) {
        // Updates the comment count of the first post with the matching id.
        val pid = event.pid
        for (post in listPosts) {
            if (post.id == pid) {
                post.reviewCount = event.reviewCount
                break
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Only pauses here. Playback comes back through setUserVisibleHint, onResume or the
     * FLOWING_PLAY_VIDEO message.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            GSYVideoManager.onPause()
        }
    }

    /**
     * Example: the first onResume sees isResume false and sends nothing, since initData already
     * loaded. A later resume with an empty list and no error flag refreshes from the first page.
     */
    override fun onResume() {
        super.onResume()
        resumePlay()
        if (isResume && listPosts.isEmpty() && !isErrorNetWork) {
            isRefresh = true
            viewModel.getPostList(null, null, 10, loadType, false)
        }
        isResume = true
    }

    //自定义弹框
    private val warnDialog: MaterialDialog by lazy {
        // Built on first access, normally the first "more" tap. It cannot be cancelled by back or
        // by touching outside, so only its buttons close it. The four action buttons go to
        // onViewClickEvent, and cancel only dismisses.
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.feed_dialog_follow)
            cancelable(false)
            cancelOnTouchOutside(false)
            val customView = getCustomView()
            customView.findViewById<TextView>(R.id.tv_hide_this)
                .setOnClickListener(this@FollowFragment)
            customView.findViewById<TextView>(R.id.tv_unfollow)
                .setOnClickListener(this@FollowFragment)
            customView.findViewById<TextView>(R.id.tv_block)
                .setOnClickListener(this@FollowFragment)
            customView.findViewById<TextView>(R.id.tv_report_post)
                .setOnClickListener(this@FollowFragment)
            customView.findViewById<TextView>(R.id.tv_cancel)
                .setOnClickListener { this.dismiss() }
        }
    }
}
