/*
 * A ShareEvent that carries a destination media id, link parameters and an invitation id.
 * Equality, hash code and text all use these three fields.
 */
package unnamed

class ShareLink(
    val destination: MediaId,
    val params: ShareLinkParams,
    val invitationId: String
) : ShareEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareLink) return false
        
        return params == other.params &&
               destination == other.destination &&
               invitationId == other.invitationId
    }

    override fun hashCode(): Int {
        // The hash folds with a multiplier of 31 in the order params, destination, invitationId.
        // For example, field hashes 1, 2 and 3 give (31*1+2)*31+3 = 1026.
        var result = params.hashCode()
        result = 31 * result + destination.hashCode()
        result = 31 * result + invitationId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShareLink(params=$params, destination=$destination, invitationId=$invitationId)"
    }
}
