/*
 * Tracks one free-mode indoor exercise for a device. setBasicInformation stores the device id and
 * the start time. A RequestExerciseBean is then filled with the device id, start and end seconds,
 * the mode and the heart rates, and is either uploaded or saved locally under its start time. A
 * successful upload posts its result and deletes that local copy. If the device is offline or the
 * upload fails, endCampaignWithoutInternet is posted instead. startTime must stay unchanged
 * between saving and deleting, since it is the shared storage key.
 */
package com.ellarix.indoor.ui.indoorfreeexercise

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.ellarix.common.base.BaseViewModel
import com.ellarix.common.bean.IndoorSaveBean
import com.ellarix.common.enumtype.SportModeType
import com.ellarix.common.network.DeviceRepository
import com.ellarix.common.network.InjectorUtil
import com.ellarix.common.network.bean.ExerciseResultBean
import com.ellarix.common.network.bean.HeartRateBean
import com.ellarix.common.network.bean.HeartRateListBean
import com.ellarix.common.network.bean.RequestExerciseBean
import com.ellarix.common.network.bean.UserBean
import com.ellarix.common.utils.MmkvUtils
import com.ellarix.common.utils.OtherPlatformsUtils
import com.ellarix.common.utils.SpUtils

import java.util.ArrayList

class IndoorFreeExerciseViewModel(
    var deviceRepository: DeviceRepository = InjectorUtil.getDeviceNetWork()
) : BaseViewModel() {
    private var otherPlatformsRepository =
        InjectorUtil.getOtherPlatformsNetWork()
    /**
     * Blocks repeat uploads. The offline branch also sets it, and neither that branch nor the
     * error path resets it, so later upload calls return early.
     */
    var isRequesting = false

    /**
     * Epoch seconds stored as Int, and also the key of this session's entry in the saved exercises
     * map.
     */
    var startTime = 0
    var endTime = 0
    var mDeviceId: Long = 0
    var requestExerciseBean: RequestExerciseBean? = null
    val indoorSportsUploadResult = MutableLiveData<ExerciseResultBean>()
    val endCampaignWithoutInternet = MutableLiveData<Boolean>()
    /**
     * Passed unchanged into a HeartRateBean by both indoorSportsUpload and saveExercise.
     */
    val heartRates = ArrayList<HeartRateListBean>()

    fun setBasicInformation(deviceId: Long) {
        mDeviceId = deviceId
        setStartTime()
    }

    fun setStartTime() {
        // Milliseconds are divided down to whole seconds, e.g. 1700000000123 becomes 1700000000.
        startTime = (TimeUtils.getNowMills() / 1000).toInt()
    }

    fun setEndTime() {
        endTime = (TimeUtils.getNowMills() / 1000).toInt()
    }

    fun indoorSportsUpload(bean: RequestExerciseBean) {
        // Once a result has been posted, later calls do nothing, so at most one result is
        // published.
        if (indoorSportsUploadResult.value != null) return
        if (isRequesting) return
        // When offline, no end time is set and no request is sent; only the flag is posted.
        if (!NetworkUtils.isConnected()) {
            LogUtils.v("在哪里  -->   没有网络")
            isRequesting = true
            endCampaignWithoutInternet.postValue(true)
            return
        }
        setEndTime()
        requestExerciseBean = bean
        requestExerciseBean?.deviceId = mDeviceId
        requestExerciseBean?.startDate = startTime
        requestExerciseBean?.endDate = endTime
        requestExerciseBean?.mode =
            SportModeType.FreeMode.id
        requestExerciseBean?.heartRate = HeartRateBean(heartRates)
        isRequesting = true

        LogUtils.v("在哪里  -->  结束目标运动  发起上传请求")

        // The first lambda runs the request, and the second is the error handler, which reports
        // the same offline outcome.
        launchGo({
            val indoorSportsUploadBean =
                deviceRepository.indoorSportsUpload(requestExerciseBean!!)
            // Checked again because a result may have been posted while the request was running.
            if (indoorSportsUploadResult.value == null) indoorSportsUploadResult.postValue(
                indoorSportsUploadBean
            )
            isRequesting = false
            // The uploaded session no longer needs its local backup.
            deleteSavedRecords()
        }, { endCampaignWithoutInternet.postValue(true) })
    }

    override fun invalidMotionData() {
        super.invalidMotionData()
        // A session marked invalid also loses its locally saved copy.
        deleteSavedRecords()
    }

    /**去除 存储了的 开始与结束 数据*/
    fun deleteSavedRecords() {
        // Returns quietly if no user is stored or nothing has been saved for that uid.
        val currentLocalUser = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java) ?: return
        val uid = currentLocalUser.uid
        val indoorSportsSavedBean = MmkvUtils.getIndoorSportsData(uid) ?: return
        indoorSportsSavedBean.exercises.remove(startTime)
        val jsonStr = GsonUtils.toJson(indoorSportsSavedBean)
        MmkvUtils.saveIndoorSportsData(uid, jsonStr)
    }

    fun saveExercise(bean: RequestExerciseBean) {
        setEndTime()
        requestExerciseBean = bean
        requestExerciseBean?.deviceId = mDeviceId
        requestExerciseBean?.startDate = startTime
        requestExerciseBean?.endDate = endTime
        requestExerciseBean?.mode =
            SportModeType.FreeMode.id
        requestExerciseBean?.heartRate = HeartRateBean(heartRates)


        // The bean fields above are already set before this check, so requestExerciseBean is
        // updated even when no user exists.
        val currentLocalUser = GsonUtils.fromJson(SpUtils.getUserInfo(), UserBean::class.java) ?: return
        val uid = currentLocalUser.uid

        if (requestExerciseBean != null) {
            // The first save creates the container. Later saves overwrite the same startTime
            // entry, so repeated saves keep one record per session.
            var indoorSportsSavedBean = MmkvUtils.getIndoorSportsData(uid)
            if (indoorSportsSavedBean == null) {
                indoorSportsSavedBean = IndoorSaveBean(uid, hashMapOf(startTime to requestExerciseBean!!))
            } else {
                indoorSportsSavedBean.run {
                    exercises[startTime] = requestExerciseBean!!
                }
            }
            val jsonStr = GsonUtils.toJson(indoorSportsSavedBean)
            MmkvUtils.saveIndoorSportsData(uid, jsonStr)
        }
    }

    /**多端互斥取消运动*/
    fun multiEndMotionCancel(discardUuid: String = OtherPlatformsUtils.currentPlatformUuid) {
        // No dialog is shown, and failures are only logged. By default this platform's own uuid is
        // sent.
        launchGo(
            block = {
                otherPlatformsRepository.multiEndMotionCancel(discardUuid)
            },
            error = {
                LogUtils.e("在哪里  -->  多端运动取消:  ${it.message} ")
            },
            isShowDialog = false
        )
    }
}
