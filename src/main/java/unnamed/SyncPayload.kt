package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A push's "data_sync" payload (AppSyncTaskHandler's handleSyncPayload). */
@Serializable
sealed class SyncPayload

/** Asks for a data sync; [payload] is the time the sync is for, in epoch milliseconds. */
@Serializable
@SerialName("data_sync")
data class DataSyncPayload(val payload: Long) : SyncPayload()

/** Turns a data-sync payload into the startup runner's request, the instant it runs for. */
object SyncRequests {
    fun from(payload: Long): Instant = Instant.fromEpochMilliseconds(payload)
}
