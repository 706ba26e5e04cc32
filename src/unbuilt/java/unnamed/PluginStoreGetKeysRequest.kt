/*
 * Holds a plugin store request made of a plugin id, a store name and a list of keys, plus unknown
 * fields. Equality and the cached hash cover all four parts, and toString prints them under their
 * wire field names. The companion ADAPTER, set up for length-delimited proto3 encoding, is passed
 * to the superclass.
 */
package unnamed

/**
 * Plugin store get keys request.
 */
public class PluginStoreGetKeysRequest(
    public val pluginId: String,
    public val storeName: String,
    get_keys: List<String>,
    unknownFields: UnknownFields,
) : ProtoMessage2<PluginStoreGetKeysRequest>(ADAPTER, unknownFields) {
    /**
     * Built with immutableCopyOf under the field name get_keys, so the property is named keys
     * while the text form uses get_keys.
     */
    public val keys: List<String> =
        immutableCopyOf("get_keys", get_keys)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PluginStoreGetKeysRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (pluginId != other.pluginId) return false
        if (storeName != other.storeName) return false
        if (keys != other.keys) return false
        return true
    }

    public override fun hashCode(): Int {
        // A stored 0 means the hash has not been computed yet, so a hash that really comes out as
        // 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            val partial = MessageFormatting.hashStep(
                MessageFormatting.hashStep(unknownFields.hashCode() * 37, pluginId, 37), storeName, 37)
            result = keys.hashCode() + partial
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = ArrayList<String>()
        MessageFormatting.addField(pluginId, "plugin_id=", result)
        MessageFormatting.addField(storeName, "store_name=", result)
        // An empty key list is left out of the text entirely.
        if (keys.isNotEmpty()) TextOutlines.addEntry("get_keys=", keys, result)
        return result.joinToString(prefix = "PluginStoreGetKeysRequest{", separator = ", ", postfix =
                "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: PluginStoreGetKeysRequestAdapter = PluginStoreGetKeysRequestAdapter(
            EncodingKind.LENGTH_DELIMITED,
            PluginStoreGetKeysRequest::class,
            SchemaSyntax.PROTO_3,
            null,
        )
    }
}
