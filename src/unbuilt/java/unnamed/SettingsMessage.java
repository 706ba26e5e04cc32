/*
 * Holds four settings fields with presence bits and answers the runtime's requests through
 * dispatch. One default instance is created and registered when the class loads. dispatch hands
 * out that instance as well as new instances, builders and a parser.
 */
package unnamed;

import java.util.Objects;

public final class SettingsMessage extends MessageBase2 {
    private static final SettingsMessage defaultInstance;
    /**
     * Presence bits are 1 for value, 2 for enabled, 4 for active and 8 for count. Only setValue
     * sets a bit here.
     */
    private int bitField0_;
    private boolean enabled_;
    private boolean active_;
    private int count_;
    private String value_ = "";

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        defaultInstance = settingsMessage;
        MessageBase2.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public final String getValue() {
        return this.value_;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasActive() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean isActive() {
        return this.active_;
    }

    public final boolean hasCount() {
        return (this.bitField0_ & 8) != 0;
    }

    public final int getCount() {
        return this.count_;
    }

    public final void setValue(String str) {
        // A null value throws before the presence bit is set, leaving the message unchanged.
        Objects.requireNonNull(str);
        this.bitField0_ |= 1;
        this.value_ = str;
    }

    @Override
    public final Object dispatch(int i) {
        // The request code is shifted down by one, so dispatch(6) reaches case 5 and returns the
        // default instance. Unknown codes give null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsMessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return MessageBase2.parserFor(SettingsMessage.class);
            default:
                return null;
        }
    }
}
