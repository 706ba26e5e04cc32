package unnamed

/**
 * Whether a live activity is still running: ACTIVE shows the timer row, EXPIRED marks the
 * notification expired (DailyNotificationBuilder).
 */
enum class ActivityState {
    ACTIVE,
    EXPIRED,
}
