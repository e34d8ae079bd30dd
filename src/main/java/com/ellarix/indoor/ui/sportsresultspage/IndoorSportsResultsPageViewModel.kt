/*
 * Turns a finished indoor exercise record into display values: a formatted end time, a main figure
 * with its unit, and a sorted list of result rows, each posted through LiveData. updateResultData
 * is the entry point. It looks up the record's device so that isMetric and showMetricCopywriting
 * are set before setResultData builds the rows. getShareImgUrl and uploadImgReturnReport are
 * independent network actions, and each reports success or failure through its own LiveData.
 */
package com.ellarix.indoor.ui.sportsresultspage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.R
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.enumtype.BackgroundDeviceType
import com.ellarix.common.enumtype.ExerciseMetadataType
import com.ellarix.common.network.OutdoorNetWork
import com.ellarix.common.network.OutdoorRepository
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.Metadata
import com.ellarix.common.network.bean.UniversalResultsPageBean
import com.ellarix.common.utils.ConversionUnitTool
import com.ellarix.common.utils.ResultsPageUtils
import com.ellarix.common.utils.ShareUrlUtils
import java.io.File
import kotlinx.coroutines.launch

class IndoorSportsResultsPageViewModel : BaseViewModel(){

    /**
     * Assigned only in setResultData, so reading it before the first result arrives throws.
     */
    lateinit var exerciseResultBean: ExerciseResultBean
    var isMetric: Boolean= false
    /**
     * Set to true only when a historical record comes from a metric device, while isMetric is
     * forced to false.
     */
    var showMetricCopywriting: Boolean= false

    private val shareRepository : ShareRepository by lazy { ShareRepository.getInstance(ShareNetWork.getInstance()) }
    val resultListData = MutableLiveData<List<UniversalResultsPageBean>>()
    val time = MutableLiveData<String>()
    val distance = MutableLiveData<String>()
    val unit = MutableLiveData<String>()
    val sharePicUrlBean = MutableLiveData<SharePicUrlBean>()
    val shareImgUrlFail = MutableLiveData<Boolean>()


    fun updateResultData(data: ExerciseResultBean){
        // Without a device id there is no lookup, so isMetric keeps whatever value it already has.
        if (data.deviceId==null) {
            setResultData(data)
            return
        }
        viewModelScope.launch {
            val bean = DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(data.deviceId!!)
            if (bean==null) {
                setResultData(data)
            } else {
                LogUtils.v("在哪里  -->   设备信息-->  $bean")
                LogUtils.v("在哪里  -->   设备信息-->  ${bean.isMetric()}")
                isMetric = bean.isMetric()
                // Historical records are always shown in imperial units. A metric device with a
                // historical record gives isMetric false and showMetricCopywriting true.
                if (data.isHistoricalRecord) {
                    isMetric = false
                }
                if (data.isHistoricalRecord && bean.isMetric()){
                    showMetricCopywriting = true
                }
                setResultData(data)

            }
        }
    }
    fun setResultData(data: ExerciseResultBean) {
        exerciseResultBean = data
        LogUtils.v("在哪里  -->  室内运动结果  -->  $data")
        //处理时间字段
        time.postValue( TimeUtils.millis2String(data.endDate * 1000L, "MM/dd/yyyy HH:mm"))
        //处理里程字段
        if (data.equipTagId == BackgroundDeviceType.RidingMachine.id) {
            // For this device the main figure is a count, not a distance, so "0" is posted first
            // and the metadata below may replace it.
            distance.postValue("0")
            unit.postValue(StringUtils.getString(R.string.player_data_rep_count))
        } else if (data.equipTagId == BackgroundDeviceType.BikeSunny.id) {
            distance.postValue("0")
            unit.postValue(StringUtils.getString(R.string.player_data_speed_step))
        } else {
            distance.postValue(ConversionUnitTool.resultsPageDataDistanceConversionFormatting(data.distance))
            unit.postValue(ConversionUnitTool.appCompleteDistanceUnit())
        }
        // When metadata is null or empty, no row list is posted and count-based devices keep the
        // "0" placeholder.
        if (!data.metadata.isNullOrEmpty()) {
            val metadataList:MutableList<Metadata> =
                GsonUtils.fromJson(data.metadata, GsonUtils.getListType(Metadata::class.java))
            var numbers: MutableList<Metadata> = mutableListOf()

            // Only the first RnrCount entry is used; if none exists, the figure is posted as "0"
            // again.
            numbers = metadataList.filter { it.key == ExerciseMetadataType.RnrCount.key }.toMutableList()
            if (data.equipTagId == BackgroundDeviceType.RidingMachine.id) {
                if (numbers.isNotEmpty()) {
                    distance.postValue(numbers[0].value)
                } else {
                    distance.postValue("0")
                }
            }
            // For BikeSunny the first Steps entry replaces the placeholder; if none exists, the
            // earlier "0" stays.
            numbers = metadataList.filter { it.key == ExerciseMetadataType.Steps.key }.toMutableList()
            if (data.equipTagId == BackgroundDeviceType.BikeSunny.id) {
                if (numbers.isNotEmpty()) {
                    distance.postValue(numbers[0].value)
                }
            }
            // Uses the isMetric value set by updateResultData, so calling setResultData directly
            // skips the device-based unit choice.
            resultListData.postValue(ResultsPageUtils.resultPageDataListSorting(
                data.equipTagId,
                isMetric,
                metadataList,
                data.bizExt
            ))
        }

    }

    /**
     * The two URL requests run one after the other. If either fails, no bean is posted and
     * shareImgUrlFail is set instead.
     */
    fun getShareImgUrl(workoutId: Long, isShowDialog: Boolean = false) {
        launchGo({
            val shareReportImgUrl = shareRepository.getShareImgUrl(ShareUrlUtils.shareReportResults(workoutId))
            val sharePicUrl = shareRepository.getShareImgUrl(ShareUrlUtils.shareReportResultsCardForInside(workoutId))
            sharePicUrlBean.postValue(SharePicUrlBean(sharePicUrl, shareReportImgUrl))
        }, {
            shareImgUrlFail.postValue(true)
        }, {}, isShowDialog)
    }
    //用户保存跟上传合成图片返回对应的用户运动报告，是否同步到朋友圈的参数传true,否传false
    private val saveReportRepository: OutdoorRepository by lazy { OutdoorRepository.getInstance(OutdoorNetWork.getInstance()) }
    private val _saveReportLiveData= MutableLiveData<Boolean>()
    val saveReportLiveData: LiveData<Boolean> get() = _saveReportLiveData
    val saveReportFail = MutableLiveData<Boolean>()
    /**
     * The report is fetched only after the upload returns, and success is posted only after both
     * calls finish. A failure in either call sets saveReportFail instead.
     */
    fun uploadImgReturnReport(workoutId: Long, syncToSnaps: Boolean, multipartFile: File) {
        launchGo({
            saveReportRepository.uploadImgReturnReport(workoutId, syncToSnaps, multipartFile)
            saveReportRepository.getReports(workoutId)
            _saveReportLiveData.postValue(true)
        }, {
            saveReportFail.value = true
        }, isShowDialog = false
        )
    }
}
