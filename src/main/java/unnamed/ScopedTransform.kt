/*
 * Declares one suspending call that runs a T-to-T block, returning T.
 */
package unnamed

interface ScopedTransform<T> {
    suspend fun transformScoped(block: suspend (T) -> T): T
}
