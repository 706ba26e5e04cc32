package unnamed;

/**
 * Defines seven message types as PaneSpec constants, each pairing a type name string with the
 * number 1 and the serializer for its payload. expand and close use the same serializer, so only
 * their names tell them apart.
 */
public abstract class EventTypes {
    public static final PaneSpec expand;
    public static final PaneSpec close;
    public static final PaneSpec haptic;
    public static final PaneSpec roomStatus;
    public static final PaneSpec analyticsTrack;
    public static final PaneSpec log;
    public static final PaneSpec cancel;

    static {
        expand = new PaneSpec("ui.expand", 1, SerializerCompanionHolder.Companion.serializer());
        close = new PaneSpec("ui.close", 1, SerializerCompanionHolder.Companion.serializer());
        haptic = new PaneSpec("ui.haptic", 1, Haptic.Companion.serializer());
        roomStatus = new PaneSpec("room.status", 1, RoomStatus.Companion.serializer());
        analyticsTrack = new PaneSpec("analytics.track", 1, AnalyticsTrack.Companion.serializer());
        log = new PaneSpec("log", 1, LogEntry.Companion.serializer());
        cancel = new PaneSpec("cancel", 1, Cancel.Companion.serializer());
    }
}
