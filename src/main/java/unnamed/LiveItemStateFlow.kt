package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Moved from RemoteSink kind 10: a feed item as a flow, paired with its state while the item is
 * live. [delegate] is the Lazy that gives the item state repository.
 */
class LiveItemStateFlow(
    val delegate: Any
) : UseCase<Any?, Any?>() {

    override suspend fun doWork(arg: Any?): Any? = resizeImage(arg as FeedItem)

    fun resizeImage(item: FeedItem): Flow<Any?> {
        val meta = item.meta
        return if (meta != null && meta.isLive) {
            val repo = (delegate as Lazy<*>).value as ItemStateRepository
            // Live items emit an (item, state) pair per state, while other items emit the item
            // alone, once.
            repo.observe(item.id).map { state -> item to state }
        } else {
            flowOf(item)
        }
    }
}
