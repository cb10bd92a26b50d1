/*
 * Receives Firebase Cloud Messaging messages and turns each one into a local notification.
 * onMessageReceived reads the title, the body and the path, url, code and link data keys, then
 * branches on path. Organisation updates enqueue a one-off PayloadDataUpdateWorker and post a
 * quiet notification that opens NotificationDestinationActivity. Every other message posts an
 * alerting notification that opens MainActivity. Both kinds carry a Data parcel under the "DATA"
 * extra and use notification id 1000, so a newer notification replaces whichever one is showing.
 */
package com.zalmeno.bromleypermanence.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalmeno.bromleypermanence.R
import com.zalmeno.bromleypermanence.framework.presentation.NotificationDestinationActivity
import com.zalmeno.bromleypermanence.framework.presentation.main.MainActivity
import com.zalmeno.bromleypermanence.framework.presentation.main.PayloadDataUpdateWorker

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    /**
     * Called for every data message, but for notification-only messages only while the app is in
     * the foreground.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        // A missing notification or data key falls back to an empty string, so the Data built
        // below never holds nulls.
        val title = notification?.title ?: ""
        val body = notification?.body ?: ""

        val data = remoteMessage.data

        var path = data["path"] ?: ""
        val link = data["link"] ?: ""
        var url = data["url"] ?: ""
        var code = data["code"] ?: ""

        // A non-blank link overrides url. For example, link "L" with url "U" gives url "L" and
        // link "L", so both fields carry the same value.
        if(link.isNotBlank()) {
            url = link
        }

        // This is a substring match, so any path that contains update-organisation anywhere takes
        // the silent branch.
        if (path.contains("update-organisation")) {
            startTask()
            silentNotification(title, body, Data(path, url, code, link))
        } else {
            displayNotification(title, body, Data(path, url, code, link))
        }

    }

    /**
     * Enqueues a single unconstrained run of PayloadDataUpdateWorker. WorkManager schedules it
     * independently of this service's lifetime.
     */
    private fun startTask() {
        val updatePayloadWorker = OneTimeWorkRequest.Builder(PayloadDataUpdateWorker::class.java).build()
        val workManager = WorkManager.getInstance(this)
        workManager.enqueue(updatePayloadWorker)
    }


    private fun displayNotification(title: String, body: String, data: Data) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("DATA", data)
        // Request code 0 with FLAG_UPDATE_CURRENT means a later notification for the same activity
        // replaces the extras of the existing PendingIntent. FLAG_ONE_SHOT lets the intent fire
        // only once.
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationChannelId = "Able Notifications"
        // The silent path uses its own channel id. Creating a channel whose id already
        // exists leaves its importance, lights and vibration as first set; only the name and
        // description update.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                "Your Notifications",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.description = "Description"

            channel.enableLights(true)

            channel.lightColor = Color.RED

            // The values are delay, vibrate, pause, vibrate in milliseconds: start at once, buzz
            // 1000 ms, wait 500 ms, buzz 1000 ms.
            channel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(notificationChannelId)
            val description = channel.canBypassDnd()
        }

        val notificationBuilder =
            NotificationCompat.Builder(this,
                notificationChannelId
            )
        val notificationSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // setDefaults(-1) is DEFAULT_ALL, which requests the default sound, vibration and lights.
        // On Android O and later, the channel's settings govern these instead.
        notificationBuilder.setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setContentTitle(title)
            .setContentText(body)
            .setDefaults(-1)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.common_google_signin_btn_icon_dark)
            .setContentIntent(pendingIntent)
            .setSound(notificationSoundUri)
            .setAutoCancel(true)

        notificationManager.notify(1000, notificationBuilder.build())
    }

    /**
     * Mirrors displayNotification, but uses a low-importance channel with lights and vibration
     * off, defaults of 0 and no explicit sound. The notification therefore appears without
     * alerting the user.
     */
    private fun silentNotification(title: String, body: String, data: Data) {
        val intent = Intent(this, NotificationDestinationActivity::class.java)
        intent.putExtra("DATA", data)
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT)
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val notificationChannelId = "Able Silent Notifications"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                notificationChannelId,
                "Your Notifications",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = "Description"

            channel.enableLights(false)

            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(notificationChannelId)
            val description = channel.canBypassDnd()
        }

        val notificationBuilder =
            NotificationCompat.Builder(this,
                notificationChannelId
            )

        notificationBuilder.setAutoCancel(true)
            .setColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setContentTitle(title)
            .setContentText(body)
            .setDefaults(0)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.drawable.common_google_signin_btn_icon_dark)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        notificationManager.notify(1000, notificationBuilder.build())
    }
}
