/*
 * Holds an immutable proto3 message with a plugin id, a store name and a repeated list of store
 * items, together with the adapter that sizes, encodes, decodes and redacts it. Decoding collects
 * tags 1–3 into locals, keeps any other tag as unknown bytes, and then builds the message. The
 * constructor copies the list so it cannot change afterwards. Equality and hashing cover all three
 * fields plus the unknown bytes, and the hash is cached in the base Message.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import unnamed.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.util.ArrayList
import okio.ByteString

/**
 * The unknown bytes go to the base Message, so fields this class does not model survive a decode
 * followed by an encode.
 */
public class PluginStoreResponse(
    public val plugin_id: String,
    public val store_name: String,
    store_items: ArrayList<StoreItem>,
    unknownFields: ByteString,
) : Message<PluginStoreResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * The caller's ArrayList is copied, so later changes to it do not reach the message.
     */
    public val store_items: List<StoreItem> = immutableCopyOf("store_items", store_items)

    // Builders are not used for this message.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PluginStoreResponse) return false
        // Two messages with identical fields but different unknown bytes compare as unequal.
        if (unknownFields != other.unknownFields) return false
        if (plugin_id != other.plugin_id) return false
        if (store_name != other.store_name) return false
        if (store_items != other.store_items) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached hash of 0 means the hash has not been computed yet. A hash that really computes
        // to 0 is therefore worked out again on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with a multiplier of 37, in the same field order that equals
            // uses.
            result = result * 37 + plugin_id.hashCode()
            result = result * 37 + store_name.hashCode()
            result = result * 37 + store_items.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings are always printed, even when empty. The item list is left out when it is
        // empty, giving for example PluginStoreResponse{plugin_id=a, store_name=b}.
        result += """plugin_id=${sanitize(plugin_id)}"""
        result += """store_name=${sanitize(store_name)}"""
        if (store_items.isNotEmpty()) result += """store_items=$store_items"""
        return result.joinToString(prefix = "PluginStoreResponse{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PluginStoreResponse> = object : ProtoAdapter<PluginStoreResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            PluginStoreResponse::class,
            "type.googleapis.com/zgo.store.PluginStoreResponse",
            Syntax.PROTO_3,
            null
        ) {
            // This must equal the number of bytes encode writes: the unknown bytes plus each
            // tagged field.
            override fun encodedSize(value: PluginStoreResponse): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.plugin_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.store_name)
                size += StoreItem.ADAPTER.asRepeated().encodedSizeWithTag(3, value.store_items)
                return size
            }

            // The forward writer emits tags 1, 2 and 3 in order, then the unknown bytes.
            override fun encode(writer: ProtoWriter, `value`: PluginStoreResponse): Unit {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plugin_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.store_name)
                StoreItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.store_items)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds the output from its end backwards, so the calls run in
            // reverse order. The bytes come out in the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: PluginStoreResponse): Unit {
                writer.writeBytes(value.unknownFields)
                StoreItem.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.store_items)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.store_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.plugin_id)
            }

            override fun decode(reader: ProtoReader): PluginStoreResponse {
                // Null marks a required field that has not been seen, and the constructor call
                // below checks for it.
                var plugin_id: String? = null
                var store_name: String? = null
                val store_items = ArrayList<StoreItem>()
                // forEachTag returns the bytes that readUnknownField set aside for tags other than
                // 1–3.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears twice, the later value replaces the earlier one.
                        1 -> plugin_id = ProtoAdapter.STRING.decode(reader)
                        2 -> store_name = ProtoAdapter.STRING.decode(reader)
                        // Each tag-3 entry appends one item, so the list keeps the order of the
                        // wire.
                        3 -> store_items.add(StoreItem.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // A missing plugin_id or store_name makes error() throw IllegalStateException, and
                // no message is built.
                return PluginStoreResponse(
                    plugin_id = plugin_id ?: error("Required field 'plugin_id' missing"),
                    store_name = store_name ?: error("Required field 'store_name' missing"),
                    store_items = store_items,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps both strings, redacts each item through its own adapter and drops
            // the unknown bytes.
            override fun redact(`value`: PluginStoreResponse): PluginStoreResponse = PluginStoreResponse(
                plugin_id = value.plugin_id,
                store_name = value.store_name,
                store_items = ArrayList(value.store_items.redactElements(StoreItem.ADAPTER)),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
