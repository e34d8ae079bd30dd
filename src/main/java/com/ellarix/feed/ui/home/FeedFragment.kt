/*
 * Hosts the social home screen: a two-page feed in a ViewPager2 with swiping turned off, a
 * MagicIndicator tab strip built from the navigator adapter, and a banner that tracks the upload
 * of a new post. Selecting a page, resuming and being shown again all post EventBus Messages
 * asking the visible page to play its video, while hiding pauses the shared GSYVideoManager. The
 * banner is driven by the static PublishDynamicViewModel: initData restores a saved unfinished
 * post and shows the failed state, and the observers in initDataListener switch the banner between
 * progress, failure and success. EventBus subscribers handle tab jumps, scroll-to-top requests,
 * message counts and the following-tab red dot. initView must call initViewPager before it checks
 * tabToPosition, because that check reads fragments.size.
 */
package com.ellarix.feed.ui.home

import android.graphics.Typeface
import android.os.Message
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.ellarix.common.R
import com.ellarix.common.application.BaseApplication
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadAvatarByGlide
import com.ellarix.common.constant.EventBusConstant
import com.ellarix.common.enum_.FeedLogEventEnum
import com.ellarix.common.eventbus.DrawerRefreshChangeEvent
import com.ellarix.common.eventbus.NewPostSuccessBean
import com.ellarix.common.eventbus.RefreshFeedBean
import com.ellarix.common.eventbus.SocialRedPointBean
import com.ellarix.common.eventbus.ToCommunityEvent
import com.ellarix.common.eventbus.UserMessageChangeEvent
import com.ellarix.common.bean.ToastBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.SocialBuriedPointUtils
import com.ellarix.common.view.CommonFragmentPagerAdapter
import com.ellarix.common.view.SFLinePagerIndicator
import com.ellarix.common.view.SportColorTransitionPagerTitleView
import com.ellarix.common.viewmodel.PublishDynamicViewModel
import com.ellarix.feed.databinding.FeedFragmentFeedBinding
import com.ellarix.feed.ui.dynamicdetails.DynamicDetailsActivity
import com.ellarix.feed.ui.dynamicdetails.DynamicVideoDetailsActivity
import com.ellarix.feed.ui.event.FeedScrollToTopEvent
import com.ellarix.feed.ui.recommended.RecommendedFragment
import com.ellarix.feed.view.FeedHomeNavigator
import com.luck.picture.lib.config.PictureMimeType
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File

/**
 * 社交页 首页
 */
class FeedFragment : BaseFragment<FeedViewModel, FeedFragmentFeedBinding>() {

    private var redPoint = false
    /**
     * Page to open when the view is first built. initView applies it only when it is a nonzero
     * index below fragments.size, so 0 keeps the first page and 1 opens the following page without
     * animation. It must be set before initView runs.
     */
    var tabToPosition = 0

    /**
     * Parsed from the stored user JSON once, at construction. Its uid is the key for the saved
     * unfinished post and the drafts box in initData, in the cancel branch of the retry dialog and
     * in the success observer.
     */
    var userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)

    companion object {

        fun newInstance(): FeedFragment {
            return FeedFragment()
        }


    }


    /**
     * Pages in tab order. initViewPager rebuilds this list and hands it to the adapter, so its
     * order must match tabNames.
     */
    var fragments = arrayListOf<Fragment>()
    /**
     * True while the fragment is hidden. It starts true, is cleared at the end of initView, and
     * then follows onHiddenChanged. onResume schedules playback only when it is false.
     */
    private var isHiddenShow = true
    override fun layoutResource(): Int = com.ellarix.feed.R.layout.feed_fragment_feed
    override fun viewModelClass(): Class<FeedViewModel> = FeedViewModel::class.java
    override fun initView() {
        dataBinding.apply {
            tUserInfoLayoutView.refreshUserInfo()
            // Applies the message counts cached on the application, so the header is right before
            // the next UserMessageChangeEvent arrives. When nothing is cached (null), the counts
            // are left untouched.
            val userMessageChangeEvent =
                (requireActivity().application as BaseApplication).userMessageChangeEvent
            userMessageChangeEvent?.let {
                tUserInfoLayoutView.setMessageNumber(it.notificationMessageCount, it.otherMessageCount)
            }
            tUserInfoLayoutView.showTabSocial()
        }
        initViewPager()
        initMagicIndicator()
        isHiddenShow = false
        // Skipping index 0 avoids a redundant jump. The size check ignores out-of-range values,
        // for example 5 with two pages.
        if (tabToPosition < fragments.size && tabToPosition != 0) {
            dataBinding.viewPager2.setCurrentItem(tabToPosition, false)
        }

    }


    override fun initViewListener() {
    }

    /**
     * Builds two pages: index 0 from newInstance() and index 1 from newInstance(true). Swiping is
     * disabled, so the page changes only through a title click, tabToPosition or ToCommunityEvent.
     * The callback forwards scroll state to the MagicIndicator so its line tracks the pager.
     */
    private fun initViewPager() {
        // The list is cleared first so that building the view again does not append duplicate
        // pages.
        fragments.clear()
        fragments.add(RecommendedFragment.newInstance())
        fragments.add(RecommendedFragment.newInstance(true))

        dataBinding.viewPager2.adapter = CommonFragmentPagerAdapter(this, fragments)
        dataBinding.viewPager2.isUserInputEnabled = false
        dataBinding.viewPager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                dataBinding.magicIndicator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                dataBinding.magicIndicator.onPageSelected(position)

                // Each selection logs an event and posts a Message whose what field asks the
                // selected page to play. Selecting the following page also posts
                // SocialRedPointBean(false), which updateSocialRedPointEvent turns into hiding the
                // dot, and then calls deleteFollowingPost.
                when (position) {
                    0 -> {
                        logEvent(FeedLogEventEnum.FEED_RECOMMENDED_CLICK.value)
                        val msg = Message.obtain()
                        msg.what = EventBusConstant.RECOMMEND_PLAY_VIDEO
                        EventBus.getDefault().post(msg)
                    }
                    1 -> {
                        logEvent(FeedLogEventEnum.FEED_FOLLOW_CLICK.value)
                        val msg = Message.obtain()
                        msg.what = EventBusConstant.FLOWING_PLAY_VIDEO
                        EventBus.getDefault().post(msg)
                        //清除小红点
                        EventBus.getDefault().post(SocialRedPointBean(false))
                        viewModel.deleteFollowingPost()
                    }
                    2 -> {
                        logEvent(FeedLogEventEnum.FEED_COMMUNITY_CLICK.value)
                    }
                    else -> {}
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                dataBinding.magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }

    /**
     * Covers show and hide within a fragment transaction, which do not pause or resume the
     * fragment. Hiding pauses the shared player, and showing asks the current page to play again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isHiddenShow = hidden
        if (hidden) {
            GSYVideoManager.onPause()
        } else {
            postPlay()
        }
    }

    /**
     * Every resume calls newFollowingPost. Playback is posted after a 500 ms delay, and only while
     * the fragment is not hidden, so a hidden instance does not start video.
     */
    override fun onResume() {
        super.onResume()
        viewModel.newFollowingPost()
        if (!isHiddenShow) {
            launch {
                delay(500)
                postPlay()
            }
        }
    }

    /**
     * Maps the current page to its play message: 0 posts RECOMMEND_PLAY_VIDEO and 1 posts
     * FLOWING_PLAY_VIDEO. Any other index posts nothing.
     */
    private fun postPlay() {
        if (dataBinding.viewPager2.currentItem == 0) {
            val msg = Message.obtain()
            msg.what = EventBusConstant.RECOMMEND_PLAY_VIDEO
            EventBus.getDefault().post(msg)
        } else if (dataBinding.viewPager2.currentItem == 1) {
            val msg = Message.obtain()
            msg.what = EventBusConstant.FLOWING_PLAY_VIDEO
            EventBus.getDefault().post(msg)
        }
    }

    /**
     * Loads the post saved for this uid into the shared PublishDynamicViewModel, so that a retry
     * can send it again, and then shows the failure banner. When nothing is saved for the uid,
     * nothing happens.
     */
    override fun initData() {
        val publishDynamicData = MmkvUtils.getPublishDynamicData(userBean.uid)
        publishDynamicData?.let {
            PublishDynamicViewModel.viewModel.request = it
            // images is emptied here and refilled from imagesStr below, so it holds only files
            // built from the saved media entries.
            PublishDynamicViewModel.viewModel.request.images.clear()
            // A video post uses its video path as the thumbnail. Otherwise the first rebuilt image
            // is used, or a plain color when there is none.
            if (!PublishDynamicViewModel.viewModel.request.videoPath.isNullOrEmpty()) {
                dataBinding.ivAvatar.loadAvatarByGlide(PublishDynamicViewModel.viewModel.request.videoPath)
            } else {
                val publishDynamicRequest = PublishDynamicViewModel.viewModel.request
                val files: MutableList<File> = ArrayList()
                if (publishDynamicRequest.imagesStr.isNotEmpty()) {
                    for (media in publishDynamicRequest.imagesStr) {
                        // For image media the file comes from uri when present, else from
                        // compressPath when isCompressed, else from path. Non-image media always
                        // use path. For example, an image with a null uri and isCompressed true
                        // becomes File(compressPath).
                        if (PictureMimeType.isHasImage(media.mimeType)) {
                            if (media.uri != null) {
                                files.add(UriUtils.uri2File(media.uri))
                            } else if (media.isCompressed) {
                                files.add(File(media.compressPath))
                            } else {
                                files.add(File(media.path))
                            }
                        } else {
                            files.add(File(media.path))
                        }
                    }
                    publishDynamicRequest.images.addAll(files)
                }
                if (PublishDynamicViewModel.viewModel.request.images.isEmpty()) {
                    dataBinding.ivAvatar.setImageResource(R.color.color_656974)
                } else {
                    dataBinding.ivAvatar.loadAvatarByGlide(PublishDynamicViewModel.viewModel.request.images[0].path)
                }
            }
            publishDynamicFail()
        }
    }


    /**
     * Puts the banner into its failed state: progress is hidden, the close, fail and more icons
     * are shown, and a tap opens the retry dialog. Called from initData and from the
     * uploadFailLiveData observer.
     */
    private fun publishDynamicFail() {
        dataBinding.apply {
            publishDynamicLayout.setOnClickListener { publishDynamicFailDialog() }
            publishDynamicLayout.visibility = View.VISIBLE
            tvTitle.text = getString(R.string.social_addpost_failed)
            tvProgress.visibility = View.GONE
            ivStatus.visibility = View.VISIBLE
            ivStatus.setImageResource(R.drawable.com_icon_close)
            progress.visibility = View.GONE
            ivFail.visibility = View.VISIBLE
            ivMore.visibility = View.VISIBLE
        }
    }


    /**
     * On retry (isOk true) the upload starts only if none is running. Progress is first set to 1,
     * so the progress observer switches the banner to its upload state and replaces the tap
     * handler before any work begins. A video post goes through compressVideo; any other post goes
     * through publish. On cancel the banner is hidden, sendPostSuccess is set false, and the saved
     * post for this uid is deleted.
     */
    private fun publishDynamicFailDialog() {
        DialogUtils.showPublishDynamicDialog(
            requireActivity(),
            getString(R.string.social_addpost_failed),
            getString(R.string.social_addpost_failedpop_st),
            getString(R.string.btn_cancel_posting),
            getString(R.string.btn_common_retry)
        ) { isOk ->
            if (isOk) {
                if (!PublishDynamicViewModel.viewModel.isUploading) {
                    PublishDynamicViewModel.viewModel.uploadProgressLiveData.value = 1
                    if (!PublishDynamicViewModel.viewModel.request.videoPath.isNullOrEmpty()) {
                        PublishDynamicViewModel.viewModel.compressVideo()
                    } else {
                        PublishDynamicViewModel.viewModel.publish()
                    }
                } else {
                    ToastUtils.showLong(getString(R.string.post_busy_toast))
                }
            } else {
                dataBinding.publishDynamicLayout.visibility = View.GONE
                PublishDynamicViewModel.viewModel.sendPostSuccess.value = false
                MmkvUtils.cleanPublishDynamic(userBean.uid)
            }
        }.show()
    }


    /**
     * Titles follow the order of fragments: index 0 is community and index 1 is following. The
     * adapter reads tabNames when it builds views, so the list is filled before the navigator is
     * attached.
     */
    private fun initMagicIndicator() {
        tabNames.clear()
        tabNames.add(getString(R.string.community))
        tabNames.add(getString(R.string.social_user_following))
        val feedHomeNavigator = FeedHomeNavigator(context)
        feedHomeNavigator.adapter = adapter
        dataBinding.magicIndicator.navigator = feedHomeNavigator
    }

    /**
     * Initialised at construction, before initView can call initMagicIndicator, even though it is
     * declared below that method.
     */
    private val tabNames = arrayListOf<String>()

    /**
     * getCount follows tabNames. Each title switches between black_alpha30 and color_ee4343 for
     * its normal and selected states, at 16 dp with the default typeface.
     */
    private val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabNames.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = SportColorTransitionPagerTitleView(requireContext())
            colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.black_alpha30))
            colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.color_ee4343))
            colorTransitionPagerTitleView.text = tabNames[index]
            colorTransitionPagerTitleView.typeface = Typeface.DEFAULT
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            colorTransitionPagerTitleView.setOnClickListener {
                // With swiping disabled, this click is how the user changes pages. It sets
                // currentItem with the default smooth scroll, which fires onPageSelected and
                // therefore the logging and the play message.
                dataBinding.viewPager2.currentItem = index
            }
            return colorTransitionPagerTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = SFLinePagerIndicator(context)
            indicator.mode = 2
            indicator.lineHeight = AutoSizeUtils.dp2px(this@FeedFragment.context, 4f).toFloat()
            indicator.lineWidth = AutoSizeUtils.dp2px(this@FeedFragment.context, 16f).toFloat()
            indicator.roundRadius = AutoSizeUtils.dp2px(this@FeedFragment.context, 2f).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.yOffset = AutoSizeUtils.dp2px(this@FeedFragment.context, 2f).toFloat()
            indicator.setColors(ColorUtils.getColor(R.color.color_ee4343))
            return indicator
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toCommunity(event: ToCommunityEvent) {
        // Jumps straight to page 0 without animation.
        dataBinding.viewPager2.setCurrentItem(0, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toRefreshFeed(event: RefreshFeedBean) {
        // The current page becomes a tab string: 1 gives tab_following, while 0 and any other
        // index give tab_community. The string is carried to the pages in FeedScrollToTopEvent.
        val str =
            when(dataBinding.viewPager2.currentItem) {
                0 -> getString(R.string.tab_community)
                1 -> getString(R.string.tab_following)
                else -> getString(R.string.tab_community)
            }
        EventBus.getDefault().post(FeedScrollToTopEvent(str))
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
     * Because the upload view model is static, a newly built view receives the latest upload state
     * as soon as it observes.
     */
    override fun initDataListener() {
        viewModel.apply {
            redPointLiveData.observe(viewLifecycleOwner) {
                dataBinding.ivFollowTips.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        // A thumbnail update replaces the banner's tap handler with an empty one, so taps during
        // an upload do nothing.
        PublishDynamicViewModel.viewModel.imageUrlLiveDate.observe(viewLifecycleOwner) {
            dataBinding.publishDynamicLayout.setOnClickListener {
            }
            if (TextUtils.isEmpty(it)) {
                dataBinding.ivAvatar.setImageResource(R.color.color_656974)
            } else {
                dataBinding.ivAvatar.loadAvatarByGlide(it)
            }
        }
        PublishDynamicViewModel.viewModel.uploadFailLiveData.observe(viewLifecycleOwner) {
            publishDynamicFail()
        }
        // Any progress value puts the banner in its upload state and disables taps. The displayed
        // value is clamped to 0..99: for example, -5 shows 0%, 150 shows 99% and 42 shows 42%.
        // Only the success observer sets the bar to 100.
        PublishDynamicViewModel.viewModel.uploadProgressLiveData.observe(viewLifecycleOwner) {
            dataBinding.publishDynamicLayout.setOnClickListener {
            }
            dataBinding.publishDynamicLayout.visibility = View.VISIBLE
            dataBinding.ivStatus.visibility = View.GONE
            dataBinding.ivFail.visibility = View.GONE
            dataBinding.ivMore.visibility = View.GONE
            dataBinding.tvProgress.visibility = View.VISIBLE
            dataBinding.progress.visibility = View.VISIBLE
            if (it < 0) {
                dataBinding.tvProgress.text = "0%"
                dataBinding.progress.progress = 0
            } else if (it > 99) {
                dataBinding.tvProgress.text = "99%"
                dataBinding.progress.progress = 99
            } else {
                dataBinding.tvProgress.text = "$it%"
                dataBinding.progress.progress = it
            }
            dataBinding.tvTitle.text = getString(R.string.social_addpost_upload)
        }
        // A false value only hides the banner. A true value switches it to success, sets the tap
        // to open the new post, clears the saved post, records analytics and posts
        // NewPostSuccessBean.
        PublishDynamicViewModel.viewModel.sendPostSuccess.observe(viewLifecycleOwner) {
            if (!it) {
                dataBinding.publishDynamicLayout.visibility = View.GONE
                return@observe
            }
            dataBinding.publishDynamicLayout.setOnClickListener {
                // When request.status equals 9, a tap opens the post's detail screen: the video
                // detail screen if videoListStr is non-empty, otherwise the plain one. Any other
                // status opens the audit detail screen through FeedModuleJumpUtils.
                if (PublishDynamicViewModel.viewModel.request.status == 9) {
                    if (!PublishDynamicViewModel.viewModel.request.videoListStr.isNullOrEmpty()) {
                        val userBean = GsonUtils.fromJson(
                            SpUtils.getUserInfo(), UserBean::class.java
                        )
                        DynamicVideoDetailsActivity.startActivity(
                            requireContext(),
                            PublishDynamicViewModel.viewModel.request.pid,
                            true,
                            userBean.uid,
                            false
                        )

                    } else {
                        DynamicDetailsActivity.startActivity(
                            requireContext(),
                            PublishDynamicViewModel.viewModel.request.pid,
                            true
                        )
                    }
                   } else {
                    FeedModuleJumpUtils.goDynamicDetailsAudit(PublishDynamicViewModel.viewModel.request.pid)
                }
            }
            // The drafts box is cleared only when the post did not come from audit and isShare is
            // 0. The saved unfinished post on the next line is cleared in every success case.
            if (!PublishDynamicViewModel.viewModel.request.isFromAudit) {
                if (PublishDynamicViewModel.viewModel.isShare == 0) {
                    MmkvUtils.cleanDraftsBox(
                        userBean.uid
                    )
                }
            }
            MmkvUtils.cleanPublishDynamic(userBean.uid)
            dataBinding.tvTitle.text = getString(R.string.social_addpost_success)
            dataBinding.publishDynamicLayout.visibility = View.VISIBLE
            dataBinding.tvProgress.visibility = View.GONE
            dataBinding.ivStatus.visibility = View.VISIBLE
            dataBinding.ivStatus.setImageResource(R.drawable.com_icon_tick)
            dataBinding.progress.progress = 100
            dataBinding.ivFail.visibility = View.GONE
            dataBinding.ivMore.visibility = View.VISIBLE
            // After 5000 ms the flag is reset to false and the banner hidden. Once reset,
            // observing again after the view is rebuilt hides the banner instead of showing the
            // success state a second time.
            dataBinding.publishDynamicLayout.postDelayed({
                PublishDynamicViewModel.viewModel.sendPostSuccess.value = false
                dataBinding.publishDynamicLayout.visibility = View.GONE
            }, 5000)
            sharedContentResultsInapppost()
            publishPost()
            SocialBuriedPointUtils.soproPostCreate()
            EventBus.getDefault().post(NewPostSuccessBean())
        }
        PublishDynamicViewModel.viewModel.sendPostSuccessToast.observe(viewLifecycleOwner, object : Observer<ToastBean> {
            override fun onChanged(it: ToastBean) {
                // refreshLogin is called only when frameStatus is true and pendantUrl is empty;
                // any other toast bean is ignored here.
                if (it.frameStatus && TextUtils.isEmpty(it.pendantUrl)) {
                    PublishDynamicViewModel.viewModel.refreshLogin(it)
                }
            }
        })
    }

    /**
     * Logs a shared-content event only when the post carries course details, sending "wtcourse"
     * for a real-scene course and "course" otherwise, with the course id. Exceptions from the
     * logger are printed and not rethrown, so the success observer goes on.
     */
    fun sharedContentResultsInapppost() {
        val course = PublishDynamicViewModel.viewModel.request.courseEasyDetails
        course?.let {
            try {
                PredefinedBuriedPointUtils.sharedContentResultsInapppost(
                    0, "public", "",
                    if (it.isRealScene) "wtcourse" else "course",
                    it.id
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getUserMessageChangeEvent(userMessageChangeEvent: UserMessageChangeEvent) {
        // Keeps the header's notification and other message counts in step with each posted
        // change.
        dataBinding.tUserInfoLayoutView.setMessageNumber(userMessageChangeEvent.notificationMessageCount, userMessageChangeEvent.otherMessageCount)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getDrawerRefreshChangeEvent(drawerRefreshChangeEvent: DrawerRefreshChangeEvent) {
        dataBinding.tUserInfoLayoutView.refreshUserInfo()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSocialRedPointEvent(bean: SocialRedPointBean) {
        // Shows or hides the following-tab dot. redPointLiveData drives the same view, so
        // whichever update arrives last decides what is shown.
        dataBinding.ivFollowTips.visibility = if (bean.redPoint) View.VISIBLE else View.GONE
    }

    /**
     * Logs publishPost("public"), but, like sharedContentResultsInapppost, only when the request
     * carries course details. Exceptions are printed and swallowed.
     */
    fun publishPost() {
        val course = PublishDynamicViewModel.viewModel.request.courseEasyDetails
        course?.let {
            try {
                PredefinedBuriedPointUtils.publishPost("public")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun isOpenEventBus(): Boolean = true

    override fun onViewClickEvent(view: View) {
    }

}
