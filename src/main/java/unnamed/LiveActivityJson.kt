package unnamed

import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/** Encodes a live activity's state (AppSyncTaskHandler's expirations): its expiry and its groups. */
object LiveActivityJson {
    fun encode(state: LiveActivityState): String = buildJsonObject {
        put("expires_at", state.expiresAt)
        putJsonArray("groups") { state.items.forEach { add((it as ExpiringItem).group.id.toString()) } }
    }.toString()
}

/** How long before an expiry a live activity is requested, beyond the ten-minute window. */
object LiveActivityTiming {
    const val leadTimeMillis: Long = 0L
}
