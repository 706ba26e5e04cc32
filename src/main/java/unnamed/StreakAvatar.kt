package unnamed

import android.graphics.Bitmap

/**
 * One entry of the streak-is-finishing notification: the friend's or group's avatar (null when it
 * failed to load), the streak count, and whether it is a personal streak (its own background and
 * avatar layout).
 */
data class StreakAvatar(
    val bitmap: Bitmap?,
    val count: Int,
    val personal: Boolean,
)
