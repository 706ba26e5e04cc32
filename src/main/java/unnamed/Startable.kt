/*
 * Lifecycle contract whose start, pause, stop and awaitCompletion hooks all default to doing
 * nothing.
 */
package unnamed

interface Startable {
    suspend fun awaitCompletion() {}
    fun start() {}
    fun pause() {}
    fun stop() {}
}
