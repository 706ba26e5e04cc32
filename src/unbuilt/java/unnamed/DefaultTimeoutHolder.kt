package unnamed

/**
 * Platform actual supplying the default timeout from Timeout.defaultTimeoutMillis.
 */
actual object DefaultTimeoutHolder {
    actual val defaultTimeout: Long = Timeout.defaultTimeoutMillis
}
