// Stands in for com.google.firebase.messaging.RemoteMessage of Firebase Cloud Messaging
// (firebase-messaging), which Maven Central doesn't serve: only the members the app reads (the
// sender, the data payload, and the notification's title and body).
package com.google.firebase.messaging

class RemoteMessage(
    /** The sender id or topic the message came from. */
    val from: String?,
    /** The message's data payload. */
    val data: Map<String, String>,
    /** The notification part, when the message carries one. */
    val notification: Notification?,
) {
    class Notification(val title: String?, val body: String?)
}
