package com.ellarix.me.ui.workoutoverviewsync.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.db.DeviceDatabase
import com.ellarix.common.network.ExerciseRecordRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.OutdoorNetWork
import com.ellarix.common.network.OutdoorRepository
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.Metadata
import com.ellarix.common.network.bean.UniversalResultsPageBean
import com.ellarix.common.utils.ResultsPageUtils

import kotlinx.coroutines.launch

/**
 * Turns an ExerciseResultBean into an ordered list of result rows published through
 * resultListData. updateResultData may first look up the record's device in the local
 * DeviceDatabase inside viewModelScope to set the unit flags, then calls setData. setData stores
 * the bean, parses its metadata JSON into Metadata items and posts the list that
 * ResultsPageUtils.courseResultsPageListSorting builds. Both flags are read inside setData, so
 * they must be set before it runs.
 */
class ImportActivityDetailsViewModel : BaseViewModel(){

    //  单位换
    var isMetric: Boolean = false
    // 是否显示公制文案
    var showMetricCopywriting = false

    private val outdoorRepository: OutdoorRepository by lazy {
        OutdoorRepository.getInstance(OutdoorNetWork.getInstance())
    }

    private val exerciseRecordRepository: ExerciseRecordRepository by lazy {
        InjectorUtil.getExerciseRecordRepository()
    }

    /**
     * Written only by setData, and only when the metadata string is non-empty.
     */
    val resultListData = MutableLiveData<List<UniversalResultsPageBean>>()

    /**
     * Reading this before setData has run throws UninitializedPropertyAccessException.
     */
    lateinit var resultData: ExerciseResultBean

    /**
     * Without a deviceId, setData runs at once and the flags keep their current values. With one,
     * it runs later, after the database lookup finishes.
     */
    fun updateResultData(data: ExerciseResultBean) {
        if (data.deviceId == null) {
            LogUtils.v("在哪里  -->   设备信息-->  设备id :${data.deviceId}")
            setData(data)
            return
        }
        viewModelScope.launch {
            // 获取设备信息
            val bean = DeviceDatabase.instanse.deviceLocaDatabase().queryDevice(data.deviceId!!)
            if (bean == null) {
                LogUtils.v("在哪里  -->   设备信息-->  ${bean}")
                setData(data)
            } else {
                LogUtils.v("在哪里  -->   设备信息-->  $bean")
                LogUtils.v("在哪里  -->   设备信息-->  ${bean.isMetric()}")
                isMetric = bean.isMetric()
                // Example: a metric device with a historical record gives isMetric false and
                // showMetricCopywriting true. A metric device with a non-historical record gives
                // isMetric true and leaves showMetricCopywriting unchanged.
                if (data.isHistoricalRecord) {
                    isMetric = false
                }
                if (data.isHistoricalRecord && bean.isMetric()) {
                    showMetricCopywriting = true
                }
                setData(data)
            }
        }
    }

    fun setData(data: ExerciseResultBean) {
        resultData = data
        LogUtils.v("在哪里  -->  课程运动结果  -->  $data")
        // Null or empty metadata posts nothing, so observers keep any earlier list.
        data.metadata?.takeIf { it.isNotEmpty() }?.let {
            val list = GsonUtils.fromJson<MutableList<Metadata>>(
                it,
                GsonUtils.getListType(Metadata::class.java)
            )
            // postValue lets this run off the main thread. Observers get the value on the main
            // thread, and only the latest of quick successive posts is delivered.
            resultListData.postValue(
                ResultsPageUtils.courseResultsPageListSorting(
                    isMetric,showMetricCopywriting,data,list
                )
            )
        }
    }

}
