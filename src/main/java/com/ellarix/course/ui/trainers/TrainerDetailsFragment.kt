/*
 * Shows a trainer's profile page: an intro video or background image, intro text, tags, follow and
 * reminder buttons, and a paged list that switches between the trainer's courses and course kits.
 * initData requests the trainer details, and the LiveData observers in initDataListener fill the
 * shared tabs and courses lists that back the two adapters, then update the binding. The fields
 * cursor, isRefresh and isSelectedCourse are shared by the refresh and load-more listeners, the
 * tab switches and the observers. Before a reload, cursor is set to 0 and isRefresh is set, so the
 * next result clears courses before appending. Follow results are re-posted over EventBus and come
 * back through followChangeEvent, and the video player is paused, resumed and released with the
 * fragment lifecycle.
 */
package com.ellarix.course.ui.trainers

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils.applySingleDebouncing
import com.blankj.utilcode.util.ClickUtils.expandClickArea
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.enum_.CourseCoachLogEventEnum
import com.ellarix.common.enum_.FollowType
import com.ellarix.common.enum_.PageType
import com.ellarix.common.eventbus.FollowChangeEvent
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.MeModuleJumpUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.TrainerDetailsBuriedPointUtils
import com.ellarix.common.view.refreshview.SunnyClassicsFooter
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.course.adapter.plan.TrainCourseItemAdapter
import com.ellarix.course.adapter.trainer.TrainerTabsItemAdapter
import com.ellarix.course.databinding.TrainFragmentTrainerDetailsBinding
import com.ellarix.course.enum_.TrainerCoursesEnum
import com.ellarix.course.ui.plan.coursekits.info.CourseKitsInfoActivity
import com.ellarix.course.view.TrainCourseListItemDecoration
import com.ellarix.course.view.TrainTabsItemDecoration
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import kotlinx.coroutines.launch
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TrainerDetailsFragment :
    BaseFragment<TrainerDetailsViewModel, TrainFragmentTrainerDetailsBinding>() {

    /**
     * Trainer id read from the "tid" argument, or 0 when it is absent. It is passed to every
     * request and compared with the logged-in user's uid to hide the follow controls.
     */
    private var uid = 0L
    /**
     * When true, the homepage button finishes the activity instead of opening the people page.
     */
    private var isFromPage = false

    /**
     * Paging cursor shared by both list modes. It is taken from each response and reset to 0
     * before a reload.
     */
    var cursor = 0L
    /**
     * Set before a reload so that the next course-page or kit-list result clears courses before
     * appending. Those observers reset it to false.
     */
    var isRefresh = false

    private var tabsAdapter = TrainerTabsItemAdapter(R.layout.trainer_layout_tab_item_view)

    private var courseAdapter = TrainCourseItemAdapter(R.layout.train_layout_course_list_item_view)

    /**
     * The same list instance is handed to tabsAdapter, so it is edited in place and followed by
     * notifyDataSetChanged. Reassigning it would detach it from the adapter.
     */
    var tabs = arrayListOf<String>()
    /**
     * Shared by the course and kit modes and passed to courseAdapter. Item clicks index into it by
     * adapter position.
     */
    var courses = arrayListOf<CourseDetails>()

    /**
     * Sort order of the course list, toggled between HOT and TIME by llTrainerCourseSelect.
     */
    private var courseType = TrainerCoursesEnum.HOT.typeValue

    //每次加载 10 个课程
    private var pageNum = 10

    /**
     * Captured when the fragment instance is created. onDestroy subtracts it to get the stay time.
     */
    var pageStartTime = TimeUtils.getNowMills()

    /**
     * True shows trainer courses and false shows course kits. It decides which request refresh and
     * load-more send and what an item click opens.
     */
    var isSelectedCourse = true

    override fun layoutResource() = R.layout.train_fragment_trainer_details

    override fun viewModelClass() = TrainerDetailsViewModel::class.java

    override fun initView() {
        arguments?.let {
            uid = it.getLong("tid", 0L)
            isFromPage = it.getBoolean("isFromPage", false)
        }
        // Stored user info is parsed from JSON. When the viewed trainer is the current user, the
        // follow button and its divider are hidden.
        val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
        dataBinding.apply {
            if (uid == userBean.uid) {
                viewFollowing.visibility = View.GONE
                flFollow.visibility = View.GONE
            }
        }



        // Vertical scrolling is disabled, so the tag chips wrap into rows and the tag list takes
        // its full height instead of scrolling on its own.
        val tabsManager =
            object : FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }

        // Repeats the constructor's row and wrap settings, then centres chips vertically and packs
        // them from the start.
        tabsManager.flexWrap = FlexWrap.WRAP
        tabsManager.flexDirection = FlexDirection.ROW
        tabsManager.alignItems = AlignItems.CENTER
        tabsManager.justifyContent = JustifyContent.FLEX_START
        dataBinding.recyclerViewTabs.layoutManager = tabsManager
        dataBinding.recyclerViewTabs.addItemDecoration(TrainTabsItemDecoration(requireContext()))
        dataBinding.recyclerViewTabs.adapter = tabsAdapter

        tabsAdapter.setNewInstance(tabs)

        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.VERTICAL
        dataBinding.recyclerViewCourse.layoutManager = manager
        dataBinding.recyclerViewCourse.adapter = courseAdapter

        dataBinding.recyclerViewCourse.addItemDecoration(
            TrainCourseListItemDecoration(
                requireContext()
            )
        )

        courseAdapter.setNewInstance(courses)
        // In course mode, the click logs the course id with the current sort label text, then
        // opens course details. In kit mode, it opens CourseKitsInfoActivity for the same item's
        // id.
        courseAdapter.setOnItemClickListener { adapter, view, position ->
            if (isSelectedCourse) {
                val course = courses[position]
                if (course != null) {
                    val courseId = course.id
                    val status = dataBinding.tvTrainerCourseStatus.text.toString()
                    TrainerDetailsBuriedPointUtils.trainerDetailReminderClick(
                        courseId,
                        status
                    )
                }
                CourseListJumpUtils.goCourseDetails(courses[position])
            } else {
                CourseKitsInfoActivity.startActivity(
                    requireContext(),
                    courses[position].id,
                    isViewAll = false,
                    isFromHome = false
                )
            }
        }

        val refreshLayout = dataBinding.refreshLayout
        // Keeps the footer directly under the last item once no more data is available.
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true)
        //刷新动画
        refreshLayout.setRefreshHeader(SunnyRefreshHeader(requireContext()))
        //尾部刷新动画
        refreshLayout.setRefreshFooter(SunnyClassicsFooter(refreshLayout.context))
        // Pull-to-refresh always reloads trainer details. In course mode, that observer replaces
        // courses and cursor. In kit mode it leaves courses untouched, so the kit list is
        // refetched from cursor 0 with isRefresh set, which clears the old kits.
        refreshLayout.setOnRefreshListener {
            viewModel.getTrainerDetails(uid, courseType, pageNum, false)
            if (!isSelectedCourse) {
                isRefresh = true
                cursor = 0L
                viewModel.getCourseKitsList(cursor, uid, false)
            }
        }
        // Continues from the current cursor using whichever source is active.
        refreshLayout.setOnLoadMoreListener {
            if (isSelectedCourse) {
                viewModel.getTrainerDetailsCourse(uid, courseType, cursor, pageNum, false)
            } else {
                viewModel.getCourseKitsList(cursor, uid, false)
            }
        }

        // Checked means sound on, so the player is muted when unchecked. The guard skips the call
        // while the player has not been created yet.
        dataBinding.music.setOnCheckedChangeListener { buttonView, isChecked ->
            if (dataBinding.detailPlayer.gsyVideoManager != null && dataBinding.detailPlayer.gsyVideoManager.player != null) {
                dataBinding.detailPlayer.gsyVideoManager.player.setNeedMute(!isChecked)
            }
        }
    }

    /**
     * Back uses a plain click. The other buttons are debounced so that rapid taps fire once.
     */
    override fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(this)
        applySingleDebouncing(dataBinding.flHomePage, this)
        applySingleDebouncing(dataBinding.flFollow, this)
        applySingleDebouncing(dataBinding.flReminder, this)

        // The sort toggle's touch area is enlarged by 20dp, converted to pixels for the current
        // screen.
        expandClickArea(dataBinding.llTrainerCourseSelect, AutoSizeUtils.dp2px(requireContext(), 20f))
        applySingleDebouncing(dataBinding.llTrainerCourseSelect, this)
        applySingleDebouncing(dataBinding.tvTagCourses, this)
        applySingleDebouncing(dataBinding.tvTagProgram, this)
    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.ivBack.id -> {
                requireActivity().finish()
            }
            // The reminder is set only when isRemind is exactly 0. Any other value, or a null
            // bean, cancels it, and the result returns through isChangeReminder.
            dataBinding.flReminder.id -> {
                TrainerDetailsBuriedPointUtils.trainerDetailReminderClick(uid)
                val beforeChange = dataBinding.trainerViewModel?.isRemind
                if (beforeChange == null || beforeChange != 0) {
                    viewModel.trainerCancel(uid)
                } else {
                    viewModel.trainerRemind(uid)
                }
            }
            dataBinding.flHomePage.id -> {
                logEvent(CourseCoachLogEventEnum.COURSE_COACH_HOMEPAGE_CLICK.value)
                if (isFromPage) {
                    requireActivity().finish()
                } else {
                    MeModuleJumpUtils.goPeoplePage(PageType.TRAINER.typeValue, uid)
                }
            }
            // Nothing happens while no details are bound. The values 20 and 40 call cancelFollow
            // and any other value calls rightFollow, with the result arriving through
            // followChangeEvent.
            dataBinding.flFollow.id -> {
                val type = dataBinding.trainerViewModel?.followType
                if (type != null) {
                    if (type == 20 || type == 40) {
                        viewModel.cancelFollow(uid)
                    } else {
                        viewModel.rightFollow(uid)
                    }
                }
            }
            // Flips between HOT and TIME, updates the label, and reloads the course list from the
            // start.
            dataBinding.llTrainerCourseSelect.id -> {
                if (courseType == TrainerCoursesEnum.HOT.typeValue) {
                    this.courseType = TrainerCoursesEnum.TIME.typeValue
                    dataBinding.tvTrainerCourseStatus.text =
                        StringUtils.getString(com.ellarix.common.R.string.workout_course_trainer_detail_new)
                } else {
                    this.courseType = TrainerCoursesEnum.HOT.typeValue
                    dataBinding.tvTrainerCourseStatus.text =
                        StringUtils.getString(com.ellarix.common.R.string.workout_course_trainer_detail_hot)
                }
                refreshCoursesList()
            }
            dataBinding.tvTagCourses.id -> {
                clickTagCourses()
            }
            dataBinding.tvTagProgram.id -> {
                clickTagProgram()
            }
        }

    }

    /**
     * Initial load. The per-page count is pageNum (10), and the remaining argument uses the view
     * model's default.
     */
    override fun initData() {
        viewModel.getTrainerDetails(uid, courseType, pageNum)
    }

    override fun initDataListener() {
        // Ends the refresh spinner and binds the bean, then rebuilds tabs. Only in course mode
        // does it replace courses and take the cursor, so an open kit list survives a details
        // reload.
        viewModel.trainerDetails.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
            dataBinding.trainerViewModel = it

            tabs.clear()
            if (isSelectedCourse) {
                courses.clear()
                cursor = it.cursor
            }
            // Without a video only the background image is shown. Otherwise initVideoPlayer loads
            // the same image as a placeholder and starts playback.
            if (it.videoIntro.isNullOrEmpty()) {
                LogUtils.v("在哪里  --> 视频地址是空的", "教练图片地址 :  ${it.backPic}")
                it.backPic?.let { backPic ->
                    dataBinding.ivBackground.loadBannerByGlide(backPic)
                }
            } else {
                initVideoPlayer(it.videoIntro, it.backPic)
            }
            if (it.intro.isNullOrEmpty()) {
                dataBinding.tvIntroduct.visibility = View.GONE
            } else {
                dataBinding.tvIntroduct.visibility = View.VISIBLE
            }

            // Tags with a null name are skipped, so tabs can hold fewer entries than tags.
            if (it.tags.isNullOrEmpty()) {
                dataBinding.recyclerViewTabs.visibility = View.GONE
                dataBinding.viewNoTabs.visibility = View.VISIBLE
            } else {
                it.tags.forEach { tag ->
                    if (tag.tagName != null) {
                        tabs.add(tag.tagName)
                    }
                }
                tabsAdapter.notifyDataSetChanged()
                dataBinding.recyclerViewTabs.visibility = View.VISIBLE
                dataBinding.viewNoTabs.visibility = View.GONE
            }

            // Hides the course list and sort selector when the trainer has no courses. viewCross
            // is only ever made visible here.
            if (it.course.isNullOrEmpty()) {
                dataBinding.recyclerViewCourse.visibility = View.GONE
                dataBinding.clCourseSelect.visibility = View.GONE
            } else {
                dataBinding.recyclerViewCourse.visibility = View.VISIBLE
                dataBinding.clCourseSelect.visibility = View.VISIBLE
                dataBinding.viewCross.visibility = View.VISIBLE
                if (isSelectedCourse) {
                    courses.addAll(it.course)
                    courseAdapter.notifyDataSetChanged()
                }
            }

            val userBean = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java)
            if (uid == userBean.uid) {
                dataBinding.tvFollow.visibility = View.GONE
            }
            // Fewer courses than a page means the list is complete. For example, 7 < 10 stops
            // load-more, while exactly 10 allows another request.
            if (isSelectedCourse && courses.size < pageNum) {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            // The program tab is shown only when the trainer has at least one course package.
            if (it.coursePackageNumber > 0) {
                dataBinding.tvTagProgram.visibility = View.VISIBLE
            } else {
                dataBinding.tvTagProgram.visibility = View.GONE
            }
            followChangeToViewChange(it.followType)

            // Applies the binding changes immediately instead of on the next frame.
            dataBinding.executePendingBindings()
        }

        // Result of a course page. A reload clears the list first. A short page (for example 4
        // rows of 10), or an empty or null page, ends paging, while a full page leaves load-more
        // enabled.
        viewModel.trainerDetailsCoursePage.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
            cursor = it.cursor
            if (isRefresh) {
                isRefresh = false
                courses.clear()
                courseAdapter.notifyDataSetChanged()
            }
            if (!it.rows.isNullOrEmpty()) {
                courses.addAll(it.rows)
                courseAdapter.notifyDataSetChanged()
                if (it.rows.size < pageNum) {
                    dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    dataBinding.refreshLayout.finishLoadMore()
                }
            } else {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Result of a kit page. The cursor comes from cursorId, and any non-empty page keeps
        // load-more enabled; only an empty page ends it, with no page-size check. isRefresh is
        // reset only after the new records are appended.
        viewModel.courseListBean.observe(viewLifecycleOwner) { bean ->
            dataBinding.refreshLayout.finishRefresh()
            cursor = bean.cursorId
            if (isRefresh) {
                courses.clear()
                courseAdapter.notifyDataSetChanged()
            }
            courses.addAll(bean.records)
            courseAdapter.notifyDataSetChanged()

            if (!bean.records.isNullOrEmpty()) {
                dataBinding.refreshLayout.finishLoadMore()
            } else {
                dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }

            if (isRefresh) {
                isRefresh = false
            }
        }

        // A failed details load only stops the refresh spinner. A failed page load ends load-more
        // with a failure flag.
        viewModel.isLoadFail.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishRefresh()
        }
        viewModel.isLoadPageFail.observe(viewLifecycleOwner) {
            dataBinding.refreshLayout.finishLoadMore(false)
        }

        // The follow result is re-posted globally, so other screens and this fragment's own
        // followChangeEvent update.
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            EventBus.getDefault().post(it)
        }

        // The new reminder value is written into the bound bean, and reassigning the bean
        // refreshes the views.
        viewModel.isChangeReminder.observe(viewLifecycleOwner) {
            val tempBean = dataBinding.trainerViewModel
            if (tempBean != null) {
                tempBean.isRemind = it
                dataBinding.trainerViewModel = tempBean
            }
        }
    }

    /**
     * NO_RELATION and FOLLOWER show the follow label and icon, while FOLLOWING and FRIEND show the
     * following ones. Any other value leaves the views unchanged.
     */
    private fun followChangeToViewChange(type: Int) {
        if (type == FollowType.NO_RELATION.typeValue || type == FollowType.FOLLOWER.typeValue) {
            dataBinding.tvFollow.text = getString(com.ellarix.common.R.string.btn_user_follow)
            dataBinding.ivFollow.setBackgroundResource(R.drawable.train_follow)
        } else if (type == FollowType.FOLLOWING.typeValue || type == FollowType.FRIEND.typeValue) {
            dataBinding.tvFollow.text = getString(com.ellarix.common.R.string.btn_user_following)
            dataBinding.ivFollow.setBackgroundResource(R.drawable.train_following)
        }
    }

    /**
     * Runs on the main thread, and only for events about this trainer. It updates both the views
     * and the bound followType, so the next follow tap chooses the matching action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun followChangeEvent(event: FollowChangeEvent) {
        if (event.fid == uid) {
            followChangeToViewChange(event.followType)
            //修改这个关注状态
            val tempBean = dataBinding.trainerViewModel
            if (tempBean != null) {
                tempBean.followType = event.followType
                dataBinding.trainerViewModel = tempBean
            }
        }
    }

    /**
     * The background image stays visible until the video is prepared. onPrepared shows the player
     * and the mute toggle, checked with sound on, and hides the image. Completion or an error
     * restores the image and hides the toggle. Playback does not loop, and setup plus start run
     * inside a launched coroutine.
     */
    fun initVideoPlayer(url: String?, backPic: String?) {
        if (url.isNullOrEmpty()) {
            return
        }
        backPic?.let {
            LogUtils.v("在哪里  --> 加载视频地址首帧  : $url")
            dataBinding.ivBackground.loadBannerByGlide(it)
        }
        dataBinding.detailPlayer.videoAllCallBack = object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 开始加载  : $url")
            }

            override fun onPrepared(url: String?, vararg objects: Any) {
                LogUtils.v("在哪里  --> 加载成功  : $url")
                dataBinding.detailPlayer.setVisibility(View.VISIBLE)
                dataBinding.music.setVisibility(View.VISIBLE)
                dataBinding.music.isChecked = true
                dataBinding.ivBackground.setVisibility(View.INVISIBLE)
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 视频播放完成")
                dataBinding.ivBackground.setVisibility(View.VISIBLE)
                dataBinding.music.setVisibility(View.GONE)
            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 播放错误")
                dataBinding.ivBackground.setVisibility(View.VISIBLE)
                dataBinding.music.setVisibility(View.GONE)
            }

            override fun onComplete(url: String?, vararg objects: Any?) {
                LogUtils.v("在哪里  --> 非正常播放完了 : $url")
                dataBinding.ivBackground.setVisibility(View.VISIBLE)
                dataBinding.music.setVisibility(View.GONE)
            }
        }

        dataBinding.detailPlayer.setLooping(false)

        val detailPlayer = dataBinding.detailPlayer
        launch {
            detailPlayer.setUp(url, true, "")
            detailPlayer.startPlayLogic()
        }
    }

    /**
     * resetNoMoreData re-enables load-more after an earlier end-of-list. cursor 0 and isRefresh
     * make the page observer replace the list instead of appending.
     */
    private fun refreshCoursesList() {
        dataBinding.refreshLayout.resetNoMoreData()
        cursor = 0L
        isRefresh = true
        viewModel.getTrainerDetailsCourse(uid, courseType, cursor, pageNum, true)
    }

    /**
     * Same reset as refreshCoursesList, but it fetches the first page of course kits.
     */
    private fun refreshProgramList() {
        dataBinding.refreshLayout.resetNoMoreData()
        cursor = 0L
        isRefresh = true
        viewModel.getCourseKitsList(cursor, uid, true)
    }

    /**
     * Does nothing when already in course mode. Otherwise it swaps the tab backgrounds, shows the
     * sort selector, and reloads courses from the start.
     */
    private fun clickTagCourses() {
        if (isSelectedCourse) {
            return
        }
        isSelectedCourse = true
        //切换标签背景
        dataBinding.tvTagCourses.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
        dataBinding.tvTagProgram.setBackgroundResource(com.ellarix.common.R.drawable.bg_c5c8cd_shape_8)
        //需要加载的页面
        dataBinding.llTrainerCourseSelect.visibility = View.VISIBLE

        refreshCoursesList()
    }

    /**
     * Does nothing when already in kit mode. The sort selector is hidden because kit requests take
     * no sort type.
     */
    private fun clickTagProgram() {
        if (!isSelectedCourse) {
            return
        }
        isSelectedCourse = false
        //切换标签背景
        dataBinding.tvTagCourses.setBackgroundResource(com.ellarix.common.R.drawable.bg_c5c8cd_shape_8)
        dataBinding.tvTagProgram.setBackgroundResource(com.ellarix.common.R.drawable.bg_ee4343_shape_8)
        //需要加载的页面
        dataBinding.llTrainerCourseSelect.visibility = View.GONE

        refreshProgramList()
    }

    /**
     * Returns true, so followChangeEvent can receive FollowChangeEvent posts.
     */
    override fun isOpenEventBus() = true

    /**
     * The bundle is expected to carry "tid" as a Long and, optionally, "isFromPage" as a Boolean.
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle): TrainerDetailsFragment {
            val fragment = TrainerDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Pauses the video with the fragment. onResume resumes it.
     */
    override fun onPause() {
        super.onPause()
        dataBinding.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.detailPlayer.onVideoResume()
    }

    /**
     * Stay time is in whole seconds by integer division, so 65400 ms gives 65. The player and all
     * GSY videos are then released.
     */
    override fun onDestroy() {
        super.onDestroy()
        val stayDuration = (TimeUtils.getNowMills() - pageStartTime) / 1000
        TrainerDetailsBuriedPointUtils.trainerDetailScreenview(uid, stayDuration)
        dataBinding.detailPlayer.release()
        GSYVideoManager.releaseAllVideos()
    }
}
