/*
 * Routes an incoming Firebase message to the first of three display paths that claims it: the
 * notification block's title and body, then the live-activity handler, then the data map's title,
 * body and optional image.
 */
package unnamed

import com.google.firebase.messaging.RemoteMessage

class HandleRemoteNotifications(
    private val displayRemoteNotification: DisplayRemoteNotification,
    private val handleLiveActivityNotifications: HandleLiveActivityNotifications
): UseCase<RemoteMessage, Unit>() {

    override suspend fun doWork(params: RemoteMessage) {

        if(handleOldNotification(params)) return

        // A failed result counts as false, so an error in the live-activity handler falls through
        // to the default display.
        if(handleLiveActivityNotifications(params.data).getOrDefault(false)) return

        handleDefaultNotification(params)
    }

    private suspend fun handleDefaultNotification(remoteMessage: RemoteMessage) {

        // Without both the title and body data keys, nothing is shown.
        val subject = remoteMessage.data["title"] ?: return
        val body = remoteMessage.data["body"] ?: return

        displayRemoteNotification(
            DisplayRemoteNotification.Params(
                subject = subject,
                body = body,
                imageUrl = remoteMessage.data["image"],
                customData = remoteMessage.data
            )
        )
    }

    private suspend fun handleOldNotification(remoteMessage: RemoteMessage): Boolean {
        val subject = remoteMessage.notification?.title ?: return false
        val body = remoteMessage.notification?.body ?: return false

        displayRemoteNotification(
            DisplayRemoteNotification.Params(
                subject = subject,
                body = body,
                imageUrl = null,
                customData = remoteMessage.data
            )
        )
        // Reaching here means the message was shown, so doWork skips the other two paths.
        return true
    }

}
