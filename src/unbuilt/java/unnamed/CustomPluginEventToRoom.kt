package unnamed

/**
 * Room plugin change carrying a custom event made of an optional event id, a plugin id and a JSON
 * payload. It is compared and hashed by all three fields.
 */
class CustomPluginEventToRoom(
    val eventId: String?,
    val pluginId: String,
    val pluginData: JsonElementNode
) : RoomPluginChange() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomPluginEventToRoom) return false

        if (eventId != other.eventId) return false
        if (pluginId != other.pluginId) return false
        if (pluginData != other.pluginData) return false

        return true
    }

    override fun hashCode(): Int {
        // A null eventId contributes 0, then pluginId and pluginData fold in as 31*result+hash.
        var result = eventId?.hashCode() ?: 0
        result = 31 * result + pluginId.hashCode()
        result = 31 * result + pluginData.hashCode()
        return result
    }

    override fun toString(): String {
        // eventId is printed under the shorter label id.
        return "CustomPluginEventToRoom(id=$eventId, pluginId=$pluginId, pluginData=$pluginData)"
    }


}
