/*
 * Message type holding a name, a ThemeEntry and four lists, registered with its shared default
 * instance when the class loads.
 */
package unnamed;

public final class ThemeSettings extends ProtoMessage3 {
    private static final ThemeSettings DEFAULT_INSTANCE = new ThemeSettings();
    private int bitField0;
    private ThemeEntry settingsEntry;
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private ProtoList themes_ = EmptyProtoList.EMPTY;
    /**
     * All four lists start as the same EmptyProtoList.EMPTY instance.
     */
    private ProtoList colors_ = themes_;
    private ProtoList icons_ = colors_;
    private ProtoList sounds_ = icons_;

    static {
        ProtoMessage3.registerDefaultInstance(ThemeSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int n, ProtoMessage3 protoMessage3) {
        // Dispatches on n. An n of 1 gives the memoized flag, 3 a MessageInfo over the default
        // instance, 4 a new instance, 5 a TypedWrapper and 6 the default instance. Any other n, 2
        // included, stores 1 or 0 in the flag depending on whether the argument is non-null, and
        // returns null.
        switch (n - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                Object[] stringArray = new Object[]{"", "", "", "", "", "", ""};
                ThemeSettings themeSettings2 = DEFAULT_INSTANCE;
                MessageInfo messageInfo = new MessageInfo(themeSettings2, "", stringArray);
                return messageInfo;
            case 3:
                return new ThemeSettings();
            case 4:
                return new TypedWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                this.memoizedIsInitialized = protoMessage3 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
