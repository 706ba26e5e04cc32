package unnamed

import kotlin.coroutines.Continuation

/**
 * MultiTaskRunner variant 2's combiner: the group entries of the given page with the account's
 * local room entry put first. An entry of the page for the same group is dropped, so the room
 * shows once.
 */
class PageCombiner(
    @JvmField val runner: MultiTaskRunner,
    completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        val local = p2 as MediaItems
        return listOf(local) + (p1 as List<*>).filter { (it as MediaItems).group.id != local.group.id }
    }
}
