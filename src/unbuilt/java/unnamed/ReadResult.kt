package unnamed

/**
 * Result of a read.
 *
 * @property response The [NetworkResponse] received.
 */
data class ReadResult(
    val response: NetworkResponse?
) {
    /**
     * Always prints request=null, since no request is held.
     */
    override fun toString(): String = "ReadResult(request=null, response=$response)"
}
