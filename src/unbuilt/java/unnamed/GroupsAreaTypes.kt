package unnamed

import kotlinx.coroutines.flow.Flow

// Small types of the groups area, written from their callers (LiveItemStateFlow, MatchingAllowedCollector).

/** guess: a feed item as LiveItemStateFlow reads it: its id and, once it has any, its meta. */
data class FeedItem(val id: String, val meta: FeedItemMeta?)

data class FeedItemMeta(val isLive: Boolean)

/** The item state repository (LazyFactory id 2, whose body no file holds): each item's state. */
interface ItemStateRepository {
    fun observe(id: String): Flow<Any?>
}

/** A changed config state, carrying the flags MatchingAllowedCollector reads. */
data class ChangedStateEvent(val flags: FeatureFlags2)
