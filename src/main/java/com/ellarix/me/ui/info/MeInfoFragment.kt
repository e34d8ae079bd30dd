/*
 * Shows a user's profile page: header details, follow counters, badge, and a paged post list whose
 * videos play automatically as the list settles. The "fid" argument picks the user; isOtherView
 * compares it with the uid saved in SpUtils to choose between own-page controls (edit, background
 * picker) and other-user controls (follow, more menu). initData asks MeInfoViewModel for the first
 * page, and the LiveData observers fill the header, replace listPosts and the adapter list, and
 * append later pages by cursor. listPosts must keep the same order as the adapter's data because
 * click handlers index it by adapter position. EventBus subscribers patch follow state, likes,
 * comment counts and removed posts in place, or reload the page.
 */
package com.ellarix.me.ui.info

import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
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
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.module_me.databinding.MeFragmentMeInfoBinding
import com.ellarix.common.adapter.feed.recommended.SocialRecommendedItemAdapter
import com.ellarix.common.adapter.feed.recommended.VideoViewHolder
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.BadgeUserInfo
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.setBadgeUrl
import com.ellarix.common.callback.ErrorUserInfoDeleteCallback
import com.ellarix.common.enum_.FeedLogEventEnum
import com.ellarix.common.enum_.FollowType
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
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.PictureJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.TrainingProgramBuriedPointUtils
import com.ellarix.common.view.GlideEngine
import com.ellarix.common.view.feed.InfoListItemDecoration
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.me.ui.badge.BadgeActivity
import com.ellarix.me.ui.badge.RecentlyEarnedBadgeActivity
import com.ellarix.me.ui.friends.FriendsActivity
import com.ellarix.me.ui.update.MeUpdateActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorUIStyle
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.ellarix.common.R

/**
 * Same text as the play tag given to the adapter below and compared with GSYVideoManager's playTag
 * in resumePlay.
 */
const val TAG_ME_VIDEO = "MeRecyclerViewList";



/**
 * 描述: My页面
 */
class MeInfoFragment : BaseFragment<MeInfoViewModel, MeFragmentMeInfoBinding>() {


    /**
     * Set when the own-post menu opens and read by the tv_delete branch to pick the post to
     * delete.
     */
    private var clickPosition = 0 // 点击的是第几个item
    /**
     * Scroll distance over which the top bars fade in, a fifth of the screen height: a 2400 px
     * screen gives 480 px.
     */
    var heightAlphaRange = ScreenUtils.getScreenHeight() / 10f * 2

    /**
     * The second argument is the adapter's play tag; resumePlay compares the manager's playTag
     * with this string to tell whether the current video came from this list.
     */
    var adapter = SocialRecommendedItemAdapter(
        R.layout.social_recommended_layout_item_view,
        "MeRecyclerViewList"
    )
    /**
     * Kept in the same order as the adapter data; every item click handler reads it with the
     * adapter position.
     */
    var listPosts = arrayListOf<Post>()
    /**
     * Paging cursor from the last response, sent with load-more requests; a response without one
     * resets it to 0.
     */
    var cursor = 0
    /**
     * Only ever set to true, in isOtherView.
     */
    var isOther = false // 是否为别人的My页面
    /**
     * Target user id from the arguments; 0 when the argument is missing.
     */
    private var fid = 0L
    private lateinit var pictureStyle: PictureSelectorUIStyle
    /**
     * 别人的View
     */
    private val dialogBlock by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.me_dialog_other_info_more)
            this.cancelable(false)//不可取消
            this.cancelOnTouchOutside(false)//外部不能点击

        }.also { dialog ->
            val blockView = dialog.getCustomView()
            // The fragment is the listener, so block and report taps arrive in onViewClickEvent
            // under their ids.
            blockView.findViewById<TextView>(R.id.tv_block).setOnClickListener(this)
            blockView.findViewById<TextView>(R.id.tv_report).setOnClickListener(this)
            blockView.findViewById<TextView>(com.example.module_me.R.id.tv_cancel)
                .setOnClickListener { dialog.dismiss() }
        }
    }
    /**
     * 自己的动态View
     */
    private val dialogMyself by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).show {
            customView(R.layout.feed_dialog_myself)
            this.cancelable(false)//不可取消
            this.cancelOnTouchOutside(false)//外部不能点击
        }.also { dialog ->
            val view = dialog.getCustomView()
            view.findViewById<TextView>(R.id.tv_delete).setOnClickListener(this)
            view.findViewById<TextView>(com.example.module_me.R.id.tv_cancel)
                .setOnClickListener { dialog.dismiss() }
        }
    }


    override fun layoutResource() = com.example.module_me.R.layout.me_fragment_me_info

    override fun viewModelClass(): Class<MeInfoViewModel> = MeInfoViewModel::class.java


    companion object {
        /**
         * The bundle must carry a Long "fid"; the hosting activity passes its intent extras
         * through unchanged.
         */
        fun newInstance(bundle: Bundle) = MeInfoFragment().apply {
            arguments = bundle
        }
    }

    override fun initView() {
        arguments?.let {
            // A missing argument leaves fid at 0, which isOtherView then treats as another user's
            // page.
            fid = it.getLong("fid", 0)
        }

        // 状态管理器
        setLoadSir(dataBinding.flAll)
        // The page starts in the success state; the deleted-user view replaces it only when
        // userInfoErrorCode fires.
        mLoadService.showSuccess()
        // 子页面页面状态管理
        mLoadService.setCallBack(ErrorUserInfoDeleteCallback::class.java) { _, view ->
            val view_delete_space = view.findViewById<View>(R.id.view_delete_space)
            // Pads the error view by the status bar height so its back button sits below the bar.
            view_delete_space.layoutParams =
                view_delete_space.layoutParams.apply { height = BarUtils.getStatusBarHeight() }
            view.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
                requireActivity().finish()
            }

        }
        dataBinding.refreshLayout.run {
            autoLoadMore()
            this.setRefreshHeader(SunnyRefreshHeader(requireContext()))
            this.setRefreshFooter(SunnyClassicsFooter(requireContext()))
        }
        adapter.isMePage = true
        // 刘海屏幕适配
        dataBinding.viewBar.run {
            this.layoutParams = this.layoutParams.apply { height = BarUtils.getStatusBarHeight() }
        }
        // Must run after fid has been read from the arguments, since the choice depends on it.
        isOtherView()

    }

    // 是否是别人的My页面
    private fun isOtherView() {
        val userInfo = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        // Any fid that differs from the stored uid, including the 0 default, counts as someone
        // else's page.
        if (fid != userInfo.uid) {
            isOther = true
        }
        if (isOther) {
            dataBinding.tvFollowBtn.visibility = View.VISIBLE
            dataBinding.rlBackPic.visibility = View.GONE
            dataBinding.ivEdit.visibility = View.GONE
        } else {
            // ivMore is hidden only here; on another user's page it keeps the visibility the
            // layout gives it.
            dataBinding.ivMore.visibility = View.GONE
            dataBinding.tvFollowBtn.visibility = View.GONE
            dataBinding.rlBackPic.visibility = View.VISIBLE
            dataBinding.ivEdit.visibility = View.VISIBLE
        }
    }

    override fun initViewListener() {
        // 关注
        dataBinding.tvFollowBtn.setOnClickListener(this)
        // bar关闭
        dataBinding.rlClose.setOnClickListener(this)
        // Debounced so a fast double tap fires once; every view registered here is dispatched by
        // id in onViewClickEvent.
        ClickUtils.applySingleDebouncing(dataBinding.ivMore, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivBadge, this)
        // 跳转好友页面
        ClickUtils.applySingleDebouncing(dataBinding.tvFollowing, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvFollowingTitle, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvFollower, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvFollowerTitle, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvFriends, this)
        ClickUtils.applySingleDebouncing(dataBinding.tvFriendsTitle, this)

        // 编辑发帖
        ClickUtils.applySingleDebouncing(dataBinding.ivEdit, this)
        // 编辑背景and头像
        ClickUtils.applySingleDebouncing(dataBinding.rlBackPic, this)
        ClickUtils.applySingleDebouncing(dataBinding.cIVPicture, this)
        // 跳转勋章
        ClickUtils.applySingleDebouncing(dataBinding.llMedal, this)
        // bar显示隐藏
        dataBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < heightAlphaRange) {
                // Alpha grows linearly with the scroll offset: with a 480 px range, scrollY 240
                // gives 0.5, and from 480 on both bars stay fully opaque.
                dataBinding.viewBar.alpha = scrollY / heightAlphaRange
                dataBinding.viewSecondBar.alpha = scrollY / heightAlphaRange
            } else {
                dataBinding.viewBar.alpha = 1f
                dataBinding.viewSecondBar.alpha = 1f
            }
            // Pauses the shared player once the item it is playing is no longer a bound, playable
            // VideoViewHolder, for example after scrolling off screen.
            if (!isPositionPlay(GSYVideoManager.instance().playPosition)) {
                GSYVideoManager.onPause()
            }

        })
        // 监听滚动
        dataBinding.recyclerView.apply {
            LinearLayoutManager(this@MeInfoFragment.context).apply { this.orientation = LinearLayoutManager.VERTICAL }
            layoutManager = LinearLayoutManager(this@MeInfoFragment.context)
            adapter = this@MeInfoFragment.adapter
            addItemDecoration(InfoListItemDecoration(requireContext()))
            // 解决rv item刷新时闪烁
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                //当前状态为停止滑动状态SCROLL_STATE_IDLE时
                //自动播放
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // First visible item that can play, or -1 when none can.
                        val position = getPlayPosition()

                        // A different playable item replaces the current video; if the same item
                        // is still first, playback simply resumes.
                        if (GSYVideoManager.instance().playPosition != position) {
                            if (position != -1) playPosition(position)
                        } else {
                            GSYVideoManager.onResume()
                        }
                    }
                }
            })
        }
        // 下拉刷新
        dataBinding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the first page of 10 posts; the answer comes back through
            // mePageBean and replaces the list.
            viewModel.geMeInfo(fid, 10)
        }
        // 上拉加载
        dataBinding.refreshLayout.setOnLoadMoreListener {
            // Load-more asks for the next 10 posts after cursor; the answer comes back through
            // mePagePostMoreBean and is appended.
            viewModel.geMeInfoMorePost(fid, cursor, 10)
        }
        // position is an adapter position and indexes listPosts directly, so both lists must hold
        // the same posts in the same order.
        adapter.setOnItemClickListener { adapter, view, position ->
            when (view.id) {
                R.id.view_operation_more -> {
                    clickPosition = position
                    // clickPosition is stored before the sheet shows, because the delete branch
                    // reads it later.
                    dialogMyself.show()
                }
                R.id.ll_likes -> {
                    changeFavorPost(position)
                }
                R.id.cv_course, R.id.cv_challenge -> {
                    // Logs the post id and course id for analytics before opening the course.
                    TrainingProgramBuriedPointUtils.socialPersonalCenterCourseClick(
                        listPosts[position].id,
                        listPosts[position].course.cid
                    )

                    CourseListJumpUtils.goCommonOrRealCourseDetails(listPosts[position].course)
                }
                R.id.ll_topic -> {
                    FeedModuleJumpUtils.goTopicDetails(listPosts[position].tagIds.toLong())
                }
                R.id.tv_watch_more -> {
                    FeedModuleJumpUtils.pageGoDynamicDetails(listPosts[position], true, true)
                }
                R.id.video_click, R.id.ll_comment -> {
                    // Posts with status 1 or 10 open the audit view by id instead of the normal
                    // details page; the early return skips the normal jump.
                    if (listPosts[position].status == 1 || listPosts[position].status == 10) {
                        FeedModuleJumpUtils.goDynamicDetailsAudit(listPosts[position].id)
                        return@setOnItemClickListener
                    }
                    FeedModuleJumpUtils.pageGoDynamicDetails(listPosts[position], true)
                }
                // Taps on the topic list inside an item do nothing here.
                R.id.recyclerView_topic -> {
                }
                else -> {
                    // Any other view in the item falls back to the details page, with the same
                    // status 1 or 10 check first.
                    if (listPosts[position].status == 1 || listPosts[position].status == 10) {
                        FeedModuleJumpUtils.goDynamicDetailsAudit(listPosts[position].id)
                        return@setOnItemClickListener
                    }
                    FeedModuleJumpUtils.pageGoDynamicDetails(listPosts[position])
                }

            }

        }
    }

    /**
     * True only when the position is bound to a VideoViewHolder that says it can play; an unbound
     * or non-video position gives false.
     */
    private fun isPositionPlay(position: Int): Boolean {
        val viewHolder =
            dataBinding.recyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder != null && viewHolder is VideoViewHolder) return viewHolder.canPlayVideo()
        return false
    }

    // 播放位置
    private fun getPlayPosition(): Int {
        val layoutManager = dataBinding.recyclerView.layoutManager
        val manager: LinearLayoutManager = layoutManager as LinearLayoutManager
        var firstItemPosition = manager.findFirstVisibleItemPosition()
        val lastItemPosition = manager.findLastVisibleItemPosition()
        if (firstItemPosition <= lastItemPosition) {
            while (!isPositionPlay(firstItemPosition)) {
                // Stops at the last visible item. With an empty list both positions are -1,
                // isPositionPlay(-1) is false, and this returns -1 at once.
                if (firstItemPosition == lastItemPosition) return -1
                ++firstItemPosition
            }
            return firstItemPosition
        }
        return -1
    }

    // 播放
    private fun playPosition(position: Int) {
        // Pauses whatever plays before starting the new item, so one video plays at a time.
        GSYVideoManager.onPause()
        val viewHolder = dataBinding.recyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder != null) {
            if (viewHolder is VideoViewHolder) viewHolder.startPlayLogic()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the shared player when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

    /**
     * If the shared player last played from this list it just resumes; otherwise the first
     * playable visible item is started after 500 ms.
     */
    private fun resumePlay() {
        val playTag = GSYVideoManager.instance().playTag
        if ("MeRecyclerViewList" == playTag) {
            GSYVideoManager.onResume()
        } else {
            val position = getPlayPosition()
            if (position != -1) {
                // 延时后再播放
                launch {
                    delay(500)
                    playPosition(position)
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
        // Leaving the page always pauses the video; onResume restarts or resumes it through
        // resumePlay.
        GSYVideoManager.onPause()
    }

    /**
     * 点赞
     */
    private fun changeFavorPost(position: Int) {
        val postsBean = listPosts[position]
        if (postsBean.isFavor == 1) {
            viewModel.cancelfavorPost(postsBean.id, postsBean.favorCount)
        } else {
            viewModel.favorPost(postsBean.id, postsBean.favorCount)
        }
    }

    /**
     * Handles every view whose listener is this fragment, from the binding and from both bottom
     * sheets, matched by id.
     */
    override fun onViewClickEvent(v: View) {
        when (v.id) {
            // Other
            // 屏蔽
            R.id.tv_block -> {
                // Either block type means the user is already blocked, so the action unblocks;
                // otherwise a confirmation dialog must answer true before the block request is
                // sent.
                viewModel.mePageBean.value?.let {
                    if (it.followType == FollowType.BLOCK.typeValue || it.followType == FollowType.DOU_BLOCK.typeValue) {
                        viewModel.cancelBlockList(fid)
                    } else {
                        DialogUtils.showBlockDialog(
                            requireActivity(),
                            it.nickname
                        ) { isBlock ->
                            if (isBlock) {
                                viewModel.addBlockList(fid)
                            }
                        }
                    }

                }
                // The sheet closes right away, while the confirmation dialog and the request go on
                // without it.
                dialogBlock.dismiss()
            }
            // 举报
            R.id.tv_report -> {
                // Report only closes the sheet.
                dialogBlock.dismiss()
            }
            // More
            dataBinding.ivMore.id -> {
                // Nothing happens until the page data has loaded.
                viewModel.mePageBean.value?.let {
                    dialogBlock.show()
                    val tvBlock = dialogBlock.findViewById<TextView>(R.id.tv_block)
                    // The menu label shows unblock or block with the nickname, depending on the
                    // current follow type.
                    tvBlock.text = if (it.followType == FollowType.BLOCK.typeValue
                        || it.followType == FollowType.DOU_BLOCK.typeValue
                    ) {
                        StringUtils.getString(R.string.unblocked_more, it.nickname)
                    } else {
                        StringUtils.getString(R.string.blcok_more, it.nickname)
                    }

                }
            }
            // 勋章详情弹窗
            com.example.module_me.R.id.iv_badge -> {
                // Builds the badge dialog from the loaded page's follow type, avatar, nickname and
                // badge id.
                viewModel.mePageBean.value?.let {
                    val badgeUserInfo = BadgeUserInfo(it.followType, it.avatar, it.nickname)
                    MeModuleJumpUtils.goTaBadgeInfoDialog(
                        requireActivity(),
                        this@MeInfoFragment.fid,
                        it.bid,
                        badgeUserInfo
                    )
                }
            }


            // 删除一条帖子
            R.id.tv_delete -> {
                // Deletes the post chosen when the sheet opened; success arrives through
                // removePostSuccessId.
                viewModel.removePost(listPosts[clickPosition].id, false)
            }
            // 跳转勋章
            dataBinding.llMedal.id -> {
                logEvent(FeedLogEventEnum.FEED_BADGE_CLICK.value)
                viewModel.mePageBean.value?.let {
                    val userInfo = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
                    val badgeUserInfo = BadgeUserInfo(it.followType, it.avatar, it.nickname)
                    // Own page opens the full badge screen, another user's page the recently
                    // earned badges.
                    if (fid == userInfo.uid) {
                        BadgeActivity.startActivity(requireContext(), fid, badgeUserInfo)
                    } else {
                        RecentlyEarnedBadgeActivity.startActivity(requireContext(), fid, badgeUserInfo)
                    }

                }
            }
            // My

            // 跳转好友
            dataBinding.tvFollowing.id, dataBinding.tvFollowingTitle.id -> {
                // The last argument follows the clicked counter: 0 for following, 1 for followers,
                // 2 for friends; the name shown is taken from the header text.
                FriendsActivity.startActivity(
                    requireContext(),
                    fid,
                    dataBinding.tvUserName.text.toString(),
                    0
                )
            }
            dataBinding.tvFollower.id, dataBinding.tvFollowerTitle.id -> {
                FriendsActivity.startActivity(
                    requireContext(),
                    fid,
                    dataBinding.tvUserName.text.toString(),
                    1
                )
            }
            dataBinding.tvFriends.id, dataBinding.tvFriendsTitle.id -> {
                FriendsActivity.startActivity(
                    requireContext(),
                    fid,
                    dataBinding.tvUserName.text.toString(),
                    2
                )

            }
            // 关注
            dataBinding.tvFollowBtn.id -> {
                // When the button shows the unblock label, the tap unblocks instead of following.
                if (dataBinding.tvFollowBtn.text == StringUtils.getString(R.string.unblocked_button)) {
                    viewModel.cancelBlockList(fid)
                } else {
                    // Follow state comes from the data bound to the layout; nothing happens before
                    // it is set.
                    dataBinding.mePageViewModel?.followType?.let {
                        if (it == FollowType.NO_RELATION.typeValue) {
                            // Analytics value: 0 for no relation, 1 for follower, 2 for any other
                            // state.
                            TrainingProgramBuriedPointUtils.socialPersonalCenterFollowClick(0)
                        } else if (it == FollowType.FOLLOWER.typeValue) {
                            TrainingProgramBuriedPointUtils.socialPersonalCenterFollowClick(1)
                        } else {
                            TrainingProgramBuriedPointUtils.socialPersonalCenterFollowClick(2)
                        }
                        // isFocus decides whether the current state counts as following, which
                        // picks unfollow or follow.
                        if (FollowUtils.isFocus(it)) {
                            viewModel.cancelFollow(fid)
                        } else {
                            viewModel.rightFollow(fid)
                        }
                    }
                }
            }
            // 返回
            dataBinding.rlClose.id -> {
                requireActivity().finish()
            }
            dataBinding.ivEdit.id -> {
                logEvent(FeedLogEventEnum.FEED_HOMEPAGE_POST_SEND.value)
                FeedModuleJumpUtils.jumpNewPost()
            }
            dataBinding.cIVPicture.id -> {
                // Another user's avatar opens a picture preview, once the avatar is known; your
                // own opens the profile editor.
                context?.let {
                    if (isOther) {
                        val avatar = viewModel.mePageBean.value?.avatar
                        avatar?.let {
                            PictureJumpUtils.startHeadPicturePreviewActivity(
                                requireContext(),
                                this@MeInfoFragment,
                                avatar
                            )
                        }
                    } else {
                        MeUpdateActivity.startActivity(it)
                    }
                }
            }
            // 选择照片
            dataBinding.rlBackPic.id -> {
                // Picks one gallery image, cropped to a 1:1 ratio, and uploads it; the new
                // background arrives through backPic.
                pictureStyle = PictureSelectorUIStyle.ofDefaultStyle()
                PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())
                    .cutOutQuality(90)//压缩质量
                    .minimumCompressSize(100)
                    .setPictureUIStyle(pictureStyle)
                    .isEnableCrop(true)
                    .isPreviewImage(false)
                    .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                    .rotateEnabled(false)
                    .showCropFrame(true)// 是否显示裁剪矩圆形框
                    .showCropGrid(true)
                    .withAspectRatio(1, 1)
                    .selectionMode(1)
                    .isSingleDirectReturn(true)
                    .hideBottomControls(true)
                    .isAndroidQTransform(true)
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: MutableList<LocalMedia?>) {
                            result.forEach {
                                it?.let {
                                    // Uses the compressed file when the picker compressed it, else
                                    // the crop output.
                                    val path = if (it.isCompressed) it.compressPath else it.cutPath
                                    viewModel.uploadFile(
                                        FileUtils.getFileByPath(path)
                                    )
                                }
                            }
                        }

                        // Cancelling the picker changes nothing.
                        override fun onCancel() {
                        }
                    })
            }


        }

    }

    override fun initData() {
        // First load of 10 posts; only this call passes true as the third argument, refreshes
        // leave it out.
        viewModel.geMeInfo(fid, 10, true)
    }

    override fun initDataListener() {
        // Every unblock result is broadcast as a FollowChangeEvent, so this page's subscriber and
        // other pages pick up the new follow type.
        viewModel.cancelBlockLiveData.observe(viewLifecycleOwner) {
            FollowChangeEvent(it.fid, it.followType).let { EventBus.getDefault().post(it) }
            if (it.followType != FollowType.BLOCK.typeValue || it.followType == FollowType.DOU_BLOCK.typeValue) {
                ToastUtils.showLong(
                    StringUtils.getString(
                        R.string.unblcok_successful,
                        viewModel.mePageBean.value?.nickname
                    )
                )
            }
        }
        // Broadcast always; the toast appears only when the returned type is one of the two block
        // types.
        viewModel.blockLiveData.observe(viewLifecycleOwner) {
            FollowChangeEvent(it.fid, it.followType).let { EventBus.getDefault().post(it) }
            if (it.followType == FollowType.BLOCK.typeValue || it.followType == FollowType.DOU_BLOCK.typeValue) {
                viewModel.mePageBean.value?.let {
                    ToastUtils.showLong(
                        StringUtils.getString(
                            R.string.blcok_successful,
                            it.nickname
                        )
                    )
                }
            }
        }
        // 举报
        viewModel.reportPostSuccess.observe(viewLifecycleOwner) {
            ToastUtils.showShort(R.string.social_report_toast)
        }


        // 背景图更新
        viewModel.backPic.observe(viewLifecycleOwner) {
            // Shows the background image returned after an upload.
            dataBinding.ivBanner.loadBannerByGlide(it)
        }

        // 获取自己信息
        viewModel.mePageBean.observe(viewLifecycleOwner) { mePage ->
            dataBinding.mePageViewModel = mePage
            // Ends any pull-to-refresh in progress. Users in the BE_SHIELDED or DOU_BLOCK state
            // get the block notice in the else branch instead of details and posts.
            dataBinding.refreshLayout.finishRefresh()
            // 当即不为被屏蔽状态
            if (mePage.followType != FollowType.BE_SHIELDED.typeValue && mePage.followType != FollowType.DOU_BLOCK.typeValue) {
                // 屏蔽、禁用页面切换
                dataBinding.tvBlockTitle.visibility = View.GONE
                dataBinding.tvBlockHint.visibility = View.GONE
                dataBinding.tvLocation.visibility = View.VISIBLE
                dataBinding.llLevel.visibility = View.VISIBLE
                // Level row shows the page's grade.
                dataBinding.llLevel.setLevelStatus(mePage.grade, 1)
                dataBinding.tvDynamic.visibility = View.VISIBLE
                dataBinding.recyclerView.visibility = View.VISIBLE
                // 勋章url
                dataBinding.ivBadge.setBadgeUrl(mePage.badgeUrl)
                // 勋章隐藏按钮
                if (mePage.hideBadge == 1) {
                    // hideBadge 1 hides the badge row; any other value shows it.
                    dataBinding.llMedal.visibility = View.GONE
                } else {
                    dataBinding.llMedal.visibility = View.VISIBLE
                }
                // 关注隐藏按钮
                if (mePage.hideFollow == 1) {
                    // hideFollow 1 hides all six counter views and sets the intro's top margin to
                    // 106 dp; otherwise they show and the margin is 12 dp.
                    dataBinding.tvFollowing.visibility = View.GONE
                    dataBinding.tvFollowingTitle.visibility = View.GONE
                    dataBinding.tvFollower.visibility = View.GONE
                    dataBinding.tvFollowerTitle.visibility = View.GONE
                    dataBinding.tvFriends.visibility = View.GONE
                    dataBinding.tvFriendsTitle.visibility = View.GONE
                    // 调整简介的上边距
                    dataBinding.tvIntro.layoutParams = (dataBinding.tvIntro.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = AutoSizeUtils.dp2px(requireContext(), 106f)
                    }
                } else {
                    dataBinding.tvFollowing.visibility = View.VISIBLE
                    dataBinding.tvFollowingTitle.visibility = View.VISIBLE
                    dataBinding.tvFollower.visibility = View.VISIBLE
                    dataBinding.tvFollowerTitle.visibility = View.VISIBLE
                    dataBinding.tvFriends.visibility = View.VISIBLE
                    dataBinding.tvFriendsTitle.visibility = View.VISIBLE
                    // 调整简介的上边距
                    dataBinding.tvIntro.layoutParams = (dataBinding.tvIntro.layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = AutoSizeUtils.dp2px(requireContext(), 12f)
                    }
                    // 个人简介为空隐藏个人简介
                    if (mePage.intro.isNullOrEmpty()) {
                        // The empty-intro check runs only in this branch; with hideFollow 1 the
                        // intro keeps its previous visibility.
                        dataBinding.tvIntro.visibility = View.GONE
                    } else {
                        dataBinding.tvIntro.visibility = View.VISIBLE
                    }
                }
                // 刷新列表数据
                mePage.posts?.let {
                    // Cursor is taken from every first-page response, even one without rows.
                    this.cursor = it.cursor ?: 0
                    // A first page without rows leaves the earlier posts in listPosts; only a
                    // non-empty page replaces them.
                    if (!it.rows.isNullOrEmpty()) {
                        listPosts.clear()
                        listPosts.addAll(it.rows!!)
                        adapter.setList(listPosts)
                        // Starts item 0 after 100 ms so the adapter can bind it first;
                        // playPosition does nothing unless that holder is a VideoViewHolder.
                        dataBinding.refreshLayout.postDelayed(Runnable {
                            playPosition(0)
                        }, 100)
                    }
                    // Fewer rows than the 10 requested marks the end, so load-more reports no more
                    // data; exactly 10 keeps paging open.
                    if (it.rows.isNullOrEmpty() || it.rows!!.size < 10) {
                        dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore()
                    }
                    if (it.rows.isNullOrEmpty()) {
                        // No posts shows the empty view and turns load-more off; otherwise the
                        // list shows with load-more on.
                        showNoContentView(false)
                    } else {
                        showNoContentView(true)
                    }
                }
            } else {
                // Block notice filled with the nickname; the header counters, level, badges, intro
                // and post list are hidden below.
                dataBinding.tvBlockTitle.text =
                    StringUtils.getString(R.string.blcok_userview_title, mePage.nickname)
                // 屏蔽Title
                dataBinding.tvBlockTitle.visibility = View.VISIBLE
                dataBinding.tvBlockHint.visibility = View.VISIBLE
                dataBinding.tvBlockHint.text = StringUtils.getString(
                    R.string.blcok_userview_content,
                    mePage.nickname, mePage.nickname
                )
                dataBinding.tvLocation.visibility = View.GONE
                // INVISIBLE rather than GONE, so the level row keeps its space in the layout.
                dataBinding.llLevel.visibility = View.INVISIBLE
                dataBinding.llMedal.visibility = View.GONE
                dataBinding.tvFollowing.visibility = View.GONE
                dataBinding.tvFollowingTitle.visibility = View.GONE
                dataBinding.tvFollower.visibility = View.GONE
                dataBinding.tvFollowerTitle.visibility = View.GONE
                dataBinding.tvFriends.visibility = View.GONE
                dataBinding.tvFriendsTitle.visibility = View.GONE
                dataBinding.tvIntro.visibility = View.GONE
                dataBinding.tvDynamic.visibility = View.GONE
                dataBinding.ivBadge.visibility = View.GONE
                // 隐藏动态数据
                dataBinding.recyclerView.visibility = View.GONE
            }
        }
        // A failed load still ends the refresh animation.
        viewModel.isRefreshFail.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
        }

        // user不存在
        viewModel.userInfoErrorCode.observe(viewLifecycleOwner) {
            // Replaces the whole page with the deleted-user view set up in initView.
            mLoadService.showCallback(ErrorUserInfoDeleteCallback::class.java)
        }

        // Load-more appends new rows to listPosts and hands the adapter the grown list; the same
        // under-10 rule ends paging.
        viewModel.mePagePostMoreBean.observe(viewLifecycleOwner) {
            this.cursor = it.cursor ?: 0
            if (!it.rows.isNullOrEmpty()) {
                listPosts.addAll(it.rows!!)
                adapter.setList(listPosts)
            }
            if (it.rows.isNullOrEmpty() || it.rows!!.size < 10) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                dataBinding.refreshLayout.finishLoadMore()
            }
        }
        // Rebroadcast follow results reach this fragment's own followChangeEvent subscriber as
        // well as other pages.
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(it)
        }
        viewModel.favorChangeBean.observe(viewLifecycleOwner) {
            // 通知其他页面
            EventBus.getDefault().post(it)
        }
        // 删除动态通知
        viewModel.removePostSuccessId.observe(viewLifecycleOwner) {
            // Closes the sheet, shows the toast after 300 ms, and posts ShieldPostEvent so
            // shieldPost removes the item here and in any other list.
            dialogMyself.dismiss()
            launch {
                delay(300)
                ToastUtils.showShort(R.string.social_post_delete_toast)
            }
            EventBus.getDefault().post(ShieldPostEvent(it))
        }

        viewModel.favorPostSuccessToast.observe(viewLifecycleOwner) {
            // Empty or null messages show no toast.
            if (!it.isNullOrEmpty()) {
                ToastUtils.showShort(it)
            }
        }
    }


    //是否开启eventbus
    override fun isOpenEventBus() = true

    ////////////////////////////// EventBus相关方法 START //////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(followChangeEvent: FollowChangeEvent) {
        // Only events for the user shown here apply; the page object is changed in place and
        // rebound so the follow button redraws.
        if (fid == followChangeEvent.fid) {
            viewModel.mePageBean.value?.let {
                it.followType = followChangeEvent.followType
                dataBinding.mePageViewModel = it
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(updateUserInfoEvent: UpdateUserInfoEvent) {
        // On the own page only, the header is first filled from the locally saved user info, then
        // fresh data is fetched.
        if (!isOther) {
            initUserBasalData()
            viewModel.geMeInfo(fid, 10)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun newPostSuccess(newPostSuccessBean: NewPostSuccessBean) {
        // Only on your own page: a new post reloads the first page so it appears.
        if (!isOther) {
            viewModel.geMeInfo(fid, 10)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reditUpdatePostSuccess(bean: ReEditPostSuccessBean) {
        if (!isOther) {
            viewModel.geMeInfo(fid, 10)
        }
    }

    /**
     * No thread mode, so EventBus calls this on the posting thread; what values 12 and 13 reload
     * the page, others are ignored.
     */
    @Subscribe
    fun onMessageEvent(msg: Message) {
        when (msg.what) {
            12, 13 -> {
                viewModel.geMeInfo(fid, 10)
            }
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeFavor(bean: FavorChangeBean) {
        // Finds the post by id, copies the new count and state, and sets the like animation only
        // for a like coming from the USER_ME page type.
        for (i in listPosts.indices) {
            if (listPosts[i].id == bean.pid) {
                listPosts[i].apply {
                    this.favorCount = bean.count
                    this.isFavor = bean.isFavor
                    if (bean.currentPage == FavorTypeEnum.USER_ME.type && bean.isFavor == 1) {
                        this.isNeedPlayAnimation = true
                    }
                }
                break
            }
        }
        // Redraws the whole list, whether or not a post matched.
        adapter.notifyDataSetChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun shieldPost(bean: ShieldPostEvent) {
        // Removes the matching item from the adapter, then rebuilds listPosts from adapter.data so
        // positions stay aligned for clicks.
        for (i in listPosts) {
            if (i.id == bean.id) {
                adapter.remove(i)
                break
            }
        }
        listPosts.clear()
        listPosts.addAll(adapter.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postCommenntsChange(bean: PostCommentsChangeEvent) {
        for (i in listPosts.indices) {
            if (listPosts[i].id == bean.pid) {
                // Copies the new comment count; the full redraw follows even when no post matched.
                listPosts[i].reviewCount = bean.reviewCount
                break
            }
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * Fills the header from the stored user right away, before the server answer; a null parse
     * leaves the header as it was.
     */
    private fun initUserBasalData() {
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        userBean?.let {
            LogUtils.v("UserBean数据 :  " + userBean + " ")
            dataBinding.tvLocation.text = "${it.city}"
            dataBinding.tvUserName.text = it.nickname
            dataBinding.tvUserNameBar.text = it.nickname
            dataBinding.tvIntro.text = it.intro
            // Intro is hidden when the stored intro is empty.
            if (dataBinding.tvIntro.text.toString().isNullOrEmpty()) {
                dataBinding.tvIntro.visibility = View.GONE
            } else {
                dataBinding.tvIntro.visibility = View.VISIBLE
            }
            // The avatar goes to both the large picture and the small bar icon.
            it.avatar?.let { it1 ->
                dataBinding.cIVPicture.loadAvatarByGlide(it1)
                dataBinding.ivAuthorBar.loadAvatarByGlide(it1)
            }
            it.backPic?.let { it2 ->
                dataBinding.ivBanner.loadBannerByGlide(it2)
            }
        }
    }

    /**
     * true shows the list and enables load-more; false shows the empty view, ends any load-more
     * and disables it.
     */
    private fun showNoContentView(isShowContent: Boolean) {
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
