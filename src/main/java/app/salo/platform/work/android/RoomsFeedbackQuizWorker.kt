/*
 * Background worker that picks a RoomsFeedbackQuizKind by the "kind" input, resolves its title and
 * body text, and shows a notification with them.
 */
package app.salo.platform.work.android

import android.content.Context

import androidx.work.WorkerParameters

import app.salo.platform.work.android.common.AndroidWorker

import unnamed.ComposeUtils3
import unnamed.NotificationParams
import unnamed.PushNotifier
import unnamed.RoomsFeedbackQuizKind
import unnamed.strResBody
import unnamed.strResTitle

/** Shows the rooms feedback quiz notification. */
class RoomsFeedbackQuizWorker constructor(
  context: Context,
  workerParams: WorkerParameters,
  private val displayRemoteNotification: PushNotifier,
) : AndroidWorker(context, workerParams) {

  override suspend fun doWork(): Result {
    // The match compares against the enum constant names exactly. A missing or unknown name ends
    // the work as a success with no notification.
    val kind = RoomsFeedbackQuizKind
      .entries
      .find { it.name == inputData.getString("kind") }
      ?: return Result.success()

    // The title is resolved through awaitPlatformTheme from strResTitle, and the body the same way
    // from strResBody.
    val title = ComposeUtils3.awaitPlatformTheme(kind.strResTitle)
    val body = ComposeUtils3.awaitPlatformTheme(kind.strResBody)

    // The data map carries the same title and body under the keys "title" and "body", and no image
    // is attached.
    val notificationPayload = NotificationParams(
      title = title,
      body = body,
      imageUrl = null,
      data = mapOf("title" to title, "body" to body),
    )

    displayRemoteNotification.showNotification(notificationPayload)
    return Result.success()
  }
}
