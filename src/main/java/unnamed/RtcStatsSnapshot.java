/*
 * Wraps one WebRTC RTCStats report, copying its type, id and member map into final fields and
 * delegating toString to the report itself.
 */
package unnamed;

import java.util.Map;

import realtimekit.org.webrtc.RTCStats;

public final class RtcStatsSnapshot {
    public final String id;
    public final Map members;
    public final RTCStats rtcStats;
    public final String type;

    public RtcStatsSnapshot(RTCStats stats) {
        // Each getClass() call serves as a null check, so a null report, type, id or member map
        // throws NullPointerException during construction.
        stats.getClass();
        this.rtcStats = stats;
        stats.getTimestampUs();
        String type = stats.getType();
        type.getClass();
        this.type = type;
        String id = stats.getId();
        id.getClass();
        this.id = id;
        Map members = stats.getMembers();
        members.getClass();
        this.members = members;
    }

    @Override
    public final String toString() {
        String text = this.rtcStats.toString();
        text.getClass();
        return text;
    }
}
