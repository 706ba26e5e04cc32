/*
 * A message with a type case, a string, a boolean and a list. The presence of the first three is
 * tracked in bitField0: bit 1 for the type case, bit 2 for the string and bit 4 for the boolean.
 * The single default instance is registered with MessageBase2 when the class loads. dynamicMethod
 * returns, by request number, message info, a new instance, a builder on the default instance,
 * that default instance or a parser.
 */
package unnamed;

public final class ChatPayload extends MessageBase2 {
    /**
     * This must be declared above the static block. Field initializers and static blocks run in
     * textual order, so moving it below would register null.
     */
    private static final ChatPayload DEFAULT_INSTANCE = new ChatPayload();
    private int bitField0;
    private int typeCase;
    private boolean enabled_;
    private String t1_ = "";
    /**
     * Starts as the shared EmptyProtoList.EMPTY, so an unset list reports size 0 without
     * allocating.
     */
    private ProtoList items_ = EmptyProtoList.EMPTY;

    static {
        MessageBase2.registerDefaultInstance(ChatPayload.class, DEFAULT_INSTANCE);
    }

    public static ChatPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /** Maps the stored type value 0..6 to 1..7; anything else yields 1. */
    public final int getTypeCase() {
        int value;
        switch (typeCase) {
            case 0:
                value = 1;
                break;
            case 1:
                value = 2;
                break;
            case 2:
                value = 3;
                break;
            case 3:
                value = 4;
                break;
            case 4:
                value = 5;
                break;
            case 5:
                value = 6;
                break;
            case 6:
                value = 7;
                break;
            default:
                value = 0;
                break;
        }
        // A stored 9 takes the default branch, yields 0 here and is returned as 1, the same as a
        // stored 0. Only hasTypeCase can tell whether a value was set.
        if (value == 0) {
            return 1;
        }
        return value;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // 3: message info, 4: new instance, 5: builder, 6: default instance, 7: parser.
        int index = method - 1;
        // For example, method 7 gives index 6 and returns a parser. Methods 1 and 2, and any value
        // outside 3..7, fall through to null.
        if (index != 2) {
            if (index != 3) {
                if (index != 4) {
                    if (index != 5) {
                        if (index != 6) {
                            return null;
                        }
                        return MessageBase2.createParser(ChatPayload.class);
                    }
                    return ChatPayload.DEFAULT_INSTANCE;
                }
                return new ChatPayloadBuilder(ChatPayload.DEFAULT_INSTANCE);
            }
            return new ChatPayload();
        }
        Object[] objects = {"", "", TypeVerifier.INSTANCE, "", "", ""};
        ChatPayload defaultInstance = ChatPayload.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
                "",
                objects);
    }

    public final boolean hasTypeCase() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasT1() {
        return (bitField0 & 2) != 0;
    }

    public final String getT1() {
        return t1_;
    }

    public final boolean hasEnabled() {
        return (bitField0 & 4) != 0;
    }

    public final boolean getEnabled() {
        return enabled_;
    }

    public final ProtoList getItemsList() {
        return items_;
    }

    public final int getItemsCount() {
        return items_.size();
    }
}
