/*
 * Binds to the electronic scale service each time the fragment starts and, once bound, registers a
 * connection listener and asks the service to connect to the selected device. The binder field and
 * two flags carry state to teardown, which runs once: from onPause when the activity is finishing,
 * or else from onDestroy. The back button closes the host activity.
 */
package com.ellarix.common.ui.electronicscaletest

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.LogUtils
import com.ellarix.bluetooth.service.ElectronicScaleService
import com.ellarix.bluetooth.utils.BLEUtility
import com.ellarix.common.R
import com.ellarix.common.base.BaseFragment
import com.ellarix.common.databinding.FragmentElectronicScaleTestBinding
import com.ellarix.common.utils.BluetoothStatusUtils
import kotlinx.coroutines.launch

class ElectronicScaleTestFragment :
    BaseFragment<ElectronicScaleTestModel, FragmentElectronicScaleTestBinding>() {
    override fun viewModelClass(): Class<out ViewModel> = ElectronicScaleTestModel::class.java

    override fun layoutResource(): Int = R.layout.fragment_electronic_scale_test
    private var isDestroyed = false
    override fun initView() {

    }

    override fun initViewListener() {
        dataBinding.back.setOnClickListener(this)
    }

    override fun initDataListener() {

    }

    override fun onViewClickEvent(view: View) {
        if (view.id == dataBinding.back.id
        ) {
            requireActivity().finish()
        }
    }

    override fun initData() {
        val extras: Bundle? = arguments
    }

    companion object {
        fun newInstance(bundle: Bundle): ElectronicScaleTestFragment {
            val fragment = ElectronicScaleTestFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in onServiceConnected, so teardown checks isInitialized before using it in
     * case the service never connected.
     */
    lateinit var electronicScaleDeviceBinder: ElectronicScaleService.MyBinder
    var electronicScaleDevicConn: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            LogUtils.v("频器  --->  电子秤服务连接监听  -->   服务连接上了")
            electronicScaleDeviceBinder = service as ElectronicScaleService.MyBinder
            if (this@ElectronicScaleTestFragment::electronicScaleDeviceBinder.isInitialized) {
                serviceBindingCompleted()
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            LogUtils.v("频器  --->  电子秤服务连接监听  -->   服务断开了")
        }
    }
    /**
     * Holds the result of the latest bindService call; teardown unbinds only while it is true and
     * then clears it, since unbinding a connection that is not bound throws.
     */
    var isBindElectronicScaleService = false
    /**
     * Starts true; while true, teardown disconnects the device through the binder when BLEUtility
     * reports a connection, and then stops the service.
     */
    var isDisconnect = true

    override fun onStart() {
        bindElectronicScaleService()
        super.onStart()
    }

    fun bindElectronicScaleService() {
        LogUtils.v("频器  --->  蓝牙服务  -->   绑定电子秤蓝牙服务")
        val intent = Intent(requireActivity(), ElectronicScaleService::class.java)
        // BIND_AUTO_CREATE creates the service if needed; the returned flag is false when the bind
        // request fails.
        isBindElectronicScaleService = requireActivity().bindService(intent, electronicScaleDevicConn, Context.BIND_AUTO_CREATE)
    }

    /**
     * Disconnects and stops through the binder first, then unbinds, so the binder calls are made
     * while the connection is still bound.
     */
    fun untieElectronicScaleService() {
        if (isDisconnect) {
            if (BLEUtility.ISCONNECTED) {
                LogUtils.v("频器  --->  蓝牙服务  -->   调用断开连接")
                if (this::electronicScaleDeviceBinder.isInitialized) {
                electronicScaleDeviceBinder.disconnectn()
                }
            }
            if (this::electronicScaleDeviceBinder.isInitialized) {

            electronicScaleDeviceBinder.stop()
            }
        }
        if (isBindElectronicScaleService) {
            requireActivity().unbindService(electronicScaleDevicConn)
            isBindElectronicScaleService = false
        }
        System.gc()
    }
    /**
     * Runs only after the binder is assigned; the listener's callback receives a connection flag,
     * which is logged.
     */
    fun serviceBindingCompleted() {
        electronicScaleDeviceBinder.setConnectDeviceLister {
            LogUtils.v("蓝牙基类  --> 电子秤数据 -- > 设备连接监听 ${it}")
            launch {
                if (it) {
                }
            }
        }
        // When no device is selected this is null and no connection is attempted.
        val treadmillInfoModel = BluetoothStatusUtils.getCurrentlySelectedDevice(false)
        if (treadmillInfoModel != null) {
            electronicScaleDeviceBinder.connectDevice(treadmillInfoModel.device,true)
        }

    }
    override fun onPause() {
        super.onPause()
        // Release the service early when the activity is finishing
        if ((activity?.isFinishing == true)) {
            destroy()
        }
    }

    override fun onDestroy() {
        destroy()
        super.onDestroy()
    }

    /**
     * Guarded by isDestroyed because onPause may already have torn down by the time onDestroy
     * calls this again.
     */
    private fun destroy() {
        if (isDestroyed) {
            return
        }
        untieElectronicScaleService()
        isDestroyed = true
    }

}
