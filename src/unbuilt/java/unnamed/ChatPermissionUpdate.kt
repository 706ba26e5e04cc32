/*
 * Protobuf message with two optional fields: tag 1 is an enum, tag 2 a nested message, plus
 * unknown bytes kept for round-tripping. The companion ADAPTER does all the wire work. encodedSize
 * and both encode overloads handle only non-null fields, decode rebuilds an instance from tags,
 * and redact strips unknown fields. There is no builder, so new values come from the constructor.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import unnamed.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

internal class ChatPermissionUpdate(
  val publicPermission: ChatPublicPermission? = null,
  val privatePermission: PrivateChatPermission? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ChatPermissionUpdate, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so calling this always throws; make a new instance through the
   * constructor instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatPermissionUpdate) return false
    if (unknownFields != other.unknownFields) return false
    if (publicPermission != other.publicPermission) return false
    if (privatePermission != other.privatePermission) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, with 0 meaning not yet computed, so a true hash
    // of 0 is recomputed on each call. Null fields add 0, so with both null the result is
    // unknownFields.hashCode() * 37 * 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + publicPermission.hashCode()
      result = result * 37 + privatePermission.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (publicPermission != null) result += """public_=$publicPermission"""
    if (privatePermission != null) result += """private_=$privatePermission"""
    return result.joinToString(prefix = "ChatPermissionUpdate{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChatPermissionUpdate> = object :
      ProtoAdapter<ChatPermissionUpdate>(
        FieldEncoding.LENGTH_DELIMITED,
        ChatPermissionUpdate::class,
        null,
        PROTO_3,
        null
      ) {
      override fun encodedSize(`value`: ChatPermissionUpdate): Int {
        var size = value.unknownFields.size
        if (value.publicPermission != null) size += ChatPublicPermission.ADAPTER.encodedSizeWithTag(1, value.publicPermission)
        if (value.privatePermission != null) size += PrivateChatPermission.ADAPTER.encodedSizeWithTag(2, value.privatePermission)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ChatPermissionUpdate) {
        if (value.publicPermission != null) ChatPublicPermission.ADAPTER.encodeWithTag(writer, 1, value.publicPermission)
        if (value.privatePermission != null) PrivateChatPermission.ADAPTER.encodeWithTag(writer, 2, value.privatePermission)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills from the end, so writing unknown bytes, then tag 2, then tag 1
      // yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: ChatPermissionUpdate) {
        writer.writeBytes(value.unknownFields)
        if (value.privatePermission != null) PrivateChatPermission.ADAPTER.encodeWithTag(writer, 2, value.privatePermission)
        if (value.publicPermission != null) ChatPublicPermission.ADAPTER.encodeWithTag(writer, 1, value.publicPermission)
      }

      override fun decode(reader: ProtoReader): ChatPermissionUpdate {
        var publicPermission: ChatPublicPermission? = null
        var privatePermission: PrivateChatPermission? = null
        // forEachTag runs the block for each field read and returns the bytes collected through
        // readUnknownField or addUnknownField. A tag seen twice keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number this build does not know is not dropped. It is kept as an unknown
            // varint on tag 1, so re-encoding still carries it.
            1 -> try {
              publicPermission = ChatPublicPermission.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> privatePermission = PrivateChatPermission.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatPermissionUpdate(
          publicPermission = publicPermission,
          privatePermission = privatePermission,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps both permission values and only clears unknown fields.
      override fun redact(`value`: ChatPermissionUpdate): ChatPermissionUpdate = ChatPermissionUpdate(
        publicPermission = value.publicPermission,
        privatePermission = value.privatePermission,
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
