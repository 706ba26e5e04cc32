/*
 * Background worker that loads a Media3 message from the file named by the "id_params" input,
 * deletes that file, and shows one live-activity notification for each parameter set the factory
 * builds in REMOTE_FULL mode. Any error anywhere, including in ensureForeground, is swallowed, so
 * the work always reports success.
 */
package app.salo.platform.work.android

import android.content.Context

import androidx.work.WorkerParameters

import app.salo.platform.work.android.common.AndroidWorker

import unnamed.DisplayLiveActivity
import unnamed.Failure
import unnamed.LiveActivityParamsFactory
import unnamed.Media3
import unnamed.NotificationMode
import unnamed.Success
import unnamed.WorkArgumentHandler

@SuppressWarnings("LongParameterList")
class LoadLiveActivityWorker constructor(
  context: Context,
  workerParams: WorkerParameters,
  private val argHandler: WorkArgumentHandler,
  private val displayLiveActivityNotification: DisplayLiveActivity,
  private val memoryLiveActivityParamsFactory: LiveActivityParamsFactory,
) : AndroidWorker(context, workerParams) {
  override suspend fun doWork(): Result {
    try {
      ensureForeground()
      // A missing key makes requireNotNull throw, which becomes a Failure. The file is deleted
      // only after a successful decode, so a read or parse error leaves it on disk.
      val argResult = try {
        val key = requireNotNull(inputData.getString("id_params"))
        val file = argHandler.fileFor(key)
        val stringHandle = file.readText()
        val operationLog = argHandler.json.decodeFromString(Media3.serializer(), stringHandle)
        file.delete()
        Success(operationLog)
      } catch (error: Throwable) {
        Failure(error)
      }

      val message = when (argResult) {
        is Success -> argResult.value as Media3
        is Failure -> throw argResult.error
      }
      // The factory may return any number of parameter sets, and each one is displayed. A null is
      // passed as the third argument.
      for (params in memoryLiveActivityParamsFactory.create(
        NotificationMode.REMOTE_FULL,
        message,
        null,
      )) {
        displayLiveActivityNotification(params)
      }
    } catch (error: Throwable) {
      // Any failure still ends the work as a success.
    }
    return Result.success()
  }

  companion object {
    const val DEFAULT_FLAGS: Int = 0
  }
}
