/*
 * Holds limits for recorded logs: a log count threshold and a maximum message length.
 */
package com.amplitude.android.sessionreplay.config

data class RecordLogOptions(
    val logCountThreshold: Int = 1000,
    val maxMessageLength: Int = 2000
)
