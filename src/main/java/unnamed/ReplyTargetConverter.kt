package unnamed

import kotlinx.serialization.json.Json

/** Stores a reply's reply_to column as JSON with the default Json settings, and reads it back. */
object ReplyTargetConverter {
    @JvmStatic
    fun fromReplyTarget(value: ReplyTarget): String = Json.encodeToString(ReplyTarget.serializer(), value)

    @JvmStatic
    fun fromJson(value: String): ReplyTarget = Json.decodeFromString(ReplyTarget.serializer(), value)
}
