package unnamed

/**
 * A logger that log lines can be sent through (LogBatcher is one). The companion holds the static
 * helpers callers use: log lines go to [Logger]; fail and the like throw.
 */
interface Logger2 {
    /** The levels a line is logged at (PublishAvatarAction's form), as LogLevel's. */
    enum class Level(val level: LogLevel) { DEBUG(LogLevel.DEBUG), INFO(LogLevel.INFO), WARN(LogLevel.WARN), ERROR(LogLevel.ERROR) }

    companion object {
        @JvmStatic
        fun log(level: Level, message: String?, throwable: Throwable?) = Logger.log(level.level, message, throwable)

        @JvmStatic
        fun log(message: String?) = Logger.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun log(logger: Any?, message: String?) = Logger.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun debug(message: String?) = Logger.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun debug(logger: Any?, message: String?) = Logger.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun d(message: String?, throwable: Throwable?) = Logger.log(LogLevel.DEBUG, message, throwable)

        @JvmStatic
        fun d(logger: Logger2?, message: String?) = Logger.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun verbose(logger: Any?, message: String?) = Logger.log(LogLevel.DEBUG, message, null)

        @JvmStatic
        fun info(message: String?) = Logger.log(LogLevel.INFO, message, null)

        @JvmStatic
        fun info(logger: Any?, message: String?) = Logger.log(LogLevel.INFO, message, null)

        @JvmStatic
        fun i(message: String?) = Logger.log(LogLevel.INFO, message, null)

        @JvmStatic
        fun warn(message: String?) = Logger.log(LogLevel.WARN, message, null)

        @JvmStatic
        fun warn(logger: Logger2?, message: String?) = Logger.log(LogLevel.WARN, message, null)

        @JvmStatic
        @JvmOverloads
        fun error(message: String?, throwable: Throwable? = null) = Logger.log(LogLevel.ERROR, message, throwable)

        @JvmStatic
        fun logError(message: String?, throwable: Throwable?) = Logger.log(LogLevel.ERROR, message, throwable)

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
