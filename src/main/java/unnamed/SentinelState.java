/*
 * Creates five distinct instances once, in the static initializer; they carry no data, so callers
 * can only tell them apart by reference identity.
 */
package unnamed;

public final class SentinelState {
    public static final SentinelState STATE_FIVE;
    public static final SentinelState STATE_FOUR;
    public static final SentinelState STATE_ONE;
    public static final SentinelState STATE_THREE;
    public static final SentinelState STATE_TWO;

    static {
        STATE_ONE = new SentinelState();
        STATE_TWO = new SentinelState();
        STATE_THREE = new SentinelState();
        STATE_FOUR = new SentinelState();
        STATE_FIVE = new SentinelState();
    }
}
