/*
 * Pairs an Android Notification with a map of string-keyed values that may be null.
 */
package unnamed

import android.app.Notification

data class DisplayData(
    val notification: Notification,
    val data: Map<String, Any?>,
)
