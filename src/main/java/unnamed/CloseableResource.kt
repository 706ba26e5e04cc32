/*
 * Contract for objects that expose a single close operation to callers.
 */
package unnamed

interface CloseableResource {

    fun close()
}
