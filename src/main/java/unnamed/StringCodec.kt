package unnamed

import kotlinx.serialization.json.Json

object StringCodec {

    /**
     * Uses the default Json instance, so its settings apply here.
     */
    fun encodeToString(value: GroupMedia.Content): String = Json.Default.encodeToString(
        serializer = GroupMedia.Content.serializer(),
        value = value
    )
}
