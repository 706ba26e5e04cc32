/*
 * Message type holding a single list field. The static block creates the default instance and
 * registers it with MessageBase2. dynamicMethod then answers the runtime's requests by number,
 * handing out field info, new instances, builders, the default instance or a parser.
 */
package unnamed;

public final class GeneratedMessage extends MessageBase2 {
    private static final GeneratedMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int valueCase_ = 1;
    private ProtoList list_ = ProtoListFactory.EMPTY_LIST;

    static {
        GeneratedMessage generatedMessage = new GeneratedMessage();
        DEFAULT_INSTANCE = generatedMessage;
        MessageBase2.registerDefaultInstance(GeneratedMessage.class, generatedMessage);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The request number is one-based: i = 4 hits case 3 and yields a new empty message, while
        // 1, 2 and unknown numbers return null.
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoFieldConstants.LIST_FIELD, "", ProtoFieldType.class});
            case 3:
                return new GeneratedMessage();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return MessageBase2.parserFor(GeneratedMessage.class);
            default:
                return null;
        }
    }
}
