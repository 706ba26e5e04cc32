// Stands in for com.amplitude.common.Logger, the logger interface of Amplitude's Android SDK
// (analytics-core), which Maven Central doesn't serve. Session replay's LogcatLogger implements it.
package com.amplitude.common

interface Logger {
    /** Levels in rising order; a logger writes a message when logMode is at or below its level. */
    enum class LogMode { DEBUG, INFO, WARN, ERROR, OFF }

    var logMode: LogMode

    fun debug(message: String)

    fun info(message: String)

    fun warn(message: String)

    fun error(message: String)
}
