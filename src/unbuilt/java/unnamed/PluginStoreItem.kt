/*
 * Message carrying a timestamp, peer id, store key and ql1 payload, passed with its ADAPTER and
 * the given unknownFields to y4b. Equality and the hash compare e() plus all four fields, payload
 * included. No field is nullable.
 */
package unnamed

import unnamed.MessageFields
import unnamed.PluginStoreItemAdapter

class PluginStoreItem(
    val timestamp: String,
    val peerId: String,
    val storeKey: String,
    val payload: ql1,
    unknownFields: ql1,
) : y4b<PluginStoreItem, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PluginStoreItem) return false
        return e() == other.e() &&
                timestamp == other.timestamp &&
                peerId == other.peerId &&
                storeKey == other.storeKey &&
                payload == other.payload
    }

    /**
     * Same caching as equals' counterpart elsewhere: the value is stored in c and reused while
     * nonzero. Fields are folded in a fixed order with multiplier 37, so the order matters to the
     * result.
     */
    override fun hashCode(): Int {
        var result = c
        if (result == 0) {
            result = e().hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + peerId.hashCode()
            result = result * 37 + storeKey.hashCode()
            result = result * 37 + payload.hashCode()
            c = result
        }
        return result
    }

    /**
     * The three text fields go through MessageFields.addField with snake_case labels, while the
     * payload is appended unconditionally.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        MessageFields.addField(timestamp, "timestamp=", result)
        MessageFields.addField(peerId, "peer_id=", result)
        MessageFields.addField(storeKey, "store_key=", result)
        result.add("payload=$payload")
        return result.joinToString(", ", "PluginStoreItem{", "}")
    }

    companion object {
        @JvmField
        val ADAPTER = PluginStoreItemAdapter(qq5.LENGTH_DELIMITED, PluginStoreItem::class, cdh.PROTO_3, null)
    }
}
