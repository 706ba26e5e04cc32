/*
 * Immutable proto3 chat message holding sender, payload, timing and channel data, encoded as a
 * length-delimited message through the shared ADAPTER. The base ProtoMessage2 holds the unknown
 * fields and the cached hash. equals, hashCode and toString each cover every declared field plus
 * unknownFields. toString leaves out null optional values and an empty target list.
 */
package unnamed

import java.time.Instant

class ChatMessage2(
    @JvmField val chatId: String,
    @JvmField val peerId: String,
    @JvmField val userId: String,
    @JvmField val displayName: String,
    @JvmField val pinned: Boolean,
    @JvmField val isEdited: Boolean,
    @JvmField val payloadType: Int,
    @JvmField val payload: String,
    @JvmField val obsoleteCreatedAt: Instant?,
    targetUserIds: List<String>,
    @JvmField val createdAt: Long,
    @JvmField val createdAtMs: Long?,
    @JvmField val channelId: String?,
    @JvmField val channelIndex: String?,
    unknownFields: UnknownFields
) : ProtoMessage2(ADAPTER, unknownFields) {
  /**
   * The target list is passed through listField under its wire name instead of being stored
   * directly as a constructor property.
   */
  @JvmField
  val targetUserIds: List<String> = listField("target_user_ids", targetUserIds)

  override fun equals(other: Any?): Boolean {
    // An identity match returns at once, skipping the field-by-field comparison.
    if (other === this) return true
    if (other !is ChatMessage2) return false
    // unknownFields takes part in equality, so two messages with identical known fields but
    // different unknown data are unequal.
    return unknownFields == other.unknownFields
        && chatId == other.chatId
        && peerId == other.peerId
        && userId == other.userId
        && displayName == other.displayName
        && pinned == other.pinned
        && isEdited == other.isEdited
        && payloadType == other.payloadType
        && payload == other.payload
        && obsoleteCreatedAt == other.obsoleteCreatedAt
        && targetUserIds == other.targetUserIds
        && createdAt == other.createdAt
        && createdAtMs == other.createdAtMs
        && channelId == other.channelId
        && channelIndex == other.channelIndex
  }

  override fun hashCode(): Int {
    // The hash is cached in the base message once computed.
    var result = cachedHashCode
    // Zero marks "not yet computed", so a hash that genuinely comes out as 0 is recomputed on
    // every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field in declaration order, so reordering
      // these lines changes every hash.
      result = result * 37 + chatId.hashCode()
      result = result * 37 + peerId.hashCode()
      result = result * 37 + userId.hashCode()
      result = result * 37 + displayName.hashCode()
      result = result * 37 + pinned.hashCode()
      result = result * 37 + isEdited.hashCode()
      result = result * 37 + payloadType.hashCode()
      result = result * 37 + payload.hashCode()
      // A null optional field contributes 0.
      result = result * 37 + (obsoleteCreatedAt?.hashCode() ?: 0)
      result = result * 37 + targetUserIds.hashCode()
      result = result * 37 + createdAt.hashCode()
      result = result * 37 + (createdAtMs?.hashCode() ?: 0)
      result = result * 37 + (channelId?.hashCode() ?: 0)
      result = result * 37 + (channelIndex?.hashCode() ?: 0)
      // The result is stored in the base message so that later calls return it without
      // recomputing.
      cachedHashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    addEntry(chatId, "chat_id=", result)
    addEntry(peerId, "peer_id=", result)
    addEntry(userId, "user_id=", result)
    addEntry(displayName, "display_name=", result)
    // Booleans, payloadType and createdAt are always printed, even at their default values.
    result.add("pinned=$pinned")
    result.add("is_edited=$isEdited")
    result.add("payload_type=$payloadType")
    addEntry(payload, "payload=", result)
    // Null optional fields are left out entirely rather than printed as null.
    obsoleteCreatedAt?.let { result.add("obsolete_created_at=$it") }
    if (targetUserIds.isNotEmpty()) result.add("target_user_ids=" + targetUserIds.joinIds())
    result.add("created_at=$createdAt")
    createdAtMs?.let { result.add("created_at_ms=$it") }
    channelId?.let { addEntry(it, "channel_id=", result) }
    channelIndex?.let { addEntry(it, "channel_index=", result) }
    // The output has the form ChatMessage{chat_id=..., pinned=false, ...}.
    return result.joinToString(separator = ", ", prefix = "ChatMessage{", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ChatMessageAdapter = ChatMessageAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ChatMessage2::class,
      ProtoSyntax.PROTO_3,
      null,
    )
  }
}
