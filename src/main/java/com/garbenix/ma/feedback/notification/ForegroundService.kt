/*
 * Runs a foreground service that shows an ongoing notification and stops itself when asked.
 * onCreate registers the notification channel before any start request, and onStartCommand reacts
 * to intent actions: ACTION_START posts the notification through startForeground, and ACTION_STOP
 * ends the service. The notification's stop button sends ACTION_STOP back to this same service,
 * and tapping the notification opens TicketActivity. The channel id used here must match the one
 * passed to the notification builder.
 */
package com.garbenix.ma.feedback.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.ui.ThemeColors
import com.garbenix.ma.feedback.TicketActivity
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import resources.StringIds
import androidx.core.app.NotificationCompat

class ForegroundService : Service() {
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName("MyForegroundService"))

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        createNotificationChannel2()
    }



    /**
     * Any other action, or the null intent a restart can deliver, falls through and does nothing.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "ACTION_START" -> {
                // startForeground is called with notification id 1001. Its text is loaded from
                // string resources at that moment.
                startForeground(1001, buildNotification(ThemeColors.getString2(StringIds.string1)))
            }
            "ACTION_STOP" -> {
                stopSelf()
            }
        }
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY
    }

    private fun createNotificationChannel2() {
        val channelId = "foreground_service_channel"
        val channelName = "msg"
        val channelDescription = "message channel"
        // Default importance makes the notification sound but not pop up.
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(channelId, channelName, importance).apply {
            description = channelDescription
        }
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(channel)
    }

    private fun buildNotification(content: String): Notification {
        val stopIntent = Intent(this, ForegroundService::class.java).apply {
            action = "ACTION_STOP"
        }
        // Request codes 0 here and 1 below keep the two pending intents distinct.
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing one, and FLAG_IMMUTABLE stops
        // other apps from changing it.
        val stopPendingIntent = PendingIntent.getService(
            this, 0, stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notifyIntent = Intent(this, TicketActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a service context. CLEAR_TOP brings an
            // existing TicketActivity forward instead of stacking a new one.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val notifyPendingIntent = PendingIntent.getActivity(this, 1, notifyIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        return NotificationCompat.Builder(this, "foreground_service_channel")
            .setContentTitle(ThemeColors.getString2(StringIds.string2))
            .setContentText(content)
            .setSmallIcon(android.R.drawable.ic_dialog_info) // 使用系统默认图标
            .setContentIntent(notifyPendingIntent)
            .addAction(
                android.R.drawable.ic_menu_close_clear_cancel,
                ThemeColors.getString2(StringIds.string3),
                stopPendingIntent
            )
            .build()
    }

}
