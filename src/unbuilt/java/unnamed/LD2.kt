/*
 * Declares a suspend call that runs a PointListener block at a priority, plus a boolean check.
 */
package unnamed

interface LD2 {
    suspend fun a(priority: sr1, block: suspend PointListener.() -> Unit)
    fun b(): Boolean
}
