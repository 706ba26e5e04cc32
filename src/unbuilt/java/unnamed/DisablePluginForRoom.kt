/*
 * Represents a room plugin change of type DISABLE_PLUGIN_FOR_ROOM that records an optional id, the
 * plugin id and who disabled it. Equality, hashing and the text form all use those three fields,
 * so two instances with the same values compare equal.
 */
package unnamed

class DisablePluginForRoom(
    val id: String?,
    val pluginId: String,
    val disabledBy: String,
) : RoomPluginChange(PluginActionType.DISABLE_PLUGIN_FOR_ROOM) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DisablePluginForRoom) return false
        if (id != o.id) return false
        if (pluginId != o.pluginId) return false
        if (disabledBy != o.disabledBy) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + pluginId.hashCode()
        result = 31 * result + disabledBy.hashCode()
        return result
    }

    override fun toString(): String {
        return "DisablePluginForRoom(" +
                "id=$id, " +
                "pluginId=$pluginId, " +
                "disabledBy=$disabledBy" +
                ")"
    }
}
