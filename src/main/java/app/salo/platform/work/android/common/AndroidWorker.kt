/*
 * A base class for WorkManager coroutine workers that can run in the foreground behind a silent
 * notification. getForegroundInfo creates a low-importance channel and a notification, then wraps
 * them under the shared NOTIFICATION_ID. Subclasses call ensureForeground early in doWork, which
 * passes that info to setForeground and turns any throwable into a Failure instead of letting it
 * escape.
 */
package app.salo.platform.work.android.common

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import app.salo.R
import unnamed.Failure
import unnamed.Outcome
import unnamed.Success

abstract class AndroidWorker(
    val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    /**
     * The channel is created on every call; Android treats re-creating an existing channel id as
     * an update, so repeated calls are allowed.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelId = context.getString(R.string.push_sync_notification_channel_id)
        val channelName = context.getString(R.string.push_sync_notification_channel_name)
        val notificationChannel =
            NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(notificationChannel)
        val notification =
            NotificationCompat.Builder(context, notificationChannel.id).apply {
                setSmallIcon(R.drawable.ic_notification)
                setContentTitle(context.getString(R.string.push_sync_notification_title))
                setSilent(true)
            }.build()
        // From API 34, foreground work must declare a service type, so remote messaging is passed;
        // older versions pass 0, meaning no type.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ForegroundInfo(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING,
            )
        } else {
            ForegroundInfo(NOTIFICATION_ID, notification, 0)
        }
    }

    /**
     * Returns an Outcome instead of throwing: a failure in either getForegroundInfo or
     * setForeground comes back as Failure.
     */
    suspend fun ensureForeground(): Outcome =
        try {
            val foregroundInfo = getForegroundInfo()
            setForeground(foregroundInfo)
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }

    companion object {
        // Id of the foreground notification shown while a worker runs.
        @JvmField
        val NOTIFICATION_ID: Int = AndroidWorker::class.java.hashCode()
    }
}
