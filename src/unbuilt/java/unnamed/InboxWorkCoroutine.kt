/*
 * Builds the inbox as a flow: it fetches a page of groups, turns each distinct group into an item
 * flow and combines those flows. Each combined list drops null items and groups that lack the
 * current account, then is sorted by latest activity.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlin.math.max

@Suppress("unused")
class InboxWorkCoroutine(
    private val provider: InboxDataProvider,
    private val anchor: Group?,
    private val loaded: List<Group>,
) {
    suspend fun doWork(): Flow<List<InboxItem>> {
        val accountId = provider.observeAccount.accountId()
        // With an anchor, the fetched page is appended after the groups already loaded; without
        // one, the page alone is used.
        val groups = provider.repository.service.fetchGroups(20, this.anchor?.creationTimestampMs, 1, 1).let {
            if (this.anchor != null)
                loaded + it
            else it
        }
        // An empty group list yields a single empty list.
        val groupsFlow: Flow<List<InboxItem?>> = if (groups.isEmpty()) {
            flowOf(emptyList())
        } else {
            // distinctBy keeps only the first group for each id, so a group that is both loaded
            // and fetched appears once.
            groups.distinctBy { it.id }
                .map { provider.handleEvent(it) }
                .toTypedArray().let { CombinedFlow(it) }
        }

        return MappedFlow(groupsFlow, accountId)
    }

    class MappedFlow(
        private val upstream: Flow<List<InboxItem?>>,
        private val accountId: AccountId,
    ) : Flow<List<InboxItem>> {
        override suspend fun collect(collector: FlowCollector<List<InboxItem>>) {
            upstream.collect(FilteringCollector(collector, accountId))
        }

        class FilteringCollector(
            private val downstream: FlowCollector<List<InboxItem>>,
            private val accountId: AccountId,
        ) : FlowCollector<List<InboxItem?>> {
            override suspend fun emit(value: List<InboxItem?>) {
                value
                    .filterNotNull()
                    .filter { it.group.memberIds().contains(accountId) }
                    .let { it.sortedWith(RecencyComparator()) }
                    .let { downstream.emit(it) }
            }
        }
    }

    class CombinedFlow(private val flows: Array<out Flow<InboxItem?>>) : Flow<List<InboxItem?>> {
        override suspend fun collect(collector: FlowCollector<List<InboxItem?>>) {
            // combine waits for every item flow to emit once, then re-emits the whole list
            // whenever any item changes.
            combine(*flows) { it.toList() }.collect(collector)
        }
    }

    // Newest activity first.
    class RecencyComparator : Comparator<InboxItem> {
        /**
         * Swapping o1 and o2 sorts in descending order. A group with a last reply at 500 and
         * creation at 300 ranks as 500, ahead of one that ranks as 400.
         */
        override fun compare(o1: InboxItem, o2: InboxItem): Int {
            return compareValues(
                o2.group.run { max(last_reply_timestamp_ms, creationTimestampMs) },
                o1.group.run { max(last_reply_timestamp_ms, creationTimestampMs) },
            )
        }
    }
}
