/*
 * Message type with a shared default instance that is registered when the class loads. dispatch
 * maps an operation code to message info, a new instance, a builder, the default instance or a
 * parser. payload_ starts as MessageLists.EMPTY, and getText exposes text_.
 */
package unnamed;

public final class TextEnvelope extends MessageBase2 {
    private static final TextEnvelope DEFAULT_INSTANCE;
    private int bitField0_;
    private boolean burnToken_;
    private MessageList payload_ = MessageLists.EMPTY;
    private String text_ = "";

    static {
        // The default instance is created and registered in static init, so it exists before
        // dispatch can return it.
        TextEnvelope defaultInstance = new TextEnvelope();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase2.registerDefaultInstance(TextEnvelope.class, defaultInstance);
    }

    @Override
    public final Object dispatch(int i) {
        // Codes are shifted down by one. For example, dispatch(4) gives i2 = 3 and a new
        // TextEnvelope, dispatch(7) returns the parser, and codes outside 3 to 7 return null.
        int i2 = i - 1;
        if (i2 == 2) {
            // The info object is built from DEFAULT_INSTANCE plus an array whose fourth entry is
            // PayloadEntry.class.
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", PayloadEntry.class, ""});
        }
        if (i2 == 3) {
            return new TextEnvelope();
        }
        if (i2 == 4) {
            return new TextEnvelopeBuilder(DEFAULT_INSTANCE);
        }
        if (i2 != 5) {
            return i2 == 6 ? MessageBase2.parserFor(TextEnvelope.class) : null;
        }
        return DEFAULT_INSTANCE;
    }

    public final String getText() {
        return this.text_;
    }
}
