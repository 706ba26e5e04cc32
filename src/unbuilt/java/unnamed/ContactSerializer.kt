package unnamed

import kotlinx.serialization.json.Json

/**
 * Uses the default Json configuration, so the output is compact JSON with no pretty printing.
 */
object ContactSerializer {
    @JvmStatic
    fun encode(value: ReplyContent): String {
        return Json.encodeToString(ReplyContent.serializer(), value)
    }
}
