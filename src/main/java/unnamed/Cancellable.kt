/*
 * Cancellable work handle that can be stopped with a cause.
 */
package unnamed

interface Cancellable : WorkHandle {
    fun cancelWith(cause: Throwable): Boolean

    val isActive: Boolean
}
