/*
 * Sealed type with one variant, which pairs a suspending transform of T with an acknowledgement,
 * optional callback and caller context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

sealed class AckedTransform<T> {
    class Transform<T>(
        val transform: suspend (T) -> T,
        val ack: Acknowledgement<T>,
        val callback: StoreState<T>?,
        val callerContext: CoroutineContext
    ) : AckedTransform<T>()
}
