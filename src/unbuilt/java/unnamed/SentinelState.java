/*
 * Defines nine distinct stateless instances that differ only by identity, so callers must tell
 * them apart with ==. All nine are created in order when the class initializes.
 */
package unnamed;

public final class SentinelState extends TrackListMerger {
    public static final SentinelState STATE_1;
    public static final SentinelState STATE_2;
    public static final SentinelState STATE_3;
    public static final SentinelState STATE_4;
    public static final SentinelState STATE_5;
    public static final SentinelState STATE_6;
    public static final SentinelState STATE_7;
    public static final SentinelState STATE_8;
    public static final SentinelState STATE_9;

    static {
        STATE_1 = new SentinelState();
        STATE_2 = new SentinelState();
        STATE_3 = new SentinelState();
        STATE_4 = new SentinelState();
        STATE_5 = new SentinelState();
        STATE_6 = new SentinelState();
        STATE_7 = new SentinelState();
        STATE_8 = new SentinelState();
        STATE_9 = new SentinelState();
    }
}
