/*
 * Defines an immutable proto3 message that holds two optional flags, plus the Wire adapter that
 * turns it into bytes and back. A message comes from the constructor, from Builder.build() or from
 * ADAPTER.decode, and it leaves through the two encode methods. encodedSize must count exactly
 * what encode writes. Field numbers 1 and 2 tie the flags to the wire format. Bytes under any
 * other tag are kept in unknownFields, and encode writes them back out, so they survive a decode
 * and re-encode.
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

public class PluginsPermissionsUpdate(
  @JvmField
  public val can_close: Boolean? = null,
  @JvmField
  public val can_start: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PluginsPermissionsUpdate, PluginsPermissionsUpdate.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Copies both flags and the unknown bytes into a new Builder, so building it unchanged gives an
   * equal message. The HIDDEN deprecation stops Kotlin source from calling it, but it stays
   * callable from Java, and copy does the same job in Kotlin.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.can_close = can_close
    builder.can_start = can_start
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PluginsPermissionsUpdate) return false
    // Unknown fields count toward equality, so two messages with the same flags but different
    // retained bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (can_close != other.can_close) return false
    if (can_start != other.can_start) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the Message base class, and 0 means not yet computed, so a result that
    // happens to be 0 is recomputed on every call. A null flag adds 0 through Kotlin's nullable
    // hashCode.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + can_close.hashCode()
      result = result * 37 + can_start.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null flags are left out, so a message with only can_start = false prints as
    // PluginsPermissionsUpdate{can_start=false}.
    if (can_close != null) result += """can_close=$can_close"""
    if (can_start != null) result += """can_start=$can_start"""
    return result.joinToString(prefix = "PluginsPermissionsUpdate{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(can_close = true) changes only that flag
   * and keeps can_start and the unknown fields.
   */
  public fun copy(
    can_close: Boolean? = this.can_close,
    can_start: Boolean? = this.can_start,
    unknownFields: ByteString = this.unknownFields,
  ): PluginsPermissionsUpdate = PluginsPermissionsUpdate(can_close, can_start, unknownFields)

  public class Builder : Message.Builder<PluginsPermissionsUpdate, Builder>() {
    @JvmField
    public var can_close: Boolean? = null

    @JvmField
    public var can_start: Boolean? = null

    public fun can_close(can_close: Boolean?): Builder {
      this.can_close = can_close
      return this
    }

    public fun can_start(can_start: Boolean?): Builder {
      this.can_start = can_start
      return this
    }

    // Both builder fields start null, so build() with no setter calls gives a message with both
    // flags unset.
    public override fun build(): PluginsPermissionsUpdate = PluginsPermissionsUpdate(
      can_close = can_close,
      can_start = can_start,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PluginsPermissionsUpdate> = object :
        ProtoAdapter<PluginsPermissionsUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      PluginsPermissionsUpdate::class, 
      null, 
      PROTO_3, 
      null
    ) {
      public override fun encodedSize(`value`: PluginsPermissionsUpdate): Int {
        var size = value.unknownFields.size
        // Must stay in step with encode, using the same tags, adapters and values, or the reported
        // size will not match the bytes written.
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_close)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.can_start)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: PluginsPermissionsUpdate): Unit {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_close)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_start)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so the calls run in the opposite order
      // to the forward encode. The resulting bytes still read tag 1, then tag 2, then the unknown
      // fields.
      public override fun encode(writer: ReverseProtoWriter, `value`: PluginsPermissionsUpdate):
          Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.can_start)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_close)
      }

      public override fun decode(reader: ProtoReader): PluginsPermissionsUpdate {
        var can_close: Boolean? = null
        var can_start: Boolean? = null
        // Tags may arrive in any order, and a repeated tag overwrites the earlier value. A flag
        // absent from the input stays null rather than false, and any other tag is read by
        // readUnknownField into the ByteString that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> can_close = ProtoAdapter.BOOL.decode(reader)
            2 -> can_start = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PluginsPermissionsUpdate(
          can_close = can_close,
          can_start = can_start,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown fields and keeps both flags as they are.
      public override fun redact(`value`: PluginsPermissionsUpdate): PluginsPermissionsUpdate =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
