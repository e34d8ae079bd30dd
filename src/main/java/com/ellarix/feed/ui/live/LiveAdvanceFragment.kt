/*
 * Shows the detail page of a scheduled live stream and drives its single action button through the
 * stages of the stream. The stream id comes from the fragment arguments and is stored on the view
 * model; onResume asks the view model to reload, and the liveInfoLiveData observer fills in the
 * views and calls liveStatus to pick the button's text, background, enabled state and click
 * action. Follow, subscribe and share results come back through other LiveData observers, which
 * update the cached live info or open dialogs and share sheets. Two countdowns share one coroutine
 * job: one counts down to the start time, then hands over to a five-step countdown that opens the
 * live room unless the fragment has been paused.
 */
package com.ellarix.feed.ui.live

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.setImageAvatarUrl
import com.ellarix.common.binding.setImageUrl
import com.ellarix.common.binding.setTextFollowType1
import com.ellarix.common.enum_.ShortLinkType
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.CourseListJumpUtils
import com.ellarix.common.utils.DateUtils
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.FeedModuleJumpUtils
import com.ellarix.common.utils.FollowUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.ShareUtils
import com.ellarix.common.utils.SpUtils
import com.ellarix.common.utils.buriedpointutils.LiveBuriedPointUtils
import com.ellarix.feed.R
import com.ellarix.common.R as CommonR
import com.ellarix.feed.databinding.FragmentLiveAdvanceBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveAdvanceFragment : BaseFragment<LiveViewModel, FragmentLiveAdvanceBinding>() {

    override fun layoutResource() = R.layout.fragment_live_advance

    override fun viewModelClass() = LiveViewModel::class.java

    override fun initView() {
        // Pushes the title bar down by the status bar height so the title is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.title.title)
        dataBinding.title.tvTitle.text = StringUtils.getString(CommonR.string.live_stream)
        dataBinding.title.ivRight.visibility = View.VISIBLE
        dataBinding.title.ivRight.setImageResource(CommonR.drawable.common_share_black1)
    }


    override fun initViewListener() {
        // Registers the fragment as the debounced click handler for all four views;
        // onViewClickEvent then dispatches on the view id.
        ClickUtils.applySingleDebouncing(dataBinding.tvFollow, this)
        ClickUtils.applySingleDebouncing(dataBinding.title.ivBack, this)
        ClickUtils.applySingleDebouncing(dataBinding.title.ivRight, this)
        ClickUtils.applySingleDebouncing(dataBinding.ivAvatar, this)
    }


    override fun onViewClickEvent(view: View) {
        when (view.id) {
            // Whether to follow or unfollow is decided from the cached trainer's followType. The
            // followChangeEvent observer writes the new type back into this cache, so the next tap
            // toggles the other way.
            dataBinding.tvFollow.id -> viewModel.liveInfoLiveData.value?.trainer?.apply {
                if (FollowUtils.isFocus(followType)) {
                    viewModel.cancelFollow(uid)
                } else {
                    viewModel.follow(uid)
                }
            }

            dataBinding.title.ivBack.id -> requireActivity().finish()
            dataBinding.title.ivRight.id -> shareLive()
            // Does nothing until live info has loaded, because the trainer id is read from
            // liveInfoLiveData.
            dataBinding.ivAvatar.id -> viewModel.liveInfoLiveData.value?.apply {
                CourseListJumpUtils.goTrainerDetails(trainer.id)
            }
        }
    }


    override fun initData() {
        // requireArguments throws if the fragment was created without arguments, so it must be
        // built with newInstance and a bundle. A bundle without an "id" key gives 0.
        viewModel.streamId = requireArguments().getLong("id")
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun initDataListener() {
        // Each short link result carries the id of the platform chosen in the share dialog, and
        // the link is sent to that platform with the invite text.
        viewModel.shortLinkBean.observe(viewLifecycleOwner) {
            when (it.viewId) {
                CommonR.id.facebook -> ShareUtils.faceBookShareLink(
                    requireActivity(),
                    it.shortLink,
                    getString(CommonR.string.live_invite_contact)
                )

                CommonR.id.twitter -> ShareUtils.twitterShareLink(
                    requireActivity(),
                    it.shortLink,
                    getString(CommonR.string.live_invite_contact),
                    ""
                )

                CommonR.id.im -> {}
                CommonR.id.more -> ShareUtils.nativeSharingText(
                    requireActivity(),
                    getString(CommonR.string.live_invite_contact) + " " + it.shortLink
                )
            }
        }
        viewModel.liveShareLiveData.observe(viewLifecycleOwner) {
        }
        // After a successful subscribe, shows the success dialog titled with the stream name, if
        // one is loaded. The dialog's callback logs the click and reopens sharing. The live info
        // is then reloaded, so the reserve list and button state are refreshed.
        viewModel.subscribeLiveData.observe(viewLifecycleOwner) {
            viewModel.liveInfoLiveData.value?.name?.apply {
                DialogUtils.initLiveAdvanceSuccessDialog(requireContext(), this) {
                    LiveBuriedPointUtils.calendarUpcomingLiveDetailShareClick(viewModel.streamId)
                    shareLive()
                }
            }
            viewModel.getLiveInfo(false)
        }
        viewModel.followChangeEvent.observe(viewLifecycleOwner) {
            // Keeps the cached trainer in step with the server result so that later follow taps
            // and redraws use the new state.
            viewModel.liveInfoLiveData.value?.trainer?.followType = it.followType
            dataBinding.tvFollow.setTextFollowType1(it.followType)
        }
        viewModel.liveInfoLiveData.observe(viewLifecycleOwner) {
            // Runs first so the button state follows every new info value, including reloads from
            // onResume and after subscribing.
            liveStatus()
            dataBinding.ivAvatar.setImageAvatarUrl(it.trainer.avatar)
            dataBinding.tvNickname.text = it.trainer.nickname
            dataBinding.tvFollow.setTextFollowType1(it.trainer.followType)

            // startTime is in seconds, so it is scaled to milliseconds for formatting; liveStatus
            // compares it with the current time divided by 1000.
            dataBinding.tvDate.text =
                DateUtils.getDateTimeFromMillisecond(it.startTime * 1000, "MM-dd")

            dataBinding.tvTime.text =
                DateUtils.getDateTimeFromMillisecond(it.startTime * 1000, "HH:mm")

            dataBinding.tvTitle.text = it.name
            dataBinding.tvIntroduct.text = it.description
            // Uses the original-size thumbnail when present and falls back to the large one.
            if (!it.thumb.origin.isNullOrEmpty()) {
                dataBinding.ivBackground.setImageUrl(it.thumb.origin)
            } else {
                dataBinding.ivBackground.setImageUrl(it.thumb.large)
            }
            // The first three reservers fill the avatar slots in reverse order: reserves[0] goes
            // to ivAvatar3 and reserves[2] to ivAvatar1. The counter appears only when there are
            // more than three.
            val size = it.reserves.size

            if (size > 0) {
                dataBinding.ivAvatar3.visibility = View.VISIBLE
                dataBinding.ivAvatar3.setImageUrl(it.reserves[0].avatar)
            }
            if (size > 1) {
                dataBinding.ivAvatar2.visibility = View.VISIBLE
                dataBinding.ivAvatar2.setImageUrl(it.reserves[1].avatar)
            }
            if (size > 2) {
                dataBinding.ivAvatar1.visibility = View.VISIBLE
                dataBinding.ivAvatar1.setImageUrl(it.reserves[2].avatar)
            }
            if (size > 3) {
                dataBinding.tvPersonNumber.visibility = View.VISIBLE
                // The count is capped for display: with 150 reservers the label reads "99+", and
                // with 42 it reads "42".
                if (size > 99) {
                    dataBinding.tvPersonNumber.text = "99+"
                } else {
                    dataBinding.tvPersonNumber.text = size.toString()
                }
            }
        }
    }


    @SuppressLint("SetTextI18n")
    private fun liveStatus() {
        viewModel.liveInfoLiveData.value?.apply {
            // Status values 2 and 5 both show the join text and start the five-step join
            // countdown. Status 3 links to playback. Status 4 disables the button with a grey
            // background. Status 1 chooses by time, as traced below.
            when (status) {
                1 -> {
                    // Start time already past: shows the join text and the join countdown.
                    // Otherwise, when isUpcoming is set, the button is disabled while it counts
                    // down the seconds left until the start. Otherwise, the button subscribes the
                    // user.
                    if (startTime < System.currentTimeMillis() / 1000) {
                        dataBinding.tvCountMeIn.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8)
                        dataBinding.tvCountMeIn.text =
                            StringUtils.getString(CommonR.string.btn_join_live1)
                        countDownLiveStart()
                    } else if (isUpcoming) {
                        dataBinding.tvCountMeIn.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8)
                        // The difference is never negative here, because the first branch has
                        // already handled a start time earlier than now.
                        countDownSubscribe(startTime - System.currentTimeMillis() / 1000)
                        dataBinding.tvCountMeIn.isEnabled = false
                    } else {
                        dataBinding.tvCountMeIn.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8)
                        dataBinding.tvCountMeIn.setText(CommonR.string.btn_count_me_in)
                        dataBinding.tvCountMeIn.isEnabled = true
                        // Each call to liveStatus sets the click action again, so the button's
                        // behaviour always matches the latest status.
                        ClickUtils.applySingleDebouncing(dataBinding.tvCountMeIn) {
                            LiveBuriedPointUtils.calendarUpcomingLiveDetailCountClick(viewModel.streamId)
                            viewModel.subscribeLive()
                        }
                    }
                }

                2 -> {
                    dataBinding.tvCountMeIn.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8)
                    dataBinding.tvCountMeIn.isEnabled = true
                    dataBinding.tvCountMeIn.text =
                        StringUtils.getString(CommonR.string.btn_join_live1)
                    countDownLiveStart()
                }

                3 -> {
                    dataBinding.tvCountMeIn.isEnabled = true
                    ClickUtils.applySingleDebouncing(dataBinding.tvCountMeIn) {
                        LiveBuriedPointUtils.calendarUpcomingLiveDetailPlaybackClick(viewModel.streamId)
                        FeedModuleJumpUtils.startLivePlaybackEndActivity(viewModel.streamId)
                    }
                    dataBinding.tvCountMeIn.setText(CommonR.string.live_detail_playback)
                    dataBinding.tvCountMeIn.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8)
                }

                4 -> {
                    dataBinding.tvCountMeIn.isEnabled = false
                    dataBinding.tvCountMeIn.setText(CommonR.string.calendar_schedule_upcoming_expired)
                    dataBinding.tvCountMeIn.setBackgroundResource(CommonR.drawable.bg_000000_30_shape_8dp)
                }

                5 -> {
                    dataBinding.tvCountMeIn.setBackgroundResource(CommonR.drawable.bg_ee4343_shape_8)
                    dataBinding.tvCountMeIn.text = StringUtils.getString(CommonR.string.btn_join_live1)
                    countDownLiveStart()
                }

            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setCountMeInText(time: Long) {
        // Splits the seconds into whole days and a remainder. For example, 90061 seconds gives a
        // day count of 1 and a remainder of 3661 seconds, which is formatted as hours, minutes and
        // seconds.
        val surplusTime = time % 86400
        val timeString = DateUtils.toFormatHoursMinutesSeconds(surplusTime)
        // The day-count string is used from one full day upward. Below 86400 the single-part
        // string is used.
        if (time >= 86400) {
            dataBinding.tvCountMeIn.text = StringUtils.getString(
                CommonR.string.live_upcoming_detail_countdown1,
                time / 86400,
                timeString
            )
        } else {
            dataBinding.tvCountMeIn.text = StringUtils.getString(
                CommonR.string.live_upcoming_detail_countdown2,
                timeString
            )
        }
    }

    /**
     * Shared by both countdowns. Each step cancels the previous job before starting a new one, so
     * only one countdown ticks at a time and starting one stops the other.
     */
    private var countDownJob: Job? = null

    /**
     * Counts down once per second by calling itself with one second less. For example, starting
     * from 2 it shows 2, then 1, and one second later it switches to the join countdown instead of
     * showing 0.
     */
    private fun countDownSubscribe(time: Long) {
        setCountMeInText(time)
        countDownJob?.cancel()
        countDownJob = launch {
            delay(1000)
            val timeLong = time - 1
            if (timeLong > 0) {
                countDownSubscribe(timeLong)
            } else {
                countDownLiveStart()
            }
        }
    }


    /**
     * Set between onPause and onResume. While it is set, the join countdown stops and never opens
     * the live room on its own.
     */
    private var isPause: Boolean = false

    // Enables the join button and opens the live room automatically after a 5 second countdown
    private fun countDownLiveStart() {
        dataBinding.tvCountMeIn.isEnabled = true
        // A plain, non-debounced listener, so the user can join at once without waiting for the
        // countdown.
        dataBinding.tvCountMeIn.setOnClickListener {
            toLiveActivity()
        }
        countDownLiveStart(5)
    }

    /**
     * Starting from 5, the text reads 5, 4, 3, 2, 1, one second apart. When the next value would
     * be 0, the label changes to the plain join text and the live room opens.
     */
    private fun countDownLiveStart(time: Long) {
        if (!isPause) {
            dataBinding.tvCountMeIn.text = StringUtils.getString(
                CommonR.string.btn_join_live,
                time
            )
            countDownJob?.cancel()
            countDownJob = launch {
                delay(1000)
                val timeLong = time - 1
                if (timeLong > 0) {
                    countDownLiveStart(timeLong)
                } else {
                    dataBinding.tvCountMeIn.text = StringUtils.getString(CommonR.string.btn_join_live1)
                    toLiveActivity()
                }
            }
        } else {
            // When paused, no further step is scheduled and the countdown ends with only the join
            // text shown.
            dataBinding.tvCountMeIn.text = StringUtils.getString(CommonR.string.btn_join_live1)
        }
    }


    override fun onPause() {
        super.onPause()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        // Reloading here means that, if the reload posts new info, the observer reruns liveStatus
        // and restarts any countdown that the pause stopped.
        viewModel.getLiveInfo()
    }

    private fun shareLive() {
        viewModel.liveInfoLiveData.value?.apply {
            // Sharing is offered only while the status is 1; any other status shows the expired
            // toast.
            if (status != 1) {
                ToastUtils.showLong(CommonR.string.live_upcoming_expired_toast)
            } else {
                val isLive = status == 2
                DialogUtils.showLiveShareDialog(
                    fragment = this@LiveAdvanceFragment,
                    bean = this,
                    type = if (isLive) 1 else 0
                ) { platform ->
                    val userBean = GsonUtils.fromJson(
                        SpUtils.getUserInfo(),
                        UserBean::class.java
                    )
                    // The invitation URL is built from the referral code of the stored user, which
                    // is read from preferences as JSON each time a platform is picked.
                    viewModel.getShortLink(
                        platform,
                        (
                                if (status == 2) {
                                    ShortLinkType.INVITE_FRIENDS_LIVE
                                } else {
                                    ShortLinkType.INVITE_FRIENDS_UPCOMING_LIVE
                                }
                                ).typeValue,
                        url = ShareUrlUtils.shareInvitationLink(userBean.referralCode)
                    )
                }
            }
        }
    }

    /**
     * Does nothing until live info has loaded; it starts the live room activity with the loaded
     * stream's id.
     */
    fun toLiveActivity() {
        viewModel.liveInfoLiveData.value?.apply {
            LiveActivity.startActivity(requireContext(), id)
        }
    }

    companion object {
        /**
         * Attaches the given bundle as arguments; initData needs it to hold the stream id under
         * "id".
         */
        fun newInstance(args: Bundle): LiveAdvanceFragment {
            val fragment = LiveAdvanceFragment()
            fragment.arguments = args
            return fragment
        }
    }


}
