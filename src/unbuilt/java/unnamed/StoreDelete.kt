/*
 * Describes a request to delete a named store belonging to a plugin, sent as a PluginAction;
 * equality, hashing and text form all use its three fields.
 */
package unnamed

class StoreDelete(
    val id: String?,
    val pluginId: String,
    val storeName: String
) : PluginAction(PluginActionType.ADD_PLUGIN) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoreDelete) return false

        if (id != other.id) return false
        if (pluginId != other.pluginId) return false
        if (storeName != other.storeName) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0 through Kotlin's nullable hashCode extension, so it needs no
        // special case.
        var result = id.hashCode()
        result = 31 * result + pluginId.hashCode()
        result = 31 * result + storeName.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoreDelete(id=$id, pluginId=$pluginId, storeName=$storeName)"
    }
}
