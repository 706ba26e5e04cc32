package unnamed

import kotlinx.serialization.json.Json

/**
 * Moved from AppSyncTaskHandler kind 10 (handleSyncPayload): decodes a push's "data_sync" payload
 * and runs its sync request (branch 0 of the moved method, the group payload, is GroupPushParser).
 */
class DataSyncPushHandler(
    val source: Any?,
    val target: Any?,
    val branch: Byte
) : UseCase<Any, Any?>() {

    constructor(source: Json, target: MultiTaskRunner) : this(source, target, 10)

    override suspend fun doWork(param: Any): Any? = handleSyncPayload(param as Map<*, *>)

    suspend fun handleSyncPayload(p: Map<*, *>): Any? {
        when (branch.toInt()) {
            else -> {
                // A missing "data_sync" key returns false without running any task.
                val raw = p["data_sync"] as String?
                val payload = if (raw != null) {
                    (source as Json).decodeFromString(SyncPayload.serializer(), raw)
                } else {
                    null
                }
                when (payload) {
                    null -> return false
                    is DataSyncPayload -> {
                        val request = SyncRequests.from(payload.payload)
                        when (val result = (target as MultiTaskRunner).execute(request) as Outcome) {
                            is Success -> return true
                            is Failure -> throw result.error
                        }
                    }
                }
            }
        }
    }
}
