package unnamed

/**
 * A [RuntimeException] that keeps the original message and cause.
 */
public class WrappedRuntimeException(message: String, cause: Throwable) : RuntimeException(message, cause)
