package unnamed

import androidx.core.app.NotificationCompat

/**
 * The priority a live-activity notification is posted with on devices without channels. Both
 * channels they go to (live activity and suggestions) are created with IMPORTANCE_HIGH, so every
 * kind gets the matching PRIORITY_HIGH.
 */
fun notificationPriority(action: WidgetAction): Int = NotificationCompat.PRIORITY_HIGH
