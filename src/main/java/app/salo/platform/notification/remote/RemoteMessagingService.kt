/*
 * Handles Firebase Cloud Messaging pushes and token refreshes through the application component. A
 * message's data, plus a visible notification's title and body, becomes one map in a PushPayload
 * that handlePush processes while the thread blocks. A new token goes to an UpdateFcmToken
 * interactor taken from, or added once to, the component's registry and run on IoScope.
 */
package app.salo.platform.notification.remote

import android.content.Context
import app.salo.YopeApplication
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppContextHolder
import unnamed.DelegatingHolder
import unnamed.IoScope
import unnamed.LogLevel
import unnamed.Logger
import unnamed.PushPayload
import unnamed.UpdateFcmToken

class RemoteMessagingService : FirebaseMessagingService() {

  override fun onMessageReceived(message: RemoteMessage) {
    Logger.log(LogLevel.DEBUG, "onMessageReceived from: ${message.from}; data payload: ${message.data}", null)

    // The override context wins when set; either way its applicationContext must be a
    // YopeApplication or the cast throws.
    val context: Context = AppContextHolder.overrideContext ?: AppContextHolder.app
    val component = (context.applicationContext as YopeApplication).component

    // A visible notification with title and body is merged into the data payload.
    val payload: MutableMap<String, String?> = LinkedHashMap(message.data)
    // Title and body must both be non-empty; they then replace any data entries with those keys,
    // and image is set to null.
    if (!message.notification?.title.isNullOrEmpty() && !message.notification?.body.isNullOrEmpty()) {
      payload[NOTIFICATION_TITLE_KEY] = message.notification?.title
      payload[NOTIFICATION_BODY_KEY] = message.notification?.body
      payload[NOTIFICATION_IMAGE_KEY] = null
    }

    val startTime = System.currentTimeMillis()
    val push = PushPayload(true, payload)
    // runBlocking holds the callback until handlePush finishes, so the logged duration covers all
    // handling.
    runBlocking {
      component.handlePush(push)
    }

    Logger.log(LogLevel.DEBUG, "onMessageReceived handled: ${message.from}, ${System.currentTimeMillis() - startTime} ms", null)
  }

  override fun onNewToken(token: String) {
    Logger.log(LogLevel.DEBUG, "onNewToken received", null)

    val context: Context = AppContextHolder.overrideContext ?: AppContextHolder.app
    val component = (context.applicationContext as YopeApplication).component

    // Look up the cached interactor; create and register it once under the registry lock.
    val interactors = component.registry
    val instances = interactors.instances as ConcurrentHashMap<String, Any>
    val cached = instances[UPDATE_FCM_TOKEN_KEY]
    // The first read skips the lock; the second read under the lock stops two concurrent callbacks
    // from each creating and storing an instance.
    val resolved = if (cached == null) {
      synchronized(instances) {
        var instance = instances[UPDATE_FCM_TOKEN_KEY]
        if (instance == null) {
          instance = UpdateFcmToken(component.provideAuthRepository(), component.getLoginManagerRef())
          instances[UPDATE_FCM_TOKEN_KEY] = instance
        }
        DelegatingHolder.unwrap(instance)
      }
    } else {
      DelegatingHolder.unwrap(cached)
    }
    val updateFcmToken = resolved as UpdateFcmToken

    IoScope.launch {
      updateFcmToken.execute(token)
    }
  }

  private companion object {
    const val NOTIFICATION_TITLE_KEY = "title"
    const val NOTIFICATION_BODY_KEY = "body"
    const val NOTIFICATION_IMAGE_KEY = "image"
    const val UPDATE_FCM_TOKEN_KEY = "app.salo.interactors.messaging.UpdateFcmToken"
  }
}
