/*
 * Runs an outdoor workout guided by an audio course on a map screen. It plays the course track and
 * shows time, distance, steps, calories, speed and heart rate as they come in. Course data is read
 * from the fragment arguments into the view model. When courseDetails emits, the MediaPlayer is
 * built and prepared, and the end of the start countdown begins map tracking and playback
 * together. The pause, start and stop buttons drive the map status and the player in step.
 * Stopping, by button or when the track ends, passes an under-one-minute check before the view
 * model ends the workout and the saved report opens the statistics screen.
 */
package com.ellarix.outdoor.ui.outdooraudio

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.gms.maps.model.LatLng
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.common.base.BaseMapFragment
import com.ellarix.common.base.StateLiveData
import com.ellarix.common.enumtype.OutdoorMapBottomClickType
import com.ellarix.common.enumtype.OutdoorMapDataDisplayType
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.utils.RrouterOutdoorModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.outdoor.R
import com.ellarix.outdoor.databinding.FragmentOutdoorAudioBinding
import com.ellarix.outdoor.ui.outdoorfreedom.OutdoorFreedomModel
import org.greenrobot.eventbus.EventBus

class OutdoorAudioFragment : BaseMapFragment<OutdoorFreedomModel, FragmentOutdoorAudioBinding>() {

    /**
     * The dialog is created on the first short stop and then reused, so repeated short stops call
     * show() on the same instance instead of stacking new dialogs.
     */
    var insufficientExercise: MaterialDialog? = null
    private var mediaPlayer: MediaPlayer? = null//音乐播放
    /**
     * 当前的音乐文件
     */
    private var currentMusicUrl: String = ""
    /**
     * This is only written into the progress log line in the countdown observer; nothing in this
     * fragment sets it.
     */
    var isFinish = false
    /**
     * Set only in the prepared callback. The completion listener checks it, so a playback that
     * never prepared cannot end the workout.
     */
    var isPrepared = false; // 是否准备就绪
    /**
     * Holds the timestamp of the last heart-rate sample that was stored. It starts at 0, so the
     * first sample from a connected band is always kept.
     */
    private var heartRateTimeStamps: Long = 0

    override fun layoutResource(): Int {
        return R.layout.fragment_outdoor_audio
    }

    override fun viewModelClass(): Class<OutdoorFreedomModel> {
        return OutdoorFreedomModel::class.java
    }

    override fun initView() {
        super.initView()
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.outdoorHeartRateView)

    }

    /**
     * The back callback is enabled from the start and never calls through. Back therefore only
     * shows a toast, and the user must leave through stop or the load-failure return.
     */
    override fun initViewListener() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.workout_free_record_quit_tips))
                }
            }
        )

        dataBinding.positioning.setOnClickListener(this)

        // Back from the load-failure view cancels the workout in the view model and closes the
        // activity without saving.
        dataBinding.progressBarView.setLoadReturnwListener {
            viewModel.multiEndMotionCancel()
            activity?.finish()
        }
        dataBinding.bottomViewableView.setViewListener {

            when (it) {
                OutdoorMapBottomClickType.PAUSE -> {
                    mMapViewProxy?.setStatus(2)
                    pauseMediaPlayer()
                }
                OutdoorMapBottomClickType.START -> {
                    mMapViewProxy?.setStatus(1)
                    startMediaPlayer()

                }
                OutdoorMapBottomClickType.STOP -> {
                    stopExercising()
                }
                else -> {

                }
            }
        }


        // Map tracking, the start time and audio playback all begin only when the pre-start
        // countdown finishes, not when the course loads.
        dataBinding.sportsCountdownView.setCountDownTimerFinishListener {
            dataBinding.bottomViewableView.expand()
            mMapViewProxy?.setStatus(1)
            viewModel.setStartTime()
            startMediaPlayer()
        }

        //*************************************  步数回调  *****************************************/
        mMapViewProxy?.setSensorStepListener { step ->
            LogUtils.v("步数  -->  $step  ")
            viewModel.setNumberSteps(step)
        }

        //*************************************  点赞之后回调  *****************************************/
        dataBinding.bottomViewableView.getOutdoorAudioView().setCollectionListener {
            viewModel.courseFavorite()
        }

        /************************************* 结束动画播放完成回调 *****************************************/
        dataBinding.sportsEndView.setFireworksPlayOverListener {
            val outdoorReport = viewModel.outdoorReportResult.value
            if (null != outdoorReport) {
                RrouterOutdoorModuleJump.jumpWorkoutStatisticsActivity(outdoorReport)
                activity?.finish()
            }
        }

    }

    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.positioning.id -> {
                mMapViewProxy?.locateCurrentLocation()
            }
        }
    }


    /**
     * 结束运动
     */
    fun stopExercising() {
        //如果运动时间小于一分钟就弹框提示
        if (showInsufficientExerciseDialog(viewModel.time.value!!)) return
        mMapViewProxy?.setStatus(0)
        dataBinding.sportsEndView.showView()
        viewModel.endTargetExercise(SportModeType.AudioMode)
    }

    /**
     * 小于一分钟弹框提示
     */
    fun showInsufficientExerciseDialog(time: Int): Boolean {
        if (time < 60) {
            if (insufficientExercise == null) {
                insufficientExercise = DialogUtils.showInsufficientExercise(
                    requireActivity(),
                    false,
                    viewLifecycleOwner,
                    {
                        viewModel.multiEndMotionCancel()
                        activity?.finish()
                    })
            } else {
                insufficientExercise?.show()
            }
            return true
        }
        return false
    }

    override fun initData() {
        dataBinding.bottomViewableView.setUsageMode(
            OutdoorMapDataDisplayType.AudioMode,
            viewModel.sportsMode
        )
        viewModel.getUserData()
        // The course load is started through the same method the retry path uses.
        onRetryBtnClick()
    }

    override fun initDataListener() {
        viewModel.courseDetails.observe(viewLifecycleOwner) {
            // A null url becomes an empty data source. The course duration is passed on for the
            // progress display.
            initMediaPlayer(it.url ?: "", it.duration.toInt())
            dataBinding.bottomViewableView.getOutdoorAudioView().refreshCourseInformation(
                it.thumb.small,
                it.name,
                it.trainer?.nickname,
                it.isFavorite
            )

        }

        // The load-failure view shows only in the Error state. Any other state hides it.
        viewModel.courseDetails.state.observe(viewLifecycleOwner) {
            if (it == StateLiveData.State.Error) {
                dataBinding.progressBarView.visibility = View.VISIBLE
            } else {
                dataBinding.progressBarView.visibility = View.GONE
            }
        }

        // On each countdown tick, the playback position is read in milliseconds and truncated to
        // whole seconds. For example, 65400 ms gives 65. That value is stored as the play time and
        // drawn against the course duration.
        viewModel.countdown.observe(viewLifecycleOwner) {
            mediaPlayer?.apply {
                val schedule = currentPosition / 1000
                viewModel.setPlayTime(schedule)
                val courseDetails = viewModel.courseDetails.value
                if (null != courseDetails) {
                    dataBinding.bottomViewableView.getOutdoorAudioView().refreshProgressBar(
                        schedule,
                        courseDetails.duration.toInt()
                    )
                    LogUtils.v(
                        "户外时间时间  -->" +
                                "  课程时长:   ${courseDetails.duration}" +
                                "    进度:   ${schedule}      $isFinish"
                    )
                }
            }
        }


        //***************************************** 保存成功  *******************************************/
        viewModel.outdoorReportResult.observe(viewLifecycleOwner) {
            //数据上传成功
            dataBinding.sportsEndView.setDataRequestSuccessful()

        }

        // Offers two choices when ending fails without a network: close the activity, or call
        // endTargetExercise again with the extra true argument.
        viewModel.endCampaignWithoutInternet.observe(viewLifecycleOwner) {
            fragmentManager?.let {
                DialogUtils.showAgainRequestNetworkDialog(requireActivity(),
                    viewLifecycleOwner,
                    {
                        activity?.finish()
                    },
                    {
                        viewModel.endTargetExercise(SportModeType.AudioMode, true)
                    })
            }
        }

        /************************************* 卡路里  *******************************************/
        viewModel.calories.observe(viewLifecycleOwner) {
            dataBinding.bottomViewableView.refreshKcal(it)
        }
        /************************************* 平均速度  *******************************************/
        viewModel.averageSpeedDisplay.observe(viewLifecycleOwner) {
            dataBinding.bottomViewableView.refreshSpeed(it)
        }
        /************************************* 心率数据  *******************************************/
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) {
            // Any status other than SUCCESS shows -1 on the heart-rate view and stores nothing.
            if (it.deviceConnectionStatus === HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                dataBinding.outdoorHeartRateView.updateHeartRate(it.dataReturned.heartRate)
                Log.e(
                    "HeartRateWatch",
                    "heartRate:${it.dataReturned.heartRate},time:${it.dataReturned.timeStamps}"
                )
                it.dataReturned.apply {
                    // Stores a sample only when its timestamp is at least 3 units past the last
                    // stored one. For example, 100, 101, 103 keeps 100 and 103 and skips 101.
                    if (timeStamps - heartRateTimeStamps >= 3) {
                        heartRateTimeStamps = it.dataReturned.timeStamps
                        viewModel.heartRates.add(HeartRateListBean(heartRate, heartRateTimeStamps))
                    }
                }
            } else {
                dataBinding.outdoorHeartRateView.updateHeartRate(-1)
            }
        }


        //*************************************  点赞之后回调  *****************************************/
        viewModel.isCourseFavoriteSuccess.observe(viewLifecycleOwner) {
            // Broadcasts a Message with what set to 9 through the default EventBus, so any
            // subscriber can react to the favourite change.
            val msg = Message.obtain()
            msg.what = 9; //标志消息的标志
            EventBus.getDefault().post(msg)
            dataBinding.bottomViewableView.getOutdoorAudioView().updateFavoriteStatus(viewModel.isFavorite)
        }

        //*************************************  配速  *****************************************/
        viewModel.meetMovementInteger.observe(viewLifecycleOwner) {
            mMapViewProxy?.drawPaceInformation(it)
        }

    }

    /**
     * 从参数加载课程数据
     */
    override fun onRetryBtnClick() {
        arguments?.apply {
            val parcelable = getParcelable<CourseDetails?>("OutdoorAudioData")
            LogUtils.v("户外音频  --> 音频课程数据  -->  $parcelable")
            if (parcelable != null) {
                viewModel.setCourseDetails(parcelable)
                viewModel.courseHistoryReport(parcelable.id)
            }
            val idLong = getLong("OutdoorAudioCourseId", -1L)
            if (idLong != -1L) {
                viewModel.getCourseDetails(idLong)
                viewModel.courseHistoryReport(idLong)
            }
        }
    }

    /**
     * 第一次加载音频
     */
    private fun initMediaPlayer(url:String,duration: Int) {

        // The url is stored before the null check, but only the first call builds a player with
        // it. Later calls go straight to the progress setup below.
        currentMusicUrl = url

        if (mediaPlayer == null) {
            LogUtils.v("户外音频  --> 开始加载音乐")
            // The loading dialog stays up until onPrepared, or a failed load, dismisses it.
            viewModel.defUI.showDialog.call()
            // The player is only prepared here. Playback starts later from startMediaPlayer when
            // the countdown finishes or the user presses start.
            mediaPlayer = MediaPlayer()
            // If setup throws, the loading dialog is dismissed, but the player object stays
            // assigned and isPrepared stays false. The start and pause helpers then act on that
            // unprepared player.
            try {
                mediaPlayer?.apply {

                    reset() // 重置MediaPlayer为未初始化状态
                    setAudioStreamType(AudioManager.STREAM_MUSIC);
                    setLooping(false);
                    //网址路径
                    setDataSource(currentMusicUrl)
                    // 准备就绪  准备播放, 这里必须要调用这个方法 准备播放
                    prepareAsync()

                    // 准备就绪 后 进行回调
                    setOnPreparedListener(MediaPlayer.OnPreparedListener {
                        //首先保证player对象不为空
                        if (null != mediaPlayer && !mediaPlayer!!.isPlaying) {
                            LogUtils.v("户外音频  --> 开始播放音乐:   -->  $currentMusicUrl")
                            isPrepared = true
                            viewModel.defUI.dismissDialog.call()
                        }
                    })

                    //***************************************  完成回调  *****************************************/
                    setOnCompletionListener(MediaPlayer.OnCompletionListener {
                        LogUtils.v("户外时间时间  --> 播放结束")
                        // When the track runs out after a successful prepare, the workout stops as
                        // if the stop button were pressed. This includes the under-one-minute
                        // check.
                        if (isPrepared) {
                            stopExercising()
                        }
                    })
                }

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.v("户外音频  --> 加载音乐抛异常啦:   -->  ${e.message}")
                viewModel.defUI.dismissDialog.call()
            }
        }

        // The starting progress comes from the player's current position, and the length comes
        // from the course duration rather than the player. The view model countdown is started on
        // every call.
        mediaPlayer?.let {
            LogUtils.v("户外音频  --> 音频长度 :  ${it.duration}    当前位置: ${it.currentPosition} ")

            dataBinding.bottomViewableView.getOutdoorAudioView().setTotalProgress(
                it.currentPosition / 1000,
                duration
            )
            viewModel.startCountdown()
        }

    }

    /**
     * 开始播放
     */
    protected fun startMediaPlayer() {
        // The isPlaying guard makes repeated start presses harmless; a pause followed by start
        // resumes from the same position.
        mediaPlayer?.apply {
            if (!isPlaying) start()
        }
    }

    /**
     * 暂停播放
     */
    protected fun pauseMediaPlayer() {
        mediaPlayer?.apply {
            if (isPlaying) pause()
        }
    }

    /**
     * 停止播放
     */
    protected fun stopMediaPlayer() {
        //清空音频
        mediaPlayer?.let {
            // The field is nulled after release, so later start or pause calls and a second stop
            // call do nothing.
            it.reset()
            //首先停止播放
            it.stop()
            //然后释放player
            it.release()
        }
        mediaPlayer = null


    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only when the fragment is destroyed, not when the view is
        // destroyed.
        stopMediaPlayer()

    }

    /**
     * The loading override reuses the load-failure view as its indicator.
     */
    override fun showLoading() {
        dataBinding.progressBarView.visibility = View.VISIBLE
    }

    /*****************************************   倒计时   *******************************************/
    override fun dismissLoading() {

        dataBinding.progressBarView.visibility = View.GONE
        // Hiding the loading indicator also starts the pre-start countdown, so the countdown
        // begins each time loading ends.
        dataBinding.sportsCountdownView.startCountdown()


    }

    override fun isInitLocation(): Boolean {
        return true
    }


    override fun setMapViewGroup(): FrameLayout {
        return dataBinding.frameMap
    }

    override fun isRunBackground(): Boolean {
        return true
    }

    override fun isSportActivity(): Boolean {
        return true
    }
    override fun asyncComplete() {
    }
    /**
     * 倒计时回调
     */
    override fun onCountDown(second: Long) {
        // The elapsed seconds written here are what stopExercising compares against 60. The
        // average speed is recomputed on the same tick.
        viewModel.time.value = second.toInt()
        viewModel.updateAverageSpeed()
        dataBinding.bottomViewableView.refreshTime(second)
    }
    override fun onSaveLocation(latLngList: List<LatLng>, distance: Double) {
        // Each location batch updates the route and the distance display and triggers a save in
        // audio mode, so saves follow location updates.
        viewModel.updateData(latLngList.toMutableList(), distance)
        dataBinding.bottomViewableView.refreshDistance(distance)
        viewModel.saveTargetExercise(SportModeType.AudioMode)
    }

    companion object {
        /**
         * The bundle should carry either the "OutdoorAudioData" CourseDetails parcelable or the
         * "OutdoorAudioCourseId" long, the two keys onRetryBtnClick reads.
         */
        fun newInstance(bundle: Bundle): OutdoorAudioFragment {
            val fragment = OutdoorAudioFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
