package unnamed

/**
 * A logger that log lines can be sent through (LogBatcher is one). The companion holds the static
 * helpers callers use: log lines go to [Logger4]; fail and the like throw.
 */
interface Logger2 {
    /** The levels a line is logged at (PublishAvatarAction's form), as LogLevel's. */
    enum class Level(val level: LogLevel) { DEBUG(LogLevel.DEBUG), INFO(LogLevel.INFO), WARN(LogLevel.WARN), ERROR(LogLevel.ERROR) }

    companion object {
        @JvmStatic
        fun log(level: Level, message: String?, throwable: Throwable?) = Logger4.log(level.level, message, throwable)

        @JvmStatic
        fun log(message: String?) = Logger4.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun log(logger: Any?, message: String?) = Logger4.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun debug(message: String?) = Logger4.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun debug(logger: Any?, message: String?) = Logger4.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun d(message: String?, throwable: Throwable?) = Logger4.log(LogLevel.DEBUG, message, throwable)

        @JvmStatic
        fun d(logger: Logger2?, message: String?) = Logger4.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun verbose(logger: Any?, message: String?) = Logger4.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun info(message: String?) = Logger4.log(LogLevel.INFO, message, null)

        @JvmStatic
        fun info(logger: Any?, message: String?) = Logger4.log(LogLevel.INFO, message, null)

        @JvmStatic
        fun i(message: String?) = Logger4.log(LogLevel.INFO, message, null)

        @JvmStatic
        fun warn(message: String?) = Logger4.log(LogLevel.WARN, message, null)

        @JvmStatic
        fun warn(logger: Logger2?, message: String?) = Logger4.log(LogLevel.WARN, message, null)

        @JvmStatic
        @JvmOverloads
        fun error(message: String?, throwable: Throwable? = null) = Logger4.log(LogLevel.ERROR, message, throwable)

        @JvmStatic
        fun logError(message: String?, throwable: Throwable?) = Logger4.log(LogLevel.ERROR, message, throwable)

        /** Throws IllegalArgumentException with [message], as require and requireNotNull do. */
        @JvmStatic
        fun fail(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun failArgument(message: String): Nothing = throw IllegalArgumentException(message)

        @JvmStatic
        fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

        /** Throws IllegalStateException with [message], as check and error() do. */
        @JvmStatic
        fun illegalState(message: String): Nothing = throw IllegalStateException(message)

        @JvmStatic
        fun reportIllegalState(message: String): Nothing = throw IllegalStateException(message)
    }
}
