/*
 * Tags a coroutine context with the DataStore instance whose updateData is running, linked to any
 * outer guard, so a nested updateData on the same instance can be found and rejected.
 */
package unnamed

import androidx.datastore.core.DataStore
import kotlin.coroutines.CoroutineContext

internal class DataStoreUpdateGuard(
    private val parent: DataStoreUpdateGuard?,
    private val instance: DataStore<*>
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = Key

    /**
     * Walks the parent chain comparing by reference identity and throws IllegalStateException at
     * the first match; the walk ends at a null parent.
     */
    fun checkNotNested(candidate: DataStore<*>) {
        if (instance === candidate) {
            error(NESTED_UPDATE_ERROR)
        }
        parent?.checkNotNested(candidate)
    }

    companion object {
        val NESTED_UPDATE_ERROR =
            """
            |Calling updateData inside updateData on the same DataStore instance is not supported
            |since updates made in the parent updateData call will not be visible to the nested
            |updateData call. See https://issuetracker.google.com/issues/241760537 for details.
            """.trimMargin()

        object Key : CoroutineContext.Key<DataStoreUpdateGuard>
    }
}
