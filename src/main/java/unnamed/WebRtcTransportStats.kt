/*
 * Serializable snapshot of WebRTC transport statistics in which every field is nullable, counts
 * and rates are Doubles, and DTLS and ICE details are strings. Equality, hashing and toString all
 * cover the same eleven fields in constructor order. roundTripTime, totalRoundTripTime and
 * availableOutgoingBitrate are mutable, so changing them alters equals and hashCode. An instance
 * used as a key in a hashed collection must not be changed while it is stored there.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so under kotlinx.serialization's default rules each key must
 * appear in decoded input, though its value may be null.
 */
@Serializable
class WebRtcTransportStats(
    val bytesReceived: Double?,
    val bytesSent: Double?,
    var roundTripTime: Double?,
    var totalRoundTripTime: Double?,
    var availableOutgoingBitrate: Double?,
    val availableIncomingBitrate: Double?,
    val dtlsCipher: String?,
    val dtlsState: String?,
    val iceRole: String?,
    val packetsReceived: Double?,
    val packetsSent: Double?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebRtcTransportStats) return false

        // Fields are compared one at a time in declaration order, and the first mismatch returns
        // false.
        if (bytesReceived != other.bytesReceived) return false
        if (bytesSent != other.bytesSent) return false
        if (roundTripTime != other.roundTripTime) return false
        if (totalRoundTripTime != other.totalRoundTripTime) return false
        if (availableOutgoingBitrate != other.availableOutgoingBitrate) return false
        if (availableIncomingBitrate != other.availableIncomingBitrate) return false
        if (dtlsCipher != other.dtlsCipher) return false
        if (dtlsState != other.dtlsState) return false
        if (iceRole != other.iceRole) return false
        if (packetsReceived != other.packetsReceived) return false
        if (packetsSent != other.packetsSent) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, and each later field folds in as 31*result+hash. For example,
        // if only bytesSent is non-null with hash h, the nine fields after it leave h*31^9,
        // wrapped to Int.
        var result = bytesReceived?.hashCode() ?: 0
        result = 31 * result + (bytesSent?.hashCode() ?: 0)
        result = 31 * result + (roundTripTime?.hashCode() ?: 0)
        result = 31 * result + (totalRoundTripTime?.hashCode() ?: 0)
        result = 31 * result + (availableOutgoingBitrate?.hashCode() ?: 0)
        result = 31 * result + (availableIncomingBitrate?.hashCode() ?: 0)
        result = 31 * result + (dtlsCipher?.hashCode() ?: 0)
        result = 31 * result + (dtlsState?.hashCode() ?: 0)
        result = 31 * result + (iceRole?.hashCode() ?: 0)
        result = 31 * result + (packetsReceived?.hashCode() ?: 0)
        result = 31 * result + (packetsSent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Every field is printed, including nulls, which appear as null.
        return "WebRtcTransportStats(bytesReceived=$bytesReceived, bytesSent=$bytesSent, roundTripTime=$roundTripTime, totalRoundTripTime=$totalRoundTripTime, availableOutgoingBitrate=$availableOutgoingBitrate, availableIncomingBitrate=$availableIncomingBitrate, dtlsCipher=$dtlsCipher, dtlsState=$dtlsState, iceRole=$iceRole, packetsReceived=$packetsReceived, packetsSent=$packetsSent)"
    }


}
