/*
 * Keeps the app process alive by looping a bundled audio clip and, while no UI is bound, by
 * running as a foreground service with an ongoing notification. A client binds, gets the instance
 * through LocalBinder, and calls subscribeToLocationUpdates so the service is also started and can
 * outlive unbinding. When all clients unbind outside a configuration change, onUnbind promotes the
 * service to the foreground, and onBind or onRebind demote it again. An EventBus subscription lets
 * other code replace the notification text, but only while the service is in the foreground. The
 * notification's Stop action sends an intent back to onStartCommand, which stops the service.
 */
package com.ellarix.common.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import android.os.Message
import android.util.Log
import androidx.core.app.NotificationCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.ellarix.common.R
import com.ellarix.common.application.BaseApplication
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 服务用于保持app前台存活，保持音频播放减缓手机自动休眠
 */
class ForegroundOnlyLocationService : Service() {

    /**
     * Set by onConfigurationChanged and cleared on bind or rebind. While it is true, onUnbind
     * skips promotion, so an unbind that follows a configuration change does not post the
     * notification.
     */
    private var configurationChange = false

    /**
     * True only between startForeground in onUnbind and the next bind or rebind. onMessageEvent
     * checks it before posting a notification.
     */
    private var serviceRunningInForeground = false

    private val localBinder = LocalBinder()

    /**
     * Assigned in onCreate, so generateNotification and onMessageEvent must not run before
     * onCreate.
     */
    private lateinit var notificationManager: NotificationManager

    /**
     * Created when the instance is constructed, before onCreate. It uses the application context
     * because the service's own context is not yet attached at that point.
     */
    var mediaPlayer: MediaPlayer = MediaPlayer.create(
        BaseApplication.instance,
        R.raw.no_notice
    )

    /**
     * Runs after the property initializers above, so mediaPlayer already exists and playback
     * begins at construction time.
     */
    init {

        LogUtils.v("ForegroundOnlyLocationService  --> 进来啦")

        //设置播放器
        try {
            // Any exception while configuring or starting playback is logged and swallowed, so
            // construction continues without audio.
            mediaPlayer.isLooping = true
            //播放结束监听
            mediaPlayer.setOnCompletionListener {
                mediaPlayer.start()
            }
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.v("ForegroundOnlyLocationService  --> 加载音乐抛异常啦:   -->  ${e.message}")
        }

    }

    companion object {
        private const val TAG = "ForegroundOnlyLocationService"
        private const val PACKAGE_NAME = "com.example.android.whileinuselocation"
        private const val EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION =
            "$PACKAGE_NAME.extra.CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION"

        private const val NOTIFICATION_ID = 12345678
        private const val NOTIFICATION_CHANNEL_ID = "while_in_use_channel_01"
    }

    override fun onCreate() {
        Log.d(TAG, "onCreate()")

        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        //注册事件总线
        EventBus.getDefault().register(this)
    }

    /**
     * Only the intent built for the notification's Stop action carries the extra as true. A plain
     * start from subscribeToLocationUpdates does nothing here. START_NOT_STICKY means the system
     * does not recreate the service after killing it.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        Log.d(TAG, "onStartCommand()")

        val cancelLocationTrackingFromNotification =
            intent.getBooleanExtra(EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION, false)

        if (cancelLocationTrackingFromNotification) {
            unsubscribeToLocationUpdates()
            stopSelf()
        }

        return START_NOT_STICKY
    }

    /**
     * 绑定到建立并返回localBinder，UI 启动时调用
     */
    override fun onBind(intent: Intent): IBinder {
        Log.d(TAG, "onBind()")

        // A bound UI means foreground status is not needed, so the service is demoted and true
        // removes the notification.
        stopForeground(true)
        if (!mediaPlayer.isPlaying) {
            mediaPlayer.start()
        }
        serviceRunningInForeground = false
        configurationChange = false

        //手动控制绑定到建立
        return localBinder
    }

    /**
     * UI 开启重新绑定服务，不在叫前台服务
     */
    override fun onRebind(intent: Intent) {
        Log.d(TAG, "onRebind()")

        // Performs the same demotion and flag reset as onBind, so a later unbind will promote the
        // service again.
        stopForeground(true)
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        }
        serviceRunningInForeground = false
        configurationChange = false
        super.onRebind(intent)
    }

    /**
     * 当UI关闭的时候回调
     */
    override fun onUnbind(intent: Intent): Boolean {

        Log.d(TAG, "onUnbind()")

        // Runs on the last unbind. Text sent earlier through onMessageEvent is not kept, so the
        // notification posted here starts with an empty body.
        if (!configurationChange) {
            Log.d(TAG, "Start foreground service")

            startForeground(
                NOTIFICATION_ID, generateNotification()
            )
            serviceRunningInForeground = true

            if (!mediaPlayer.isPlaying) {
                mediaPlayer.start()
            }
        }
        // Returning true asks the system to call onRebind, rather than onBind, when clients bind
        // again.
        return true
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy()")
        // Playback is stopped and reset before release frees the player, and the player cannot be
        // used afterwards.
        mediaPlayer.stop()
        mediaPlayer.reset()
        mediaPlayer.release()
        // Matches the register call in onCreate, so EventBus keeps no reference to the destroyed
        // service.
        EventBus.getDefault().unregister(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        configurationChange = true
    }

    /**
     * Starts this service.
     */
    fun subscribeToLocationUpdates() {
        Log.d(TAG, "subscribeToLocationUpdates()")

        // Binding to this service doesn't actually trigger onStartCommand(). That is needed to
        // ensure this Service can be promoted to a foreground service, i.e., the service needs to
        // be officially started (which we do here).
        startService(Intent(applicationContext, ForegroundOnlyLocationService::class.java))

    }

    /**
     * Only logs the call.
     */
    fun unsubscribeToLocationUpdates() {
        Log.d(TAG, "unsubscribeToLocationUpdates()")
    }

    /**
     * 自定义内部类
     */
    inner class LocalBinder : Binder() {
        /**
         * Returns the enclosing service, so a client in the same process can call its methods,
         * such as subscribeToLocationUpdates, directly.
         */
        internal val service: ForegroundOnlyLocationService
            get() = this@ForegroundOnlyLocationService
    }

    /**
     * 收到事件后更新前台通知内容
     */
    @Subscribe
    fun onMessageEvent(message: Message) {
        // Only messages whose what equals 8 are handled, and obj's toString becomes the
        // notification body. Updates sent while a UI is bound are dropped rather than queued.
        if (message.what == 8) {
            if (serviceRunningInForeground) {
                notificationManager.notify(
                    NOTIFICATION_ID, generateNotification(message.obj.toString())
                )
            }
        }
    }

    /**
     * Generates a BIG_TEXT_STYLE Notification with the given text.
     */
    private fun generateNotification(
        info: String = ""
    ): Notification {
        Log.d(TAG, "generateNotification()")


        // 8.0 及以上通知渠道
        val title = StringUtils.getString(R.string.running_background)
        // 创建通知渠道
        val notificationChannel =
            NotificationChannel(
                NOTIFICATION_CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW
            )
        // Creating a channel with an existing ID does not add a second channel, so calling this
        // for every notification keeps one channel. The NotificationChannel class requires Android
        // 8.0 or later.
        notificationManager.createNotificationChannel(notificationChannel)


        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(info)
            .setBigContentTitle(title)

        // A tap brings the app's task back to the front, as its launcher icon does.
        val launchActivityIntent = packageManager.getLaunchIntentForPackage(packageName) ?: Intent()

        val cancelIntent = Intent(this, ForegroundOnlyLocationService::class.java)
        // This extra is the flag that onStartCommand checks to stop the service.
        cancelIntent.putExtra(EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION, true)

        // With request code 0 and FLAG_UPDATE_CURRENT, each new notification reuses the same
        // PendingIntent and replaces its extras.
        val servicePendingIntent = PendingIntent.getService(
            this, 0, cancelIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val activityPendingIntent = PendingIntent.getActivity(
            this, 0, launchActivityIntent, PendingIntent.FLAG_IMMUTABLE
        )

        // setOngoing keeps the user from swiping the notification away while the service is in the
        // foreground. VISIBILITY_PRIVATE hides its text on a secure lock screen.
        return NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setStyle(bigTextStyle)
            .setContentTitle(title)
            .setContentText(info)
            .setSmallIcon(R.drawable.ic_notification)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setContentIntent(activityPendingIntent)
            .addAction(R.drawable.ic_notification, "Stop", servicePendingIntent)
            .build()
    }
}
