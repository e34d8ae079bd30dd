/*
 * Ties the socket client's lifetime to a bound service: onCreate builds the binder and calls
 * SocketClient.init with the service, and onDestroy calls SocketClient.releaseAll. Activities bind
 * through the companion helpers with BIND_AUTO_CREATE, so the first bind creates the service, and
 * onBind hands back the binder made in onCreate.
 */
package com.ellarix.common.socket

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Binder
import android.os.IBinder
import com.blankj.utilcode.util.LogUtils

class SocketService : Service() {

    companion object {
        fun bindSocketService(context: Activity, serviceConnection: ServiceConnection ) {
            LogUtils.v("长链接  -->   绑定长连接服务")
            context.bindService(
                Intent(context, SocketService::class.java),
                serviceConnection,
                Context.BIND_AUTO_CREATE
            )
        }

        fun untieSocketService(context: Activity, serviceConnection: ServiceConnection) {
            LogUtils.v("长链接  -->   解绑长连接服务")
            // Must be given the same connection that was passed to bindSocketService.
            context.unbindService(serviceConnection)
        }
    }

    private var mSocketBinder: SocketBinder? = null

    /**
     * Exposes no methods, so a bound client gets only the connection callback.
     */
    class SocketBinder : Binder()

    override fun onBind(intent: Intent?): IBinder? {
        return mSocketBinder
    }

    override fun onCreate() {
        mSocketBinder = SocketBinder()
        super.onCreate()
        initSocket()
    }

    override fun onDestroy() {
        super.onDestroy()
        destroySocket()
    }

    fun initSocket(){
        SocketClient.init(this)
    }

    fun destroySocket(){
        SocketClient.releaseAll()
    }
}
