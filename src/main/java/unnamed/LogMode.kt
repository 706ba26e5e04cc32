package unnamed

/** Amplitude's log levels, under the name session replay's LogcatLogger imports. */
typealias LogMode = com.amplitude.common.Logger.LogMode
