package unnamed

import kotlinx.coroutines.Deferred

/** PeerTopicSubscriptions' entry for one topic: its shared fetch job and the owners holding it. */
class SubscriptionEntry(val job: Deferred<List<Any?>?>, val owners: MutableSet<Any> = mutableSetOf())
