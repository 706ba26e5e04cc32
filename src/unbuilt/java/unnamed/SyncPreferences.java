/*
 * Message type with one default instance that is registered with MessageBase2 when the class
 * loads. bitField0 tracks field presence: setLabel sets mask 2, hasLabel tests it, and hasExtra
 * tests mask 32. dispatch answers numbered requests with a schema object, a new message, a
 * builder, the default instance, or a value from MessageBase2.m.
 */
package unnamed;

public final class SyncPreferences extends MessageBase2 {

    private static final SyncPreferences DEFAULT_INSTANCE;
    private boolean active;
    /**
     * Presence bits for optional fields; this class uses only masks 2 and 32.
     */
    private int bitField0;
    private SyncMetadata metadata;
    private int count;
    private boolean enabled;
    private boolean flagged;
    private String label;

    public static SyncPreferencesBuilder newBuilder() {
        // Builders come from the default instance's j method, and the cast requires j to return a
        // SyncPreferencesBuilder.
        return (SyncPreferencesBuilder) DEFAULT_INSTANCE.j();
    }

    public final boolean isActive() {
        return this.active;
    }

    static {
        SyncPreferences defaultInstance = new SyncPreferences();
        DEFAULT_INSTANCE = defaultInstance;
        // The static initializer runs before any static method, so the default instance is
        // registered before newBuilder can use it.
        MessageBase2.o(SyncPreferences.class, defaultInstance);
    }

    public SyncPreferences() {
        // label starts out non-null, so getLabel on a fresh message returns a string rather than
        // null.
        this.label = "";
    }

    public final void setLabel(String label) {
        // Setting the label always marks it present, even when the new value equals the old one.
        this.bitField0 |= 2;
        this.label = label;
    }

    @Override
    public final Object dispatch(int operation) {
        // operation is shifted down by one, so requests 3 to 7 map to cases 2 to 6. Any other
        // request returns null.
        switch (operation - 1) {
            case 2:
                Object[] rawFields = {"", "", "", "", "", "", ""};
                return new fpj(DEFAULT_INSTANCE, "", rawFields);
            case 3:
                return new SyncPreferences();
            case 4:
                return new SyncPreferencesBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return MessageBase2.m(SyncPreferences.class);
            default:
                return null;
        }
    }

    public final boolean hasLabel() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasExtra() {
        return (this.bitField0 & 32) != 0;
    }

    public final int getCount() {
        return this.count;
    }

    public final String getLabel() {
        return this.label;
    }

    public final SyncMetadata getMetadata() {
        SyncMetadata value = this.metadata;
        // When metadata is unset, the getter returns SyncMetadata.B() instead of null.
        return value == null ? SyncMetadata.B() : value;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isFlagged() {
        return this.flagged;
    }
}
