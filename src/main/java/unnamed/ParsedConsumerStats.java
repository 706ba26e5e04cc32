/*
 * Value holder pairing the inbound video and audio RTP id lists, with equality, hashing and text
 * all built from both lists.
 */
package unnamed;

import java.util.ArrayList;

public final class ParsedConsumerStats {

    public final ArrayList inboundVideoRtpIds;
    public final ArrayList inboundAudioRtpIds;

    /**
     * Stores the given lists without copying, so later changes to them show through equals and
     * hashCode; both must be non-null, since those methods call into them.
     */
    public ParsedConsumerStats(final ArrayList inboundVideoRtpIds, final ArrayList inboundAudioRtpIds) {
        this.inboundVideoRtpIds = inboundVideoRtpIds;
        this.inboundAudioRtpIds = inboundAudioRtpIds;
    }

    @Override
    public final boolean equals(final Object o) {
        // Identity short-circuits to true; otherwise both lists must match element-wise through
        // ArrayList.equals, and any argument that is not a ParsedConsumerStats, including null,
        // yields false.
        if (this != o) {
            if (o instanceof ParsedConsumerStats) {
                final var parsedConsumerStats = (ParsedConsumerStats)o;
                if (!inboundVideoRtpIds.equals(parsedConsumerStats.inboundVideoRtpIds) || !inboundAudioRtpIds.equals(parsedConsumerStats.inboundAudioRtpIds)) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes with a multiplier of 31: video hash times 31 plus audio hash, so
        // swapping the two lists usually changes the result; int overflow simply wraps.
        int hash = inboundVideoRtpIds.hashCode() * 31;
        return inboundAudioRtpIds.hashCode() + hash;
    }

    @Override
    public final String toString() {
        final ArrayList list = inboundVideoRtpIds;
        final var arrayList = inboundAudioRtpIds;
        final var sb = new StringBuilder();
        sb.append("ParsedConsumerStats(inboundVideoRtpId=");
        sb.append(list);
        sb.append(", inboundAudioRtpId=");
        sb.append(arrayList);
        sb.append(")");
        return sb.toString();
    }

}
