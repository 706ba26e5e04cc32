package unnamed

/** Severity of an app log line, lowest first. */
enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
}

typealias LogLevel2 = LogLevel
typealias LogLevel3 = LogLevel
