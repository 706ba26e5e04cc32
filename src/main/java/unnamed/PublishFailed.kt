/*
 * AuthEvent holding a failure and its duration in milliseconds.
 */
package unnamed

data class PublishFailed private constructor(val error: Throwable, val durationMs: Long) : AuthEvent() {
    /**
     * The public constructor takes the duration first, the reverse of the private one.
     */
    constructor(durationMs: Long, error: Throwable) : this(error, durationMs)
}
