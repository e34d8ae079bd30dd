/*
 * Shows a warm-up preview video next to a one-minute countdown, then opens the course player.
 * initData reads the main course and the optional warm-up and cool-down courses from the arguments
 * and starts the video, and initView starts the view model's countdown. initDataListener observes
 * that countdown, enables the continue button on the first value and navigates when the value
 * reaches 0. Tapping the continue button navigates at once, while the back button or system back
 * cancels the multi-end session and closes the activity. The player follows the fragment's pause,
 * resume and destroy callbacks.
 */
package com.ellarix.course.ui.warmupwithoutequipment

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.enum_.CourseSportsLogEventEnum
import com.ellarix.common.enumtype.TargetType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseFragmentWarmUpWithoutEquipmentBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

import kotlinx.coroutines.launch

class WarmUpWithoutEquipmentFragment :
    BaseFragment<WarmUpWithoutEquipmentViewModel, CourseFragmentWarmUpWithoutEquipmentBinding>() {

    /**
     * Main course read from the "CourseDetails" argument; no navigation happens while it is null.
     */
    var courseDetails: CourseDetails? = null

    /**
     * Optional warm-up and cool-down courses. If either one is set, navigation goes to the list
     * player instead of the single-video player.
     */
    var warmUpCoursDetails: CourseDetails? = null
    var coolDownCoursDetails: CourseDetails? = null


    companion object {
        /**
         * The bundle becomes the fragment's arguments, which initData reads by key.
         */
        fun newInstance(bundle: Bundle): WarmUpWithoutEquipmentFragment {
            return WarmUpWithoutEquipmentFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun layoutResource(): Int {
        return R.layout.course_fragment_warm_up_without_equipment
    }

    override fun viewModelClass(): Class<WarmUpWithoutEquipmentViewModel> {
        return WarmUpWithoutEquipmentViewModel::class.java
    }

    override fun initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.back)
        viewModel.startCountdown()
    }

//     初始化 视频播放器。
    fun initVideoPlayer(url : String?) {
        // A null or empty URL skips the whole player setup, so no video plays and the cover stays
        // in its layout state.
        if (!url.isNullOrEmpty()) {
            dataBinding.cover.visibility = View.VISIBLE
            val videoPlayer = dataBinding.detailPlayer
            videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onStartPrepared(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 开始加载  : $url")
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 加载成功  : $url")

                    // The cover stays visible while the video loads and is hidden once playback is
                    // ready.
                    dataBinding.cover.visibility = View.GONE

                    //绘制封面
                    url?.let {
                        // Skips the Glide load once the host activity is gone or destroyed. The
                        // image goes into the hidden cover, which onAutoComplete shows again at
                        // the end of playback.
                        if (activity != null && !requireActivity().isDestroyed) {
                            dataBinding.cover.loadBannerByGlide(it)
                        }
                    }

                }

                override fun onComplete(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 非正常播放完了 : $url")
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 视频播放完成")
                    dataBinding.cover.visibility = View.VISIBLE
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    LogUtils.v("在哪里  --> 播放错误")
                }
            })


            // Plays only once, so onAutoComplete fires and brings the cover back.
            videoPlayer.isLooping = false


            launch {
                // Sets the URL with caching while playing and an empty title, then starts playback
                // inside a coroutine.
                videoPlayer.setUp(url, true, "")

                // 开始播放逻辑
                videoPlayer.startPlayLogic()
            }
        }
    }

    override fun initViewListener() {
        // Debounces repeated taps on the back and continue buttons, with this fragment as the
        // click listener.
        ClickUtils.applySingleDebouncing(dataBinding.back, this)
        ClickUtils.applySingleDebouncing(dataBinding.rightNow, this)

        /*获取OnBackPressedDispatcher实例，并添加一个回调*/
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LogUtils.v("在哪里  -->   点击物理返回")
                back()
            }
        })

    }

    fun back() {
        // Sends the cancel request before finishing. The request is launched from the view model,
        // so it does not depend on this fragment staying alive.
        viewModel.multiEndMotionCancel()
        activity?.finish()
    }

    override fun onViewClickEvent(v: View) {

        when(v.id){
            dataBinding.back.id -> { // 返回
                back()
            }

            dataBinding.rightNow.id -> { // 立即进入
                // 打点信息。立即进入
                logEvent(CourseSportsLogEventEnum.COURSE_WARM_UP_START.value)

                //跳转到播放页面
                courseDetails?.let {
                    // With neither extra course present, only the main course is played. Otherwise
                    // the main course plays in a list together with whichever of the warm-up and
                    // cool-down courses exist, and a null one is passed as is.
                    if (warmUpCoursDetails == null && coolDownCoursDetails == null) {
                        RrouterCourseModuleJump.jumpVideoNoEquipmentActivity(
                            WarmUpBean(
                                TargetType.VideoCourse,
                                courseDetails = it
                            )
                        )
                    } else {
                        RrouterCourseModuleJump.jumpListVideoNoEquipmentActivity(
                            WarmUpBean(
                                TargetType.VideoCourse,
                                courseDetails = it
                            ),
                            warmUpCoursDetails,
                            coolDownCoursDetails
                        )
                    }
                    // Closes this screen after the jump, so going back from the player does not
                    // return to the countdown.
                    requireActivity().finish()
                }
            }
        }

    }

    override fun initData() {
        //获得数据，初始化 Details数据
        arguments?.let {
            // The video player starts only when the main course is present, and it uses that
            // course's warm-up URL.
            it.getParcelable<CourseDetails>("CourseDetails")?.let {
                courseDetails = it
                //初始化视频播放器
                initVideoPlayer(courseDetails!!.warmupUrl)
            }

            it.getParcelable<CourseDetails>("WarmUpCourseBean")?.let {
                warmUpCoursDetails = it
            }

            it.getParcelable<CourseDetails>("CoolDownCourseBean")?.let {
                coolDownCoursDetails = it
            }
        }

    }

    override fun initDataListener() {

//        监听倒计时  继续按钮
        viewModel.countdown.observe(viewLifecycleOwner) {
            // The same seconds value drives both the progress bar and the label, for example 42
            // seconds left shows 42 and sets the progress to 42.
            dataBinding.progress.progress = it
            dataBinding.countdown.text = it.toString()

            // The continue button is enabled on the first value received, and the enabled check
            // keeps the icon from being reset on every tick.
            if (!dataBinding.rightNow.isEnabled){
                dataBinding.rightNow.isEnabled = true
                // The icon goes in the top slot. setCompoundDrawables does not measure the
                // drawable, so its bounds are set to its minimum size first.
                dataBinding.rightNow.setCompoundDrawables(
                    null,
                    resources.getDrawable(com.ellarix.common.R.drawable.ic_continue)
                        .apply { setBounds(0, 0, minimumWidth, minimumHeight) },
                    null,
                    null
                )
            }

            // A value of 0 ends the countdown and triggers the same navigation as the continue
            // button.
            if (it == 0) {
                courseDetails?.let {
                    if (warmUpCoursDetails == null && coolDownCoursDetails == null) {
                        RrouterCourseModuleJump.jumpVideoNoEquipmentActivity(
                            WarmUpBean(
                                TargetType.VideoCourse,
                                courseDetails = it
                            )
                        )
                    } else {
                        RrouterCourseModuleJump.jumpListVideoNoEquipmentActivity(
                            WarmUpBean(
                                TargetType.VideoCourse,
                                courseDetails = it
                            ),
                            warmUpCoursDetails,
                            coolDownCoursDetails
                        )
                    }
                    requireActivity().finish()
                }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the video together with the fragment so playback does not continue in
        // the background.
        dataBinding.detailPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.detailPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases this player and then every GSY video so no playback outlives the screen.
        dataBinding.detailPlayer.release()
        GSYVideoManager.releaseAllVideos()
    }


}
