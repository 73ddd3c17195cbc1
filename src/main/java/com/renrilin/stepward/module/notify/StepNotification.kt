/*
 * refresh rebuilds the channel and the ongoing notification on each call and posts it under the
 * fixed NOTIFICATION_ID, so repeated calls replace the one notification instead of adding more.
 * The platform allows re-creating an existing channel and does not duplicate it.
 */
package com.renrilin.stepward.module.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.renrilin.stepward.R

/**
 * The app's ongoing notification.
 */
object StepNotification {
    const val NOTIFICATION_ID = 1001
    private const val CHANNEL_ID = "step_notification"

    /** Posts the notification, or updates it when it is already shown. */
    fun refresh(context: Context) {
        // Returns without posting when the service is unavailable.
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        val appName = context.getString(R.string.app_name)
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_LOW)
        )
        val notification = Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(appName)
            .setOngoing(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }
}
