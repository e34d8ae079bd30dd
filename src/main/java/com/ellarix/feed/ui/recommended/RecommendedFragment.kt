/*
 * Shows a paged list of posts in one of two modes chosen by the isFollowing argument. Following
 * mode puts a row of followed-user avatars above the posts, and community mode puts a rotating
 * banner there. Either way the adapter has one header, so post index i is adapter position i + 1.
 * RecommendedViewModel loads pages into listPosts, the adapter's own data, and observers and
 * EventBus subscribers edit that list in place before notifying. GSYVideoManager autoplays the
 * first playable visible row when scrolling stops, and pauses on scroll-away, hide or pause. Only
 * fetchViewModel sets isFollowing, which initView and initData read.
 */
package com.ellarix.feed.ui.recommended

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.toColorInt
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.R
import com.ellarix.common.adapter.feed.recommended.SocialRecommendedItemAdapter
import com.ellarix.common.adapter.feed.recommended.VideoViewHolder
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.callback.ErrorNetWorkFeedCallback
import com.ellarix.common.enum_.FeedLogEventEnum
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.eventbus.PostCommentsChangeEvent
import com.ellarix.common.eventbus.ShieldPostEvent
import com.ellarix.common.eventbus.ShieldUserEvent
import com.ellarix.common.eventbus.SocialLikeClickEvent
import com.ellarix.common.eventbus.SocialRedPointBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.buriedpointutils.SocialBuriedPointUtils
import com.ellarix.common.view.feed.SocialFollowAvatarItemDecoration
import com.ellarix.common.view.feed.SocialRecommendListItemDecoration
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.common.viewmodel.FeedCacheViewModel
import com.ellarix.feed.adapter.RecommendFollowAvatarAdapter
import com.ellarix.feed.adapter.RecommendedBannerAdapter
import com.ellarix.feed.databinding.FeedFragmentRecommendedBinding
import com.ellarix.feed.databinding.LayoutBannerViewBinding
import com.ellarix.feed.enum_.FeedLoadEnum
import com.ellarix.feed.ui.event.FeedScrollToTopEvent
import com.ellarix.feed.ui.follow.FollowActivity
import com.ellarix.feed.ui.newpost.NewPostActivity
import com.ellarix.feed.ui.topicdetails.TopicDetailsActivity
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Same text as the play tag passed to the adapter below and compared with GSYVideoManager's
 * playTag in resumePlay, where the literal is written out.
 */
const val TAG_RED_VIDEO = "RecommendRecyclerViewList"



class RecommendedFragment :
    BaseFragment<RecommendedViewModel, FeedFragmentRecommendedBinding>() {

    /**
     * Inflated in initView in both modes, though added as a header only in community mode, so the
     * banners observer can always reach it.
     */
    lateinit var bannerBinding: LayoutBannerViewBinding

    companion object {
        /**
         * Argument key for the mode flag: newInstance writes it and fetchViewModel reads it.
         */
        const val IS_FOLLOWING = "isFollowing"

        @JvmStatic
        fun newInstance(isFollowing: Boolean = false): RecommendedFragment {
            return RecommendedFragment().apply {
                arguments = bundleOf(IS_FOLLOWING to isFollowing)
            }
        }
    }

    override fun layoutResource(): Int = com.ellarix.feed.R.layout.feed_fragment_recommended

    override fun viewModelClass(): Class<RecommendedViewModel> =
        RecommendedViewModel::class.java

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Rescales the activity's density to a 375-unit design width, based on width, before the
        // base class inflates, so this layout measures at the adapted density.
        AutoSize.autoConvertDensity(requireActivity(), 375f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // 按标签区分 key，关注页和社区页各自使用独立的 ViewModel
    @SuppressLint("InflateParams")
    override fun fetchViewModel(): RecommendedViewModel {
        // Besides picking the ViewModel, this is the only place isFollowing is set; a missing
        // argument falls back to community mode.
        isFollowing = arguments?.getBoolean(IS_FOLLOWING) ?: false
        val key = if (isFollowing) "Following" else "Community"
        println("==============> key = $key")
        return ViewModelProvider(this).get(key, RecommendedViewModel::class.java)
    }


    /**
     * After setNewInstance in initView, it renders listPosts as its data below one header row.
     */
    var adapter =
        SocialRecommendedItemAdapter(
            R.layout.social_recommended_layout_item_view,
            "RecommendRecyclerViewList"
        )
    val avatarAdapter = RecommendFollowAvatarAdapter()
    /**
     * Post data shared with the adapter: edit it, then notify at index + 1 to skip the header. For
     * example, the post at index 0 is adapter position 1.
     */
    var listPosts = arrayListOf<Post>()
    /**
     * Data index of the post whose more-menu was last opened; the dialog actions in
     * onViewClickEvent and the block observer read the post at this index.
     */
    private var clickPosition = 0
    /**
     * True for pull-to-refresh, retry and the first load, and false for load-more. The list and
     * failure observers use it to choose between replace and append, and to pick which spinner to
     * stop.
     */
    var isRefresh = true
    private var loadType = FeedLoadEnum.RECOMMENDED.typeValue

    var isResume = false
    private var headerView: View? = null
    /**
     * Set when the error page is shown, and cleared whenever a page of posts arrives.
     */
    var isErrorNetWork = false

    /**
     * Mode flag, written by fetchViewModel from the arguments.
     */
    var isFollowing = false

    @SuppressLint("InflateParams")
    override fun initView() {
        // Wraps the refresh layout in the load-state service so showNetWorkError can swap in the
        // error page; the callback wires that page's retry button to onRetryBtnClick.
        setLoadSir(dataBinding.refreshLayout)
        mLoadService.setCallBack(ErrorNetWorkFeedCallback::class.java) { _: Context, view: View? ->
            //这个是设置重试的点击事件
            val btn = view!!.findViewById<TextView>(R.id.tv_refresh)
            btn.setOnClickListener { onRetryBtnClick() }
        }
        // Inflated without a parent because the adapter attaches it as a header. It is built in
        // both modes but added only in following mode.
        headerView =
            LayoutInflater.from(context).inflate(com.ellarix.feed.R.layout.feed_head_recommend_follow_avatar, null)

        headerView?.let { sheaderView ->
            sheaderView.findViewById<TextView>(com.ellarix.feed.R.id.tv_follow_more)
                .setOnClickListener {
                    // View all logs the tap, opens the follow list, clears every avatar's unread
                    // mark locally and redraws the avatar row.
                    SocialBuriedPointUtils.socialFollowViewAll()
                    FollowActivity.startActivity(requireContext())
                    avatarAdapter.data.forEach {
                        it.isUnread = 0
                    }
                    avatarAdapter.notifyDataSetChanged()
                }
            val rvAvatar = sheaderView.findViewById<RecyclerView>(com.ellarix.feed.R.id.rv_avatar)
            rvAvatar.adapter = avatarAdapter
            rvAvatar.addItemDecoration(SocialFollowAvatarItemDecoration(requireContext()))
            if (isFollowing) {
                adapter.addHeaderView(headerView!!)
            }
        }
        bannerBinding = LayoutBannerViewBinding.inflate(LayoutInflater.from(context))
        val bannerView = bannerBinding.bannerView
        // Community mode only: configure the banner and attach it as the header; following mode
        // leaves it unattached.
        if (!isFollowing) {
            // Pages slide over 1000 ms and advance every 5000 ms. The banner's built-in indicator
            // is hidden, and the separate indicator in bannerBinding is driven by the page
            // callback below.
            bannerView.setScrollDuration(1000)
                .setInterval(5000)
                .setIndicatorSliderColor(
                    "#FFFFFF".toColorInt(),
                    "#E71E27".toColorInt()
                )
                .setIndicatorStyle(IndicatorStyle.DASH)
                .setIndicatorHeight(SizeUtils.dp2px(2f))
                .setIndicatorSliderWidth(SizeUtils.dp2px(12f))
                .setIndicatorSliderGap(0)
                .setIndicatorVisibility(View.GONE)
                .setLifecycleRegistry(lifecycle)
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    // Forward page events so the external indicator tracks both the selected page
                    // and the drag offset.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        bannerBinding.indicator.onPageSelected(position)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        bannerBinding.indicator.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }
                }).adapter = RecommendedBannerAdapter(this@RecommendedFragment)
            // Builds the banner from the settings chained above, so it comes after them.
            bannerView.create()
            // External indicator: a transparent unselected slider and a white selected one, 16 by
            // 4 dp with 1 dp gaps, sliding smoothly.
            bannerBinding.indicator.apply {
                setSliderColor(Color.parseColor("#00000000"), Color.WHITE)
                setSliderWidth(SizeUtils.dp2px(16f))
                setSliderHeight(SizeUtils.dp2px(4f))
                setSlideMode(IndicatorSlideMode.SMOOTH)
                setIndicatorStyle(IndicatorStyle.ROUND_RECT)
                setSliderGap(SizeUtils.dp2px(1F))
            }
            adapter.addHeaderView(bannerBinding.root)
        }

        dataBinding.recyclerView.run {
            LinearLayoutManager(this@RecommendedFragment.context).apply {
                orientation = LinearLayoutManager.VERTICAL
                isSmoothScrolling
            }
            // getPlayPosition casts this manager to LinearLayoutManager, so it must stay one.
            layoutManager = LinearLayoutManager(this@RecommendedFragment.context)
            adapter = this@RecommendedFragment.adapter
            this.addItemDecoration(SocialRecommendListItemDecoration(requireContext()))
        }
        // Hands listPosts to the adapter as its data, which is why later code edits listPosts and
        // then only calls notify.
        adapter.setNewInstance(listPosts)

        dataBinding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // GSY's playPosition is treated as a data index, so 1 is added for the header. Once
            // that row is off screen or can't play, playback pauses.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!isPositionPlay(GSYVideoManager.instance().playPosition + 1)) {
                    GSYVideoManager.onPause()
                }
            }

            // When scrolling stops, the playing row is compared with the first playable visible
            // row. The same row resumes; a different one starts and logs a play for it. Example:
            // GSY playPosition 2 (adapter 3) and first playable row 5 gives play at 5 and a log
            // for post 4. With no playable row (-1), playback is left as it is.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val playPosition = GSYVideoManager.instance().playPosition + 1
                    val position = getPlayPosition()
                    LogUtils.i("ssssss, $position $playPosition")
                    if (playPosition != position) {
                        if (position != -1) {
                            playPosition(position)
                            videoPostPlay(position - 1)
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
            viewModel.getPostHomeData(isFollowing)
            SocialBuriedPointUtils.socialRefresh()
            if (isFollowing) {
                EventBus.getDefault().post(SocialRedPointBean(false))
            }
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            isRefresh = false
            viewModel.getPostListV2(isFollowing)
        }
    }

    /**
     * Takes a data index and logs a video-post play for that post's id.
     */
    private fun videoPostPlay(position: Int) {
        SocialBuriedPointUtils.socialVideoPostPlay(adapter.data[position].id)
    }

    /**
     * Takes a data index. It logs a plain-post click when the post has no videos (null or empty),
     * and a video-post click otherwise.
     */
    private fun videoDetails(position: Int) {
        val video = adapter.data[position].videos
        if (video.isNullOrEmpty()) {
            SocialBuriedPointUtils.socialPostClick(adapter.data[position].id)
        } else {
            SocialBuriedPointUtils.socialVideoPostClick(adapter.data[position].id)
        }
    }

    /**
     * Takes an adapter position. It returns true only when that row is bound as a VideoViewHolder
     * and canPlayVideo agrees; headers, other row types and unbound rows give false.
     */
    private fun isPositionPlay(position: Int): Boolean {
        val viewHolder =
            dataBinding.recyclerView.findViewHolderForAdapterPosition(position)
        return if (viewHolder != null && viewHolder is VideoViewHolder) {
            viewHolder.canPlayVideo()
        } else {
            false
        }
    }

    /**
     * Returns the adapter position of the first visible row that can play, or -1. Example: rows 2
     * to 5 visible and only 4 playable gives 4. With nothing visible both ends are -1, so the loop
     * checks -1 once and returns -1.
     */
    private fun getPlayPosition(): Int {
        val layoutManager = dataBinding.recyclerView.layoutManager as LinearLayoutManager
        var firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        if (firstVisibleItem <= lastVisibleItem) {
            while (!isPositionPlay(firstVisibleItem)) {
                if (firstVisibleItem == lastVisibleItem) {
                    return -1
                }
                firstVisibleItem++
            }
            return firstVisibleItem
        }
        return -1
    }

    private fun playPosition(position: Int) {
        // Pauses the current video first. If the row at this adapter position isn't a bound
        // VideoViewHolder, nothing starts.
        GSYVideoManager.onPause()
        LogUtils.i("ssssss $position")
        val viewHolder =
            dataBinding.recyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder != null && viewHolder is VideoViewHolder) {
            viewHolder.startPlayLogic()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees every GSY player when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos()
    }


    /**
     * Visibility hint from a pager: hiding pauses playback, and showing resumes or restarts it
     * through resumePlay.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            GSYVideoManager.onPause()
        } else {
            resumePlay()

        }
    }

    @SuppressLint("LogNotTimber")
    private fun resumePlay() {
        // If GSY's current tag matches this list's tag, the existing video resumes. Otherwise the
        // first playable visible row is started 100 ms later through a post on the refresh layout.
        val playTag = GSYVideoManager.instance().playTag
        if ("RecommendRecyclerViewList" == playTag) {
            GSYVideoManager.onResume()
        } else {
            val playPosition = getPlayPosition()
            if (playPosition != -1) {
                dataBinding.refreshLayout.postDelayed({
                    playPosition(playPosition)
                }, 100)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses only. Resuming is left to visibility hints, scroll idle and the what == 21
        // message.
        GSYVideoManager.onPause()

    }

    @SuppressLint("InflateParams")
    override fun initViewListener() {
        // Positions here are adapter positions, so each branch subtracts 1 for the header to index
        // listPosts; the final branch is the exception noted there.
        adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                // Builds the badge dialog's user info from the tapped post's author.
                com.ellarix.feed.R.id.iv_badge -> {
                    val badgeUserInfo = BadgeUserInfo(
                        adapter.getItem(position - 1).followType,
                        adapter.getItem(position - 1).avatar,
                        adapter.getItem(position - 1).nickname
                    )
                    MeModuleJumpUtils.goTaBadgeInfoDialog(
                        requireActivity(),
                        adapter.getItem(position - 1).uid,
                        adapter.getItem(position - 1).bid,
                        badgeUserInfo
                    )
                }
                com.ellarix.feed.R.id.iv_author -> {
                    MeModuleJumpUtils.goPeoplePage(
                        listPosts[position - 1].type,
                        listPosts[position - 1].uid
                    )
                    SocialBuriedPointUtils.socialUserClick()
                }
                // Remembers the post for the dialog actions, and labels the block item as unblock
                // or block by the current relation, with the author's nickname.
                R.id.view_operation_more -> {
                    clickPosition = position - 1
                    warnDialog.getCustomView().findViewById<TextView>(R.id.tv_block).apply {
                        text =
                            if (listPosts[position - 1].followType == FollowType.BLOCK.typeValue) {
                                StringUtils.getString(
                                    R.string.unblocked_more,
                                    listPosts[position - 1].nickname
                                )
                            } else {
                                StringUtils.getString(R.string.blcok_more, listPosts[position - 1].nickname)
                            }
                    }
                    warnDialog.show()
                }
                com.ellarix.feed.R.id.ll_likes -> {
                    changeFavorPost(position - 1)
                }
                // Logs the tap as 0 for no relation, 1 for follower and 2 for anything else. It
                // then unblocks a blocked author, or unfollows or follows depending on
                // FollowUtils.isFocus.
                com.ellarix.feed.R.id.tv_follow -> {
                    val followType = listPosts[position - 1].followType
                    if (followType == FollowType.NO_RELATION.typeValue) {
                        SocialBuriedPointUtils.socialFollowingClick(0)
                    } else if (followType == FollowType.FOLLOWER.typeValue) {
                        SocialBuriedPointUtils.socialFollowingClick(1)
                    } else {
                        SocialBuriedPointUtils.socialFollowingClick(2)
                    }
                    if (listPosts[position - 1].followType == FollowType.BLOCK.typeValue) {
                        viewModel.cancelBlockList(listPosts[position - 1].uid)
                    } else {
                        if (FollowUtils.isFocus(listPosts[position - 1].followType)) {
                            viewModel.cancelFollow(listPosts[position - 1].uid)
                        } else {
                            viewModel.rightFollow(listPosts[position - 1].uid)
                        }
                    }
                }
                // Course and challenge cards both log the click and open the post's course
                // details.
                com.ellarix.feed.R.id.cv_course,
                com.ellarix.feed.R.id.cv_challenge -> {
                    SocialBuriedPointUtils.socialCourseClick(
                        listPosts[position - 1].id,
                        listPosts[position - 1].course.cid
                    )
                    CourseListJumpUtils.goCommonOrRealCourseDetails(listPosts[position - 1].course)
                }
                com.ellarix.feed.R.id.ll_topic -> {
                    logEvent(FeedLogEventEnum.FEED_TOPIC_CLICK.value)
                    TopicDetailsActivity.startActivity(
                        requireActivity(),
                        listPosts[position - 1].tagIds.toLong()
                    )
                }
                // Body, video and comment taps log a click and open details with the true flag;
                // tv_watch_more below passes false, then true.
                R.id.cl_postView,
                com.ellarix.feed.R.id.video_click,
                com.ellarix.feed.R.id.ll_comment -> {
                    videoDetails(position - 1)
                    FeedModuleJumpUtils.goDynamicDetails(listPosts[position - 1], true)
                }
                R.id.tv_watch_more -> {
                    videoDetails(position - 1)
                    FeedModuleJumpUtils.goDynamicDetails(listPosts[position - 1], false, true)
                }
                com.ellarix.feed.R.id.recyclerView_topic -> {
                    logEvent(FeedLogEventEnum.FEED_TOPIC_CLICK.value)
                }
                else -> {
                    // This branch uses the position without subtracting the header: a tap on the
                    // row itself comes from the adapter, which has already taken the header off.
                    videoDetails(position)
                    FeedModuleJumpUtils.goDynamicDetails(listPosts[position], false)
                }
            }
        }

        // Debounces repeated taps on the edit button; its click is handled by the ivEdit branch of
        // onViewClickEvent.
        ClickUtils.applySingleDebouncing(dataBinding.ivEdit, this)
    }

    /**
     * Takes a data index and toggles on isFavor == 1, passing the post id and current count to the
     * matching view model call.
     */
    private fun changeFavorPost(position: Int) {
        val post = listPosts[position]
        if (post.isFavor == 1) {
            viewModel.cancelFavorPost(post.id, post.favorCount)
        } else {
            viewModel.favorPost(post.id, post.favorCount)
        }
    }

    /**
     * Built on first access, from the more-menu branch, and the builder's show() displays it
     * during that access. Back and outside taps don't close it; only Cancel or an action does. The
     * four action items route to onViewClickEvent.
     */
    private val warnDialog: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            customView(R.layout.feed_dialog_more)
            cancelable(false)
            cancelOnTouchOutside(false)
            show()
            getCustomView().apply {
                findViewById<TextView>(R.id.tv_hide_this).setOnClickListener(this@RecommendedFragment)
                findViewById<TextView>(R.id.tv_hide_people).setOnClickListener(this@RecommendedFragment)
                findViewById<TextView>(R.id.tv_block).setOnClickListener(this@RecommendedFragment)
                findViewById<TextView>(R.id.tv_report_post).setOnClickListener(this@RecommendedFragment)
                findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                    dismiss()
                }
            }
        }
    }

    /**
     * Handles the edit button and the more-menu actions. Each menu action works on
     * listPosts[clickPosition] and closes the dialog.
     */
    override fun onViewClickEvent(view: View) = when (view.id) {
        dataBinding.ivEdit.id -> {
            logEvent(FeedLogEventEnum.FEED_RECOMMENDED_POST_SEND.value)
            NewPostActivity.startActivity(requireContext())
        }
        R.id.tv_hide_this -> {
            // 隐藏该条帖子
            logEvent(FeedLogEventEnum.FEED_HIDE_CLICK.value)
            viewModel.shieldPost(listPosts[clickPosition].id)
            warnDialog.dismiss()
        }
        R.id.tv_hide_people -> {
            // 屏蔽该用户
            viewModel.shieldUser(listPosts[clickPosition].uid)
            warnDialog.dismiss()
        }
        // An already blocked author is unblocked at once. Otherwise the user is asked first, and
        // the author is added to the block list only when the dialog reports true; clickPosition
        // is read when the answer arrives.
        R.id.tv_block -> {
            // 拉黑
            if (listPosts[clickPosition].followType == FollowType.BLOCK.typeValue) {
                viewModel.cancelBlockList(listPosts[clickPosition].uid)
            } else {
                DialogUtils.showBlockDialog(
                    context = requireActivity(),
                    nickname = listPosts[clickPosition].nickname
                ) {
                    if (it) {
                        viewModel.addBlockList(listPosts[clickPosition].uid)
                    }
                }
            }
            warnDialog.dismiss()
        }
        R.id.tv_report_post -> {
            // 举报
            viewModel.reportPost(listPosts[clickPosition].id)
            warnDialog.dismiss()
        }
        else -> Unit
    }

    /**
     * Following mode reuses the activity-scoped FeedCacheViewModel's home data when present. It
     * restores the paging cursor and posts follows and posts to the same LiveData the observers
     * below handle, so no request is made. Otherwise it fetches home data with the second argument
     * true.
     */
    override fun initData() {
        //加载数据
        val feedCacheViewModel = ViewModelProvider(requireActivity()).get(
            FeedCacheViewModel::class.java
        )
        if (isFollowing && feedCacheViewModel.postHomeData != null) {
            val bean = feedCacheViewModel.postHomeData
            if (bean != null) {
                viewModel.cursor = bean.posts.cursor
                viewModel.follows.postValue(bean.follows)
                viewModel.topicListBean.postValue(bean.posts)
            }
        } else {
            viewModel.getPostHomeData(isFollowing, true)
        }
    }

    override fun initDataListener() {
        // Applies an unblock result to every post by that user, and redraws only the follow button
        // through the refresh_follow payload at index + 1.
        viewModel.cancelBlockLiveData.observe(viewLifecycleOwner) {
            listPosts.forEachIndexed { index, post ->
                if (post.uid == it.fid) {
                    post.followType = it.followType
                    adapter.notifyItemChanged(index + 1, "refresh_follow")
                }
            }
            if (it.followType != FollowType.BLOCK.typeValue) {
                // The unblock toast names the author of a listed post by the user from the result.
                val nickname = listPosts.firstOrNull { post -> post.uid == it.fid }?.nickname
                ToastUtils.showLong(
                    StringUtils.getString(
                        R.string.unblcok_successful,
                        nickname ?: ""
                    )
                )
            }
        }
        // Same update for a block result; the toast names the post at clickPosition, the post the
        // block was started from.
        viewModel.blockLiveData.observe(viewLifecycleOwner) {
            listPosts.forEachIndexed { index, post ->
                if (post.uid == it.fid) {
                    post.followType = it.followType
                    adapter.notifyItemChanged(index + 1, "refresh_follow")
                }
            }
            if (it.followType == FollowType.BLOCK.typeValue) {
                ToastUtils.showLong(
                    StringUtils.getString(
                        R.string.blcok_successful,
                        listPosts[clickPosition].nickname
                    )
                )
            }
        }
        // Hides the avatar header for a null or empty list; otherwise replaces the avatars with
        // the new ones.
        viewModel.follows.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                headerView?.visibility = View.GONE
            } else {
                headerView?.visibility = View.VISIBLE
                avatarAdapter.data.clear()
                avatarAdapter.addData(it)
            }
        }
        // The indicator appears only for more than one banner: one banner shows without it, and
        // none hides the whole header.
        viewModel.banners.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                bannerBinding.root.visibility = View.GONE
            } else {
                bannerBinding.root.visibility = View.VISIBLE
                bannerBinding.bannerView.refreshData(it)
                bannerBinding.indicator.setPageSize(it.size)
                bannerBinding.indicator.notifyDataChanged()
                bannerBinding.indicator.visibility =
                    if (it.size > 1) View.VISIBLE else View.GONE
            }
        }
        // Four cases, by isRefresh and by whether rows came back. An empty refresh clears the list
        // and shows the empty state, and an empty load-more ends paging. A refresh with rows
        // replaces the list, re-enables load-more, shows content and autoplays adapter position 1,
        // the first post, 100 ms later. A load-more appends the rows and ends paging when fewer
        // than 10 arrive: 7 rows ends it, and 10 allows another load.
        viewModel.topicListBean.observe(viewLifecycleOwner) {
            isErrorNetWork = false
            if (it.rows.isNullOrEmpty()) {
                if (isRefresh) {
                    listPosts.clear()
                    dataBinding.refreshLayout.finishRefresh()
                    adapter.notifyDataSetChanged()
                    showEmpty()
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                if (isRefresh) {
                    listPosts.clear()
                    listPosts.addAll(it.rows)
                    dataBinding.refreshLayout.finishRefresh()
                    adapter.loadMoreModule.isEnableLoadMore = true
                    adapter.loadMoreModule.loadMoreComplete()
                    mLoadService.showSuccess()
                    dataBinding.refreshLayout.postDelayed({ playPosition(1) }, 100)
                } else {
                    listPosts.addAll(it.rows)
                    if (it.rows.isNullOrEmpty() || it.rows.size < 10) {
                        adapter.loadMoreModule.loadMoreEnd()
                    } else {
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        // A failure on refresh stops the spinner and shows the error page; a failure on load-more
        // marks the footer as failed.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            if (isRefresh) {
                dataBinding.refreshLayout.finishRefresh()
                showNetWorkError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }

        // Broadcasts a like-click event, then the result itself.
        viewModel.favorChangeBean.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(SocialLikeClickEvent())
            EventBus.getDefault().post(it)
        }

        // Posts a ShieldPostEvent, the type the shieldPost subscriber below takes.
        viewModel.shieldPostId.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.shield_posts_success)
            EventBus.getDefault().post(ShieldPostEvent(it))
        }

        // Posts a ShieldUserEvent, the type the shieldUser subscriber below takes.
        viewModel.shieldUserId.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.shield_user_success)
            EventBus.getDefault().post(ShieldUserEvent(it))
        }
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(it)
        }
        viewModel.reportPostSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.social_report_toast)
        }
        viewModel.favorPostSuccessToast.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShort(it)
            }
        }
    }

    /**
     * Swaps in the error page when the load service exists, and records the error state.
     */
    override fun showNetWorkError() {
        if (mLoadService != null) {
            mLoadService.showCallback(ErrorNetWorkFeedCallback::class.java)
        }
        isErrorNetWork = true
    }

    /**
     * A retry counts as a refresh, so a successful answer replaces the list.
     */
    override fun onRetryBtnClick() {
        isRefresh = true
        viewModel.getPostHomeData(isFollowing)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Pauses on hide; showing the fragment again does not resume playback here.
        if (hidden) {
            GSYVideoManager.onPause()
        }
    }

    @Subscribe
    fun onMessageEvent(message: Message) {
        when (message.what) {
            21 -> {
                this@RecommendedFragment.resumePlay()
            }
            else -> Unit
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFavor(event: FavorChangeBean) {
        val pid = event.pid
        listPosts.forEachIndexed { index, post ->
            if (post.id == pid) {
                post.apply {
                    favorCount = event.count
                    isFavor = event.isFavor
                    if (event.isFavor == 1) {
                        isNeedPlayAnimation = true
                    }
                }
                adapter.notifyItemChanged(index + 1, "refresh_like")
                return
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shieldPost(event: ShieldPostEvent) {
        val id = event.id
        listPosts.forEach {
            if (it.id == id) {
                adapter.remove(it)
                return
            }
        }
    }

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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(event: FollowChangeEvent) {
        val fid = event.fid
        listPosts.forEachIndexed { index, post ->
            if (post.uid == fid) {
                post.followType = event.followType
                adapter.notifyItemChanged(index + 1, "refresh_follow")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun feedScrollToTopEvent(event: FeedScrollToTopEvent) {
        if ((event.tabNames == getString(R.string.tab_community) && !isFollowing) ||
            (isFollowing && event.tabNames == getString(R.string.tab_following))
        ) {
            dataBinding.recyclerView.layoutManager?.scrollToPosition(0) // 滚动帖子列表到顶部
            adapter.notifyDataSetChanged()
            dataBinding.refreshLayout.autoRefresh() // 下拉刷新数据
        }
    }

    override fun isOpenEventBus(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postCommenntsChange(event: PostCommentsChangeEvent) {
        val pid = event.pid
        for (post in listPosts) {
            if (post.id == pid) {
                post.reviewCount = event.reviewCount
                break
            }
        }
        adapter.notifyDataSetChanged()
    }
}
