/*
 * Shows one scheduled course, with a row of subscriber avatars, a list of tags and a single start
 * button whose label and action depend on the course's state. initData asks the view model for
 * details, and the courseDetails observer rebuilds the shared `heads` and `tags` lists, sets
 * `upcomingStatus` and `courseEnable`, and starts the countdown when the user is already
 * subscribed. The click handler reads those two fields to decide whether to subscribe, open the
 * course or do nothing. `countTime` runs a Timer once per second and moves each tick onto the main
 * dispatcher to relabel the button, until the start time passes.
 */
package com.ellarix.course.ui.upcoming

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.ShareDataBean
import com.ellarix.common.enum_.UpcomingStatus
import com.ellarix.common.enumtype.CourseStatusTypeEnum
import com.ellarix.common.enumtype.ShareType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.TagGroup
import com.ellarix.common.network.utils.RrouterLoginModuleJump
import com.ellarix.common.utils.CalculationUtils
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.HeadUtils
import com.ellarix.common.utils.NumberFormattingUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.TimeEnhanceUtils
import com.ellarix.common.utils.buriedpointutils.UpcomingDetailBuriedPointUtils
import com.ellarix.common.view.CourseDetailsHeadItemDecoration
import com.ellarix.common.view.refreshview.SunnyRefreshHeader
import com.ellarix.course.R
import com.ellarix.common.R as CommonR
import com.ellarix.course.adapter.course.CourseTagsItemAdapter
import com.ellarix.course.adapter.course.CourseUsersItemHeadAdapter
import com.ellarix.course.databinding.CourseFragmentUpcomingDetailsBinding
import com.ellarix.course.ui.course.CourseDetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class UpcomingDetailsFragment : BaseFragment<UpcomingDetailsViewModel, CourseFragmentUpcomingDetailsBinding>() {

    /**
     * Stays 0 until initView reads it; Bundle.getLong returns 0 when the "courseId" key is absent,
     * so requests would then go out with id 0.
     */
    private var courseId = 0L
    /**
     * Assigned only in the courseDetails observer, so the subscribe-success and share observers
     * that read it rely on details having loaded first.
     */
    lateinit var courseDetails: CourseDetails

    /**
     * 当前详情状态
     */
    var upcomingStatus: Int = 0;

    /**
     * 是否可点击
     */
    var courseEnable: Boolean = false

    /**
     * 存放头像的集合
     */
    var heads: ArrayList<String> = ArrayList()

    /**
     * 存放tags的集合
     */
    var tags: ArrayList<TagGroup> = ArrayList()

    /**
     * 头部头像适配器
     */
    var adapterHeads: CourseUsersItemHeadAdapter =
        CourseUsersItemHeadAdapter(R.layout.course_layout_course_users_item_view)

    /**
     * tags适配器
     */
    var adapterTags: CourseTagsItemAdapter =
        CourseTagsItemAdapter(R.layout.course_layout_course_tags_item_view)

    /**
     * 倒计时
     */
    var timer = Timer()

    /**
     * Built on first access, and the apply block already calls show(), so the first access from
     * the subscribe-success observer shows it right away. A tap on the root layout `cl`, the back
     * key or a touch outside dismisses it.
     */
    private val warnDialog: MaterialDialog by lazy {
        MaterialDialog(requireContext()).customView(
            R.layout.course_dialog_upcoming_select,
            noVerticalPadding = true
        )
            .cancelable(true)
            .cancelOnTouchOutside(true).apply {
                show()

                getCustomView().findViewById<ConstraintLayout>(R.id.cl).setOnClickListener {
                    dismiss()
                }

            }
    }


    override fun layoutResource(): Int {
        return R.layout.course_fragment_upcoming_details
    }

    override fun viewModelClass(): Class<UpcomingDetailsViewModel> {
        return UpcomingDetailsViewModel::class.java
    }

    /**
     * Pull-to-refresh sends the same details request as initData, but passes false as the second
     * argument; the refresh spinner is stopped by both the details observer and the isLoadFail
     * observer.
     */
    override fun initView() {
        arguments?.let {
            courseId = it.getLong("courseId")
        }
        dataBinding.includeTitle.tvTitle.text = getString(CommonR.string.calendar_upcoming)
        dataBinding.recyclerViewPicture.setHasFixedSize(true)
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        dataBinding.recyclerViewPicture.layoutManager = linearLayoutManager
        dataBinding.recyclerViewPicture.addItemDecoration(
            CourseDetailsHeadItemDecoration(
                requireContext()
            )
        )
        dataBinding.recyclerViewPicture.adapter = adapterHeads
        // The observer later clears and refills `heads` in place and then only calls
        // notifyDataSetChanged, so the avatars shown depend on the adapter keeping this same list
        // instance.
        adapterHeads.setNewInstance(heads)

        val linearLayoutManagerTags = LinearLayoutManager(context)
        linearLayoutManagerTags.orientation = LinearLayoutManager.VERTICAL
        dataBinding.recyclerViewTags.layoutManager = linearLayoutManagerTags
        dataBinding.recyclerViewTags.adapter = adapterTags
        adapterTags.setNewInstance(tags)

        val header = SunnyRefreshHeader(requireContext())
        dataBinding.refreshLayout.setRefreshHeader(header)
        dataBinding.refreshLayout.setOnRefreshListener {
            viewModel.getCourseDetails(courseId, false)
        }

    }

    /**
     * Start, share and trainer-avatar clicks are debounced, so quick repeated taps fire only once;
     * the back button is not debounced.
     */
    override fun initViewListener() {
        dataBinding.includeTitle.ivBack.setOnClickListener(this)
        ClickUtils.applySingleDebouncing(dataBinding.tvStart, this)
        //给imageView添加点击扩大的距离
        ClickUtils.expandClickArea(dataBinding.ivShare, SizeUtils.dp2px(8f))
        ClickUtils.applySingleDebouncing(dataBinding.ivShare, this)
        ClickUtils.applySingleDebouncing(dataBinding.iv, this)

    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.includeTitle.ivBack.id -> {
                requireActivity().finish()
            }
            dataBinding.tvStart.id -> {
                // `courseEnable` starts false and is set only once details arrive, so a tap before
                // loading finishes also shows the removed toast.
                if (!courseEnable) {
                    ToastUtils.showShort(CommonR.string.workout_course_remove_toast)
                    return
                }
                //预约
                if (upcomingStatus == UpcomingStatusEnum.NO_SUBSCRIBE.typeValue) {
                    // The status becomes SUBSCRIBE before the request is sent, so a second tap no
                    // longer matches NO_SUBSCRIBE and cannot subscribe again. The timestamp is in
                    // seconds, matching `startDate`.
                    upcomingStatus = UpcomingStatusEnum.SUBSCRIBE.typeValue
                    val bundle = Bundle()
                    bundle.putLong("courseId", courseId)
                    UpcomingDetailBuriedPointUtils.upcomingDetailCountClick(courseId)
                    viewModel.courseSubscribe(courseId, System.currentTimeMillis() / 1000L, 1)
                } else if (upcomingStatus == UpcomingStatusEnum.START.typeValue) {
                    CourseDetailsActivity.startActivity(requireContext(), courseId)
                    requireActivity().finish()
                }
            }
            dataBinding.ivShare.id -> {
                if (!courseEnable) {
                    ToastUtils.showShort(CommonR.string.workout_course_remove_toast)
                    return
                }
                // The share link is picked in order of priority: real-scene first, then challenge
                // (which also carries teamId), then a plain course link. The resulting image URL
                // comes back through the sharePicUrlBean observer.
                var url: String
                val bean = viewModel.courseDetails.value
                if (bean != null) {
                    if (bean.isRealScene) {
                        url = ShareUrlUtils.shareRealSceneDetails(bean.id)
                    } else if (bean.isChallenge) {
                        url = ShareUrlUtils.ShareInvitationLink(bean.id.toString(), bean.teamId)
                    } else {
                        url = ShareUrlUtils.shareCourse(bean.id)
                    }
                    viewModel.getShareImgUrl(url, false)
                }
            }

            // Opens trainer details only when both the course details and their trainer are
            // non-null.
            dataBinding.iv.id -> {
                val bean = viewModel.courseDetails.value
                bean?.let {
                    bean.trainer?.let { t ->
                        CourseListJumpUtils.goTrainerDetails(t.uid)
                    }
                }
            }

        }
    }

    override fun initData() {
        viewModel.getCourseDetails(courseId)
    }

    override fun initDataListener() {
        // Null emissions are ignored, so earlier content stays on screen.
        viewModel.courseDetails.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            courseDetails = it;
            dataBinding.courseViewModel = it
            heads.clear()
            it.upSubscriber?.let {
                // Keeps at most the first five subscribers. A null or empty avatar is stored as ""
                // so its slot is kept; for example, 7 subscribers give 5 entries.
                for (index in it.indices) {
                    if (index >= 5) {
                        break
                    }
                    if (it[index].avatar.isNullOrEmpty()) {
                        heads.add("")
                    } else {
                        heads.add(it[index].avatar!!)
                    }
                }

            }
            adapterHeads.notifyDataSetChanged()
            // The footer showing the total `upSubscribeNum` is added only when there are more than
            // five subscribers; with 7 subscribers the footer follows the 5 avatars.
            it.upSubscriber?.let { u ->
                if (heads.isNotEmpty() && u.size > 5) {
                    adapterHeads.setFooterView(
                        HeadUtils.getFooterView(requireContext(), it.upSubscribeNum), 0, 0
                    )
                }
            }
            // The server's tag groups come first, followed by two computed tags: calories and
            // total reservations.
            tags.clear()
            it.tagGroups?.let { g ->
                tags.addAll(g.toList())
            }
            // Calories come from `kcalCoefficient` and the duration truncated to Int, with the
            // third argument fixed to true.
            tags.add(
                TagGroup(
                    getString(CommonR.string.common_workout_calroie),
                    "Calorie",
                    arrayListOf(
                        CalculationUtils.calorieCalculationForVideoCoursesWithoutConnectedEquipment(
                            it.kcalCoefficient,
                            it.duration.toInt(),
                            true
                        ).toString()
                    )
                )
            )

            tags.add(
                TagGroup(
                    getString(CommonR.string.upcoming_detail_reserve),
                    "Total Reserved",
                    arrayListOf(
                        NumberFormattingUtils.setCountInternation(
                            it.upSubscribeNum
                        )
                    )
                )
            )

            adapterTags.setList(tags)

            dataBinding.refreshLayout.finishRefresh()
            // In the enabled state, a subscribed user gets SUBSCRIBE and a running countdown,
            // otherwise NO_SUBSCRIBE. The start-time check below then overrides both with START:
            // for example, with startDate 1000 and a current time of 1200, the result is START.
            if (it.status == UpcomingStatus.ENABLE.typeValue) {   //状态正常
                dataBinding.tvStart.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8)
                dataBinding.tvStart.setTextColor(ColorUtils.getColor(CommonR.color.white))
                dataBinding.tvStart.isClickable = true
                if (it.isUpcoming) {   //已经预约
                    upcomingStatus = UpcomingStatusEnum.SUBSCRIBE.typeValue

                    // 显示倒计时
                    val startTime = it.startDate
                    countTime(startTime)

                } else {
                    upcomingStatus = UpcomingStatusEnum.NO_SUBSCRIBE.typeValue
                }

                // 当前时间大于开始时间，表示可以开始训练
                if (it.startDate <= System.currentTimeMillis() / 1000L) {
                    upcomingStatus = UpcomingStatusEnum.START.typeValue
                    dataBinding.tvStart.text = getString(CommonR.string.btn_common_start)
                }
            } else {
                dataBinding.tvStart.setBackgroundResource(CommonR.drawable.bg_979797_shape_8)
                dataBinding.tvStart.text = getString(CommonR.string.btn_remove)
                dataBinding.tvStart.setTextColor(ColorUtils.getColor(CommonR.color.white))
                dataBinding.tvStart.isClickable = false
            }

            // `isSecondaryCourse` is an extension declared inside NumberFormattingUtils, which is
            // why it is called within `with`.
            if (with(NumberFormattingUtils) { it.tier.isSecondaryCourse() }) {
                dataBinding.tvIntentsity.visibility = View.GONE
                dataBinding.ivIntensity1.visibility = View.GONE
                dataBinding.ivIntensity2.visibility = View.GONE
                dataBinding.ivIntensity3.visibility = View.GONE
            } else {
                dataBinding.tvIntentsity.visibility = View.VISIBLE
                dataBinding.ivIntensity1.visibility = View.VISIBLE
                dataBinding.ivIntensity2.visibility = View.VISIBLE
                dataBinding.ivIntensity3.visibility = View.VISIBLE
            }

            // This second check compares against CourseStatusTypeEnum.DISABLE and alone sets
            // `courseEnable`, so any status other than DISABLE allows clicks and gets the red
            // background again.
            if (it.status == CourseStatusTypeEnum.DISABLE.type) { // 点击不可用状态，灰色背景显示remove
                courseEnable=false
                dataBinding.tvStart.text = getString(CommonR.string.btn_remove)
                dataBinding.tvStart.setBackgroundResource(CommonR.drawable.bg_979797_shape_8)
            } else {
                courseEnable=true
                dataBinding.tvStart.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8)
            }


        }

        viewModel.isLoadFail.observe(viewLifecycleOwner, {
            dataBinding.refreshLayout.finishRefresh()
        })
        // Shows the confirmation dialog, closes it after 2000 ms if it is still open, and starts
        // the countdown from the loaded start time.
        viewModel.isCourseSubscribeSuccess.observe(viewLifecycleOwner, {
            val startTime = courseDetails.startDate   //开始时间
            warnDialog.show()
            launch {
                delay(2000)
                if (warnDialog.isShowing) {
                    warnDialog.dismiss()
                }
            }
            countTime(startTime)

        })

        viewModel.sharePicUrlBean.observe(viewLifecycleOwner) {
            if (viewModel.courseDetails.value != null) {
                var sd = ShareDataBean(
                    type = ShareType.ReservationCourseDetails,
                    courseDetails = courseDetails
                )
                // The `!!` asserts that the emitted image URL is non-null.
                RrouterLoginModuleJump.jumpShareV2Activity(sd, it!!)
            }
        }

        viewModel.shareImgUrlFail.observe(viewLifecycleOwner) {
        }
    }

    /**
     * Cancelling the timer here stops the per-second tasks from updating the button after the
     * fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearTimer()
    }

    /**
     * 清除timer
     */
    private fun clearTimer() {
        // cancel stops any further runs, and purge removes the cancelled tasks from the timer's
        // queue.
        timer.cancel()
        timer.purge()
    }

    /**
     * A cancelled Timer cannot be scheduled again, so each call cancels the old one and creates a
     * new one. The first tick runs at once, then every 1000 ms; each tick launches a coroutine
     * that switches to Main, because it touches views.
     */
    private fun countTime(startTime: Long) {
        clearTimer()
        timer = Timer()
        val task = object : TimerTask() {
            override fun run() {
                /**
                 * 两天 172800
                 */
                val dayTime = 172800
                launch {
                    async(Dispatchers.Main) {
                        val now = System.currentTimeMillis() / 1000L
                        // Three cases: if the start has passed, show start and stop the timer; if
                        // more than 172800 s remain (for example 259200), show the start date
                        // formatted from startTime*1000 ms; otherwise (for example 3600 s) show
                        // remainTime of the difference.
                        if (startTime <= now) { // 当前时间大于开始时间
                            upcomingStatus = UpcomingStatusEnum.START.typeValue
                            dataBinding.tvStart.text = getString(CommonR.string.btn_common_start)

                            // Cancels whichever Timer the field holds at that moment, which is the
                            // one running this task unless countTime has been called again since.
                            timer.cancel()
                        } else if (startTime - now > dayTime) {
                            dataBinding.tvStart.text = TimeUtils.millis2String(
                                startTime * 1000L, "yyyy-MM-dd HH:mm"
                            )
                        } else {
                            dataBinding.tvStart.text =
                                TimeEnhanceUtils.remainTime(startTime - now)
                        }
                    }
                }
            }
        }
        timer.schedule(task, 0, 1000)

    }

    /**
     * Callers are expected to put the course id under the Long key "courseId", which initView
     * reads.
     */
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = UpcomingDetailsFragment().apply {
            arguments = bundle
        }
    }
}
