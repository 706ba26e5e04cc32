/*
 * Turns a stream of indexed local friend lists into Result emissions and refreshes from the
 * network only when handling the element at index 0.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class GetFriendsTransform(
    private val flow: Flow<IndexedValue<List<LightProfile>>>,
    private val repository: ProfileRepository,
    private val query: String,
) {
    public suspend fun collect(collector: FlowCollector<Result<List<LightProfile>>>) {
        flow.collect(object : FlowCollector<IndexedValue<List<LightProfile>>> {
            override suspend fun emit(value: IndexedValue<List<LightProfile>>) {
                val (index, localFriends) = value
                // An empty first list is held back so the network result can take its place; lists
                // after the first are emitted even when empty.
                if (localFriends.isNotEmpty() || index != 0) {
                    collector.emit(Result.success(localFriends))
                }

                // Only index 0 starts a fetch; for example, index 2 returns right after emitting.
                if (index != 0) {
                    return
                }

                // A failed fetch becomes a failure Result. On success, the profiles are stored and
                // the query's friend ids are replaced.
                val networkResult = kotlin.runCatching {
                    repository.service.fetchFriends(query)
                }.onSuccess {
                    repository.userDao.insert(it.map(AccountMapper::toAccount))
                    repository.friendsDao.replace(query, it.map(LightProfile::id))
                }

                // The network Result is emitted, even a failure, only when there was no local
                // data.
                if (localFriends.isEmpty()) {
                    collector.emit(networkResult)
                }
            }
        })
    }
}
