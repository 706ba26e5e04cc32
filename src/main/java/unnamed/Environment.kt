package unnamed

/**
 * Values the live-activity notifications read as they are built: [Public.currentValue] is the
 * current user's emoji, which LocalNotificationBuilder puts first in a P2P subtitle.
 */
object Environment {
    object Public {
        /** guess: no file sets the user's emoji, so it stays null until something does. */
        @Volatile
        var value: String? = null

        fun currentValue(): String? = value
    }
}
