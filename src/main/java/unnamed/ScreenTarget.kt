package unnamed

/** A screen to open; Profile opens a user's profile. */
sealed class ScreenTarget
