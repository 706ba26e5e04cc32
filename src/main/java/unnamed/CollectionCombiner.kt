package unnamed

import kotlin.coroutines.Continuation

/**
 * MultiTaskRunner variant 3's combiner: the group entries of the given collection with the
 * account's local saved entry put first. An entry of the collection for the same group is dropped,
 * so the saved group shows once.
 */
class CollectionCombiner(
    @JvmField val runner: MultiTaskRunner,
    completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        val local = p2 as MediaItems
        return listOf(local) + (p1 as Collection<*>).filter { (it as MediaItems).group.id != local.group.id }
    }
}
