/*
 * Receives Firebase Cloud Messaging pushes. When a message carries a notification block, it posts
 * a local high-importance notification whose tap opens SunnyMessagingActivity with redirect extras
 * copied from the data payload. Every message is then passed to Airship and to the base class, and
 * each refreshed token is forwarded to Airship the same way.
 */
package com.ellarix.common.service

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.NotificationUtils
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ellarix.common.R
import com.ellarix.common.utils.KLogUtils
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import kotlin.random.Random

class SunnyMessagingService : FirebaseMessagingService() {

    val TAG = "SunnyMessagingService"

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {


        KLogUtils.e(TAG, "Message data payload: " + remoteMessage.data)
        KLogUtils.e(TAG, "From: " + remoteMessage.notification?.title)
        KLogUtils.e(TAG, "From: " + remoteMessage.notification?.body)
        KLogUtils.e(TAG, "From: " + remoteMessage.messageId)

        //跳转到SunnyMessagingActivity
        val intent = Intent(this, SunnyMessagingActivity::class.java)


        if (remoteMessage.notification != null) {

            if (remoteMessage.data.isNotEmpty()) {

                if (remoteMessage.data.containsKey("type")) {
                    remoteMessage.data["type"]?.apply {
                        // The "type" value must be a decimal integer string such as "3", because
                        // toInt() throws on anything else before the notification is posted.
                        intent.putExtra("redirectType", this.toInt())
                    }
                }


                if (remoteMessage.data.containsKey("redirectData")) {
                    remoteMessage.data["redirectData"]?.apply {
                        intent.putExtra("redirectData", this)
                    }
                }
            }

            // The same random value is the notification id and the PendingIntent request code, so
            // each message normally gets its own notification and its own PendingIntent instead of
            // overwriting the previous one's extras.
            val randomId = Random.nextInt();
            // Posts on the "chat" channel, named "sunnyMessage", with high importance, so the
            // message can appear as a heads-up alert.
            NotificationUtils.notify(
                randomId,
                NotificationUtils.ChannelConfig(
                    "chat",
                    "sunnyMessage",
                    NotificationManagerCompat.IMPORTANCE_HIGH
                )
            ) {
                it
                    .setSmallIcon(getSmallIconForNotification())
                    .setColor(resources.getColor(R.color.color_de2529))
                    .setContentTitle(remoteMessage.notification?.title)

                    .setContentText(remoteMessage.notification?.body)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            this,
                            randomId,
                            intent,
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                PendingIntent.FLAG_IMMUTABLE
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            }
                        )
                    )
                    .setAutoCancel(true)
            }
        }


        if (remoteMessage.data.isNotEmpty()) {
            Log.e(TAG, "Message data payload: " + remoteMessage.data)
        }

        // Airship processes the message synchronously on this service thread, including data-only
        // messages that skipped the local notification above.
        AirshipFirebaseIntegration.processMessageSync(applicationContext, remoteMessage)
        super.onMessageReceived(remoteMessage)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    override fun onNewToken(token: String) {
        // The new FCM registration token goes to Airship before the base handling, so Airship
        // pushes target the current token.
        AirshipFirebaseIntegration.processNewToken(applicationContext, token)
        super.onNewToken(token)
    }

    /**
     * Returns the fixed drawable used as the status-bar icon for every local notification.
     */
    private fun getSmallIconForNotification(): Int {
        return R.drawable.ic_stat_download
    }
}
