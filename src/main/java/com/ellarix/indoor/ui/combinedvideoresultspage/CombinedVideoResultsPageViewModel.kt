/*
 * Backs a combined-video results screen. It reads the stored device record to decide whether
 * values show in metric units, then parses the result's JSON metadata into display rows. It also
 * attaches parsed rows to each request item, fetches share image URLs, and uploads a report image.
 * Results reach the UI through LiveData fields posted from coroutines. isMetric and
 * showMetricCopywriting must be settled before setData or parse runs, which is why
 * updateResultData looks up the device first.
 */
package com.ellarix.indoor.ui.combinedvideoresultspage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.SharePicUrlBean
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.network.OutdoorNetWork
import com.ellarix.common.network.OutdoorRepository
import com.ellarix.common.network.ShareNetWork
import com.ellarix.common.network.ShareRepository
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.Metadata
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.UniversalResultsPageBean
import com.ellarix.common.utils.ResultsPageUtils
import com.ellarix.common.utils.ShareUrlUtils
import kotlinx.coroutines.launch
import java.io.File

class CombinedVideoResultsPageViewModel : BaseViewModel(){

    /**
     * Assigned only in setData, so reading it before any result has been set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exerciseResultBean: ExerciseResultBean

    var isMetric: Boolean = false

    /**
     * 显示公制 成绩单底部文案
     */
    var showMetricCopywriting:Boolean = false

    /**
     * 返回 课程结果页数据列表
     */
    val resultListData = MutableLiveData<List<UniversalResultsPageBean>>()


    /**
     * 返回含有扩展字段的课程列表
     */
    val listData = MutableLiveData<List<RequestExerciseBean>>()


    /**
     * 分享地址
     */
    private val shareRepository: ShareRepository by lazy {
        ShareRepository.getInstance(ShareNetWork.getInstance())
    }

    val sharePicUrlBean: MutableLiveData<SharePicUrlBean>  = MutableLiveData()

    val shareImgUrlFail: MutableLiveData<Boolean> = MutableLiveData<Boolean>()





    /**
     * 保存成绩单
     */
    private val outdoorRepository: OutdoorRepository by lazy {
        OutdoorRepository.getInstance(OutdoorNetWork.getInstance())
    }


    /**
     * Written only inside this class and exposed read-only through saveReportLiveData.
     */
    private val _saveReportLiveData = MutableLiveData<Boolean>()
    val saveReportLiveData: LiveData<Boolean> = _saveReportLiveData


    /**
     * 保存成绩单失败
     */
    val saveReportFail: MutableLiveData<Boolean> = MutableLiveData<Boolean>()




    /**
     *  结果数据初始化修改显示公制信息
     */
    fun updateResultData(data: ExerciseResultBean) {
        // Without a device id the database lookup is skipped, and rows are built with isMetric
        // unchanged (false by default).
        if (data.deviceId == null){
            LogUtils.v("在哪里  -->   设备信息-->  设备id :"+data.deviceId)
            setData(data)
            return
        }
        viewModelScope.launch {
            val  deviceBean=  DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(data.deviceId!!)
            if (deviceBean == null){
                LogUtils.v("在哪里  -->   设备信息-->  "+deviceBean)
                setData(data)
            }else{
                LogUtils.v("在哪里  -->   设备信息-->  "+deviceBean)
                LogUtils.v("在哪里  -->   设备信息-->  "+deviceBean.isMetric())
                isMetric = deviceBean.isMetric()
                // Historical records are always shown in non-metric units. For example, a
                // historical record from a metric device gets isMetric false and
                // showMetricCopywriting true, so the footer copy can note the difference.
                if (data.isHistoricalRecord){
                    isMetric =false
                }
                if (data.isHistoricalRecord && deviceBean.isMetric()){
                    showMetricCopywriting = true
                }
                setData(data)
            }
        }
    }


    fun setData(data: ExerciseResultBean){
        LogUtils.v("在哪里  -->  课程运动结果  -->  $data")
        exerciseResultBean = data
        // When metadata is null or empty nothing is posted, and resultListData keeps whatever it
        // held before.
        data.metadata?.apply {
            if (this.isNotEmpty()){
                val list = GsonUtils.fromJson<MutableList<Metadata>>(
                        data.metadata,
                        GsonUtils.getListType(Metadata::class.java)
                )
                resultListData.postValue(
                        ResultsPageUtils.courseResultsPageListSorting(isMetric, showMetricCopywriting, data, list)
                )
            }
        }
    }



    /**
     *  解析特殊字段 增加到数据请求集合中
     */
    fun parseExtensionFields(list: List<RequestExerciseBean>){
        val  newLias  = mutableListOf<RequestExerciseBean>()
        viewModelScope.launch {
            // Each item is changed in place by filling its expandList, and the same objects are
            // gathered into the new list.
            list.forEach {
                it.expandList = parse(it)
                newLias.add(it)
            }
        }
        listData.postValue(newLias)
    }

    /**
     * The return inside apply leaves parse itself, handing back the sorted rows built with the
     * current isMetric. Null or empty metadata yields the empty list.
     */
    fun parse(data: RequestExerciseBean): List<UniversalResultsPageBean> {
        val list = mutableListOf<UniversalResultsPageBean>()
        data.metadata?.apply {
            if (this.isNotEmpty()){
                val metadata = GsonUtils.fromJson<MutableList<Metadata>>(data.metadata, GsonUtils.getListType(Metadata::class.java))
                return  ResultsPageUtils.combinedVideoDataListSorting(isMetric, data, metadata)
            }
        }
        return  list
    }

    //加载分享图片地址
    fun getShareImgUrl(workoutId: Long, isShowDialog: Boolean = false) {
        launchGo(
            {
                LogUtils.v("获取分享地址Url")
                // The two URL requests run one after the other, and a value is posted only if both
                // return. SharePicUrlBean takes the in-app card URL first and the report URL
                // second.
                val imgUrl = shareRepository.getShareImgUrl(ShareUrlUtils.shareReportResults(workoutId))
                val cardImgUrl = shareRepository.getShareImgUrl(ShareUrlUtils.shareReportResultsCardForInside(workoutId))
                sharePicUrlBean.postValue(SharePicUrlBean(cardImgUrl,imgUrl))
             },
            {
                // Posts true so the UI can react to a failed URL fetch.
                shareImgUrlFail.postValue(true)
            },
            {}, isShowDialog
        )
    }


    /**
     * 上传成绩单图片并获取成绩单
     */
    fun uploadImgReturnReport(workoutId:Long, syncToSnaps:Boolean, multipartFile: File){
        launchGo(
            {
                // The image is uploaded before the reports are fetched. The fetched reports are
                // not kept; only the success flag is posted once both calls return.
                outdoorRepository.uploadImgReturnReport(workoutId, syncToSnaps,multipartFile)
                outdoorRepository.getReports(workoutId)
                _saveReportLiveData.postValue(true)
           },
            {
                // Unlike the postValue calls elsewhere, this direct value assignment must run on
                // the main thread.
                saveReportFail.value = true
            },
            isShowDialog = false
        )
    }

}
