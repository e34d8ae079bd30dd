/*
 * Holds one finished workout's results for the results screen, and fetches share images and
 * uploads a report. setData is the entry point: it posts the ExerciseResultBean and derives the
 * cadence text and the stat tiles from it, each into its own MutableLiveData. getShareImgUrl and
 * uploadImgReturnReport run their network calls through launchGo and report outcomes only through
 * LiveData flags, so observers watch both the success and the failure fields. Both repositories
 * are created lazily on first use.
 */
package com.ellarix.outdoor.ui.workoutstatistics

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.DistanceListBean
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.network.OutdoorNetWork
import com.ellarix.common.network.OutdoorRepository
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.utils.CalculationUtils
import com.ellarix.common.utils.ShareUrlUtils
import com.ellarix.common.utils.UnitUtils

import java.io.File
import java.util.Locale

/**
 *@ Describe 本次跑步数据、训练结果
 */
class WorkoutStatisticsModel: BaseViewModel() {
    val bean = MutableLiveData<ExerciseResultBean>()

    val cadence = MutableLiveData<String>()

    val distanceListData = MutableLiveData<List<DistanceListBean>>()

    //分享地址
    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()
    val shareImgUrlFail = MutableLiveData<Boolean>()
    private val shareRepository: ShareRepository by lazy {
        ShareRepository.getInstance(ShareNetWork.getInstance())
    }

    private val outdoorRepository:OutdoorRepository by lazy {
        OutdoorRepository.getInstance(OutdoorNetWork.getInstance())
    }

    /**
     * Uses postValue throughout, so it can be called off the main thread, and observers receive
     * the values when the main thread runs.
     */
    fun setData(data: ExerciseResultBean) {
        this.bean.postValue(data)
        updateCadence(data)
        updateDistanceListData(data)
    }

    private fun updateCadence(data: ExerciseResultBean) {
        // The pair is computed twice here; e.g. [7, 5] gives the text 7'5.
        val cadence =
            "${calculateCadence(data)[0]}'${calculateCadence(data)[1]}"
        this.cadence.postValue(cadence)
    }

    fun calculateCadence(data: ExerciseResultBean): List<Int> {
        val pace = UnitUtils.kilometersToMilesRatio(data.speed)
        val formattedNumber = String.format(Locale.ENGLISH, "%.1f", pace)
        val number = formattedNumber.toDouble()
        val integerPart = number.toInt()
        // Yields the whole part and the single tenths digit, e.g. 7.46 formats to 7.5 and returns
        // [7, 5].
        val fractionPartScaled = Math.round((number - integerPart) * 10).toInt()
        val arrayList = arrayListOf<Int>()
        arrayList.add(integerPart)
        arrayList.add(fractionPartScaled)
        return arrayList
    }

    fun updateDistanceListData(data: ExerciseResultBean) {
        val list = arrayListOf<DistanceListBean>()
        val averagePace = CalculationUtils.outdoorAveragePace(data.distance, data.duration)
        list.add(
            DistanceListBean(
                R.drawable.ic_results_avg_pace,
                CalculationUtils.paceFormatting(averagePace),
                StringUtils.getString(R.string.workout_free_record_data_change_pace_avg)
            )
        )
        // The step tile is added only when deviceId is null, so the list holds one or two entries,
        // with average pace always first.
        if (data.deviceId == null) {
            list.add(
                DistanceListBean(
                    R.drawable.ic_course_steps,
                    data.step.toString(),
                    StringUtils.getString(R.string.workout_free_record_data_change_step)
                )
            )
        }

        this.distanceListData.postValue(list)
    }

    /**
     *@ Describe 获取分享的url
     * @param workoutId 训练id
     * @param isShowDialog 是否显示dialog
     * @param isHaveLocation 是否有地图
     */
    fun getShareImgUrl(
        workoutId: Long,
        isShowDialog: Boolean = false,
        isHaveLocation:Boolean
    ) {
        launchGo(
            {
                LogUtils.v("获取分享地址Url")
                // The three requests run one after another, so sharePicUrlBean is posted only
                // after all three have returned.
                val sharePicUrl =
                    shareRepository.getShareImgUrl(ShareUrlUtils.shareReportResults(workoutId))
                val sharePicUrlAndroid = shareRepository.getShareImgUrl(
                    ShareUrlUtils.shareReportResultsCardForInside(workoutId)
                )
                val sharePicUrlMap = shareRepository.getShareImgUrl(
                    ShareUrlUtils.shareReportResultsCardForInsideMap(workoutId)
                )
                sharePicUrlBean.postValue(
                    SharePicUrlBean(
                        sharePicUrlAndroid,
                        sharePicUrl,
                        if (isHaveLocation) sharePicUrlMap else null
                    )
                )
            },
            {
                // Failure is signalled only as a true flag, with no error detail passed on.
                shareImgUrlFail.postValue(true)
            },
            {},
            isShowDialog
        )
    }

    private val _saveReportLiveData = MutableLiveData<Boolean>()
    val saveReportLiveData: LiveData<Boolean> = _saveReportLiveData
    val saveReportFail = MutableLiveData<Boolean>()

    //上传分享图片
    fun uploadImgReturnReport(workoutId: Long, syncToSnaps: Boolean, multipartFile: File) {
        launchGo(
            {
                outdoorRepository.uploadImgReturnReport(workoutId, syncToSnaps, multipartFile)
                //重新获取data
                outdoorRepository.getReports(workoutId)
                _saveReportLiveData.postValue(true)
            },
            {
                // Uses setValue, which LiveData allows only on the main thread, unlike the
                // postValue on the success path.
                saveReportFail.value = (true)
            },
            isShowDialog = false
        )
    }

}
