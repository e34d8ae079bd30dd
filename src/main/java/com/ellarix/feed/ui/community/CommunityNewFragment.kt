/*
 * Shows a paged feed of posts from followed accounts and autoplays the first playable video in
 * view. Requests go to CommunityNewViewModel, and its LiveData results come back through the
 * observers in initDataListener. There, the isRefresh flag, set just before each request, decides
 * whether a page replaces listPosts or is appended. The cursor and firstCursor of each non-empty
 * page feed the next load-more request. Item clicks open profiles, badges, courses, topics or post
 * details, or a bottom-sheet menu that acts on the post at clickPosition, while scroll and
 * lifecycle callbacks drive GSYVideoManager so that only a visible, playable VideoViewHolder keeps
 * playing.
 */
package com.ellarix.feed.ui.community

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.feed.recommended.SocialRecommendedItemAdapter
import com.ellarix.common.adapter.feed.recommended.VideoViewHolder
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.callback.EmptyFollowCallback
import com.ellarix.common.callback.ErrorNetWorkFeedCallback
import com.ellarix.common.databinding.FeedDialogFollowBinding
import com.ellarix.common.enum_.FeedLogEventEnum
import com.ellarix.common.eventbus.ShieldPostEvent
import com.ellarix.common.eventbus.ToCommunityEvent
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.buriedpointutils.SocialBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.TrainingProgramBuriedPointUtils
import com.ellarix.common.view.feed.SocialListItemDecoration
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.feed.databinding.FeedFragmentCommunityNewBinding
import com.ellarix.feed.enum_.FeedLoadEnum
import com.ellarix.feed.ui.topicdetails.TopicDetailsActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import org.greenrobot.eventbus.EventBus

class CommunityNewFragment : BaseFragment<CommunityNewViewModel, FeedFragmentCommunityNewBinding>() {
    var adapter = SocialRecommendedItemAdapter(
        R.layout.social_recommended_layout_item_view,
        TAG_COMMUNITY_NEW
    )

    /**
     * Handed to the adapter once in initView; later updates mutate this list in place and call
     * notifyDataSetChanged instead of passing a new list, so it must not be reassigned.
     */
    var listPosts = arrayListOf<Post>()
    /**
     * Fixed to the follow feed type and passed unchanged to every getPostList call.
     */
    private var loadType = FeedLoadEnum.FOLLOW.typeValue
    /**
     * Set to true before a pull-to-refresh or resume reload and to false before a load-more, so
     * the shared observers know whether a result replaces or extends the list.
     */
    var isRefresh = true
    /**
     * Paging cursors are copied only from non-empty pages, so an empty refresh leaves the previous
     * values in place; refreshes send null instead.
     */
    private var cursor = 0L
    private var firstCursor = 0L
    /**
     * True after a refresh failed, which stops onResume from retrying automatically while the
     * error view is shown.
     */
    var isErrorNetWork = false
    /**
     * Index of the post whose more button was tapped; the dialog buttons read listPosts at this
     * index, so it must be set before the dialog is shown.
     */
    private var clickPosition = 0
    /**
     * Stays false during the first onResume so the initial load from initData is not repeated.
     */
    var isResume = false

    companion object {
        const val TAG_COMMUNITY_NEW = "community_new"

        @JvmStatic
        fun newInstance() = CommunityNewFragment()
    }

    /**
     * Built on first access and reused afterwards, with each action button dismissing the sheet
     * after sending its request. Because cancelable and cancelOnTouchOutside are false, Cancel is
     * the only way to close it without acting.
     */
    private val warnDialog by lazy {
        MaterialDialog(
            requireContext(),
            BottomSheet(LayoutMode.WRAP_CONTENT)
        ).apply {
            val holder = FeedDialogFollowBinding.inflate(LayoutInflater.from(requireContext()))
            holder.tvHideThis.setOnClickListener {
                logEvent(FeedLogEventEnum.FEED_HIDE_CLICK.value)
                viewModel.shieldPost(listPosts[clickPosition].id)
                dismiss()
            }
            holder.tvUnfollow.setOnClickListener {
                viewModel.cancelFollow(listPosts[clickPosition].uid)
                dismiss()
            }
            holder.tvReportPost.setOnClickListener {
                viewModel.reportPost(listPosts[clickPosition].id)
                dismiss()
            }
            holder.tvCancel.setOnClickListener {
                dismiss()
            }
            customView(
                view = holder.root,
                noVerticalPadding = false,
                horizontalPadding = false,
                scrollable = false,
                dialogWrapContent = false
            )
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
        }
    }

    override fun layoutResource(): Int = com.ellarix.feed.R.layout.feed_fragment_community_new
    override fun viewModelClass(): Class<out ViewModel> = CommunityNewViewModel::class.java

    override fun initView() {
        // Lets the load service swap the refresh layout for the empty-follow or network-error
        // views.
        setLoadSir(dataBinding.refreshLayout)
        mLoadService.setCallBack(EmptyFollowCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tv_to_follow)
                .setOnClickListener { EventBus.getDefault().post(ToCommunityEvent()) }
        }
        mLoadService.setCallBack(ErrorNetWorkFeedCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tv_refresh).setOnClickListener {
                onRetryBtnClick()
            }
        }
        dataBinding.recyclerView.adapter = adapter
        dataBinding.recyclerView.addItemDecoration(SocialListItemDecoration(requireContext()))
        adapter.setNewInstance(listPosts)

        dataBinding.recyclerView.addOnScrollListener( object : RecyclerView.OnScrollListener() {
            // While scrolling, pauses playback as soon as the playing position no longer has a
            // laid-out VideoViewHolder that can play, for example once it scrolls out of view.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val playPosition = GSYVideoManager.instance().playPosition
                if (!isPositionPlay(playPosition)) {
                    GSYVideoManager.onPause()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When scrolling stops, the first visible playable item wins. If it differs from
                // the playing one, it is logged and started; if it is the same, playback resumes.
                // If nothing visible can play, nothing is started.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val playPosition = GSYVideoManager.instance().playPosition
                    val currentPosition = getPlayPosition()
                    if (playPosition != currentPosition) {
                        if (currentPosition != -1) {
                            videoPostPlay(currentPosition)
                            playPosition(currentPosition)
                        }
                    } else {
                        GSYVideoManager.onResume()
                    }
                }
            }
        })

        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setOnRefreshListener {
            this.isRefresh = true
            // Refresh sends null cursors so the server returns the newest page of 10.
            viewModel.getPostList(null,null,10,loadType,false)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefresh = false
            // Load-more sends both cursors from the last non-empty page.
            viewModel.getPostList(cursor,firstCursor,10,loadType,false)
        }
    }

    override fun initViewListener() {
        // Clicks are routed by the id of the child view tapped; ids come from both the common and
        // feed R classes, and any unmatched id falls through to opening the post details with the
        // false flag.
        adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                com.ellarix.feed.R.id.iv_author -> {
                    MeModuleJumpUtils.goPeoplePage(listPosts[position].type,listPosts[position].uid)
                    SocialBuriedPointUtils.socialPostDetailProfileClick(listPosts[position].uid, "following")
                }
                com.ellarix.feed.R.id.iv_badge -> {
                    // Reads from adapter.data rather than listPosts, unlike the other branches.
                    val post = adapter.data[position] as Post
                    val badgeUserInfo =
                        BadgeUserInfo(post.followType, post.avatar, post.nickname)
                    MeModuleJumpUtils.goTaBadgeInfoDialog(
                        requireActivity(),
                        post.uid, post.bid, badgeUserInfo
                    )
                }
                R.id.view_operation_more -> {
                    // Store the position first, because the dialog buttons read clickPosition only
                    // when tapped.
                    clickPosition = position
                    warnDialog.show()
                }
                com.ellarix.feed.R.id.ll_likes -> {
                    changeFavorPost(position)
                }
                // Course and challenge cards share one handler, logging and opening the post's
                // course.
                com.ellarix.feed.R.id.cv_course,com.ellarix.feed.R.id.cv_challenge -> {
                    TrainingProgramBuriedPointUtils.socialFollowCourseClick(listPosts[position].id, listPosts[position].course.cid)
                    CourseListJumpUtils.goCommonOrRealCourseDetails(listPosts[position].course)
                }
                com.ellarix.feed.R.id.ll_topic ->{
                    logEvent(FeedLogEventEnum.FEED_TOPIC_CLICK.value)
                    TopicDetailsActivity.startActivity(requireActivity(),listPosts[position].tagIds.toLong())
                }
                // Each details branch calls videoDetails first, which logs only for posts that
                // have videos.
                com.ellarix.feed.R.id.ll_comment, com.ellarix.feed.R.id.video_click,R.id.cl_postView -> {
                    videoDetails(position)
                    FeedModuleJumpUtils.goDynamicDetails(listPosts[position],true)
                }
                R.id.tv_watch_more -> {
                    videoDetails(position)
                    FeedModuleJumpUtils.goDynamicDetails(listPosts[position],true,true)
                }
                com.ellarix.feed.R.id.recyclerView_topic ->{
                    logEvent(FeedLogEventEnum.FEED_TOPIC_CLICK.value)
                }
                else -> {
                    videoDetails(position)
                    FeedModuleJumpUtils.goDynamicDetails(listPosts[position], false)
                }
            }
        }
    }

    override fun initData() {
        viewModel.getPostList(null,null,10, loadType)
    }

    override fun initDataListener() {
        viewModel.topicListBean.observe(viewLifecycleOwner) {
            isErrorNetWork = false
            // An empty page on refresh clears the list and shows the follow prompt, while on
            // load-more it ends paging and leaves the list untouched.
            if (it.posts.isEmpty()) {
                //没有更多
                if (isRefresh) {
                    listPosts.clear()
                    dataBinding.refreshLayout.finishRefresh()
                    adapter.notifyDataSetChanged()
                    showToFollow()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                firstCursor = it.firstCursor
                cursor = it.cursor
                if (isRefresh) {
                    listPosts.clear()
                    listPosts.addAll(it.posts)
                    dataBinding.refreshLayout.finishRefresh()
                    // Re-enables load-more after a refresh, since a previous loadMoreEnd may have
                    // stopped it.
                    adapter.loadMoreModule.isEnableLoadMore = true
                    mLoadService.showSuccess()
                    // The delay lets the RecyclerView lay out the new items before position 0 is
                    // looked up; playback starts only if that item is a playable VideoViewHolder.
                    dataBinding.refreshLayout.postDelayed({
                        playPosition(0)
                    },100)
                } else {
                    listPosts.addAll(it.posts)
                }
                // A page shorter than the page size of 10 is treated as the last one, so 7 posts
                // end paging while exactly 10 allow another load-more.
                if (it.posts.isNullOrEmpty()||it.posts.size < 10){
                    adapter.loadMoreModule.loadMoreEnd()
                } else{
                    adapter.loadMoreModule.loadMoreComplete()
                }
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            // A failed refresh replaces the list with the network-error view, whose button calls
            // onRetryBtnClick, while a failed load-more only marks the footer as failed so the
            // user can retry it.
            if (isRefresh) {
                isErrorNetWork = true
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }
        viewModel.favorChangeBean.observe(viewLifecycleOwner) {
            // Favor and follow results are rebroadcast as they are on the EventBus; the fragment
            // does not update its own list here.
            EventBus.getDefault().post(it)
        }
        viewModel.shieldPostId.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.shield_posts_success)
            EventBus.getDefault().post(ShieldPostEvent(it))
        }
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(it)
        }
        viewModel.reportPostSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.social_report_toast)
        }
        viewModel.favorPostSuccessToast.observe(viewLifecycleOwner) {
            // Shows the server message only when one was returned.
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShort(it)
            }
        }
    }

    /**
     * Toggles the like state from the post's current isFavor value (1 means already liked),
     * passing the current count; listPosts is not modified here.
     */
    private fun changeFavorPost(position: Int) {
        val post = listPosts[position]
        if (post.isFavor == 1) {
            viewModel.cancelfavorPost(post.id, post.favorCount)
        } else {
            viewModel.favorPost(post.id, post.favorCount)
        }
    }

    override fun onViewClickEvent(view: View) {
    }

    private fun showToFollow() {
        mLoadService.showCallback(EmptyFollowCallback::class.java)
    }

    /**
     * False for positions that are not laid out, since findViewHolderForAdapterPosition returns
     * null for them, and for non-video holders.
     */
    private fun isPositionPlay(position: Int): Boolean {
        val holder = dataBinding.recyclerView.findViewHolderForAdapterPosition(position)
        if (holder != null && holder is VideoViewHolder) {
            return holder.canPlayVideo()
        }
        return false
    }

    /**
     * Scans the visible range in order and returns the first playable position, or -1 when none
     * qualifies. For example, with items 3 to 6 visible and only 5 and 6 playable, it returns 5.
     */
    private fun getPlayPosition(): Int {
        val llm = dataBinding.recyclerView.layoutManager as LinearLayoutManager
        val first = llm.findFirstVisibleItemPosition()
        val last = llm.findLastVisibleItemPosition()
        if (first > last) {
            return -1
        }
        for (position in first..last) {
            if (isPositionPlay(position)) {
                //如果该位置可以播放，则返回
                return position
            }
        }
        return -1
    }

    private fun playPosition(position: Int) {
        val holder = dataBinding.recyclerView.findViewHolderForAdapterPosition(position)
        if (holder != null && holder is VideoViewHolder) {
            holder.startPlayLogic()
        }
    }

    private fun videoPostPlay(position: Int){
        SocialBuriedPointUtils.followVideoPostPlay((adapter.data[position] as Post).id)
    }

    private fun videoDetails(position: Int){
        val videos = (adapter.data[position] as Post).videos
        if (!videos.isNullOrEmpty()){
            SocialBuriedPointUtils.followVideoDetails((adapter.data[position] as Post).id)
        }
    }

    private fun resumePlay(){
        // If the manager's current play tag matches this list's tag, the paused video is resumed;
        // otherwise the first visible playable item is started after 500 ms, giving the list time
        // to lay out.
        if ("FollowRecyclerViewList" == GSYVideoManager.instance().playTag) {
            GSYVideoManager.onResume()
        } else {
            var playPosition = getPlayPosition()
            if (playPosition != -1) {
                dataBinding.recyclerView.postDelayed({ playPosition(playPosition) }, 500)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses whatever video is playing whenever the fragment leaves the foreground.
        GSYVideoManager.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases all players held by the shared GSYVideoManager when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onResume() {
        super.onResume()
        resumePlay()
        // On later resumes, an empty list with no recorded network error triggers a fresh
        // first-page load.
        if (isResume && listPosts.isEmpty() && !isErrorNetWork){
            isRefresh = true
            viewModel.getPostList(null,null,10,loadType, false)
        }
        isResume = true
    }

}
