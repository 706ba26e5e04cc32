/*
 * Holds a room as an immutable proto3 Wire message: id, title, an optional Instant and a Long
 * creation time, a recordings list and an optional uuid. Most fields are constructor properties,
 * while active_recordings is built from the ArrayList argument through Wire's immutableCopyOf.
 * equals and the cached hashCode cover every field plus unknownFields. toString sends the string
 * and list fields through MessageHelpers and ToStringHelpers, and newBuilder always throws.
 */
package unnamed

import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import java.time.Instant
import okio.ByteString

class Room(
    @JvmField
    val room_id: String,
    @JvmField
    val title: String,
    @JvmField
    val obsolete_created_at: Instant?,
    @JvmField
    val created_at: Long,
    activeRecordings: ArrayList<*>,
    @JvmField
    val room_uuid: String?,
    unknownFields: ByteString,
) : Message<Room, Nothing>(ADAPTER, unknownFields) {
    /**
     * Any caller that asks for a builder gets an AssertionError, so copies have to go through the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not supported")
    /**
     * This initializer runs during construction, so the list is set before equals, hashCode or
     * toString can read it.
     */
    @JvmField
    val active_recordings: List<*> = immutableCopyOf("active_recordings", activeRecordings)

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Room) return false
        if (unknownFields != other.unknownFields) return false
        if (room_id != other.room_id) return false
        if (title != other.title) return false
        if (obsolete_created_at != other.obsolete_created_at) return false
        if (created_at != other.created_at) return false
        if (active_recordings != other.active_recordings) return false
        if (room_uuid != other.room_uuid) return false
        return true
    }

    /**
     * The existing cache comment applies: a computed hash of 0 is stored but recomputed on the
     * next call.
     */
    public override fun hashCode(): Int {
        // c caches the computed hash; 0 means not yet computed
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + room_id.hashCode()
            result = result * 37 + title.hashCode()
            // Null optional fields add 0. For example, a null obsolete_created_at multiplies the
            // running value by 37 and adds nothing.
            result = result * 37 + (obsolete_created_at?.hashCode() ?: 0)
            // Long.hashCode xors the high and low 32 bits, so a created_at of 5 adds 5.
            result = result * 37 + created_at.hashCode()
            result = result * 37 + active_recordings.hashCode()
            result = result * 37 + (room_uuid?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = ArrayList<String>()
        MessageHelpers.addStringField(room_id, "room_id=", result)
        MessageHelpers.addStringField(title, "title=", result)
        if (obsolete_created_at != null) result += "obsolete_created_at=$obsolete_created_at"
        // created_at is always printed, even when it is 0, while empty or null fields are skipped.
        result += "created_at=$created_at"
        if (active_recordings.isNotEmpty()) ToStringHelpers.addListField(
            "active_recordings=", active_recordings, result
        )
        // room_uuid is added only when non-null, unlike room_id and title, which are always handed
        // to the helper.
        if (room_uuid != null) MessageHelpers.addStringField(room_uuid, "room_uuid=", result)
        return result.joinToString(prefix = "Room{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: RoomAdapter = RoomAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Room::class,
            Syntax.PROTO_3,
            null
        )
    }
}
