package unnamed

/** Severity of an app log line, lowest first. */
enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
}
