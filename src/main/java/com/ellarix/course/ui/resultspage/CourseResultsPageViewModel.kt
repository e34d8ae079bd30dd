/*
 * Turns an exercise result into a sorted list of results-page rows, and handles the share-image,
 * combined-course and report-upload requests for that page. updateResultData first works out the
 * unit flags from the stored device record and then passes the data to setData, which posts the
 * rows. The network actions each run through launchGo and report back only through their LiveData
 * fields, so the page learns of success or failure by observing them.
 */
package com.ellarix.course.ui.resultspage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.network.ExerciseRecordRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OutdoorNetWork
import com.ellarix.common.network.OutdoorRepository
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.Metadata
import com.ellarix.common.network.bean.UniversalResultsPageBean
import com.ellarix.common.utils.KLogUtils
import com.ellarix.common.utils.ResultsPageUtils
import com.ellarix.common.utils.ShareUrlUtils
import kotlinx.coroutines.launch
import java.io.File

class CourseResultsPageViewModel : BaseViewModel() {

    /**
     * Each repository is created on first use, so a page that never shares or uploads never
     * creates them.
     */
    private val outdoorRepository by lazy { OutdoorRepository.getInstance(OutdoorNetWork.getInstance()) }
    private val shareRepository by lazy { ShareRepository.getInstance(ShareNetWork.getInstance()) }
    private val exerciseRecordRepository by lazy { InjectorUtil.getExerciseRecordRepository() }

    //数据
    lateinit var resultData: ExerciseResultBean

    //是否是公制
    var isMetric = false

    //是否展示公制文案(用于历史运动跳转运动结束页)
    var showMetricCopywriting = false

    //解析数据
    val resultListData = MutableLiveData<List<UniversalResultsPageBean>>()

    //分享图片url
    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()

    //分享图片请求失败
    val shareImgUrlFail = MutableLiveData<Boolean>()

    //组合课程的数据源
    val combinationCoursesResultData = MutableLiveData<ExerciseResultBean>()

    //保存报告是否成功
    private val _saveReportLiveData = MutableLiveData<Boolean>()
    val saveReportLiveData: LiveData<Boolean> = _saveReportLiveData

    //保存失败
    val saveReportFail = MutableLiveData<Boolean>()

    /**
     * 更新数据源
     */
    fun updateResultData(data: ExerciseResultBean) {

        // Without a device id there is nothing to look up, so isMetric and showMetricCopywriting
        // keep their current values (false unless set before).
        if (data.deviceId == null) {
            LogUtils.v("在哪里  -->   设备信息-->  " + "设备id :" + data.deviceId)
            setData(data)
            return
        }

        viewModelScope.launch {
            // The database query runs inside the coroutine, and setData is called only after it
            // returns, so the unit flags are final before the rows are built.
            val bean = DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(data.deviceId!!)
            if (bean == null) {
                LogUtils.v("在哪里  -->   设备信息-->  " + "$bean" )
                setData(data)
            } else {
                LogUtils.v("在哪里  -->   设备信息-->  " + "$bean" )
                LogUtils.v("在哪里  -->   设备信息-->  " + "${bean?.isMetric()}" )
                isMetric = bean.isMetric()

                // Historical records always use non-metric values, even when the device is metric.
                if (data.isHistoricalRecord) isMetric = false

                // For example, a historical record from a metric device ends with isMetric false
                // and showMetricCopywriting true, so only the wording shows metric.
                if (data.isHistoricalRecord && bean.isMetric()) showMetricCopywriting = true
                setData(data)
            }

        }

    }

    fun setData(data: ExerciseResultBean) {
        // resultData is assigned before the empty check, so it holds the latest data even when no
        // rows are posted.
        resultData = data

        LogUtils.v("在哪里  -->  课程运动结果  -->  " + "$data" )

        //解析metadata并排序

        if (data.metadata.isNullOrEmpty()) return

        // The metadata string is parsed as a JSON array of Metadata, and the result is cast
        // without a check.
        val metadata: List<Metadata> = GsonUtils.fromJson(data.metadata, GsonUtils.getListType(Metadata::class.java)) as List<Metadata>

        // The sorting reads both unit flags, so they must be set before this call.
        val list: List<UniversalResultsPageBean> = ResultsPageUtils.courseResultsPageListSorting(isMetric, showMetricCopywriting, data, metadata.toMutableList())

        // postValue lets this run from the coroutine started in updateResultData as well as from
        // the caller's thread.
        resultListData.postValue(list)
    }


    /**
     * 获取分享的url
     */
    fun getShareImgUrl(workoutId: Long, isShowDialog: Boolean = false) {
        launchGo({
            LogUtils.v("获取分享地址Url")
            // The two image URLs are fetched one after the other, so if the first request throws,
            // the second is never sent.
            val outsideImgUrl = shareRepository.getShareImgUrl(ShareUrlUtils.shareReportResults(workoutId))
            val insideImgUrl = shareRepository.getShareImgUrl(ShareUrlUtils.shareReportResultsCardForInside(workoutId))
            // The constructor takes the inside URL first and the outside URL second.
            sharePicUrlBean.postValue(SharePicUrlBean(insideImgUrl, outsideImgUrl))
        }, {
            // Any failure is reported only as a true flag, with no detail of which request failed.
            shareImgUrlFail.postValue(true)
        }, {}, isShowDialog)
    }

    /**
     * 获取游戏分享的url
     */
    fun getGameChallengeShareImgUrl(workoutId: Long, isShowDialog: Boolean = false) {
        launchGo({
            KLogUtils.e("GoalChallengeShare", "start")
            // Here the flag false gives the inside card and true gives the outside card.
            val insideImgUrl = shareRepository.getShareImgUrl(ShareUrlUtils.shareGameChallenge(workoutId, false))
            val outsideImgUrl = shareRepository.getShareImgUrl(ShareUrlUtils.shareGameChallenge(workoutId, true))
            KLogUtils.e("GoalChallengeShare", "insideH5:${ShareUrlUtils.shareGameChallenge(workoutId, false)}")
            KLogUtils.e("GoalChallengeShare", "outsideH5:${ShareUrlUtils.shareGameChallenge(workoutId, true)}")
            KLogUtils.e("GoalChallengeShare", "inSide:${insideImgUrl}")
            KLogUtils.e("GoalChallengeShare", "outSide:${outsideImgUrl}")
            sharePicUrlBean.postValue(SharePicUrlBean(insideImgUrl, outsideImgUrl))
        }, {
            shareImgUrlFail.postValue(true)
        }, {}, isShowDialog)
    }

    /**
     * 请求组合课程数据
     */
    fun getAggregatedCombinedCourseExerciseRecords(parentId: Long) {
        // Only the success path is given, so nothing is posted for the observers if this request
        // fails.
        launchGo({
            val data = exerciseRecordRepository.getAggregatedCombinedCourseExerciseRecords(parentId)
            combinationCoursesResultData.postValue(data)
        })
    }

    /**
     * 上传报告图片并获取报告
     */
    fun uploadImgReturnReport(workoutId: Long, syncToSnaps: Boolean, multipartFile: File) {
        launchGo({
            outdoorRepository.uploadImgReturnReport(workoutId, syncToSnaps, multipartFile)
            // Success is posted only after both the upload and the report fetch return without
            // throwing, and the fetched reports are not kept.
            outdoorRepository.getReports(workoutId)
            _saveReportLiveData.postValue(true)
        }, {
            // setValue delivers the value at once and must be called on the main thread, unlike
            // the postValue calls used elsewhere.
            saveReportFail.value = true
        }, isShowDialog = false)
    }

}
