/*
 * Publishes media through RemoteMediaPublisher as a WorkManager job that runs in the foreground
 * with a notification. The factory builds each worker from lazily supplied dependencies. doWork
 * first asks to go foreground. It then reads the "id_params" input, gets the matching file from
 * the argument handler, decodes it as RemotePublisher.Params, deletes it and calls publish.
 * Unreadable arguments end the job as a failure, and a false publish result retries until the
 * attempt limit.
 */
package app.salo.platform.work.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import app.salo.R
import app.salo.platform.work.android.common.AndroidWorker

import unnamed.ChildWorkerFactory
import unnamed.ForegroundDetails
import unnamed.NotificationBuilder
import unnamed.Failure
import unnamed.Outcome
import unnamed.RemoteMediaPublisher
import unnamed.RemotePublisher
import unnamed.Success
import unnamed.TextFileReader
import unnamed.WorkArgumentHandler
import unnamed.awaitCompletion
import unnamed.decode

class PublishMediaWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val argHandler: WorkArgumentHandler,
    private val remoteMediaPublisher: RemoteMediaPublisher,
) : AndroidWorker(context, workerParams) {
    /**
     * Both lazy values are resolved only when WorkManager asks for a worker, then cast to their
     * expected types, so a wrong type throws inside create.
     */
    class PublishMediaFactory(
        private val argHandler: Lazy<*>,
        private val remoteMediaPublisher: Lazy<*>,
    ) : ChildWorkerFactory {
        override fun create(
            context: Context,
            params: WorkerParameters,
        ): ListenableWorker = PublishMediaWorker(
            context = context,
            workerParams = params,
            argHandler = argHandler.value as WorkArgumentHandler,
            remoteMediaPublisher = remoteMediaPublisher.value as RemoteMediaPublisher,
        )
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // The returned Outcome is not checked, so the work goes on even if the foreground request
        // fails.
        setForeground()

        // Any exception, including the IllegalArgumentException from requireNotNull on a missing
        // id, becomes a Failure instead of escaping doWork.
        val argResult: Outcome = try {
            val idArg = requireNotNull(inputData.getString("id_params"))
            val file = argHandler.fileFor(idArg)
            val params = argHandler.json.decode(RemotePublisher.Params.serializer(), TextFileReader.read(file))
            // The file is deleted only after decoding succeeds, so a decode error leaves it in
            // place.
            file.delete()
            Success(params)
        } catch (e: Throwable) {
            Failure(e)
        }
        val params = when (argResult) {
            is Success -> argResult.value as RemotePublisher.Params
            is Failure -> null
        }

        if (params == null) {
            return ListenableWorker.Result.failure()
        }

        // runAttemptCount counts earlier runs, so counts 0 through 4 retry and the sixth run, with
        // count 5, fails for good.
        return when {
            remoteMediaPublisher.publish(params, false) -> ListenableWorker.Result.success()

            else -> if (runAttemptCount > 4) ListenableWorker.Result.failure() else ListenableWorker.Result.retry()
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notificationChannelId = context.getString(R.string.push_sync_notification_channel_id)
        NotificationChannel(
            notificationChannelId,
            context.getString(R.string.push_sync_notification_channel_name),
            NotificationManager.IMPORTANCE_LOW
        ).also { notificationChannel ->
            context.getSystemService(Context.NOTIFICATION_SERVICE)
                .let { obj -> obj as NotificationManager }
                .createNotificationChannel(notificationChannel)
        }
        NotificationBuilder(context, notificationChannelId).also { builder ->
            builder.notification.icon = R.drawable.ic_notification
            builder.contentTitle = NotificationBuilder.limitLength(context.getString(R.string.push_sync_notification_title))
            builder.silent = true
        }.build().let { notification ->
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                // 512 is the remote messaging foreground service type
                ForegroundDetails(notificationId, 512, notification)
            } else {
                // Before Android 14 the foreground service type is passed as 0.
                ForegroundDetails(notificationId, 0, notification)
            }
        }
    }

    /**
     * Suspends until the platform's asynchronous foreground request completes, and returns any
     * error as Failure rather than throwing it.
     */
    suspend fun setForeground(): Outcome = try {
        val foregroundInfo = getForegroundInfo()
        setForegroundAsync(foregroundInfo).awaitCompletion()
        Success(Unit)
    } catch (e: Throwable) {
        Failure(e)
    }

    companion object {
        /**
         * Derived from the class object's hash, so all instances of this worker share one
         * notification id within a process.
         */
        val notificationId = PublishMediaWorker::class.java.hashCode()
    }
}
