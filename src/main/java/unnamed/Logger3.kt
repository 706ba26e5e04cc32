package unnamed

/** A listener of the app log ([Logger]): gets each line with its level and throwable. */
interface Logger3 {
    fun log(level: LogLevel, text: String, throwable: Throwable?)
}
