/*
 * Holds a room peer's stage flags as a Wire proto3 message and converts it to and from bytes
 * through ADAPTER. The adapter writes the preset name as field 1, the client-specific id as field
 * 2 and the audio flag as field 3, and skips null strings and a false flag. Fields it does not
 * know are kept as raw bytes, so they survive a decode and re-encode. Equality and the cached hash
 * cover those bytes as well as the three fields.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The flags of a room [Peer] (its field 9): preset name, client-specific id ("RECORDER",
 * "LIVESTREAMER" or other) and whether audio is on. Proto3: empty strings and false are not
 * written. The field numbers are this file's own (1 to 3); the server's schema is not in the
 * project.
 */
class RawStageInfo(
    @JvmField val preset_name: String? = null,
    @JvmField val client_specific_id: String? = null,
    @JvmField val audio_enabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RawStageInfo, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RawStageInfo) return false
        // Unknown bytes count too, so two messages with the same three fields but different
        // unrecognised fields are not equal.
        return unknownFields == other.unknownFields &&
            preset_name == other.preset_name &&
            client_specific_id == other.client_specific_id &&
            audio_enabled == other.audio_enabled
    }

    override fun hashCode(): Int {
        // hashCode here is Message's cache field, which starts at 0. The result is computed once
        // and stored, but a hash that works out to exactly 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (preset_name?.hashCode() ?: 0)
            result = result * 37 + (client_specific_id?.hashCode() ?: 0)
            result = result * 37 + audio_enabled.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        if (preset_name != null) result += "preset_name=${sanitize(preset_name)}"
        if (client_specific_id != null) result += "client_specific_id=${sanitize(client_specific_id)}"
        result += "audio_enabled=$audio_enabled"
        return result.joinToString(prefix = "RawStageInfo{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RawStageInfo> = object : ProtoAdapter<RawStageInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            RawStageInfo::class,
            null,
            Syntax.PROTO_3,
            null,
        ) {
            override fun encodedSize(value: RawStageInfo): Int {
                var size = value.unknownFields.size
                // The size must count exactly what encode writes, under the same conditions,
                // because an enclosing message uses it as the length prefix; null strings and a
                // false flag add nothing.
                if (value.preset_name != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.preset_name)
                if (value.client_specific_id != null) size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_specific_id)
                if (value.audio_enabled) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.audio_enabled)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RawStageInfo) {
                if (value.preset_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.preset_name)
                if (value.client_specific_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_specific_id)
                if (value.audio_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.audio_enabled)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing the unknown bytes first
            // and field 1 last gives the same byte order as the forward encode: fields 1, 2, 3,
            // then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: RawStageInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.audio_enabled) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.audio_enabled)
                if (value.client_specific_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_specific_id)
                if (value.preset_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.preset_name)
            }

            override fun decode(reader: ProtoReader): RawStageInfo {
                var presetName: String? = null
                var clientSpecificId: String? = null
                var audioEnabled = false
                // forEachTag returns the bytes of every field handed to readUnknownField, and
                // those become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats in the input, its last occurrence wins.
                        1 -> presetName = ProtoAdapter.STRING.decode(reader)
                        2 -> clientSpecificId = ProtoAdapter.STRING.decode(reader)
                        3 -> audioEnabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RawStageInfo(presetName, clientSpecificId, audioEnabled, unknownFields)
            }

            // Keeps all three fields and drops only the unknown bytes.
            override fun redact(value: RawStageInfo): RawStageInfo =
                RawStageInfo(value.preset_name, value.client_specific_id, value.audio_enabled, ByteString.EMPTY)
        }
    }
}
