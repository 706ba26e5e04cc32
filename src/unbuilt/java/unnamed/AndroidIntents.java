package unnamed;

public abstract class AndroidIntents {
    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
        // Only forces initialization; both values are discarded
        int version = PlatformInfo.VERSION;
        new IntentAction("android.settings.SETTINGS_EMBED_DEEP_LINK_ACTIVITY");
    }
}
