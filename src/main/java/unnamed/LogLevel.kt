package unnamed

/** Severity of an app log line, lowest first. */
enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR;

    /** The realtime SDK's names of two levels. */
    companion object {
        val Info = INFO
        val Error = ERROR
    }
}
