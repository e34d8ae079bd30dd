/*
 * Plays an audio course and records it as a workout. Course details come from the arguments, and
 * the audio loads asynchronously in a MediaPlayer behind a loading overlay. When the overlay is
 * dismissed, the cover rotation, the recorded start time and playback all begin together. Each
 * countdown tick from the view model advances the elapsed time and redraws the progress arc and
 * time labels from the player position, while heart-rate samples are thinned out and stored for
 * upload. Ending, from the stop button or from playback completion, is refused under 60 elapsed
 * seconds; otherwise it shows the end view and uploads, and the upload result leads to the results
 * page.
 */
package com.ellarix.indoor.ui.indooraudio

import android.animation.ObjectAnimator
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.OnBackPressedCallback
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.binding.loadBannerByGlide
import com.ellarix.common.binding.loadSongByGlide
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.utils.RrouterCourseModuleJump
import com.ellarix.common.utils.DialogUtils
import com.ellarix.common.utils.HeartRateWatchBandServiceUtils
import com.ellarix.common.view.HJProgressNewButton
import com.ellarix.indoor.R
import com.ellarix.indoor.databinding.FragmentIndoorAudioBinding
import org.greenrobot.eventbus.EventBus

class IndoorAudioFragment : BaseFragment<IndoorAudioViewModel, FragmentIndoorAudioBinding>() {

    var mObjectAnimator: ObjectAnimator? = null

    var isFavorite = false

    /**
     * Timestamp of the last stored heart-rate sample; starting at 0 means the first sample whose
     * timestamp is at least 3 is stored.
     */
    private var heartRateTimeStamps = 0L

    private var mediaPlayer: MediaPlayer? = null

    // 音乐是否已准备好
    var isPrepared = false

    var log = "室内音频页面"

    /**
     * Built on the first short-workout attempt and re-shown on later ones, so only one instance is
     * ever created.
     */
    var insufficientExercise: MaterialDialog? = null

    /**
     * Kept so the prepared-listener log can report which source started.
     */
    private var currentMusicUrl = ""

    override fun layoutResource() = R.layout.fragment_indoor_audio

    override fun viewModelClass() = IndoorAudioViewModel::class.java

    override fun initView() {
        // Pushes the heart-rate view below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(dataBinding.outdoorHeartRateView)
        //创建属性动画对象
        initObjectAnimator()
    }

    override fun initViewListener() {
        dataBinding.pause.setOnClickListener(this)
        dataBinding.start.setOnClickListener(this)
        dataBinding.collection.setOnClickListener(this)
        // Ending is reachable only through this button's finish callback or through playback
        // completion.
        dataBinding.stop.setListener(object : HJProgressNewButton.ProgressButtonFinishCallback {
            override fun onFinish() {
                stopExercising()
            }

            override fun onCancel() {
                LogUtils.v("11111  -->  onCancel")
            }
        })
        // Back presses never leave the screen; they only show a toast, so exit goes through the
        // stop, cancel or results paths.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ToastUtils.showShort(StringUtils.getString(com.ellarix.common.R.string.workout_free_record_quit_tips))
            }
        })

        // Leaving from the loading overlay cancels the session in the view model before closing
        // the activity.
        dataBinding.progressBarView.setLoadReturnwListener {
            viewModel.multiEndMotionCancel()
            activity?.finish()
        }

        // Navigation waits for both the fireworks to finish and an upload result; with no result
        // the screen stays put.
        dataBinding.sportsEndView.setFireworksPlayOverListener {
            val bean = viewModel.indoorSportsUploadResult.value
            bean?.let {
                RrouterCourseModuleJump.jumpCourseResultsPageActivity(bean)
                activity?.finish()
            }
        }
    }

    /**
     * Stop and its icon are shown only while paused, so a workout can be ended only from the
     * paused state.
     */
    override fun onViewClickEvent(view: View) {
        when (view.id) {
            dataBinding.pause.id -> {
                dataBinding.pause.visibility = View.GONE
                dataBinding.start.visibility = View.VISIBLE
                dataBinding.stop.visibility = View.VISIBLE
                dataBinding.stopIv.visibility = View.VISIBLE
                pauseMediaPlayer()
                mObjectAnimator?.pause()
            }

            dataBinding.start.id -> {
                dataBinding.pause.visibility = View.VISIBLE
                dataBinding.start.visibility = View.GONE
                dataBinding.stop.visibility = View.GONE
                dataBinding.stopIv.visibility = View.GONE
                startMediaPlayer()
                mObjectAnimator?.resume()
            }

            dataBinding.collection.id -> {
                viewModel.courseFavorite()
            }
        }
    }

    override fun initData() {
        arguments?.run {
            LogUtils.v(log + " --> 音频课程数据  -->  ${getParcelable<CourseDetails>("CourseDetails")}")

            // A missing "CourseDetails" parcelable leaves the screen without a player, a countdown
            // or a title.
            getParcelable<CourseDetails>("CourseDetails")?.let {
                viewModel.setCourseDetails(it)
                refreshCourseData(it)
            }
        }
    }

    override fun initDataListener() {

        // Samples only update the view and the list while the band reports SUCCESS; any other
        // status shows -1.
        HeartRateWatchBandServiceUtils.heartRateWatchBandBean.observe(viewLifecycleOwner) { bean ->
            if (bean.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS) {
                dataBinding.outdoorHeartRateView.updateHeartRate(bean.dataReturned.heartRate)
                LogUtils.v("$log　-->　心率臂带回调", "心率:${bean.dataReturned.heartRate}  ,  时间:${bean.dataReturned.timeStamps}")
                bean.dataReturned.run {
                    // Throttles storage to one sample per 3 timestamp units: samples at 10, 11, 13
                    // and 14 store only 10 and 13.
                    if (timeStamps - heartRateTimeStamps >= 3) {
                        heartRateTimeStamps = timeStamps

                        viewModel.heartRates.add(HeartRateListBean(heartRate = heartRate, recordTime = heartRateTimeStamps))
                    }
                }
            } else {
                dataBinding.outdoorHeartRateView.updateHeartRate(-1)
            }
        }

        viewModel.endCampaignWithoutInternet.observe(viewLifecycleOwner) {
            // Skips the retry dialog when the fragment has no manager. Retrying calls sportsUpload
            // again, and the other choice closes the screen.
            if (fragmentManager != null) {
                DialogUtils.showAgainRequestNetworkDialog(requireActivity(), viewLifecycleOwner, {
                    activity?.finish()
                }) {
                    viewModel.sportsUpload()
                }
            }
        }

        viewModel.countdown.observe(viewLifecycleOwner) {

            // Elapsed time is counted in ticks, not read from the player, so it keeps growing
            // during loading and pauses if the countdown does. A null value is never incremented.
            viewModel.time.value?.run {
                viewModel.time.postValue(this + 1)
            }

            mediaPlayer?.let { player ->
                val time = player.currentPosition / 1000
                viewModel.setPlayTime(time)
                viewModel.getCourseDetails()?.let { course ->
                    dataBinding.audioHalfArcProgressView.setmCurrentStep(time)
                    dataBinding.audioHalfArcProgressView.setmMaxStep(course.duration.toInt())
                    dataBinding.playTime.text = formatTime(time)
                    dataBinding.totalTime.text = formatTime(course.duration.toInt())
                }
            }
        }

        viewModel.isCourseFavoriteSuccess.observe(viewLifecycleOwner) {

            // Every favorite change, including the initial value posted by refreshCourseData,
            // broadcasts a Message with what = 9 to EventBus subscribers.
            EventBus.getDefault().post(Message.obtain().apply { what = 9 })
            updateFavoriteStatus(it)
        }

        viewModel.indoorSportsUploadResult.observe(viewLifecycleOwner) {
            dataBinding.sportsEndView.setDataRequestSuccessful()
        }

    }

    fun initObjectAnimator() {
        // Built here but started only in dismissLoading, and paused or resumed with playback. One
        // full turn takes 60 s and repeats without end.
        mObjectAnimator = ObjectAnimator.ofFloat(dataBinding.circleImageView, "rotation", 0f, 360f)
        mObjectAnimator?.duration = 60 * 1000L //设置动画的播放时长
        mObjectAnimator?.interpolator = LinearInterpolator() //设置动画播放的补间器
        mObjectAnimator?.repeatCount = -1 //重复播放的次数 -1无限循环
        mObjectAnimator?.repeatMode = ObjectAnimator.RESTART //设置动画重复的模式
    }


    /**
     * Minutes are not folded into hours: 3700 gives "61:40".
     */
    fun formatTime(time: Int): String {
        val minutes = time / 60
        val remainingSeconds = time % 60
        val formattedMinutes = String.format("%02d", minutes)
        val formattedSeconds = String.format("%02d", remainingSeconds)
        return "$formattedMinutes:$formattedSeconds"
    }

    private fun initMediaPlayer(url: String, duration: Int) {
        currentMusicUrl = url
        // A second call for an existing player only records the new URL and restarts the
        // countdown; it does not load new audio.
        if (mediaPlayer == null) {
            LogUtils.v("$log  --> 开始加载音乐")
            viewModel.defUI.showDialog.call()
            var loadFailed = false
            mediaPlayer = MediaPlayer().apply {
                try {
                    //重置MediaPlayer
                    reset()
                    //设置流媒体的类型
                    setAudioStreamType(AudioManager.STREAM_MUSIC)
                    //设置是否一致播放
                    isLooping = false
                    setDataSource(currentMusicUrl)
                    //开始异步加载资源（缓冲）
                    prepareAsync()
                    //监听MediaPlayer准备好后监听的监听器
                    setOnPreparedListener {
                        // Marks readiness and asks for the overlay to be dismissed; playback
                        // itself starts in dismissLoading.
                        mediaPlayer?.let {
                            if (!it.isPlaying) {
                                LogUtils.v("$log  --> 开始播放音乐:   -->  $currentMusicUrl")
                                isPrepared = true
                                viewModel.defUI.dismissDialog.call()
                            }
                        }
                    }
                    //设置播放结束的监听
                    setOnCompletionListener {
                        LogUtils.v("$log  --> 播放结束")
                        // Completion ends the workout only after a successful prepare, so
                        // completion events from an unprepared player are ignored.
                        if (isPrepared) {
                            stopExercising()
                        }
                    }

                } catch (e: Exception) {
                    loadFailed = true
                    e.printStackTrace()
                    LogUtils.v("$log  --> 加载音乐抛异常啦:   -->  ${e.message}")
                }

            }
            // A failure from any setup call releases the player, cancels the session and closes
            // the activity. The return skips starting the countdown.
            if (loadFailed) {
                mediaPlayer?.release()
                mediaPlayer = null
                viewModel.multiEndMotionCancel()
                activity?.finish()
                return
            }
        }

        // The countdown starts as soon as the player exists, before preparation completes.
        mediaPlayer?.let {
            LogUtils.v("$log  --> 音频长度 :  ${it.duration}    当前位置: ${it.currentPosition} ")
            viewModel.startCountdown()
        }
    }

    override fun showLoading() {
        dataBinding.progressBarView.visibility = View.VISIBLE
    }

    override fun dismissLoading() {
        // The visibility check makes the start sequence run only on the first dismissal after
        // showLoading; dismissing an already hidden overlay only hides it again.
        if (dataBinding.progressBarView.visibility == View.VISIBLE) {
            mObjectAnimator?.start()
            viewModel.setStartTime()
            startMediaPlayer()
        }
        dataBinding.progressBarView.visibility = View.GONE
    }

    //开始播放
    protected fun startMediaPlayer() {
        // The isPlaying guards make start and pause idempotent. Both do nothing once
        // stopMediaPlayer has cleared the player.
        mediaPlayer?.let {
            if (!it.isPlaying) {
                it.start()
            }
        }
    }

    //暂停播放
    protected fun pauseMediaPlayer() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.pause()
            }
        }
    }

    //停止播放
    protected fun stopMediaPlayer() {
        //调用MediaPlayer对象中的stop（）停止音频播放
        mediaPlayer?.run {
            reset()
            //调用MediaPlayer对象的stop方法即可停止播放音频
            stop()
            //重置之后，再调用release（）方法来释放相应的资源
            release()
        }
        // Clearing the field after release keeps the later start, pause and countdown code from
        // touching a released player.
        mediaPlayer = null
    }

    fun refreshCourseData(courseDetails: CourseDetails) {

        // A null URL is passed on as an empty string; a setDataSource failure then takes the close
        // path in initMediaPlayer.
        initMediaPlayer(courseDetails.url ?: "", courseDetails.duration.toInt())

        courseDetails.thumb.small?.let { url ->
            dataBinding.bgCircleImageView.loadBannerByGlide(url)
            dataBinding.circleImageView.loadSongByGlide(url)
        }

        dataBinding.title.text = courseDetails.name

        courseDetails.trainer?.nickname?.let {
            dataBinding.content.text = it
        }

        // Posting through the LiveData routes the initial state through the same observer as user
        // toggles.
        viewModel.isCourseFavoriteSuccess.postValue(courseDetails.isFavorite)
    }

    /**
     * 更新音频课程收藏状态
     */
    fun updateFavoriteStatus(isCollection: Boolean) {
        isFavorite = isCollection
        dataBinding.collection.setImageResource(if (isCollection) com.ellarix.common.R.drawable.course_favorite_selected else com.ellarix.common.R.drawable.course_favorite_white)
    }

    /**
     * 判断当前运动时间是否满足上传条件
     */
    fun showInsufficientExerciseDialog(exerciseTime: Int): Boolean {

        // Exercise time is the tick count from the countdown observer. Below 60 the dialog's
        // confirm action cancels the session and closes the screen, and true tells the caller not
        // to upload.
        if (exerciseTime < 60) {
            if (insufficientExercise == null) {
                insufficientExercise = DialogUtils.showInsufficientExercise(requireActivity(), false, viewLifecycleOwner, {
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

    /**
     * 结束运动
     */
    fun stopExercising() {
        // Requires time to hold a value, since the !! throws on null.
        if (showInsufficientExerciseDialog(viewModel.time.value!!)) return
        dataBinding.sportsEndView.showView()
        // 上传运动数据
        viewModel.sportsUpload()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the fragment is destroyed, so audio does not outlive the
        // screen.
        stopMediaPlayer()
    }

    override fun isOpenNewDesignSize() = true

    companion object {
        /**
         * The bundle should carry a CourseDetails parcelable under the key "CourseDetails", which
         * initData reads.
         */
        fun newInstance(bundle: Bundle) = IndoorAudioFragment().apply {
            arguments = bundle
        }
    }
}
