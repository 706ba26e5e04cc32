// Stands in for com.amplitude.android.sessionreplay.config.MaskLevel of Amplitude's session-replay
// Android SDK, which Maven Central doesn't serve: how much of the screen a replay masks, as the
// remote privacy config's defaultMaskLevel gives it (MEDIUM when none is given).
package com.amplitude.android.sessionreplay.config

enum class MaskLevel {
    LIGHT,
    MEDIUM,
    CONSERVATIVE,
}
