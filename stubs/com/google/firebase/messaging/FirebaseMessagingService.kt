// Stands in for com.google.firebase.messaging.FirebaseMessagingService of Firebase Cloud Messaging
// (firebase-messaging), which Maven Central doesn't serve. It holds only the two callbacks that the
// app's RemoteMessagingService overrides; nothing here connects to FCM, so no message or token
// ever arrives.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    /** Called for each message received from FCM. */
    open fun onMessageReceived(message: RemoteMessage) {
    }

    /** Called when FCM issues a new registration token for this app instance. */
    open fun onNewToken(token: String) {
    }
}
