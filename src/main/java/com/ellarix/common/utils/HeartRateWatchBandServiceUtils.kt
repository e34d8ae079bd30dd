/*
 * Keeps the process-wide link to the heart rate band service and mirrors its state in LiveData.
 * bindHeartRateWatchBandService starts the binding. onServiceConnected stores the binder,
 * registers the connect and data listeners, then posts BINDING_SUCCESS. connectingDevices either
 * asks for a (re)bind or tells the binder to connect to the saved band. Connection callbacks
 * update the shared heartRateWatchBandBean, and history batches are turned into an upload bean in
 * historicalDataList. Several command methods use the lateinit binder without a check, so they
 * must only run after binding.
 */
package com.ellarix.common.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.service.HeartRateWatchBandService
import com.ellarix.bluetooth.type.HeartRateWatchBandDeviceeStatusEnum
import com.ellarix.bluetooth.type.HeartRateWatchBandServiceStatusEnum
import com.ellarix.bluetooth.watchband.HeartRateWatchBandBean
import com.ellarix.bluetooth.watchband.HeartRateWatchBandDataReturned
import com.ellarix.bluetooth.watchband.HeartRateWatchBandHistoricalDataListBean
import com.ellarix.bluetooth.watchband.HeartRateWatchBandHistoryType
import com.ellarix.common.eventbus.HeartRateDeviceDisconnectEvent
import com.ellarix.common.network.bean.ArmbandHeartRate
import com.ellarix.common.network.bean.ArmbandStep
import com.ellarix.common.network.bean.HeartRateArmbandHistoryUploadBean
import org.greenrobot.eventbus.EventBus

/**
 *    desc   : 心率表带 服务工具类
 */
object HeartRateWatchBandServiceUtils {
    val TAG = "心率表带服务工具类"

    //服务连接状态
    val mServiceConnectionStatus = MutableLiveData<HeartRateWatchBandServiceStatusEnum>()

    //服务对象
    private lateinit var watchBandBinder: HeartRateWatchBandService.MyBinder

    /**
     * 服务绑定连接
     */
    private val watchBandConn = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // The cast works only if the bound service returns its own MyBinder. Listeners are
            // registered before BINDING_SUCCESS is posted, so observers that react to success
            // already find callbacks in place.
            watchBandBinder = service as HeartRateWatchBandService.MyBinder
            watchBandServiceBindingCompleted()
            setServiceConnectionStatus(HeartRateWatchBandServiceStatusEnum.BINDING_SUCCESS)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Only the status changes here. The stored binder stays assigned, so isInitialized
            // checks still pass after a disconnect.
            setServiceConnectionStatus(HeartRateWatchBandServiceStatusEnum.BINDING_DISCONNECT)
        }
    }

    //是否需要运行获取历史数据
    var whetherToRequestHistoricalData = false


    /****** 服务数据返回  *********/
    //特征值返回
    val heartRateWatchBandBean = MutableLiveData<HeartRateWatchBandBean>()

    //历史数据
    val historicalDataList = MutableLiveData<HeartRateArmbandHistoryUploadBean>()

    // 判断连接状态
    fun isConnectionSuccessful(): Boolean {
        // Returns false while the bean is null or in any status other than SUCCESS.
        return heartRateWatchBandBean.value?.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.SUCCESS
    }

    /**
     * Seeding non-null values lets the later `value?.let` blocks always find an object to mutate
     * and repost.
     */
    init {
        mServiceConnectionStatus.value = HeartRateWatchBandServiceStatusEnum.IDLE
        heartRateWatchBandBean.value = HeartRateWatchBandBean()
        historicalDataList.value = HeartRateArmbandHistoryUploadBean()
    }

    // 设置服务连接状态
    fun setServiceConnectionStatus(status: HeartRateWatchBandServiceStatusEnum) {
        LogUtils.v("$TAG --> 服务绑定状态 :$status")
        // postValue allows calls from any thread, but the update is delivered later. Reading
        // mServiceConnectionStatus.value right after this may still return the old status.
        mServiceConnectionStatus.postValue(status)
    }

    /**
     * 绑定服务
     */
    fun bindHeartRateWatchBandService(packageContext: Context) {
        val intent = Intent(packageContext, HeartRateWatchBandService::class.java)
        // BINDING_CENTRE is posted first. If bindService returns false, BINDING_FAILED follows,
        // and the connection callbacks are not expected.
        setServiceConnectionStatus(HeartRateWatchBandServiceStatusEnum.BINDING_CENTRE)
        if (!packageContext.bindService(
                intent,
                watchBandConn,
                Context.BIND_AUTO_CREATE
            )
        ) setServiceConnectionStatus(HeartRateWatchBandServiceStatusEnum.BINDING_FAILED)
    }

    /**
     * 服务绑定完成
     */
    private fun watchBandServiceBindingCompleted() {
        //连接
        watchBandBinder.setConnectDeviceLister { b: Boolean ->
            heartRateWatchBandBean.value?.let {
                // The same bean instance is mutated in place and reposted, so observers see the
                // change only through the repost.
                it.deviceConnectionStatus = if (b) {
                    HeartRateWatchBandDeviceeStatusEnum.SUCCESS
                } else {
                    HeartRateWatchBandDeviceeStatusEnum.DISCONNECT
                }
                heartRateWatchBandBean.postValue(it)
            }

            // Each successful connection re-arms the one-shot history request and syncs the band's
            // clock.
            if (b && ::watchBandBinder.isInitialized) {
                //设置为需历史数据
                whetherToRequestHistoricalData = true
                setWatchBandTime()
            }
        }
        //返回数据
        watchBandBinder.setHeartRateWatchBandBack(object :
            HeartRateWatchBandService.onHeartRateWatchBandCallbackLister {
            override fun dataReturned(data: HeartRateWatchBandDataReturned) {
                // Live readings overwrite dataReturned on the shared bean, and the connection
                // status set above is kept.
                heartRateWatchBandBean.value?.let {
                    it.dataReturned = data
                    LogUtils.v(TAG, it.toString())
                    heartRateWatchBandBean.postValue(it)
                }
            }

            override fun dataHistory(dataList: ArrayList<HeartRateWatchBandHistoricalDataListBean>) {
                conversionDataHistory(dataList)
            }
        })
    }

    /**
     * 将返回的历史数据转换
     */
    fun conversionDataHistory(dataList: ArrayList<HeartRateWatchBandHistoricalDataListBean>) {
        // Any exception during conversion is only printed, so historicalDataList keeps its
        // previous value.
        try {
            // An empty batch is ignored rather than posted as an empty upload.
            if (dataList.isNotEmpty()) {
                val data = HeartRateArmbandHistoryUploadBean()
                for (value in dataList) {
                    // Only the HeartRate and FifteenMinSteps categories are converted; any other
                    // category is skipped.
                    if (value.category == HeartRateWatchBandHistoryType.HeartRate) {
                        for (i in value.list) {
                            data.heartRates.add(
                                ArmbandHeartRate(
                                    i.heartRateNum,
                                    i.timeStamps.toInt()
                                )
                            )
                        }
                    } else if (value.category == HeartRateWatchBandHistoryType.FifteenMinSteps) {
                        for (i in value.list) {
                            data.steps.add(
                                ArmbandStep(
                                    recordTime = i.timeStamps.toInt(),
                                    spendTime = i.spendTime.toInt(),
                                    step = i.steps
                                )
                            )
                        }
                    }
                }

                // Each batch replaces the previous upload bean as a whole; entries are not merged
                // across batches.
                if (historicalDataList.value != null) {
                    historicalDataList.postValue(data)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /****** 事件 ********/

    /**
     * 开启设备连接
     */
    fun connectingDevices() {
        // While unbound (IDLE, BINDING_FAILED or BINDING_DISCONNECT), this only posts
        // BINDING_INITIATE and returns, with no connect attempt. With BINDING_CENTRE it falls
        // through, and the isInitialized guard below skips the connect if the binder has not
        // arrived yet.
        mServiceConnectionStatus.value?.let {
            if (it == HeartRateWatchBandServiceStatusEnum.IDLE
                || it == HeartRateWatchBandServiceStatusEnum.BINDING_FAILED
                || it == HeartRateWatchBandServiceStatusEnum.BINDING_DISCONNECT
            ) {
                LogUtils.v("$TAG --> 发起设备连接 - 服务未绑定")
                mServiceConnectionStatus.postValue(HeartRateWatchBandServiceStatusEnum.BINDING_INITIATE)
                return
            }
        }
        // Nothing happens unless a saved band device with a non-null address exists.
        BluetoothStatusUtils.getHeartRateWatchBandDevice()?.device?.let {
            it.address?.let { address ->
                heartRateWatchBandBean.value?.let { bandBean ->
                    LogUtils.v("$TAG --> 发起设备连接 - 更新为空闲状态")
                    bandBean.deviceConnectionStatus =
                        HeartRateWatchBandDeviceeStatusEnum.IDLE
                    heartRateWatchBandBean.postValue(bandBean)
                }

                LogUtils.v("$TAG --> 发起设备连接 - 发起")
                if (::watchBandBinder.isInitialized) {
                    watchBandBinder.connectDevice(address, true)
                }
            }
        }
    }

    /**
     * 更新为准备连接
     */
    fun updatePreparingToConnect() {
        LogUtils.v("$TAG --> 更新为准备连接")
        heartRateWatchBandBean.value?.let {
            it.deviceConnectionStatus = HeartRateWatchBandDeviceeStatusEnum.IDLE
            heartRateWatchBandBean.postValue(it)
        }
    }

    /**
     * 关闭设备连接
     */
    fun disconnectDevices() {
        // This and the other unguarded binder calls below throw
        // UninitializedPropertyAccessException if called before the service has connected.
        watchBandBinder.disconnect()
    }

    /**
     * //设置时间
     */
    fun setWatchBandTime() {
        if (::watchBandBinder.isInitialized) {
            watchBandBinder.setWatchBandTime()
        }
    }

    /**
     * 获取报警阈值
     */
    fun getHeartRateAlarmValue() {
        watchBandBinder.getHeartRateAlarmValue()
    }

    /**
     * 设置心率报警值
     */
    fun setHeartRateAlarmValue(heartRateAlarmValue: Int) {
        watchBandBinder.setHeartRateAlarmValue(heartRateAlarmValue)
    }

    /**
     * 发起获取历史数据
     */
    fun getHistoricalData() {

        // The flag is cleared either way, so history is fetched at most once per successful
        // connection. After a connect, the first call fetches and a second call does nothing.
        if (whetherToRequestHistoricalData) {
            watchBandBinder.getHistoricalData()
        }

        whetherToRequestHistoricalData = false

    }

    /**
     * 设置数据频次
     */
    fun setMaxInterval(maxNumber: Int) {
        watchBandBinder.setMaxInterval(maxNumber)
    }

    /**
     * 读取心率表带电量
     */
    fun readPowerInformation() {
        watchBandBinder.readPowerInformation()
    }

    /**
     * 页面关闭
     */
    fun deviceDisconnectClosePage() {
        //如果是断开状态
        heartRateWatchBandBean.value?.let { it ->
            if (it.deviceConnectionStatus == HeartRateWatchBandDeviceeStatusEnum.DISCONNECT) {
                // The event is posted only when the last known device status is DISCONNECT.
                EventBus.getDefault().post(HeartRateDeviceDisconnectEvent())
            }
        }
    }

}
