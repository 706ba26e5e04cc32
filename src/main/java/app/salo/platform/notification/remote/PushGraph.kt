package app.salo.platform.notification.remote

import unnamed.AppComponent
import unnamed.Outcome
import unnamed.PushPayload

/**
 * The object graph's entry for a push message (RemoteMessagingService.onMessageReceived): the
 * graph's PushMessageHandler (provideFirebaseSyncState, the one RemoteNotificationWorker takes)
 * handles it; a failure comes back as an Outcome instead of crashing the service.
 * Belongs in AppComponent as a member: `suspend fun handlePush(push: PushPayload): Outcome`.
 */
suspend fun AppComponent.handlePush(push: PushPayload): Outcome = provideFirebaseSyncState().execute(push)
