package unnamed

/** A failed publish, logged with the failure that caused it. */
class PublishException(message: String, cause: Throwable) : Exception(message, cause)
