/*
 * Value holder pairing the outbound video and audio RTP id lists, with equality, hash and text
 * form all built from both lists.
 */
package unnamed;

import java.util.ArrayList;

public final class ParsedProducerStats {
    public final ArrayList outboundVideoRtpIds;
    public final ArrayList outboundAudioRtpIds;

    public ParsedProducerStats(ArrayList outboundVideoRtpIds, ArrayList outboundAudioRtpIds) {
        this.outboundVideoRtpIds = outboundVideoRtpIds;
        this.outboundAudioRtpIds = outboundAudioRtpIds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParsedProducerStats) {
                ParsedProducerStats parsedProducerStats = (ParsedProducerStats) obj;
                // Equality uses ArrayList.equals on each list, so both element order and element
                // count must match.
                if (this.outboundVideoRtpIds.equals(parsedProducerStats.outboundVideoRtpIds) && this.outboundAudioRtpIds.equals(parsedProducerStats.outboundAudioRtpIds)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The video list's hash is multiplied by 31 and the audio list's hash is added; two empty
        // lists give 1*31+1=32.
        return this.outboundAudioRtpIds.hashCode() + (this.outboundVideoRtpIds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ParsedProducerStats(outboundVideoRtpId=" + this.outboundVideoRtpIds + ", outboundAudioRtpId=" + this.outboundAudioRtpIds + ")";
    }
}
