/*
 * Reads the "_bolt" object out of a message payload into a BoltEvent, returning null when that key
 * is absent.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Serializable
data class DCMessage(val type: String, val payload: Map<String, JsonElement>) {

    fun toBoltEvent(): BoltEvent? {
        val bt = payload["_bolt"] ?: return null
        val b = bt.jsonObject
        val id = b["id"]?.jsonPrimitive?.content ?: ""
        // valueOf throws IllegalArgumentException when the uppercased type, including an empty
        // one, names no constant.
        val type = BoltEventType.valueOf((b["type"]?.jsonPrimitive?.content ?: "").uppercase())
        val version = b["version"]?.jsonPrimitive?.content?.toDoubleOrNull() ?: 1.0
        val timestamp = b["timestamp"]?.jsonPrimitive?.content?.toLongOrNull()
        return BoltEvent(id, type, version, timestamp)
    }
}
