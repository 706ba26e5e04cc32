/*
 * Immutable proto3 message carrying a peer's request to join a room: the display name, the
 * prejoined flag, the room UUID and optional meeting, preset, user, organization, location and
 * capabilities data. Encoding and decoding go through ADAPTER, which is handed to the base Message
 * together with any unknown fields kept from decoding. Equality, hashing and the text form all
 * cover the same fields in the same order.
 */
package unnamed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import kotlin.collections.joinToString
import okio.ByteString

public class PeerJoinRequest(
    public val displayName: String?,
    public val prejoined: Boolean,
    public val roomUuid: String,
    public val meetingId: String?,
    public val preset: ByteString?,
    public val userId: String?,
    public val organizationId: String?,
    public val location: Location?,
    public val capabilities: Capabilities?,
    unknownFields: ByteString,
) : Message<PeerJoinRequest, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and throws AssertionError if reached, so instances are built only through
     * the constructor.
     */
    public override fun newBuilder(): Nothing = throw AssertionError()

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PeerJoinRequest) return false
        // Unknown fields are compared first, so two messages with identical known fields but
        // different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (displayName != other.displayName) return false
        if (prejoined != other.prejoined) return false
        if (roomUuid != other.roomUuid) return false
        if (meetingId != other.meetingId) return false
        if (preset != other.preset) return false
        if (userId != other.userId) return false
        if (organizationId != other.organizationId) return false
        if (location != other.location) return false
        if (capabilities != other.capabilities) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the base class, and 0 marks it as not yet computed; a result that
        // happens to be 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in as result * 37 plus its hash, with null adding 0, so
            // reordering these lines changes the hash.
            result = result * 37 + (displayName?.hashCode() ?: 0)
            result = result * 37 + prejoined.hashCode()
            result = result * 37 + roomUuid.hashCode()
            result = result * 37 + (meetingId?.hashCode() ?: 0)
            result = result * 37 + (preset?.hashCode() ?: 0)
            result = result * 37 + (userId?.hashCode() ?: 0)
            result = result * 37 + (organizationId?.hashCode() ?: 0)
            result = result * 37 + (location?.hashCode() ?: 0)
            result = result * 37 + (capabilities?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null optional fields are left out, while prejoined and room_uuid always appear; strings
        // pass through sanitize.
        if (displayName != null) result += """display_name=${sanitize(displayName)}"""
        result += """prejoined=$prejoined"""
        result += """room_uuid=${sanitize(roomUuid)}"""
        if (meetingId != null) result += """meeting_id=${sanitize(meetingId)}"""
        if (preset != null) result += """preset=$preset"""
        if (userId != null) result += """user_id=${sanitize(userId)}"""
        if (organizationId != null) result += """organization_id=${sanitize(organizationId)}"""
        if (location != null) result += """location=$location"""
        if (capabilities != null) result += """capabilities=$capabilities"""
        // With only the required fields set, this gives e.g. PeerJoinRequest{prejoined=false,
        // room_uuid=abc}.
        return result.joinToString(prefix = "PeerJoinRequest{", separator = ", ", postfix = "}")
    }

    public companion object {
        /**
         * Exposed as a static field for Java callers, using length-delimited encoding and proto3
         * syntax.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<PeerJoinRequest> = PeerJoinRequestAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            PeerJoinRequest::class,
            Syntax.PROTO_3,
            null,
        )
    }
}
