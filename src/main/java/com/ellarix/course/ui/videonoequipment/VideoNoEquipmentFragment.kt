/*
 * Plays a course video, either a followed course or a Kinomap course, in landscape, and keeps
 * local playback, Google Cast, background music, a heart-rate band and the workout-ending flow in
 * step. initData picks the course from the WarmUpBean argument and starts the GSY player. Its
 * progress callback, or the cast progress callback while casting, feeds updateVideoProgress, which
 * derives the second counters that the seek buttons, the bookmark and the exit logic share.
 * currentProjectionMode on the status view decides whether pause, resume and seeks go to the local
 * player or to the cast device. When the view model posts an upload result, the fragment shows a
 * questionnaire, then opens the results page and finishes the activity. onDestroy saves the
 * bookmark, releases the players and reports how far playback got.
 */
package com.ellarix.course.ui.videonoequipment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.bean.WarmUpBean
import com.ellarix.common.enum_.CourseResultsLogEventEnum
import com.ellarix.common.enum_.PredefinedLogEventEnum
import com.ellarix.common.enumtype.CoursePlaybackModeType
import com.ellarix.common.enumtype.GoogleCastConnectStatusType
import com.ellarix.common.enumtype.GoogleCastPlayStatusType
import com.ellarix.common.enumtype.ScreencastModeType
import com.ellarix.common.enumtype.VideoButtonStatusType
import com.ellarix.common.enumtype.VideoPlaybackUsageMode
import com.ellarix.common.enumtype.VideoStatusChangesType
import com.ellarix.common.enumtype.VolumeType
import com.ellarix.common.eventbus.BookMarkChangeEvent
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.VideoMetadata
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.GoogleCastUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.MultiPlatformBuriedPointUtils
import com.ellarix.common.utils.UnitUtils
import com.ellarix.common.utils.buriedpointutils.CourseDetailBuriedPointUtils
import com.ellarix.common.utils.buriedpointutils.PredefinedBuriedPointUtils
import com.ellarix.common.view.VideoBookMarkView
import com.ellarix.course.R
import com.ellarix.course.databinding.CourseFragmentVideoNoEquipmentBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView

import kotlinx.coroutines.launch

import me.jessyan.autosize.AutoSize

import org.greenrobot.eventbus.EventBus

/**
 * Implements the bookmark view's click callback through videoGotoBookMar. The view model and
 * binding types come from BaseFragment's generic parameters.
 */
open class VideoNoEquipmentFragment : BaseFragment<VideoNoEquipmentViewModel, CourseFragmentVideoNoEquipmentBinding>(),
    VideoBookMarkView.OnVideoBookMarkClickListener {

    /**
     * Band timestamp of the last heart-rate sample stored in viewModel.heartRates. It starts at 0,
     * so the first connected sample is stored once its timestamp is at least 3.
     */
    private var heartRateTimeStamps = 0L

    /**
     * 是否已提交问卷答案
     */
    private var isAnswerQuestion = false


    /**
     * Read from the "WarmUpBean" argument in initData. Its kinomapDetailsBean and courseDetails
     * decide which course branch runs.
     */
    var warmUpBean: WarmUpBean? = null


    var mediaPlayer: MediaPlayer? = null
    /**
     * Set only by the music player's prepared listener and cleared while it loops.
     * startMediaPlayer does not start music until this is true, so if the video reaches PLAYING
     * before the music is prepared, the music stays silent until the next PLAYING state.
     */
    var mediaPlayerReady: Boolean = false
    /**
     * Music URL taken from courseDetails.soundSource.sound or from the Kinomap audioUrl. While it
     * is empty, no music player is created.
     */
    var currentMusicUrl: String = ""

    /**
     * The counters below hold whole seconds, except videoDuration, which is the player's length in
     * milliseconds. After any seek, lastPlayTime is the seek target and currentPlayTime is the
     * seconds watched since then. totalPlayTime is the sum of earlier stretches, so realPlayTime =
     * currentPlayTime + totalPlayTime counts watched time no matter how often the user jumps.
     */
    var currentPlayTime: Int = 0        // 当前播放时长
    var lastPlayTime: Int = 0           // 最后播放时长
    var totalPlayTime: Int = 0          // 总播放时长
    var videoDuration: Int = 0          // 视频时长
    var playTime: Int = 0               // 播放时间
    var realPlayTime: Int = 0           // 实际播放时长

    var mVideoUrl = ""                  // 视频网址
    var mCourseId = 0L                  // 课程id

    /**
     * Set to KinomapCourse or GeneralCourse in initData. updateDifferentCoursesUi applies it to
     * the status and settings views.
     */
    var mCoursePlaybackModeType = CoursePlaybackModeType.GeneralCourse  //当前课程播放模式 默认是普通课程
    
    /**
     * Set by onAutoComplete and by the progress listener's end check. Together with
     * isManualComplete it keeps the listener's end-of-video branch from running more than once.
     */
    var isAutoComplete = false
    private var isManualComplete = false

    /**
     * Held so onDestroy can unregister the receiver registered in onCreate.
     */
    private var usbReceiver: BroadcastReceiver? = null


    companion object{
        /**
         * Builds the fragment with the given bundle as its arguments. initData expects a
         * Parcelable under the key "WarmUpBean".
         */
        fun newInstance(bundle: Bundle) :VideoNoEquipmentFragment{
            val fragment = VideoNoEquipmentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * onCreate 页面初始化调用
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the AutoSize density conversion before any view is inflated. onCreateView
        // repeats the same call.
        AutoSize.autoConvertDensity(requireActivity(), 812f, true)

        /**
         * 动态注册 USB 广播接收器
         */
        val usbStateAction = "android.hardware.usb.action.USB_STATE"
        // Only logs the extras of a broadcast whose action matches. It changes no playback state.
        val usBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                //当前USB 状态改变
                if (intent?.action == usbStateAction) {
                    LogUtils.v("在哪里  -->  当前连接状态  ${intent.extras}")
                }
            }
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(usbStateAction)
        // Registered on the fragment's context here and unregistered in onDestroy, so the two
        // lifecycle callbacks pair up.
        requireContext().registerReceiver(usBroadcastReceiver, intentFilter)
        usbReceiver = usBroadcastReceiver
    }

    /**
     * 创建View 页面初始化调用
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Repeats the density conversion right before BaseFragment inflates the layout.
        AutoSize.autoConvertDensity(requireActivity(), 812f, true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // layout 布局文件
    override fun layoutResource() = R.layout.course_fragment_video_no_equipment

    // viewModelClass
    override fun viewModelClass() = VideoNoEquipmentViewModel::class.java


    /**
     * The system back key goes through backArrow, so leaving by the back key shows the same
     * end-of-workout dialog as the Quit button.
     */
    override fun initView() {
        //拦截手机系统返回键
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backArrow()
            }
        })

        //  初始化谷歌投屏
        GoogleCastUtils.initGoogleCast(
            requireContext(),
            dataBinding.screencastSelectionView.getMediaRouteButton()
        )
        //初始化更多设置视图
        initVideoMoreSettingsView()
        //设置当前视频播放器模式
        dataBinding.videoPlaybackStatusView.setUsageMode(VideoPlaybackUsageMode.NoEquipment)

        //初始化方向事件
        initOrientationEvent()
    }

    private fun initOrientationEvent() {
        // Maps sensor degrees to the two landscape orientations. Readings of 171–189 and 351–359,
        // and the unknown value -1, fall in neither range and leave the orientation as it was.
        mOrientationEventListener = object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation in 0..170) {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                } else if (orientation in 190..350) {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
        }.apply {
            // Enabled at once and disabled in onDestroy.
            enable()
        }
    }

    //当前手机方向事件
    private var mOrientationEventListener: OrientationEventListener? = null

    /**
     * Wires the status view's buttons, the seek bar and the status changes to the playback
     * helpers. Every seek path updates the same second counters, then moves the video, the
     * progress bar and the music together.
     */
    override fun initViewListener() {
        //视频按钮状态回调
        dataBinding.videoPlaybackStatusView.setVideoButtonStatusListener {
            when (it) {
                VideoButtonStatusType.Pause -> {
                    pausePlayback()
                }

                VideoButtonStatusType.Quit -> {
                    backArrow()
                }

                VideoButtonStatusType.Proceed -> {
                    keepPlaying()
                }

                // Shows the volume overlay and the settings view together. Tapping the overlay, or
                // the settings view's close callback, hides the overlay again.
                VideoButtonStatusType.VolumeControl -> {
                    dataBinding.control.visibility = View.VISIBLE
                    dataBinding.videoMoreSettingsView.visibility = View.VISIBLE
                }

                VideoButtonStatusType.Tv -> {
                    dataBinding.screencastSelectionView.visibility = View.VISIBLE
                }

                VideoButtonStatusType.Subtitle -> {
                    dataBinding.detailPlayer.showLanguage(requireContext())
                }

                VideoButtonStatusType.Backward15Sec -> {
                    KLogUtils.e(
                        "Backward15Sec",
                        "realPlayTime:" + realPlayTime + ",playTime:" + playTime
                    )
                    KLogUtils.e("Backward15Sec", "currentPlayTime:" + currentPlayTime)
                    // Adds the current stretch to totalPlayTime, then rebases on the new position.
                    // Example: at playTime 40 it seeks to 25 s (25000 ms) and sets lastPlayTime to
                    // 25. At playTime 10 it clamps to 0 and seeks the player to 1 ms. The music
                    // moves to the same millisecond target.
                    totalPlayTime += currentPlayTime
                    if (playTime > 15) {
                        lastPlayTime = playTime - 15
                        playTime = lastPlayTime
                        dataBinding.detailPlayer.seekTo(lastPlayTime * 1000L)
                    } else {
                        KLogUtils.e("Backward15Sec", "Backward15Sec:0")
                        lastPlayTime = 0
                        playTime = 0
                        dataBinding.detailPlayer.seekTo(1)
                    }
                    currentPlayTime = 0
                    dataBinding.videoPlaybackStatusView.updateProgress(
                        lastPlayTime * 1000,
                        videoDuration
                    )
                    seekToMediaPlayer(lastPlayTime * 1000L)

                }

                VideoButtonStatusType.Forward15Sec -> {
                    KLogUtils.e("Forward15Sec", "realPlayTime:" + realPlayTime + ",playTime:" + playTime)
                    KLogUtils.e("Forward15Sec", "currentPlayTime:" + currentPlayTime)
                    totalPlayTime += currentPlayTime
                    // videoDuration is in ms and playTime in seconds. Example: a 600000 ms video
                    // at playTime 500 jumps to 515 s. At playTime 590 only 10 s remain, so it sets
                    // 600 s and seeks the player to its full duration.
                    if (videoDuration / 1000 - playTime > 15) {
                        lastPlayTime = playTime + 15
                        playTime = lastPlayTime
                        dataBinding.detailPlayer.seekTo(lastPlayTime * 1000L)
                    } else {
                        lastPlayTime = videoDuration / 1000
                        playTime = lastPlayTime
                        dataBinding.detailPlayer.seekTo(videoDuration.toLong())
                    }
                    currentPlayTime = 0
                    dataBinding.videoPlaybackStatusView.updateProgress(
                        lastPlayTime * 1000,
                        videoDuration
                    )
                    seekToMediaPlayer(lastPlayTime * 1000L)
                }

                else -> {}
            }
        }
        //时间进度条拖动监听
        dataBinding.videoPlaybackStatusView.setTimeProgressBarListener {
            // The drag value is in milliseconds. Both modes rebase the counters. While casting,
            // the seek is forwarded to the cast device.
            totalPlayTime += currentPlayTime
            // Example: a drag to 95400 ms sets lastPlayTime and playTime to 95 and clears
            // currentPlayTime. In Mirroring mode, a drag to 0 seeks the local player to 1 ms.
            lastPlayTime = it / 1000
            playTime = lastPlayTime
            currentPlayTime = 0
            when (dataBinding.videoPlaybackStatusView.currentProjectionMode) {
                ScreencastModeType.Mirroring -> {
                    if (it == 0) {
                        dataBinding.detailPlayer.seekTo(1)
                    } else {
                        dataBinding.detailPlayer.seekTo(it.toLong())
                    }
                    //设置 UI 时间进度
                    dataBinding.videoPlaybackStatusView.updateProgress(it, videoDuration)
                    //Media Player 跳转
                    seekToMediaPlayer(it.toLong())
                }

                ScreencastModeType.Google -> {
                    // While casting, only the cast device seeks. The local progress bar then
                    // follows the cast progress callback set up in initDataListener.
                    GoogleCastUtils.seekTo(it.toLong())
                }
            }
        }
        //视频状态改变回调
        dataBinding.videoPlaybackStatusView.setVideoStatusChangesListener {
            if (it == VideoStatusChangesType.FullScreen) {
                dataBinding.detailPlayer.hideSubtitlePopup()
            }
            // Every status change hides the navigation bar again.
            hideBottomUIMenu()
        }
        // 音量控制选择点击监听
        dataBinding.control.setOnClickListener(this)
        //更多设置回调
        dataBinding.videoMoreSettingsView.setCloseCallbackListener {
            //关闭音量调节界面
            dataBinding.control.visibility = View.GONE
        }
    }

    /**
     * 处理 View 单击事件
     */
    override fun onViewClickEvent(view: View) {
        // Tapping the volume overlay itself hides it.
        when (view.id) {
            dataBinding.control.id -> {
                dataBinding.control.visibility = View.GONE
            }
        }
    }

    //点击返回箭头
    fun backArrow() {

        // A realPlayTime of 0 means nothing was watched, so the session is cancelled and the
        // activity closes without a dialog. Below 60 s the dialog shows the incomplete texts; from
        // 60 s on it shows the complete ones.
        if (realPlayTime == 0) {
            pausePlayback()
            viewModel.multiEndMotionCancel()
            requireActivity().finish()
        } else {
            childFragmentManager?.let {
                var title = ""
                var msg = ""
                var isComplete = false
                if (realPlayTime < 60) {
                    title = StringUtils.getString(com.ellarix.common.R.string.workout_end_incomplete_mt)
                    msg = StringUtils.getString(com.ellarix.common.R.string.workout_end_incomplete_note)
                    isComplete = false
                } else {
                    title = StringUtils.getString(com.ellarix.common.R.string.workout_end_complete_mt)
                    msg = StringUtils.getString(com.ellarix.common.R.string.workout_end_complete_note)
                    isComplete = true
                }
                DialogUtils.showHorizontalCommonDialog(
                    title, msg, isComplete
                ).apply {
                    setClickListener {
                        // realPlayTime is read again when the dialog button is tapped. Under 60 s
                        // the session is cancelled and the activity finishes. Otherwise the view
                        // model's endExercise runs and the activity stays open until the observers
                        // in initDataListener move on.
                        if (realPlayTime < 60) {
                            pausePlayback()
                            viewModel.multiEndMotionCancel()
                            activity?.finish()
                        } else {
                            viewModel.endExercise()
                        }
                    }
                }.showDialog(it)
            }
        }
    }

    /**
     * Both modes set the status view's usage mode. Kinomap courses also pass the mode to the
     * settings view, with false as the second argument.
     */
    fun updateDifferentCoursesUi() {
        dataBinding.videoPlaybackStatusView.setUsageMode(mCoursePlaybackModeType)
        when (mCoursePlaybackModeType) {
            CoursePlaybackModeType.GeneralCourse -> {
            }
            CoursePlaybackModeType.KinomapCourse -> {
                dataBinding.videoMoreSettingsView.setUsageMode(mCoursePlaybackModeType,false)
            }
        }
    }

    /**
     * The Kinomap branch runs before the courseDetails branch. If the bean carries both, the
     * values the courseDetails branch sets are the ones left in place.
     */
    override fun initData() {
        arguments?.let {
            warmUpBean = it.getParcelable("WarmUpBean")
        }
        warmUpBean?.let {
            //是否是跳步课程
            it.kinomapDetailsBean?.let { kinomapDetailsBean ->
                LogUtils.v("在哪里  -->   课程数据-->  $kinomapDetailsBean")
                //当前运动课程跳步课程
                mCoursePlaybackModeType = CoursePlaybackModeType.KinomapCourse
                // mCourseId and mVideoUrl keep their defaults in this branch. Bookmarks and the
                // questionnaire request are keyed by them, so a Kinomap session skips the
                // questionnaire.
                viewModel.setKinomapDetailsBean(kinomapDetailsBean)
                // 初始化视频播放器
                initVideoPlayer(
                    kinomapDetailsBean.name,
                    kinomapDetailsBean.videoUrl.hd,
                    null,
                    kinomapDetailsBean.thumb.origin,
                    null
                )
                // Music is set up only when the Kinomap data has an audio URL.
                kinomapDetailsBean.audioUrl?.let { _ ->
                    //设置背景音乐
                    initKinomapMediaPlayer()
                }
                //设置课程信息
                dataBinding.screencastSelectionView.setCourseInformation(kinomapDetailsBean)
                //跳步课程记录
                viewModel.kinomapCourseHistoryReport(kinomapDetailsBean.id)

            }

        }

        //是否是跟练课程
        warmUpBean?.let {

            it.courseDetails?.let {courseDetails ->
                LogUtils.v("在哪里  -->   课程数据-->  $courseDetails")
                //当前运动课程跟练课程
                mCoursePlaybackModeType = CoursePlaybackModeType.GeneralCourse
                viewModel.setCourseDetails(courseDetails)
                //初始播放器 设置数据
                initVideoPlayer(
                    courseDetails.name,
                    courseDetails.url,
                    courseDetails.subtitle,
                    courseDetails.thumb.origin,
                    courseDetails.videoMetadata
                )
                // The course id and URL key the bookmark store, the bookmark event and the
                // questionnaire request.
                mCourseId = courseDetails.id
                mVideoUrl = courseDetails.url ?: ""

                //书签点击监听
                dataBinding.videoBookMarkView.onVideoBookMarkClickListener = this

                //设置背景音乐
                courseDetails.soundSource?.run {
                    // The music player is created only when the course has a non-empty playlist.
                    // initMediaPlayer itself reads the URL from soundSource.sound.
                    if (!playlist.isNullOrEmpty()) {
                        initMediaPlayer()
                    }
                }
                //设置课程信息
                dataBinding.screencastSelectionView.setCourseInformation(courseDetails)
                //课程记录
                viewModel.courseHistoryReport(courseDetails.id)
            }

        }


        // Session start time in whole seconds since the epoch, from the millisecond clock.
        viewModel.startingTime = (com.blankj.utilcode.util.TimeUtils.getNowMills() / 1000).toInt()
        updateDifferentCoursesUi()

    }

    override fun initDataListener() {
        // With a course id, the questionnaire is fetched along with the position in seconds.
        // Kinomap sessions keep an id of 0 and go straight to the results page.
        viewModel.uploadResultStatus.observe(viewLifecycleOwner) {
            pausePlayback()
            if (mCourseId != 0L) {
                viewModel.getQuestionnaire(mCourseId, playTime)
            } else {
                RrouterCourseModuleJump.jumpCourseResultsPageActivity(it!!)
                requireActivity().finish()
            }
        }

        // Only a failed fetch is handled here. A successful fetch arrives through
        // questionnaireBean.
        viewModel.getQuestionnaireStatus.observe(viewLifecycleOwner) {
            if (!it) {
                KLogUtils.e("问卷相关", "获取问卷失败")
                goCourseResultsPage()
            }
        }

        // An isShow value of 1 shows the rating dialog. Any other value goes straight to results.
        viewModel.questionnaireBean.observe(viewLifecycleOwner) { bean ->
            if (bean.isShow == 1) {
                mQuestionDialog =
                    DialogUtils.showVideoCourseScoreDialog(requireActivity() as Activity, bean!!,
                        answerQuestionnaire = { index ->
                            KLogUtils.e(
                                "问卷相关", "提交问卷:Index:$index,courseId:$mCourseId," +
                                        "qId:${bean.id}"
                            )
                            viewModel.answerQuestionnaire(
                                mCourseId,
                                bean.id,
                                bean.optionList[index].value
                            )
                        },
                        doneQuestionaire = {
                            KLogUtils.e("问卷相关", "done")
                            goCourseResultsPage()
                        },
                        shareExperience = {
                            KLogUtils.e("问卷相关", "shareExperience")
                            val value = viewModel.uploadResultStatus.value
                            if (value != null) {
                                viewModel.goShareExperience(value)
                            }
                        })
                // If an answer was already accepted, closing just moves on. Otherwise the close is
                // reported to the view model first, then the results page opens.
                mQuestionDialog.getCustomView().findViewById<ImageView>(com.ellarix.common.R.id.iv_close).setOnClickListener {
                    if (isAnswerQuestion) {
                        goCourseResultsPage()
                    } else {
                        viewModel.answerQuestionnaireByClose(mCourseId, bean.id)
                        goCourseResultsPage()
                    }
                }

            } else {
                goCourseResultsPage()
            }
        }

        // After a successful answer, the dialog plays a fixed timeline. The yes button scales and
        // fades over 0–360 ms. The question text fades at 360–480 ms, the item area at 360–520 ms
        // and the question block at 480–640 ms. From 760 ms, the success icon grows while the done
        // and share buttons fade in over 160 ms. A failed answer goes to the results page.
        viewModel.answerQuestionnaireStatus.observe(viewLifecycleOwner) {
            if (it) {
                isAnswerQuestion = true
                mQuestionDialog.let {
                    val customView = it.getCustomView()
                    val iv_success = customView.findViewById<ImageView>(com.ellarix.common.R.id.iv_success)
                    val tv_done = customView.findViewById<View>(com.ellarix.common.R.id.tv_done)

                    val tv_share_experience =
                        customView.findViewById<View>(com.ellarix.common.R.id.tv_share_experience)
                    val tv_yes = customView.findViewById<View>(com.ellarix.common.R.id.tv_yes)
                    val animator_tv_yes = ObjectAnimator.ofPropertyValuesHolder(
                        tv_yes,
                        PropertyValuesHolder.ofFloat("scaleX", 1f, 1.1f, 0f),
                        PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                    )
                    animator_tv_yes.duration = 360
                    animator_tv_yes.start()

                    val animator_cl_question_text = ObjectAnimator.ofFloat(
                        customView.findViewById<ConstraintLayout>(com.ellarix.common.R.id.cl_star_questionnaire_text),
                        "alpha",
                        1f,
                        0f
                    )
                    animator_cl_question_text.startDelay = 360
                    animator_cl_question_text.duration = 120
                    animator_cl_question_text.start()

                    val animator_cl_question = ObjectAnimator.ofPropertyValuesHolder(
                        customView.findViewById<ConstraintLayout>(com.ellarix.common.R.id.cl_star_questionnaire),
                        PropertyValuesHolder.ofFloat("scaleX", 1f, 0f),
                        PropertyValuesHolder.ofFloat("alpha", 1f, 0f)
                    )
                    animator_cl_question.startDelay = 480
                    animator_cl_question.duration = 160
                    animator_cl_question.start()

                    val animator_cl_item = ObjectAnimator.ofFloat(
                        customView.findViewById<ConstraintLayout>(com.ellarix.common.R.id.cl_itemView),
                        "alpha",
                        1f,
                        0f
                    )
                    animator_cl_item.startDelay = 360
                    animator_cl_item.duration = 160
                    animator_cl_item.start()

                    val animator_iv_success = ObjectAnimator.ofPropertyValuesHolder(
                        iv_success,
                        PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
                    )

                    val animator_tv_done = ObjectAnimator.ofFloat(tv_done, "alpha", 0f, 1f)
                    val animator_tv_share = ObjectAnimator.ofFloat(tv_share_experience, "alpha", 0f, 1f)
                    val set = AnimatorSet()
                    set.play(animator_iv_success).with(animator_tv_done).with(animator_tv_share)
                    set.startDelay = 760
                    set.duration = 160
                    set.addListener(object : AnimatorListenerAdapter(){
                        override fun onAnimationStart(animation: Animator) {
                            // Done and share become visible when the set starts, so they fade in
                            // from alpha 0 and do not appear before their animation.
                            tv_done.visibility = View.VISIBLE
                            tv_share_experience.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            // The yes button is removed only after the set ends.
                            tv_yes.visibility = View.GONE
                        }
                    })
                    set.start()
                }
            } else {
                goCourseResultsPage()
            }
        }


        // Opens the share page only if an upload result exists, but finishes the activity in every
        // case.
        viewModel.heanData.observe(viewLifecycleOwner) { heanData ->
            MultiPlatformBuriedPointUtils.buriedPointEvent(CourseResultsLogEventEnum.COURSES_RESULTS_SHAREEXP_SMALL_CLICK.value)
            val uploadResultStatus = viewModel.uploadResultStatus.value
            if(uploadResultStatus != null){
                RrouterCourseModuleJump.jumpCourseResultsPageShareActivity(
                    heanData!!,mCourseId,uploadResultStatus
                )
            }
            requireActivity().finish()
        }

        // While loading, the status view is forced into the FullScreen state and the custom
        // loading box covers it.
        viewModel.customLoadingBox.observe(viewLifecycleOwner) { it ->
            if (it) {
                dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.FullScreen)
                dataBinding.videoLoadingBoxView.visibility = View.VISIBLE
            } else {
                dataBinding.videoLoadingBoxView.visibility = View.GONE
            }
        }

        //初始化 谷歌投屏监听
        GoogleCastUtils.setGoogleCastListener({ googleCastConnectStatus ->
            //连接状态监听
            googleCastConnectStatusTypeChange(googleCastConnectStatus)
        }, { googleCastPlayStatus ->
            //播放状态监听
            when (dataBinding.videoPlaybackStatusView.currentProjectionMode) {
                // Play-status and progress callbacks act only in Google mode, so cast reports
                // arriving during local playback change nothing. Connection changes are handled in
                // every mode.
                ScreencastModeType.Google -> {
                    googleCastPlayStatusTypeChange(googleCastPlayStatus)
                }

                else -> {

                }
            }
        }) { currentPosition, duration ->
            //播放进度监听
            when (dataBinding.videoPlaybackStatusView.currentProjectionMode) {
                ScreencastModeType.Google -> {
                    updateVideoProgress(currentPosition.toInt(), duration.toInt())
                }

                else -> {}
            }
        }

        // Both dialog actions call endExercise again; the exit action does it from a coroutine.
        viewModel.endCampaignWithoutInternet.observe(viewLifecycleOwner) { networkStatus ->
            if (childFragmentManager != null) {
                //显示网络重新请求界面
                DialogUtils.showAgainRequestNetworkDialog(
                    context = requireActivity() as Activity,
                    owner = viewLifecycleOwner,
                    exit = {
                        //重新请求网络
                        launch {
                            //结束运动
                            viewModel.endExercise()
                        }
                    },
                    upload = {
                        //结束运动
                        viewModel.endExercise()
                    }
                )
            }
        }

        // Each connected reading updates the display. A sample is stored only when its timestamp
        // is at least 3 past the last stored one. Example: readings at 100, 101 and 103 store 100
        // and 103. Any other connection status shows 0.
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) {
            if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                //实时心率
                dataBinding.videoPlaybackStatusView.updateHeartRate(it.dataReturned.heartRate)
                Log.e("HeartRateWatch","heartRate:"+it.dataReturned.heartRate+",time:"+it.dataReturned.timeStamps)
                val dataReturned = it.dataReturned

                if (dataReturned.timeStamps - heartRateTimeStamps >= 3) {
                    heartRateTimeStamps = dataReturned.timeStamps
                    viewModel.heartRates
                        .add(HeartRateListBean(dataReturned.heartRate, heartRateTimeStamps))
                }

            } else {
                dataBinding.videoPlaybackStatusView.updateHeartRate(0)
            }

        }

    }

    /**
     * 谷歌投屏 连接状态类型改变
     */
    fun googleCastConnectStatusTypeChange(connectStatus: GoogleCastConnectStatusType) {
        when (connectStatus) {
            // Sends the current progress to the cast device, with playing set to true unless the
            // local player is paused. It then pauses while the mode is still Mirroring, so the
            // local player is the one paused, and only after that switches to Google mode.
            // Swapping these last two steps would send the pause to the cast device.
            GoogleCastConnectStatusType.StartConnecting -> {
                //开始链接
                dataBinding.videoCastScreenView.visibility = View.VISIBLE

                //初始播放状态
                GoogleCastUtils.updatePlaybackProgressAndPlaybackStatus(
                    dataBinding.videoPlaybackStatusView.timeProgress,
                    if (dataBinding.detailPlayer.currentState == GSYVideoView.CURRENT_STATE_PAUSE) false else true
                )
                pausePlayback()
                //设置谷歌投屏
                dataBinding.videoPlaybackStatusView.currentProjectionMode = ScreencastModeType.Google
            }

            GoogleCastConnectStatusType.ConnectionSucceeded -> {
                dataBinding.videoCastScreenView.connectionSucceeded()
            }

            // The mode goes back to Mirroring first so keepPlaying resumes the local player.
            // playTime, kept current by the cast progress, sets where the local player resumes.
            GoogleCastConnectStatusType.AbnormalDisconnection -> {
                LogUtils.v("在哪里  --> 11111异常断线")
                //恢复原生播放
                dataBinding.videoPlaybackStatusView.currentProjectionMode = ScreencastModeType.Mirroring
                dataBinding.videoCastScreenView.visibility = View.GONE

                Log.e("谷歌投屏工具类", "设置原生进度:    ${playTime * 1000L} ")
                //设置进度
                keepPlaying()
                dataBinding.detailPlayer.seekTo(playTime * 1000L)
            }
        }
    }

    /**
     * 谷歌投屏 播放状态类型改变
     */
    fun googleCastPlayStatusTypeChange(status: GoogleCastPlayStatusType) {
        when (status) {
            GoogleCastPlayStatusType.PAUSE -> {
                //暂停播放
                dataBinding.videoPlaybackStatusView.pause()
            }

            GoogleCastPlayStatusType.PLAYING -> {
                //播放中
                dataBinding.videoPlaybackStatusView.proceed()
            }

            // The cast device reaching the end ends the exercise, as local auto-completion does.
            GoogleCastPlayStatusType.PLAY_END -> {
                //课程播放结束  结束运动
                viewModel.endExercise()
            }

            else -> {
            }
        }
    }


    /**
     * 更新视频播放进度
     */
    private fun updateVideoProgress(currentPosition: Int, duration: Int) {
        // 真实播放时长 = 播放时长 - 进度跳转时长 + 总播放时长
        viewModel.exerciseTime = currentPosition / 1000 - lastPlayTime + totalPlayTime
        //当前播放时长 = 播放时长 -最后播放时长
        currentPlayTime = currentPosition / 1000 - lastPlayTime
        Log.e(
            "xxxdddd",
            "currentPosition:" + currentPosition + "currentPlayTime:" + currentPlayTime + "lastPlayTime:" + lastPlayTime
        )

        // Example: after a seek to 100 s with 30 s already banked, a position of 112500 ms gives
        // currentPlayTime 12 and exerciseTime 42. The posted time string comes from 112500 -
        // 100000 + 30000 = 42500 ms. Once realPlayTime reaches 60, saveExercise is called on every
        // progress tick.
        viewModel.playTime
            .postValue(com.shuyu.gsyvideoplayer.utils.CommonUtil.stringForTime(currentPosition - lastPlayTime * 1000 + totalPlayTime * 1000))

        //播放时间
        playTime = currentPosition / 1000
        //实际播放时长
        realPlayTime = currentPosition / 1000 - lastPlayTime + totalPlayTime
        //歌曲播放信息
        showSongInformation()
        //更新播放进度视图
        dataBinding.videoPlaybackStatusView.updateProgress(currentPosition, duration)
        //判断是否到 60秒
        if (realPlayTime >= 60) {
            //保存运动数据
            viewModel.saveExercise()
        }
    }

    /**
     * 保存视频播放进度
     */
    private fun saveBookMark() {
        //判断是否到 60秒
        if (realPlayTime >= 60) {
            //保存最后一条
            MmkvUtils.saveBookMark(mCourseId, mVideoUrl, playTime)
        }

        //判断是否需要删除断点
        if ((videoDuration - playTime * 1000) / 1000 < 60 || playTime < 60) {
            // This runs after the possible save, so the clear wins. A bookmark survives only when
            // at least 60 s were watched, playTime is at least 60 s and at least 60 s remain.
            // Example: a 600000 ms video left at 570 s has 30 s remaining, so its bookmark is
            // cleared.
            MmkvUtils.cleanBookMark(mCourseId, mVideoUrl)
        }
    }

    /**
     * 视频状态改变
     */
    fun videoStatusChanges(type: VideoStatusChangesType) {
        // Only VideoPlaying is forwarded. onPrepared calls it once the duration is known.
        when (type) {
            VideoStatusChangesType.VideoPlaying -> {
                dataBinding.videoPlaybackStatusView.videoStatusChanges(type)
            }

            else -> {}
        }

    }

    /**
     * 更多设置 - 音量控制
     */
    private fun initVideoMoreSettingsView() {
        //音量变化回调
        dataBinding.videoMoreSettingsView.setVolumeCallbackListener { type, volume ->
            when (type) {
                // Trainer volume goes to the GSY player's underlying media player. Every step is
                // null-checked, so nothing happens before that player exists.
                VolumeType.TrainerVolume -> {
                    LogUtils.v("在哪里  -->  视频进度  $type   $volume  ")
                    dataBinding.detailPlayer.gsyVideoManager?.player?.mediaPlayer?.setVolume(
                        volume, volume
                    )
                }

                // Music volume goes to the background MediaPlayer, if one was created.
                VolumeType.MusicVolume -> {
                    LogUtils.v("在哪里  --> 音乐音量进度  $type   $volume  ")
                    mediaPlayer?.setVolume(volume, volume)
                }
            }
        }

        // The settings checkbox shows or hides the subtitle view directly.
        dataBinding.videoMoreSettingsView.dataBinding.checkBox
            .setOnCheckedChangeListener { _, isChecked ->
                dataBinding.detailPlayer.subtitleView.visibility = if (isChecked) View.VISIBLE else View.GONE
            }
    }

    /**
     * 初始化视频播放器
     * 视频url网址
     * 视频字幕网址
     * 视频图片
     * 视频元数据
     */
    private fun initVideoPlayer(
        name: String?,
        url: String?,
        subtitle: String?,
        poster: String?,
        videoMetadata: VideoMetadata?
    ) {
        //初始化投屏视频信息
        GoogleCastUtils.initVideoPlayer(name, url, subtitle, poster, videoMetadata)

        // The cast info is set before this check, so it is registered even when there is no URL to
        // play locally.
        if (url.isNullOrEmpty()) return

        // 设置视频播放器
        val videoPlayer = dataBinding.detailPlayer
        // 失去音频焦点时不释放播放器
        videoPlayer.setReleaseWhenLossAudio(false)
        videoPlayer.setIsTouchWiget(false)
        videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                //获取视频的时长
                videoDuration = videoPlayer.duration
                videoStatusChanges(VideoStatusChangesType.VideoPlaying)
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                super.onAutoComplete(url, *objects)
                // Natural completion marks the flag that the progress listener checks, then ends
                // the exercise.
                isAutoComplete = true
                viewModel.endExercise()
            }
        })
        videoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            LogUtils.v("播放器  --> 播放进度  :  $progress  $secProgress  $currentPosition  $duration")
            // Local progress drives the counters only in Mirroring mode; while casting, the cast
            // callback drives them.
            if (dataBinding.videoPlaybackStatusView.currentProjectionMode == ScreencastModeType.Mirroring) {
                Log.e(
                    "ssssss播放器",
                    "播放器  --> 播放进度  :  $progress  $secProgress  $currentPosition  $duration"
                )
                updateVideoProgress(currentPosition, duration)
            }
            // Treats progress of 100 as the end when onAutoComplete has not fired. More than 60 s
            // watched ends the exercise; otherwise, including exactly 60, the session is cancelled
            // and the activity closes. Both flags are set so this branch runs once.
            if (!isAutoComplete && progress >= 100 && !isManualComplete) {
                isManualComplete = true
                Log.e("ssssss播放器", "手动视频播放完成")
                isAutoComplete = true
                pausePlayback()
                if (realPlayTime > 60) {
                    viewModel.endExercise()
                } else {
                    pausePlayback()
                    viewModel.multiEndMotionCancel()
                    requireActivity().finish()
                }
            }

        }

        //设置视频和字幕
        launch {
            // The subtitle is set before setUp. Setup and start run inside launch.
            videoPlayer.setSubTitle(subtitle)
            videoPlayer.setUp(url, true, "")
            videoPlayer.startPlayLogic()
        }

        //播放器状态监听
        videoPlayer.setGSYStateUiListener {
            // While preparing with the status view shown, the player's own spinner is hidden so
            // only the custom loading box appears.
            if (it == GSYVideoView.CURRENT_STATE_PREPAREING && dataBinding.videoPlaybackStatusView.getVisibility() == View.VISIBLE) {
                //当前在初始化缓存加载,同时已经显示自定义加载框
                LogUtils.v("当前在初始化缓存加载,同时已经显示自定义加载框")
                videoPlayer.loading.visibility = View.INVISIBLE
            }

            // The music follows the video state: it starts on PLAYING and pauses on pause,
            // completion, buffering or error.
            when (it) {
                GSYVideoView.CURRENT_STATE_PLAYING -> {
                    //视频播放
                    startMediaPlayer()
                }

                GSYVideoView.CURRENT_STATE_PAUSE,
                GSYVideoView.CURRENT_STATE_AUTO_COMPLETE,
                GSYVideoView.CURRENT_STATE_PLAYING_BUFFERING_START,
                GSYVideoView.CURRENT_STATE_ERROR -> {
                    //视频暂停
                    pauseMediaPlayer()
                }

            }

            // Keeps the status view's play/pause state matching the player when the state changes
            // from outside the status view.
            if (it == GSYVideoView.CURRENT_STATE_PAUSE && dataBinding.videoPlaybackStatusView.videoStatusChangesType == VideoStatusChangesType.VideoPlaying) {
                dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.PausePlayback)
            }

            if (it == GSYVideoView.CURRENT_STATE_PLAYING && dataBinding.videoPlaybackStatusView.videoStatusChangesType == VideoStatusChangesType.PausePlayback) {
                dataBinding.videoPlaybackStatusView.videoStatusChanges(VideoStatusChangesType.VideoPlaying)
            }

        }
    }

    /**
     * 保存书签跳转
     */
    override fun videoGotoBookMar() {
        //总时长  += 当前时长
        totalPlayTime += currentPlayTime
        //取出断点时长
        lastPlayTime = MmkvUtils.getBookMark(mCourseId, mVideoUrl)
        // Adds the current stretch to totalPlayTime and rebases on the stored bookmark second. It
        // then moves the video, the music and the progress bar together, as the seek buttons do.
        playTime = lastPlayTime
        currentPlayTime = 0

        //视频播放器跳转
        dataBinding.detailPlayer.seekTo(lastPlayTime * 1000L)
        //Media Player 跳转
        seekToMediaPlayer(lastPlayTime * 1000L)

        //进度条显示
        dataBinding.videoPlaybackStatusView.updateProgress(lastPlayTime * 1000, videoDuration)
        //上报数据
        CourseDetailBuriedPointUtils.courseVideoBookMarkClick(mCourseId)

    }

    /**
     * 暂停播放
     */
    fun pausePlayback() {
        // Pauses whichever target the projection mode names: the local player or the cast device.
        when (dataBinding.videoPlaybackStatusView.currentProjectionMode) {
            ScreencastModeType.Mirroring -> {
                dataBinding.detailPlayer.onVideoPause()
            }

            ScreencastModeType.Google -> {
                GoogleCastUtils.controlPause()
            }
        }
    }

    /**
     * 继续播放
     */
    fun keepPlaying() {
        // Resumes the same target that pausePlayback would pause.
        when (dataBinding.videoPlaybackStatusView.currentProjectionMode) {
            ScreencastModeType.Mirroring -> {
                dataBinding.detailPlayer.onVideoResume(false)
            }

            ScreencastModeType.Google -> {
                GoogleCastUtils.controlPlay()
            }
        }
    }

    // 设置媒体播放器
    private fun initMediaPlayer() {
        // Music loops by resetting and preparing the same URL again when it completes.
        // mediaPlayerReady is false while it prepares again, so startMediaPlayer skips it during
        // that time.
        viewModel.mCourseDetails?.run {
            soundSource?.let { source ->
                source.sound?.let {
                    currentMusicUrl = it
                    LogUtils.v("音频  --> 当前音乐网址  $it")
                }
            }
        }

        if (currentMusicUrl.isNullOrEmpty()) {
            LogUtils.v("音频  --> 当前音乐网址 为空")
            return
        }
        // 设置媒体播放器
        mediaPlayer = MediaPlayer().apply {
            setDataSource(currentMusicUrl)
            prepareAsync()
            setOnPreparedListener {
                LogUtils.v("音频  --> 播放器准备好了")
                mediaPlayerReady = true
            }
            setOnCompletionListener {
                LogUtils.v("音频  --> 播放结束了")
                reset()
                mediaPlayerReady = false
                setDataSource(currentMusicUrl)
                prepareAsync()
            }
        }
    }

    //跳步课程
    // 设置媒体播放器
    private fun initKinomapMediaPlayer() {
        // Same looping player as initMediaPlayer, but the URL comes from the Kinomap audioUrl.
        viewModel.mKinomapDetailsBean?.run {
            audioUrl?.let {
                currentMusicUrl = it
                LogUtils.v("音频  --> 当前音乐网址  $it")
            }
        }

        if (currentMusicUrl.isNullOrEmpty()) {
            LogUtils.v("音频  --> 当前音乐网址 为空")
            return
        }
        // 设置媒体播放器
        mediaPlayer = MediaPlayer().apply {
            setDataSource(currentMusicUrl)
            prepareAsync()
            setOnPreparedListener {
                LogUtils.v("音频  --> 播放器准备好了")
                mediaPlayerReady = true
            }
            setOnCompletionListener {
                LogUtils.v("音频  --> 播放结束了")
                reset()
                mediaPlayerReady = false
                setDataSource(currentMusicUrl)
                prepareAsync()
            }
        }
    }

    // 启动媒体播放器
    private fun startMediaPlayer() {
        LogUtils.v("课程音频  --> 启动媒体播放器")
        mediaPlayer?.let {
            // Starts only a prepared player that is not already playing, with a non-empty URL.
            if (mediaPlayerReady && !it.isPlaying) {
                if (currentMusicUrl.isNotEmpty()) {
                    LogUtils.v("课程音频  --> 开始播放")
                    it.start()
                }
            }
        }
    }


    // 暂停媒体播放器
    private fun pauseMediaPlayer() {
        // Pauses only if the music is playing, so it is harmless when the player is missing or
        // idle.
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    // 停止媒体播放器
    private fun stopMediaPlayer() {
        // Releases the player and drops the reference, so later start, pause and seek calls do
        // nothing.
        mediaPlayer?.apply {
            reset()
            stop()
            release()
        }
        mediaPlayer = null
    }

    // 跳转媒体播放器
    private fun seekToMediaPlayer(videoDuration: Long) {
        mediaPlayer?.let {
            // A target past the track length wraps back by one track. Example: a 180000 ms track
            // and a 200000 ms target seek the music to 20000 ms.
            if (videoDuration < it.duration) {
                it.seekTo(videoDuration.toInt())
            } else {
                val value = videoDuration - it.duration
                it.seekTo(value.toInt())
            }
            KLogUtils.e("seekToMediaPlayer", "videoDuration:$videoDuration,duration:${it.duration}")
        }

        // Refreshes the song display even when there is no music player.
        showSongInformation()

    }

    /**
     * 显示歌曲信息
     */
    fun showSongInformation() {
        // Only general courses with a playlist show song information, picked by the current
        // playTime.
        viewModel.mCourseDetails?.run {
            soundSource?.let {
                it.playlist?.let { songInfo ->
                    LogUtils.v("视频播放器  --> 显示歌曲信息  $playTime  $songInfo")
                    dataBinding.videoPlaybackStatusView.updateSongInformation(playTime, songInfo)
                }
            }
        }
    }


    override fun isSportActivity(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // The navigation bar is hidden each time the fragment becomes visible.
        hideBottomUIMenu()
    }

    // 页面暂停
    override fun onPause() {
        super.onPause()
        LogUtils.v("视频播放器  -->暂停")
        // Passes the pause on to the cast helper.
        GoogleCastUtils.onPause()


    }

    // 页面恢复焦点
    override fun onResume() {
        super.onResume()
        LogUtils.v("视频播放器  -->恢复焦点")
        GoogleCastUtils.onResume()

        // 页面回到前台运行
        if (dataBinding.detailPlayer.currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            // Resumes the local player whenever it is in the paused state as the page returns.
            dataBinding.detailPlayer.onVideoResume()
        }
    }

    open fun hideBottomUIMenu() {
        try {
            // Any exception from the bar utilities is printed and logged, not rethrown.
            if (BarUtils.isNavBarVisible(requireActivity() as Activity)) {
                BarUtils.setNavBarVisibility(requireActivity() as Activity, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("在哪里  --> 隐藏虚拟导航栏抛异常了")
        }
    }

    // 页面销毁
    override fun onDestroy() {
        // Saves the bookmark first from the second counters. Then the status view, players, music,
        // cast helper and settings view are torn down.
        super.onDestroy()
        //保存书签
        saveBookMark()
        //播放状态视图
        dataBinding.videoPlaybackStatusView.destroy()
        //释放视频播放器
        dataBinding.detailPlayer.release()
        GSYVideoManager.releaseAllVideos()
        //停止 媒体播放器
        pauseMediaPlayer()
        stopMediaPlayer()
        //设置 谷歌投屏管理器
        GoogleCastUtils.onDestroy(requireActivity())
        //设置 音量控制器
        dataBinding.videoMoreSettingsView.destroy()

        //上报埋点
        viewModel.mCourseDetails?.let {
            try {
                // Completion progress comes from UnitUtils applied to the elapsed milliseconds and
                // the player's duration, then truncated by toInt. Any exception here or in the
                // reporter is caught and only printed.
                val progress = UnitUtils.divisionKeep1DecimalPlace(
                    playTime * 1000.0,
                    dataBinding.detailPlayer.duration.toDouble()
                ).toInt()

                PredefinedBuriedPointUtils.completedContent(
                    progress,
                    PredefinedLogEventEnum.COURSE.value,
                    it.id,
                    it.description ?: "",
                    "", "", "",
                    if (it.premium == 0) "free" else "premium"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //通知书签变化
        EventBus.getDefault().post(BookMarkChangeEvent(mCourseId))

        // 禁用
        mOrientationEventListener?.disable()
        // Pairs with the registration in onCreate; clearing the field keeps a later call from
        // unregistering twice.
        usbReceiver?.let { requireContext().unregisterReceiver(it) }
        usbReceiver = null
    }



    /**
     * Assigned only when a questionnaire with an isShow of 1 is shown. The answer-status observer
     * reads it to run the success animation.
     */
    private lateinit var mQuestionDialog: MaterialDialog

    /**
     * Opens the results page only when an upload result exists, but always finishes the activity.
     */
    private fun goCourseResultsPage() {

        viewModel.uploadResultStatus.value?.let {
            RrouterCourseModuleJump.jumpCourseResultsPageActivity(it)
        }

        requireActivity().finish()
    }
}
