/*
 * Defines a worker that turns a QuizKind name from input data into a notification. Its title and
 * body come from passing kind.strResTitle and kind.strResBody to Attributes1.awaitPlatformTheme.
 */
package app.salo.platform.work.android

import android.content.Context

import androidx.work.WorkerParameters

import app.salo.platform.work.android.common.AndroidWorker

import unnamed.Attributes1
import unnamed.NotificationParams
import unnamed.PushNotifier
import unnamed.QuizKind
import unnamed.strResBody
import unnamed.strResTitle

/** Shows the rooms feedback quiz notification. */
class RoomsFeedbackQuizWorker constructor(
  context: Context,
  workerParams: WorkerParameters,
  private val displayRemoteNotification: PushNotifier,
) : AndroidWorker(context, workerParams) {

  override suspend fun doWork(): Result {
    // The kind input must match an enum constant name exactly; a missing or unknown value ends the
    // work as success without showing anything.
    val kind = QuizKind
      .entries
      .find { it.name == inputData.getString("kind") }
      ?: return Result.success()

    val title = Attributes1.awaitPlatformTheme(kind.strResTitle)
    val body = Attributes1.awaitPlatformTheme(kind.strResBody)

    // The image is left null, and the title and body are also copied into the extra map.
    val notificationPayload = NotificationParams(
      title = title,
      body = body,
      img = null,
      extra = mapOf("title" to title, "body" to body),
    )

    displayRemoteNotification(notificationPayload)
    return Result.success()
  }
}
