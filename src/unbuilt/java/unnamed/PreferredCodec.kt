/*
 * Protobuf message with optional audio and video codec names, compared, hashed and printed field
 * by field together with its unknown fields.
 */
package unnamed

public class PreferredCodec(
  public val audio: String?,
  public val video: String?,
  unknownFields: ByteString3,
) : Message3(ADAPTER, unknownFields) {
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PreferredCodec) return false
    return unknownFields() == other.unknownFields()
        && audio == other.audio
        && video == other.video
  }

  public override fun hashCode(): Int {
    // The hash is computed once and cached, but a result that is itself 0 cannot be told apart
    // from an empty cache, so it is recomputed on each call.
    var result = cachedHashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + (audio?.hashCode() ?: 0)
      result = result * 37 + (video?.hashCode() ?: 0)
      cachedHashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = ArrayList<String>()
    // Null fields are left out of the printed text.
    if (audio != null) addField(audio, "audio=", result)
    if (video != null) addField(video, "video=", result)
    return result.joinToString(prefix = "PreferredCodec{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter3 = ProtoAdapter3(
      FieldEncoding3.LENGTH_DELIMITED,
      PreferredCodec::class,
      ProtoSyntax3.PROTO_3,
      null
    )
  }
}
