/*
 * Message type with name, description, a details message and a bit field. Its single
 * DEFAULT_INSTANCE is created and registered with ProtoMessage3 when the class loads. The builder,
 * new-instance and schema requests in dispatch all hang off that default instance.
 */
package unnamed;

public final class ProtoMessage4 extends ProtoMessage3 {
    private static final ProtoMessage4 DEFAULT_INSTANCE;

    /**
     * Starts at 2, meaning not yet recorded; dispatch later stores 0 or 1 here.
     */
    private byte memoizedIsInitialized = 2;
    private int bitField;
    private DetailsMessage details;
    private String description;
    private String name;

    static {
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        DEFAULT_INSTANCE = protoMessage4;
        ProtoMessage3.registerDefaultInstance(ProtoMessage4.class, protoMessage4);
    }

    public ProtoMessage4() {
        // Text fields start as empty strings, so unset values are never null.
        String str = "";
        this.name = str;
        this.description = str;
    }

    // Method codes are 1-based: 1 reads the initialized flag, 3 gives the schema,
    // 4 a new instance, 5 a builder, 6 the default instance; others store the flag.
    @Override // unnamed.ProtoMessage3
    public final Object dispatch(int i, ProtoMessage3 protoMessage3) {
        // Shifts to a zero-based code, so code 1 becomes 0, and code 2 becomes 1, which lands in
        // the flag-storing branch.
        int method = i - 1;
        if (method != 0) {
            if (method != 2) {
                if (method != 3) {
                    if (method != 4) {
                        if (method != 5) {
                            // Stores 0 for a null argument and 1 otherwise, then returns null.
                            this.memoizedIsInitialized = protoMessage3 == null ? (byte) 0 : (byte) 1;
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new ProtoMessage4Builder(DEFAULT_INSTANCE);
                }
                return new ProtoMessage4();
            }
            // Schema info is built against the default instance.
            Object[] objArr = {"", "", "", ""};
            ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfo(defaultInstance, "",
                    objArr);
        }
        return this.memoizedIsInitialized;
    }
}
