/*
 * Holds the state of an indoor audio course session: the course details, start and end times in
 * epoch seconds, played time and heart-rate samples that the screen feeds in. sportsUpload stamps
 * the end time and packs these into one RequestExerciseBean for deviceRepository, then publishes
 * the result through LiveData, or an offline flag if the upload fails. setStartTime must run
 * before the upload, or startDate stays 0. courseFavorite flips the course's favourite state on
 * the server, and multiEndMotionCancel cancels a multi-platform session.
 */
package com.ellarix.indoor.ui.indooraudio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.network.CourseCommonNetWork
import com.ellarix.common.network.CourseCommonRepository
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OtherPlatformsRepository
import com.ellarix.common.network.bean.CourseDetails
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HeartRateBean
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.utils.OtherPlatformsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IndoorAudioViewModel : BaseViewModel() {

    private var otherPlatformsRepository: OtherPlatformsRepository = InjectorUtil.getOtherPlatformsNetWork()

    var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()

    private val courseCommonRepository: CourseCommonRepository by lazy {
        CourseCommonRepository.getInstance(CourseCommonNetWork.getInstance())
    }

    /**
     * Filled by callers and sent whole as the heart-rate part of the upload.
     */
    val heartRates = ArrayList<HeartRateListBean>()
    val endCampaignWithoutInternet = MutableLiveData<Boolean>()
    val time = MutableLiveData(0)
    val countdown = MutableLiveData(0L)
    val playTime = MutableLiveData(0)
    val indoorSportsUploadResult = MutableLiveData<ExerciseResultBean>()
    val isCourseFavoriteSuccess = MutableLiveData(false)
    private var mCourseDetails: CourseDetails? = null
    private var startTime: Int = 0
    private var endTime: Int = 0


    fun getCourseDetails(): CourseDetails? = mCourseDetails

    fun setPlayTime(playTime: Int) {
        this.playTime.postValue(playTime)
    }

    fun setCourseDetails(courseDetails: CourseDetails) {
        this.mCourseDetails = courseDetails
    }


    /**
     * Posts 0 after each one-second delay, then calls itself, which launches a new coroutine. The
     * loop runs until viewModelScope is cancelled, and each outside call starts one more loop.
     */
    fun startCountdown() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                delay(1000)
            }
            countdown.postValue(0)
            startCountdown()
        }
    }


    fun setStartTime() {
        // Milliseconds are cut down to whole seconds, so 5,250 ms becomes 5.
        startTime = (TimeUtils.getNowMills() / 1000).toInt()
    }

    fun setEndTime() {
        endTime = (TimeUtils.getNowMills() / 1000).toInt()
    }


    /**
     * 取消多平台运动
     */

    fun multiEndMotionCancel(discardUuid: String = OtherPlatformsUtils.currentPlatformUuid) {
        launchGo(
            {
                otherPlatformsRepository.multiEndMotionCancel(discardUuid)
            },
            {
                LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
            },
            isShowDialog = false
        )

    }

    /**
     * 课程收藏
     * 操作状态 1-收藏 2-取消收藏
     */
    fun courseFavorite() {
        launchGo(
            {
                // Does nothing if setCourseDetails has not been called. The state is only posted
                // after the server call returns, so if the call throws, the flag keeps its old
                // value.
                mCourseDetails?.let {
                    // If the flag is false, it sends operation 1 and posts true. If it is true, it
                    // sends 2 and posts false.
                    isCourseFavoriteSuccess.value?.let { b ->
                        if (b.not()) {
                            courseCommonRepository.courseFavorite(it.id, 1)
                            isCourseFavoriteSuccess.postValue(true)
                        } else {
                            courseCommonRepository.courseFavorite(it.id, 2)
                            isCourseFavoriteSuccess.postValue(false)
                        }
                    }

                }
            },
            {
            },
            isShowDialog = false
        )

    }


    /**
     * 运动数据上传
     */
    fun sportsUpload() {
        // The end time is stamped before the request is built, so endDate is the moment of upload.
        setEndTime()
        val exerciseBean = RequestExerciseBean(
            courseId = mCourseDetails?.id,
            duration = playTime.value ?: 0,
            startDate = startTime,
            endDate = endTime,
            kcal = 0.0,
            mode = SportModeType.CourseMode.id,
            scene = 1,
            playtime = playTime.value,
            uuid = OtherPlatformsUtils.currentPlatformUuid.takeIf { it.isNotEmpty() },
            heartRate = HeartRateBean(heartRates),
        )

        launchGo(
            {
                val exerciseResult =
                    deviceRepository.indoorSportsUpload(exerciseBean)
                indoorSportsUploadResult.postValue(exerciseResult)
            },
            {
                // Any upload failure is reported as the offline case.
                endCampaignWithoutInternet.postValue(true)
            },
            isShowDialog = false
        )
    }


}
