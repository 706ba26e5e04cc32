/*
 * Routes an incoming push payload through a fixed chain of consumers and shows a notification only
 * when none of them claims it. doWork unpacks the payload and either handles its string map inline
 * or hands the payload to PushMessageTask inside a coroutineScope. handleMessage reads the first
 * token value, then asks the filter and settings use cases, then decodes message_data and
 * rooms_data, then asks the live-activity handler; the first step that reports true ends
 * processing. The decoding steps return true, false or a Failure, and a Failure counts as
 * unhandled. scheduleDataSync separately enqueues a unique network-bound DataSyncWorker when the
 * app-state check does not report ready.
 */
package unnamed

import androidx.work.WorkManager
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.coroutineScope

import android.net.NetworkRequest
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import android.os.Build
import app.salo.platform.work.android.DataSyncWorker
import java.util.concurrent.CancellationException

class PushMessageHandler(
    val json: Json,
    val dispatchers: TokenRepository,
    val notifier: PushNotifier,
    val messageFilter: DataSyncPushHandler,
    val settingsStore: PushSettingsCheck,
    val eventBus: DisplayLiveActivity,
    val remoteSink: SingleSourceUseCase,
    val workManager: WorkManager,
    val appState: AppStateHolder,
    val syncState: WorkArgumentHandler,
    val appConfig: FeatureFlagsProvider,
) : UseCase<Any, Unit>() {

    /**
     * Inline handling keeps the caller suspended until the message is processed; otherwise
     * processing runs in its own coroutineScope.
     */
    override suspend fun doWork(params: Any) {
        // The cast throws ClassCastException for any other payload type, and the data map is cast
        // unchecked to string values.
        val event = params as PushPayload
        if (!event.launchInScope) {
            @Suppress("UNCHECKED_CAST")
            handleMessage(event.data as Map<String, String>)
            return
        }
        coroutineScope(PushMessageTask(this, event))
    }

    suspend fun showNotification(map: Map<String, String>) {
        // Both title and body are required; if either key is missing, nothing is shown. The whole
        // map is passed along with the extracted fields.
        val title = map["title"] ?: return
        val body = map["body"] ?: return
        val image = map["image"]
        val threadId = map["thread-id"]
        notifier.execute(NotificationParams(title, body, image, threadId, map))
    }

    // A notification is only shown when no filter or specialised handler consumed the message.
    suspend fun handleMessage(map: Map<String, String>) {
        // Only the first value of tokenFlow is read; any value that is not an AuthResult drops the
        // message without a notification.
        val auth = dispatchers.tokenFlow.first()
        if (auth !is AuthResult) return

        // Order matters here: each consumer runs only if every earlier one did not claim the
        // message.
        val flag1 = successFlag(messageFilter.execute(map))
        if (flag1) return

        val flag2 = successFlag(settingsStore.execute(map))
        if (flag2) return

        val messageHandled = processMessageData(map)
        // A Failure from decoding counts as not handled, so the message still reaches the later
        // steps.
        if (messageHandled !is Failure && messageHandled == true) return

        val roomsHandled = handleRoomsData(map)
        if (roomsHandled !is Failure && roomsHandled == true) return

        // The older live-activity push (its pics added to a group) shows its live activity instead.
        if (getAppComponent().handleLiveActivityNotifications()(map).getOrDefault(false)) return
        showNotification(map)
    }

    /**
     * Maps an Outcome to a claimed flag: a Success yields its Boolean value and any Failure yields
     * false.
     */
    private fun successFlag(result: Outcome): Boolean = when (result) {
        is Success -> result.value as Boolean
        is Failure -> false
    }

    suspend fun processMessageData(map: Map<String, String>): Any {
        // Without a message_data key the result is plain false, not a Failure.
        val messageData = map["message_data"] ?: return false
        return try {
            val data = json.decodeFromString(MediaBase.serializer(), messageData)
            // Every successfully decoded payload reaches remoteSink before its type is checked,
            // including payloads that end up reported as unhandled.
            remoteSink.execute(data)
            var handled = true
            // Call, SilentPayload and other chat messages stay unhandled; friend suggestions,
            // pokes and non-forwarded recaps are posted to eventBus and claimed. Any other type
            // throws MediaException, which the catch below turns into a Failure.
            when {
                data is Call -> handled = false
                data is FriendSuggestion -> {
                    val contact = UserSuggestedContact(data.user, listOf(1), 0, 0)
                    val input = FriendSuggestionInput(contact)
                    eventBus.execute(input)
                }
                data is SilentPayload -> handled = false
                // This branch has to come before the plain ChatMessage branch, because when takes
                // the first matching condition and a recap chat message would otherwise count as
                // unhandled.
                data is ChatMessage && data.content is RecapMessage -> {
                    val recap = data.content as RecapMessage
                    val item = recap.recap
                    // A recap is consumed only if it is not a forwarded copy; otherwise it falls
                    // through. guess: no file holds the recap's shouldNotify or parent.
                    if (!recap.isForwarded) {
                        eventBus.execute(RecapReadyInput(item))
                    } else {
                        handled = false
                    }
                }
                data is ChatMessage -> handled = false
                data is PokePayload -> {
                    val input = Poke(data.profile, data.groupInfo, data.count)
                    eventBus.execute(input)
                }
                else -> throw MediaException(0)
            }
            handled
        } catch (e: Throwable) {
            // Rethrowing cancellation keeps the caller's coroutine cancelling instead of treating
            // it as a decode failure.
            if (e is CancellationException) throw e
            Failure(e)
        }
    }

    suspend fun handleRoomsData(map: Map<String, String>): Any {
        return try {
            // A missing rooms_data key leaves roomsData null, so its type cannot equal room_update
            // and the result is false.
            val roomsData = map["rooms_data"]?.let { json.decodeFromString(RoomsData.serializer(), it) as RoomsData }
            var handled = true
            if (roomsData?.type == "room_update") {
                // When room updates are disabled, handled stays true, so a room_update push is
                // claimed with nothing posted or shown.
                if (appConfig.snapshot().roomUpdatesEnabled) {
                    // A missing key throws NoSuchElementException, which becomes a Failure and
                    // leads to the fallback notification.
                    val communication = map.getValue("communication")
                    val communicationInfo = json.decodeFromString(CommunicationInfo.serializer(), communication) as CommunicationInfo
                    val deeplink = map.getValue("deeplink")
                    val roomsDeeplink = if (deeplink.startsWith("demoapp://rooms")) deeplink else null
                    if (roomsDeeplink != null) {
                        val title = communicationInfo.title
                        val body = communicationInfo.body
                        val subtitle = communicationInfo.subtitle
                        val image = map["image"]
                        val count = roomsData.count ?: 0
                        // A missing count becomes 0 and a negative one is clamped, so -3 becomes 0
                        // while 5 stays 5.
                        val nonNegativeCount = count.coerceAtLeast(0)
                        // The timestamp is taken when the push is processed, in epoch
                        // milliseconds.
                        val timestamp = SdkDependentFactory.STRATEGY.now().toEpochMilliseconds()
                        val input = RoomsUpdateInput(nonNegativeCount, timestamp, title, body, subtitle, image, roomsDeeplink)
                        eventBus.execute(input)
                    } else {
                        handled = false
                    }
                }
            } else {
                handled = false
            }
            handled
        } catch (e: Throwable) {
            // Cancellation is rethrown so it is not turned into a Failure.
            if (e is CancellationException) throw e
            Failure(e)
        }
    }

    suspend fun scheduleDataSync(): Outcome {
        return try {
            val result = appState.execute(Unit)
            // Readiness comes from the app-state result: a Success carries a Boolean, a Failure
            // means not ready, and any other outcome throws and ends as a Failure.
            val ready: Boolean = when (result) {
                is Success -> result.value as Boolean
                is Failure -> false
                else -> throw MediaException(0)
            }
            // Work is only enqueued when the state is not ready; a ready state returns Success
            // without scheduling anything.
            if (!ready) {
                val map = LinkedHashMap<String, Any>()
                // The input data is built from an empty map, so the worker receives no keys.
                val inputData = Data.Builder().putAll(map).build()
                val request = NetworkRequest.Builder().addCapability(12).addCapability(16).build()
                val constraints = Constraints.Builder()
                    .setRequiredNetworkRequest(request, NetworkType.CONNECTED)
                    .build()
                // If the expedited quota is exhausted, the request runs as ordinary work instead
                // of failing.
                val workRequest = OneTimeWorkRequest.Builder(DataSyncWorker::class.java)
                    .setConstraints(constraints)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .setInputData(inputData)
                    .build()
                // REPLACE cancels any pending request with this unique name and keeps only the new
                // one.
                workManager.enqueueUniqueWork("DataSyncWorker", ExistingWorkPolicy.REPLACE, workRequest)
            }
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
