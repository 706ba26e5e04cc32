/*
 * Writes log messages to Android logcat under one fixed tag, checking each call against the
 * mutable logMode threshold; the companion exposes one shared instance.
 */
package com.amplitude.android.sessionreplay

import android.util.Log
import unnamed.LogMode
import com.amplitude.common.Logger

class LogcatLogger : Logger {
    override var logMode: LogMode = LogMode.INFO
    private val tag = "Amplitude SR"

    override fun debug(message: String) {
        // Each level method uses the same check: it logs only when logMode compares less than or
        // equal to that method's own level.
        if (logMode <= LogMode.DEBUG) {
            Log.d(tag, message)
        }
    }

    override fun info(message: String) {
        if (logMode <= LogMode.INFO) {
            Log.i(tag, message)
        }
    }

    override fun warn(message: String) {
        if (logMode <= LogMode.WARN) {
            Log.w(tag, message)
        }
    }

    override fun error(message: String) {
        if (logMode <= LogMode.ERROR) {
            Log.e(tag, message)
        }
    }

    companion object {
        /**
         * The instance is created eagerly and shared, so changing logMode through logger affects
         * every caller.
         */
        private val instance = LogcatLogger()

        val logger: LogcatLogger
            get() = instance
    }
}
