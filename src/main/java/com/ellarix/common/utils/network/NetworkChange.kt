package com.ellarix.common.utils.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

/**
 * 网络状态变化监听：断网、切到移动网络、切到 WiFi 时通知观察者
 */
object NetworkChange {

    /**
     * 网络状态观察者
     */
    interface NetStateChangeObserver {
        fun onDisconnect()
        fun onMobileConnect()
        fun onWifiConnect()
    }

    private enum class NetState { NONE, MOBILE, WIFI }

    private var observer: NetStateChangeObserver? = null
    private var receiver: BroadcastReceiver? = null
    private var lastState: NetState? = null

    /**
     * 注册监听。The current state is reported once right after registering (the connectivity
     * broadcast is sticky); after that only changes are reported. A second call replaces the
     * previous observer.
     */
    @Suppress("DEPRECATION")
    fun registerReceiver(context: Context, observer: NetStateChangeObserver) {
        unRegisterReceiver(context)
        this.observer = observer
        val appContext = context.applicationContext
        val netReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val state = currentState(context)
                if (state == lastState) return
                lastState = state
                when (state) {
                    NetState.NONE -> this@NetworkChange.observer?.onDisconnect()
                    NetState.MOBILE -> this@NetworkChange.observer?.onMobileConnect()
                    NetState.WIFI -> this@NetworkChange.observer?.onWifiConnect()
                }
            }
        }
        receiver = netReceiver
        ContextCompat.registerReceiver(
            appContext,
            netReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * 取消监听
     */
    fun unRegisterReceiver(context: Context) {
        receiver?.let {
            try {
                context.applicationContext.unregisterReceiver(it)
            } catch (e: IllegalArgumentException) {
                // Already unregistered.
            }
        }
        receiver = null
        observer = null
        lastState = null
    }

    private fun currentState(context: Context): NetState {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetState.NONE
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return NetState.NONE
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetState.WIFI
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetState.MOBILE
            capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) -> NetState.WIFI
            else -> NetState.NONE
        }
    }
}
