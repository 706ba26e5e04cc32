/*
 * Defines a proto3 message with five fields, plus a companion adapter that turns it into bytes and
 * back. Callers create instances through the constructor, copy or the Builder. The ADAPTER's
 * encode and decode methods map the fields to tag numbers 1 to 5. Decode keeps any tag it does not
 * know in unknownFields, and encode writes those bytes out again. encodedSize and encode must list
 * the same fields with the same tags. Equality and hashing cover the five fields plus
 * unknownFields, while toString leaves unknownFields out.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import unnamed.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * clock_rate and mime_type are the only fields that are non-null and have no default. The other
 * three may be absent, which decode signals with null.
 */
class Codec(
    @JvmField
    val channels: Int? = null,
    @JvmField
    val clock_rate: Int,
    @JvmField
    val mime_type: String,
    @JvmField
    val sdp_fmtp_line: String? = null,
    @JvmField
    val payload_type: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Codec, Codec.Builder>(ADAPTER, unknownFields) {
    /**
     * newBuilder copies every field and the unknown field bytes, so calling build() on the
     * untouched builder yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.channels = channels
        builder.clock_rate = clock_rate
        builder.mime_type = mime_type
        builder.sdp_fmtp_line = sdp_fmtp_line
        builder.payload_type = payload_type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Codec) return false
        // unknownFields is compared first. Two codecs with the same five fields but different
        // unknown bytes are unequal.
        if (unknownFields != other.unknownFields) return false
        if (channels != other.channels) return false
        if (clock_rate != other.clock_rate) return false
        if (mime_type != other.mime_type) return false
        if (sdp_fmtp_line != other.sdp_fmtp_line) return false
        if (payload_type != other.payload_type) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode serves as a cache, with 0 meaning not yet computed. A message whose
        // computed hash is itself 0 is recomputed on each call, which still gives the same value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null optional field adds 0 through Kotlin's nullable hashCode extension. So
            // channels null and channels 0 contribute the same term.
            result = result * 37 + channels.hashCode()
            result = result * 37 + clock_rate.hashCode()
            result = result * 37 + mime_type.hashCode()
            result = result * 37 + sdp_fmtp_line.hashCode()
            result = result * 37 + payload_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Optional fields that are null are left out, so a codec with only the two required fields
        // prints as Codec{clock_rate=..., mime_type=...}. Strings pass through sanitize before
        // they are joined.
        if (channels != null) result += """channels=$channels"""
        result += """clock_rate=$clock_rate"""
        result += """mime_type=${sanitize(mime_type)}"""
        if (sdp_fmtp_line != null) result += """sdp_fmtp_line=${sanitize(sdp_fmtp_line)}"""
        if (payload_type != null) result += """payload_type=$payload_type"""
        return result.joinToString(
            prefix = "Codec{",
            separator = ", ",
            postfix = "}",
        )
    }

    /**
     * Each parameter defaults to this instance's value. For example, copy(payload_type = 96)
     * changes only that field and keeps unknownFields.
     */
    fun copy(
        channels: Int? = this.channels,
        clock_rate: Int = this.clock_rate,
        mime_type: String = this.mime_type,
        sdp_fmtp_line: String? = this.sdp_fmtp_line,
        payload_type: Int? = this.payload_type,
        unknownFields: ByteString = this.unknownFields,
    ): Codec = Codec(channels, clock_rate, mime_type, sdp_fmtp_line, payload_type, unknownFields)

    /**
     * Setters return the same Builder so calls can be chained. build does not check the required
     * fields, so whatever clock_rate and mime_type hold at that moment go into the message.
     */
    class Builder : Message.Builder<Codec, Builder>() {
        @JvmField
        public var channels: Int? = null

        @JvmField
        public var clock_rate: Int = 0

        @JvmField
        public var mime_type: String = ""

        @JvmField
        public var sdp_fmtp_line: String? = null

        @JvmField
        public var payload_type: Int? = null

        fun channels(channels: Int?): Builder {
            this.channels = channels
            return this
        }

        fun clock_rate(clock_rate: Int): Builder {
            this.clock_rate = clock_rate
            return this
        }

        fun mime_type(mime_type: String): Builder {
            this.mime_type = mime_type
            return this
        }

        fun sdp_fmtp_line(sdp_fmtp_line: String?): Builder {
            this.sdp_fmtp_line = sdp_fmtp_line
            return this
        }

        fun payload_type(payload_type: Int?): Builder {
            this.payload_type = payload_type
            return this
        }

        override fun build(): Codec {
            return Codec(
                channels = channels,
                clock_rate = clock_rate,
                mime_type = mime_type,
                sdp_fmtp_line = sdp_fmtp_line,
                payload_type = payload_type,
                unknownFields = buildUnknownFields(),
            )
        }
    }

    companion object {
        /**
         * ADAPTER is passed to the Message superclass in the constructor, so every Codec shares
         * this one instance for its encoding.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Codec> = object : ProtoAdapter<Codec>(
            FieldEncoding.LENGTH_DELIMITED,
            Codec::class,
            null,
            PROTO_3,
            null,
        ) {
            // The total is the stored unknown bytes plus each field's size with its tag. It must
            // list the same tags and values as encode, or the two will disagree.
            override fun encodedSize(`value`: Codec): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.channels)
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.clock_rate)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mime_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sdp_fmtp_line)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.payload_type)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: Codec) {
                // Tag 4 (channels) is written before tag 1. Decode matches by tag number, so this
                // order has no effect on reading. Unknown bytes are appended last, after the known
                // fields.
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.channels)
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.clock_rate)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mime_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sdp_fmtp_line)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.payload_type)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Codec {
                // The locals start as null so decode can tell an absent field from a present one.
                // That is why clock_rate is nullable here even though the message field is not.
                var channels: Int? = null
                var clock_rate: Int? = null
                var mime_type: String? = null
                var sdp_fmtp_line: String? = null
                var payload_type: Int? = null
                // forEachTag calls the block once per field read and returns the collected unknown
                // field bytes. If a tag appears twice, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> clock_rate = ProtoAdapter.INT32.decode(reader)
                        2 -> mime_type = ProtoAdapter.STRING.decode(reader)
                        3 -> sdp_fmtp_line = ProtoAdapter.STRING.decode(reader)
                        4 -> channels = ProtoAdapter.INT32.decode(reader)
                        5 -> payload_type = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If tag 1 or tag 2 is missing, error throws IllegalStateException with the
                // matching text. For example, bytes holding only tag 2 fail on clock_rate.
                return Codec(
                    channels = channels,
                    clock_rate = clock_rate ?: error("Required field 'clock_rate' not set!"),
                    mime_type = mime_type ?: error("Required field 'mime_type' not set!"),
                    sdp_fmtp_line = sdp_fmtp_line,
                    payload_type = payload_type,
                    unknownFields = unknownFields,
                )
            }

            // Redaction only drops unknownFields. All five known fields, including the strings,
            // are kept as they are.
            override fun redact(`value`: Codec): Codec = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }
    }
}
