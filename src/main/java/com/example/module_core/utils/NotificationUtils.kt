/*
 * Hands out notification builders on a single high-importance channel: the system service is
 * fetched lazily, and on Android 8+ the channel is registered again on every getNotification call
 * before the builder is made. The builder carries the app's icon and cancels itself on tap, and
 * callers post it themselves.
 */
package com.example.module_core.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * Builds the push notifications on the app's one channel (created on first use on Android 8+).
 */
class NotificationUtils(base: Context) : ContextWrapper(base) {

    val manager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun getNotification(title: String?, content: String?): NotificationCompat.Builder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel that already exists keeps the importance it was first created
            // with, so this repeat call does no harm.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        return NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(content)
            .setSmallIcon(applicationInfo.icon)
            .setAutoCancel(true)
    }

    companion object {
        private const val CHANNEL_ID = "push_channel"
        private const val CHANNEL_NAME = "消息通知"
    }
}
