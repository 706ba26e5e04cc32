/*
 * Message type whose one shared default instance is created and passed to ProtoMessage3.e when the
 * class loads. dynamicMethod serves each generated operation, from the memoized-initialized byte
 * to new instances and builders.
 */
package unnamed;

public final class LiteProtoMessage extends UnknownFieldsMessage {
    private static final LiteProtoMessage DEFAULT_INSTANCE;
    private byte memoizedInitialized;
    private boolean enabled;
    private int bits;

    public LiteProtoMessage() {
        this.memoizedInitialized = 2;
    }

    static {
        LiteProtoMessage message = new LiteProtoMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage3.e(LiteProtoMessage.class, message);
    }

    // Dispatches the generated-message operations selected by methodToInvoke.
    @Override
    public final Object dynamicMethod(int methodToInvoke, ProtoMessage3 arg) {
        // methodToInvoke is one-based. 1 reads memoizedInitialized. 2, and any unlisted value,
        // stores 1 for a non-null arg and 0 for null. 3 builds the message info, 4 a new message,
        // 5 a builder over DEFAULT_INSTANCE, and 6 returns DEFAULT_INSTANCE.
        switch (methodToInvoke - 1) {
            case 0:
                return this.memoizedInitialized;
            case 1:
            default:
                this.memoizedInitialized = (byte) (arg == null ? 0 : 1);
                return null;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new LiteProtoMessage();
            case 4:
                return new LiteProtoMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
