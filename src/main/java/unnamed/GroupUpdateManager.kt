package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.IO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription

/**
 * The registry's "app.salo.`data`.group.GroupUpdateManager" (LazyFactory id 0): GroupRepository's
 * update manager. Each observer of a group gets it fetched once, and again on every updateGroup
 * for that id (realtime group events, GroupFlowErrorHandler).
 */
class GroupUpdateManager(private val service: RecordDao) {
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
    private val updates = MutableSharedFlow<GroupId>(extraBufferCapacity = 64)

    data class GroupRequest(val groupId: GroupId)

    fun observe(request: GroupRequest): Flow<Result<Group>> = updates
        .onSubscription { emit(request.groupId) }
        .filter { it == request.groupId }
        .map { runCatching { service.findOne(it, Limit.Full.limitToInt(), Limit.Full.limitToInt()) } }

    suspend fun updateGroup(id: GroupId) {
        updates.emit(id)
    }
}

/** GroupRepository's name for it. */
typealias UpdateManager = GroupUpdateManager
