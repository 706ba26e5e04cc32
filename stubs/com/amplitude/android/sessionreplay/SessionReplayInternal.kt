// Stands in for com.amplitude.android.sessionreplay.SessionReplayInternal, the recorder of Amplitude's
// session-replay Android SDK, which Maven Central doesn't serve; the first-commit copy of that class
// stays out of the build. It holds only what the app's code reaches (the replay storage that
// SwitchingSuspendLambda2 kind 16 hands a recording to); it records and keeps nothing.
package com.amplitude.android.sessionreplay

class SessionReplayInternal {
    @JvmField
    val storage = ReplayStorage()

    /** The replay's store of recordings; with no replay recorded there is nothing to keep. */
    class ReplayStorage {
        fun c(recording: String) {}
    }
}
