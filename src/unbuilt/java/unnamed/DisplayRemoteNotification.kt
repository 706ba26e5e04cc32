package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.RingtoneManager
import app.salo.MainActivity
import app.salo.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration.Companion.seconds

/**
 * Posts a system notification for a remote message unless it targets the chat already open. The
 * message is marked handled in both cases.
 */
class DisplayRemoteNotification(
    private val context: Context,
    private val activeGroupProvider: AlbumStore,
    private val getGroup: GetGroupUseCase,
) : UseCase<DisplayRemoteNotification.Params, Unit>() {
    data class Params(
        val title: String,
        val body: String,
        val imageUrl: String?,
        val data: Map<String, String>,
        val isImportant: Boolean = true
    )

    override suspend fun execute(params: Params) {
        doWork(params)
    }

    private suspend fun doWork(params: Params) {
        val image = if (params.imageUrl != null) {
            loadNotificationImage(context, params.imageUrl)
        } else {
            null
        }

        sendNotification(
            title = params.title,
            body = params.body,
            image = image,
            data = params.data,
            importantChannel = params.isImportant,
        )
    }

    private suspend fun sendNotification(title: String, body: String, image: Bitmap?, data: Map<String, String>, importantChannel: Boolean) {
        val serverData = NotificationPayload.withSource("server", data)

        val threadTs = serverData["thread-id"]

        val shouldShow = shouldShowNotification(serverData)

        if (!shouldShow) {
            markNotificationHandled(context, serverData)
            return
        }

        // Load the notification's group, waiting at most five seconds
        awaitWithTimeout(serverData)

        // Intent to open app
        val nIntent = MainActivity.createIntent(context, serverData)

        val pendingIntent = PendingIntent.getActivity(
            context,
            0 /* Request code */,
            nIntent,
            PendingIntent.FLAG_IMMUTABLE,
        )


        // Build notification channel
        val channel = if (importantChannel) {
            NotificationChannel(
                context.getString(R.string.important_notification_channel_id),
                context.getString(R.string.important_notification_channel_name),
                NotificationManager.IMPORTANCE_HIGH,
            )
        } else {
            NotificationChannel(
                context.getString(R.string.default_notification_channel_id),
                context.getString(R.string.default_notification_channel_name),
                NotificationManager.IMPORTANCE_DEFAULT,
            )
        }

        // Create channel
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel that already exists does not change its importance, so calling this
        // for every message is harmless.
        manager.createNotificationChannel(channel)

        // Build the message notification
        val summaryBuilder = fv1(context, channel.id)
        summaryBuilder.N.icon = R.drawable.ic_notification
        summaryBuilder.e_3 = fv1.b(title)
        summaryBuilder.f_2 = fv1.b(body)
        summaryBuilder.d(image)
        summaryBuilder.c(Notification.FLAG_AUTO_CANCEL, true)
        summaryBuilder.u = threadTs
        summaryBuilder.O = !importantChannel
        summaryBuilder.e(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        summaryBuilder.g = pendingIntent

        val summaryNotification = summaryBuilder.a()

        // The id comes from title, body and image, so a repeat with the same content replaces the
        // earlier notification instead of stacking.
        manager.notify(
            listOf(title, body, image)
                .hashCode(),
            summaryNotification,
        )

        // The parent is posted only for a non-empty thread id.
        if (!threadTs.isNullOrEmpty()) {
            // A missing thread name leaves the parent's title empty.
            val threadName = serverData["thread-name"] ?: ""

            // Build parent thread notification
            val threadBuilder: mv1 = kv1()
            threadBuilder.c_3 = fv1.b(threadName)
            threadBuilder.d_3 = true
            val parentBuilder = fv1(context, channel.id)
            parentBuilder.f(threadBuilder)
            parentBuilder.N.icon = R.drawable.ic_notification
            parentBuilder.u = threadTs
            parentBuilder.v = true
            parentBuilder.c(Notification.FLAG_AUTO_CANCEL, true)
            parentBuilder.g = pendingIntent
            val parentNotification = parentBuilder.a()

            // Hashing the thread id gives one parent per thread, so later messages in the same
            // thread update the same parent notification.
            manager.notify(threadTs.hashCode(), parentNotification)
        }

        // This is reached only after posting. The early return above marks suppressed messages
        // too.
        markNotificationHandled(context, serverData)
    }

    /**
     * Failures and the five-second timeout are caught, and the caller ignores the result, so the
     * notification is posted regardless. Payloads without a notification target skip the load.
     */
    private suspend fun awaitWithTimeout(serverData: Map<String, String>): Result<Unit> =
        runCatching {
            val qrRef = DeepLink(null, serverData).parseToNotificationTarget()
                ?: return@runCatching
            getGroup.invoke(
                GetGroupUseCase.Params.GroupRequest(qrRef.groupId, null),
            )
                .getOrThrow()
                .timeout(5.seconds)
                .first()
                .getOrThrow()
        }

    /**
     * Defaults to showing. A payload that fails to parse or throws, or is not an inbox chat link,
     * returns true.
     */
    private fun shouldShowNotification(serverData: LinkedHashMap<String, String>): Boolean {
        return runCatching {
            val sData = DeepLink(null, serverData)
                .parseDeeplink()?.screen as? Screen.InboxScreen
                ?: return@runCatching true

            val destination = sData.deeplink?.destination as? Destination.ChatDestination
                ?: return@runCatching true

            val serverGroup = destination.params?.getTargetId()

            val activeChat = activeGroupProvider.activeThread.value?.id

            serverGroup != activeChat
        }.getOrDefault(true)
    }
}
