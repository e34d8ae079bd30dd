/*
 * Shows a trainer's profile page: header data, follow and course counters, badge, and a paged list
 * of posts whose videos play automatically when the list settles. The "fid" argument selects the
 * trainer; importJumpKView compares it with the stored uid to show either the follow button or the
 * own-page edit and background controls. initData asks TrainerInfoViewModel for the page; its
 * response wraps the profile in info, which fills the header and replaces listPosts, while
 * load-more appends by cursor. listPosts must stay in the adapter's order, as clicks index it by
 * adapter position. EventBus subscribers patch follow state, likes, comment counts and removed
 * posts, or reload the page.
 */
package com.ellarix.me.ui.info

import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.constant.EventBusConstant
import com.example.module_me.databinding.MeFragmentTrainerInfoBinding
import com.ellarix.common.R
import com.ellarix.common.adapter.feed.recommended.SocialRecommendedItemAdapter
import com.ellarix.common.adapter.feed.recommended.VideoViewHolder
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.callback.ErrorUserInfoDeleteCallback
import com.ellarix.common.enum_.FeedLogEventEnum
import com.ellarix.common.enumtype.FavorTypeEnum
import com.ellarix.common.eventbus.FavorChangeBean
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.eventbus.NewPostSuccessBean
import com.ellarix.common.eventbus.PostCommentsChangeEvent
import com.ellarix.common.eventbus.ReEditPostSuccessBean
import com.ellarix.common.eventbus.ShieldPostEvent
import com.ellarix.common.eventbus.UpdateUserInfoEvent
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.network.bean.comment.Post
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.PictureJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.view.GlideEngine
import com.ellarix.common.view.feed.InfoListItemDecoration
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.ui.badge.BadgeActivity
import com.ellarix.me.ui.badge.RecentlyEarnedBadgeActivity
import com.ellarix.me.ui.friends.FriendsActivity
import com.ellarix.me.ui.update.MeUpdateActivity
import com.kingja.loadsir.core.Transport
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Compared with the shared player's playTag in resumePlay; the adapter below is created with the
 * same string.
 */
const val TAG_TRAINER_VIDEO = "TrainerRecyclerViewList"



class TrainerInfoFragment : BaseFragment<TrainerInfoViewModel, MeFragmentTrainerInfoBinding>() {
    /**
     * Trainer id from the arguments; 0 when missing.
     */
    private var fid=0L
    //目前用户是否处于他人主页
    var isOther=false

    companion object {
        @JvmStatic
        fun newInstance(bundle:Bundle) =
            TrainerInfoFragment().apply {
                arguments=bundle
            }
    }
    override fun layoutResource(): Int {
        return com.example.module_me.R.layout.me_fragment_trainer_info
    }

    override fun viewModelClass(): Class<TrainerInfoViewModel> {
        return TrainerInfoViewModel::class.java
    }
    /**
     * Paging cursor from the last response, sent with each load-more; reset to 0 when a response
     * has none.
     */
    var cursor=0
    /**
     * Fade distance for the top bars, a fifth of the screen height: 2400 px gives 480 px.
     */
    var heightAlphaRange=ScreenUtils.getScreenHeight()/10f*2
    private lateinit var pictureStyle: PictureSelectorUIStyle
    override fun initView() {
        arguments?.let {
            fid=it.getLong("fid",0)
        }
        setLoadSir(dataBinding.flAll)
        mLoadService.showSuccess()
        // Same deleted-user view setup as the member page: the spacer takes the status bar height
        // and back finishes the activity.
        mLoadService.setCallBack(ErrorUserInfoDeleteCallback::class.java, Transport { context, view ->
            val viewSpace = view.findViewById<View>(R.id.view_delete_space)
            val layoutParams = viewSpace.layoutParams
            layoutParams.height = BarUtils.getStatusBarHeight()
            viewSpace.layoutParams = layoutParams
            val ivBack = view.findViewById<ImageView>(R.id.ivBack)
            ivBack.setOnClickListener {
                requireActivity().finish()
            }
        })
        dataBinding.refreshLayout.autoLoadMore()
        dataBinding.refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        dataBinding.refreshLayout.setRefreshFooter(SunnyClassicsFooter(requireContext()))
        adapter.isMePage = true
        //修改项顶部高度
        val layoutParams = dataBinding.viewBar.layoutParams
        layoutParams.height=BarUtils.getStatusBarHeight()
        dataBinding.viewBar.layoutParams = layoutParams
        // Runs after fid is read, since the own or other choice depends on it.
        importJumpKView()
    }

    /**
     * 判断是否处于他人主页
     *
     */
    private fun importJumpKView() {
        val mBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        // Any differing fid, including 0, counts as another user's page; isOther is never set back
        // to false, so later calls from the observer cannot turn it off.
        if (fid != mBean.uid) isOther=true
        if (isOther) {
            dataBinding.tvFollowBtn.visibility = View.VISIBLE
            dataBinding.rlBackPic.visibility = View.GONE
            dataBinding.ivEdit.visibility = View.GONE
        } else {
            dataBinding.tvFollowBtn.visibility = View.GONE
            dataBinding.rlBackPic.visibility = View.VISIBLE
            dataBinding.ivEdit.visibility = View.VISIBLE
        }
    }

    override fun initViewListener() {
        // Only ivEdit is debounced here. The row containers get listeners in this method; the
        // inner counter and title ids in onViewClickEvent get none here.
        dataBinding.tvFollowingLl.setOnClickListener(this)
        dataBinding.ivBadge.setOnClickListener(this)
        dataBinding.tvFriendsLl.setOnClickListener(this)
        dataBinding.tvFollowerLl.setOnClickListener(this)
        dataBinding.tvFollowBtn.setOnClickListener(this)
        dataBinding.tvCoursesLl.setOnClickListener(this)
        ClickUtils.applySingleDebouncing(dataBinding.ivEdit, this)
        dataBinding.rlBackPic.setOnClickListener(this)
        dataBinding.rlClose.setOnClickListener(this)
        dataBinding.cIVPicture.setOnClickListener(this)
        dataBinding.llMedal.setOnClickListener(this)
        dataBinding.scrollView.setOnScrollChangeListener { _,_, scrollY, _, _ ->
            if(scrollY<heightAlphaRange){
                // Alpha grows linearly: with a 480 px range, scrollY 120 gives 0.25; from 480 on
                // both bars stay opaque.
                dataBinding.viewBar.alpha=(scrollY/heightAlphaRange)
                dataBinding.viewSecondBar.alpha=(scrollY/heightAlphaRange)
            }else{
                dataBinding.viewBar.alpha=1f
                dataBinding.viewSecondBar.alpha=1f
            }
            // Pauses the shared player once the item it plays is no longer a bound, playable
            // VideoViewHolder.
            if (!isPositionPlay(GSYVideoManager.instance().playPosition)) {
                GSYVideoManager.onPause()
            }
        }
        dataBinding.recyclerView.apply {
            val mLinearLayoutManager =  LinearLayoutManager(this@TrainerInfoFragment.context)
            mLinearLayoutManager.orientation = RecyclerView.VERTICAL
            layoutManager = LinearLayoutManager(this@TrainerInfoFragment.context)
            adapter = this@TrainerInfoFragment.adapter
            addItemDecoration(InfoListItemDecoration(requireContext()))
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val playPosition = GSYVideoManager.instance().playPosition
                        val current: Int = getPlayPosition()
                        // A different first playable item replaces the video; the same item just
                        // resumes. -1 leaves the player as it is.
                        if (playPosition != current) {
                            if (current != -1) this@TrainerInfoFragment.playPosition(current)
                        } else {
                            GSYVideoManager.onResume()
                        }
                    }
                }
            })
        }
        dataBinding.refreshLayout.setOnRefreshListener {
            // Refresh reloads the trainer page with 10 posts; load-more uses the same paged post
            // call as the member page.
            viewModel.geTrainerInfo(fid,10)
        }
        dataBinding.refreshLayout.setOnLoadMoreListener {
           viewModel.geMeInfoMorePost(fid,cursor,10)
        }
        adapter.setOnItemClickListener { _, view, position ->
            when (view.id) {
                // clickPosition is stored before the sheet opens, because the delete branch reads
                // it.
                R.id.view_operation_more -> {
                    clickPosition = position
                    dialogMyself.show()
                }
                R.id.ll_likes ->{
                    changeFavorPost(position)
                }
                R.id.cv_course,R.id.cv_challenge->{
                    CourseListJumpUtils.goCommonOrRealCourseDetails(listPosts[position].course)
                }
                R.id.ll_topic->{
                    FeedModuleJumpUtils.goTopicDetails(listPosts[position].tagIds.toLong())
                }
                R.id.video_click, R.id.ll_comment -> {
                    // Status 1 or 10 opens the audit view by id instead of the details page.
                    if (listPosts[position].status == 1 || listPosts[position].status == 10) {
                        FeedModuleJumpUtils.goDynamicDetailsAudit(listPosts[position].id)
                    } else {
                        FeedModuleJumpUtils.pageGoDynamicDetails(listPosts[position],true)
                    }
                }
                R.id.tv_watch_more -> {
                    FeedModuleJumpUtils.pageGoDynamicDetails(listPosts[position],true, true)
                }
                // Taps on the topic list inside an item do nothing.
                R.id.recyclerView_topic->{

                }
                else -> {
                    if (listPosts[position].status == 1 || listPosts[position].status == 10) {
                        FeedModuleJumpUtils.goDynamicDetailsAudit(listPosts[position].id)
                    } else {
                        FeedModuleJumpUtils.pageGoDynamicDetails(listPosts[position])
                    }
                }
            }
        }
    }

    /**
     * 判断视频是否播放
     */
    private fun isPositionPlay(videoPlayPosition: Int): Boolean {
        // True only for a position bound to a VideoViewHolder that says it can play.
        val viewHolder=dataBinding.recyclerView.findViewHolderForAdapterPosition(videoPlayPosition)
        if (viewHolder!=null&&viewHolder is VideoViewHolder) {
            return viewHolder.canPlayVideo()
        }
        return false
    }

    /**
     * 获取当前视频播放位置
     */
    private fun getPlayPosition(): Int {
        // Returns the first playable visible position or -1. Each pass returns or moves one step
        // and stops at the last item; with an empty list both ends are -1, isPositionPlay(-1) is
        // false, and the loop breaks.
        val rv = dataBinding.recyclerView
        val layoutManager = rv.layoutManager as LinearLayoutManager
        var firstPos = layoutManager.findFirstVisibleItemPosition()
        val endPos = layoutManager.findLastVisibleItemPosition()
        while (firstPos <= endPos) {
            return if (isPositionPlay(firstPos)) {
                firstPos
            } else {
                if (firstPos == endPos) break else firstPos++
                continue
            }
        }
        return -1
    }

    /**
     * 播放
     */
    private fun playPosition(position: Int) {
        // Pauses the current video before starting the new one, so only one plays.
        GSYVideoManager.onPause()
        val rv = dataBinding.recyclerView
        val viewHolder = rv.findViewHolderForAdapterPosition(position)
        if (viewHolder!=null&&viewHolder is VideoViewHolder) {
            viewHolder.startPlayLogic()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the shared player when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * Visibility changes from the older hint API: hidden pauses, shown resumes or starts playback
     * like onResume.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser) {
            GSYVideoManager.onPause()
        } else {
            resumePlay()
        }
    }

    private fun resumePlay() {
        val videoTag = GSYVideoManager.instance().playTag
        // Resumes when the last video came from this list; otherwise starts the first playable
        // visible item after 500 ms.
        if (TAG_TRAINER_VIDEO == videoTag) {
            GSYVideoManager.onResume()
        } else {
            val current: Int = getPlayPosition()
            if (current != -1) {
                this.launch {
                    delay(500)
                    playPosition(current)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumePlay()
    }

    override fun onPause() {
        super.onPause()
        // Leaving the page always pauses; onResume brings playback back.
        GSYVideoManager.onPause()
    }

    /**
     * The first access builds and shows the sheet; delete goes to onViewClickEvent, which removes
     * listPosts[clickPosition], and cancel dismisses.
     */
    private val dialogMyself by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.feed_dialog_myself)
            cancelable(false)
            cancelOnTouchOutside(false)
            val contentView = getCustomView()
            val dialogTvLogOut = contentView.findViewById<TextView>(R.id.tv_delete)
            dialogTvLogOut.setOnClickListener(this@TrainerInfoFragment)
            contentView.findViewById<TextView>(com.example.module_me.R.id.tv_cancel).setOnClickListener {
                dismiss()
            }
        }
    }

    private var clickPosition=0
    /**
     * Play tag matches TAG_TRAINER_VIDEO, which resumePlay relies on.
     */
    var adapter= SocialRecommendedItemAdapter(R.layout.social_recommended_layout_item_view,"TrainerRecyclerViewList")
    /**
     * Kept in the adapter's order; click handlers index it by adapter position.
     */
    var listPosts = ArrayList<Post>()
    override fun isOpenEventBus(): Boolean {
        return true
    }

    //点赞 取消点赞
    private fun changeFavorPost(position: Int) {
        // isFavor 1 means already liked, so the tap unlikes; the current count is sent with either
        // request.
        val post = listPosts[position]
        if (post.isFavor == 1) {
            viewModel.cancelfavorPost(post.id, post.favorCount)
        } else {
            viewModel.favorPost(post.id, post.favorCount)
        }
    }

    /**
     * Handles every view whose listener is this fragment, matched by id, including the delete
     * button of the own-post sheet.
     */
    override fun onViewClickEvent(view: View) {
        when(view.id){
            R.id.tv_delete->{
                // Deletes the post chosen when the sheet opened; success arrives through
                // removePostSuccessId.
                viewModel.removePost(listPosts[clickPosition].id,false)
            }
            dataBinding.llMedal.id->{
                logEvent(FeedLogEventEnum.FEED_BADGE_CLICK.value)
                // Trainer profile data sits under info; nothing happens before it has loaded.
                viewModel.mePageBean.value?.info?.let {
                    val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                    val badgeUserInfo = BadgeUserInfo(it.followType, it.avatar, it.nickname)
                    // Own page opens the full badge screen, another user's the recently earned
                    // badges.
                    if (fid == userBean.uid) {
                        BadgeActivity.startActivity(requireContext(), fid, badgeUserInfo)
                    } else {
                        RecentlyEarnedBadgeActivity.startActivity(requireContext(),fid, badgeUserInfo)
                    }
                }
            }
            com.example.module_me.R.id.iv_badge->{
                viewModel.mePageBean.value?.info?.let {
                    val badgeUserInfo = BadgeUserInfo(it.followType, it.avatar, it.nickname)
                    MeModuleJumpUtils.goTaBadgeInfoDialog(requireActivity(), fid,it.bid,badgeUserInfo)
                }
            }
            dataBinding.tvCourses.id,dataBinding.tvCoursesTitle.id,dataBinding.tvCoursesLl.id->{
                // Opens the course list for this trainer.
                CourseListJumpUtils.goTrainerDetails(fid,true)
            }
            dataBinding.tvFollowing.id,dataBinding.tvFollowingTitle.id,dataBinding.tvFollowingLl.id->{
                // Last argument follows the clicked row: 0 following, 1 followers, 2 friends; the
                // name comes from the header text.
                FriendsActivity.startActivity(requireContext(),fid,dataBinding.tvUserName.text.toString(),0)
            }
            dataBinding.tvFollower.id,dataBinding.tvFollowerTitle.id,dataBinding.tvFollowerLl.id->{
                FriendsActivity.startActivity(requireContext(),fid,dataBinding.tvUserName.text.toString(),1)
            }
            dataBinding.tvFriends.id,dataBinding.tvFriendsTitle.id,dataBinding.tvFriendsLl.id->{
                FriendsActivity.startActivity(requireContext(),fid,dataBinding.tvUserName.text.toString(),2)
            }
            dataBinding.tvFollowBtn.id->{
                dataBinding.mePageViewModel?.let {
                    // isFocus on the bound follow type picks unfollow or follow; unlike the member
                    // page there is no unblock path here.
                    if (FollowUtils.isFocus(it.followType)) {
                        //取消关注
                        viewModel.cancelFollow(fid)
                    } else {
                        //关注
                        viewModel.rightFollow(fid)
                    }
                }

            }
            dataBinding.rlClose.id->{
                requireActivity().finish()
            }
            dataBinding.ivEdit.id->{
                //跳转发布动态
                logEvent(FeedLogEventEnum.FEED_HOMEPAGE_POST_SEND.value)
                FeedModuleJumpUtils.jumpNewPost()
            }
            dataBinding.cIVPicture.id->{
                context?.let {
                    // Another user's avatar opens a preview, once known; your own opens the
                    // profile editor.
                    if(isOther){
                        viewModel.mePageBean.value?.info?.avatar?.let { avatar ->
                            PictureJumpUtils.startHeadPicturePreviewActivity(
                                requireContext(),
                                this, avatar
                            )
                        }
                    }else{
                        MeUpdateActivity.startActivity(it)
                    }
                }
            }
            dataBinding.rlBackPic.id->{
                // One gallery image, cropped 1:1, is uploaded; the new background comes back
                // through backPic.
                pictureStyle = PictureSelectorUIStyle.ofDefaultStyle()
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .cutOutQuality(90)
                    .minimumCompressSize(100)
                    .setPictureUIStyle(pictureStyle)
                    .isEnableCrop(true)
                    .isPreviewImage(false)
                    .freeStyleCropEnabled(true)
                    .rotateEnabled(false)
                    .showCropFrame(true)
                    .showCropGrid(true)
                    .withAspectRatio(1,1)
                    .selectionMode(1)
                    .isSingleDirectReturn(true)
                    .hideBottomControls(true)
                    .isAndroidQTransform(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            for (file in result) {
                                if (file != null) {
                                    // Compressed file when available, else the crop output.
                                    val path = if (file.isCompressed) {
                                        file.compressPath
                                    } else {
                                        file.cutPath
                                    }
                                    viewModel.uploadFile(FileUtils.getFileByPath(path))
                                }
                            }
                        }
                        override fun onCancel() {
                        }
                    })
            }
        }
    }

    override fun initData() {
        // First load of 10 posts; only this call passes true as the third argument.
        viewModel.geTrainerInfo(fid,10,true)
    }

    override fun initDataListener() {
        viewModel.backPic.observe(viewLifecycleOwner) {
            dataBinding.ivBanner.loadBannerByGlide(it)
        }
        viewModel.mePageBean.observe(viewLifecycleOwner) {
            // The full response is bound as trainerPageViewModel and its info as mePageViewModel;
            // a response without info updates nothing else below.
            dataBinding.trainerPageViewModel=it
            it.info?.let { mePage->
                dataBinding.mePageViewModel = mePage
                mePage.posts?.apply {
                    // Cursor taken from every first-page response, even one without rows.
                    this@TrainerInfoFragment.cursor = cursor?:0
                    // A page without rows keeps the previous posts; a non-empty page replaces
                    // them.
                    if (rows?.isNotEmpty() == true) {
                        listPosts.clear()
                        listPosts.addAll(rows!!)
                        adapter.setList(listPosts)
                        // Starts item 0 after 100 ms so it can be bound first; nothing plays
                        // unless it is a VideoViewHolder.
                        dataBinding.refreshLayout.postDelayed({
                            playPosition(0)
                        },100)
                    }
                    // Fewer than the 10 requested rows marks the end of paging; exactly 10 keeps
                    // load-more open.
                    if(rows.isNullOrEmpty() || rows!!.size<10){
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }else{
                        dataBinding.refreshLayout.finishLoadMore()
                    }
                    if(rows.isNullOrEmpty()){
                        showNoContentView(false)
                    }else{
                        showNoContentView(true)
                    }
                }
                // Sits inside the info block, so a response without info does not end the refresh
                // here.
                dataBinding.refreshLayout.finishRefresh()

                if(mePage.hideBadge==1){
                    dataBinding.llMedal.visibility = View.GONE
                }else{
                    dataBinding.llMedal.visibility = View.VISIBLE
                }
                // hideFollow 1 hides the three counter rows; otherwise they show and
                // importJumpKView reapplies the own or other controls.
                if(mePage.hideFollow==1){
                    dataBinding.tvFollowingLl.visibility = View.GONE
                    dataBinding.tvFollowerLl.visibility = View.GONE
                    dataBinding.tvFriendsLl.visibility = View.GONE
                }else{
                    dataBinding.tvFollowingLl.visibility = View.VISIBLE
                    dataBinding.tvFollowerLl.visibility = View.VISIBLE
                    dataBinding.tvFriendsLl.visibility = View.VISIBLE
                    importJumpKView()
                }
                // Intro hidden when empty.
                if(mePage.intro.isNullOrEmpty()){
                    dataBinding.tvIntro.visibility=View.GONE
                }else{
                    dataBinding.tvIntro.visibility=View.VISIBLE
                }
                // Course count comes from the outer response, not from info.
                dataBinding.tvCourses.text=it.courseCount.toString()
            }
        }
        // Load-more appends rows to listPosts and resets the adapter with the grown list; under 10
        // rows ends paging.
        viewModel.mePagePostMoreBean.observe(viewLifecycleOwner) {
            this.cursor = it.cursor?:0
            if (it.rows?.isNotEmpty() == true) {
                listPosts.addAll(it.rows!!)
                adapter.setList(listPosts)
            }
            if(it.rows.isNullOrEmpty() ||  it.rows!!.size<10){
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }else{
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
        // A failed load still ends the refresh animation.
        viewModel.isRefreshFail.observe(viewLifecycleOwner){
            dataBinding.refreshLayout.finishRefresh()
        }
        viewModel.userInfoErrorCode.observe(viewLifecycleOwner){
            // Replaces the page with the deleted-user view set up in initView.
            mLoadService.showCallback(ErrorUserInfoDeleteCallback::class.java)
        }
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            // Rebroadcast, so this fragment's own followChangeEvent subscriber and other pages
            // update.
            EventBus.getDefault().post(it)
        }
        viewModel.favorChangeBean.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(it)
        }
        viewModel.removePostSuccessId.observe(viewLifecycleOwner){
            // Closes the sheet, toasts after 300 ms, and posts ShieldPostEvent so shieldPost drops
            // the item from every list.
            dialogMyself.dismiss()
            this.launch {
                delay(300)
                ToastUtils.showShort(R.string.social_post_delete_toast)
            }
            EventBus.getDefault().post(ShieldPostEvent(it))
        }
        viewModel.favorPostSuccessToast.observe(viewLifecycleOwner) {
            // Empty or null messages show no toast.
            if(it.isNullOrEmpty())return@observe
            ToastUtils.showShort(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(followChangeEvent: FollowChangeEvent) {
        if (fid ==
            followChangeEvent.fid
        ) {
            // Only for the trainer shown here: the info object is changed in place and rebound so
            // the follow button redraws.
            viewModel.mePageBean.value?.info?.let {
                it.followType =
                    followChangeEvent.followType
                dataBinding.mePageViewModel = it
            }
        }
    }

    /**
     * No thread mode, so EventBus calls this on the posting thread; either badge constant reloads
     * the page.
     */
    @Subscribe
    fun onMessageEvent(message: Message) {
        if (message.what == EventBusConstant.BADGE_FOLLOW_SUCCESS) {
            viewModel.geTrainerInfo(fid,10)
        }else if(message.what == EventBusConstant.BADGE_OPERATION_SUCCESS){
            viewModel.geTrainerInfo(fid,10)
        }
    }

    /**
     * 用户基础信息修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(event: UpdateUserInfoEvent) {
        // On the own page only, the header is refilled from the stored user and the server
        // reload happens.
        if(!isOther){
            initUserBasalData()
            viewModel.geTrainerInfo(fid,10)
        }
    }

    /**
     * 新增帖子刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newPostSuccess(event: NewPostSuccessBean) {
        // Own page only: a new post reloads the first page.
        if(!isOther){
            viewModel.geTrainerInfo(fid,10)
        }
    }

    /**
     * 修改帖子刷新页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reditUpdatePostSuccess(event: ReEditPostSuccessBean) {
        // Own page only: an edited post reloads the first page.
        if(!isOther){
            viewModel.geTrainerInfo(fid,10)
        }
    }

    /**
     * 修改贴子点赞
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFavor(event: FavorChangeBean) {
        val pid = event.pid
        for (post in listPosts) {
            if (post.id == pid) {
                post.favorCount = event.count
                post.isFavor = event.isFavor
                // The like animation flag is set only for a like from the USER_OTHER page type;
                // the member page checks USER_ME instead.
                if (event.currentPage == FavorTypeEnum.USER_OTHER.type && event.isFavor == 1) {
                    post.isNeedPlayAnimation = true
                }
                break
            }
        }
        // Redraws the whole list, matched or not.
        adapter.notifyDataSetChanged()
    }

    /**
     * 移除被屏蔽的帖子
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shieldPost( event: ShieldPostEvent) {
        val pid = event.id
        for (post in listPosts) {
            if (post.id == pid) {
                // Removes the item from the adapter, then listPosts is rebuilt from adapter.data
                // so positions stay aligned.
                adapter.remove(post)
                break
            }
        }
        listPosts.clear()
        listPosts.addAll(adapter.data)
    }

    /**
     * 贴子评论数改变
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postCommenntsChange( event: PostCommentsChangeEvent) {
        val pid = event.pid
        for (post in listPosts) {
            if (post.id == pid) {
                // New comment count; the full redraw follows even without a match.
                post.reviewCount = event.reviewCount
                break
            }
        }
        adapter.notifyDataSetChanged()
    }

    private fun initUserBasalData() {

        val bean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        // A null parse leaves the header unchanged.
        if(bean==null) return
        LogUtils.v("UserBean数据 :  $bean ")
        // Header filled from the stored user before the server reload answers.
        dataBinding.tvLocation.text=bean.city.toString()
        dataBinding.tvUserName.text=bean.nickname
        dataBinding.tvUserNameBar.text=bean.nickname
        dataBinding.tvIntro.text=bean.intro
        if (dataBinding.tvIntro.text.isNullOrEmpty()){
            dataBinding.tvIntro.visibility=View.GONE
        }else{
            dataBinding.tvIntro.visibility=View.VISIBLE
        }
        // The avatar fills both the large picture and the small bar icon.
        bean.avatar?.let {
            dataBinding.cIVPicture.loadAvatarByGlide(it)
            dataBinding.ivAuthorBar.loadAvatarByGlide(it)
        }
        bean.backPic?.let {
            dataBinding.ivBanner.loadBannerByGlide(it)
        }
    }

    /**
     * 动态页面展示暂无动态
     */
    private fun showNoContentView(isShowContent: Boolean) {
        // true shows the list with load-more on; false shows the empty view, ends any load-more
        // and turns it off.
        if (isShowContent) {
            dataBinding.llNoContent.visibility = View.GONE
            dataBinding.recyclerView.visibility = View.VISIBLE
            dataBinding.refreshLayout.setEnableLoadMore(true)
        } else {
            dataBinding.llNoContent.visibility = View.VISIBLE
            dataBinding.recyclerView.visibility = View.GONE
            dataBinding.refreshLayout.finishLoadMore()
            dataBinding.refreshLayout.setEnableLoadMore(false)
        }
    }
}
