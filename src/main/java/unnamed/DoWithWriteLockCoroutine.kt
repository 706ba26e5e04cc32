/*
 * Wraps a suspending block so that run() invokes it and returns its result.
 */
package unnamed

internal class DoWithWriteLockCoroutine(
    private val block: suspend () -> Any?,
) {
    suspend fun run(): Any? = block()
}
