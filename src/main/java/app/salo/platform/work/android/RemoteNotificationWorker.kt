/*
 * Background worker that reads a NotificationPayload from the file named by the "id_params" input,
 * deletes the file, and hands its handled flag and params to the push message handler. Unlike the
 * live-activity worker, a load error here makes the work report failure.
 */
package app.salo.platform.work.android

import android.content.Context

import androidx.work.WorkerParameters

import app.salo.platform.work.android.common.AndroidWorker

import unnamed.Failure
import unnamed.NotificationPayload
import unnamed.PushMessageHandler
import unnamed.PushPayload
import unnamed.Success
import unnamed.WorkArgumentHandler

class RemoteNotificationWorker constructor(
  context: Context,
  workerParams: WorkerParameters,
  private val argHandler: WorkArgumentHandler,
  private val handleRemoteNotifications: PushMessageHandler,
) : AndroidWorker(context, workerParams) {
  override suspend fun doWork(): Result {
    // This call sits outside the try, so an exception from it leaves doWork uncaught.
    ensureForeground()
    val argResult = try {
      val key = requireNotNull(inputData.getString("id_params"))
      val file = argHandler.fileFor(key)
      val stringHandle = file.readText()
      val payload = argHandler.json.decodeFromString(NotificationPayload.serializer(), stringHandle)
      // Deletion happens only after decoding succeeds. A missing key, unreadable file or bad JSON
      // keeps the file and becomes a Failure.
      file.delete()
      Success(payload)
    } catch (error: Throwable) {
      Failure(error)
    }

    val response = when (argResult) {
      is Success -> argResult.value as NotificationPayload
      is Failure -> null
    } ?: return Result.failure()

    handleRemoteNotifications.doWork(PushPayload(response.isHandled, response.params))
    return Result.success()
  }

  companion object {
    const val DEFAULT_FLAGS: Int = 0
  }
}
