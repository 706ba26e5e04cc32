/*
 * Protobuf-lite message holding a label, byte payload, tag, timestamp and a repeated list of
 * entries. Setters record presence in bitField0_, and addEntry copies the shared list into a
 * growable one before the first write. dynamicMethod is the runtime's single entry point for
 * schema info, new instances, builders, the default instance and the parser. The default instance
 * is registered in the static block when the class loads, and parseFrom and newBuilder both start
 * from it.
 */
package unnamed;

import java.io.FileInputStream;
import java.util.Objects;

public final class TraceRecord extends MessageBase2 {
    private static final TraceRecord DEFAULT_INSTANCE = new TraceRecord();
    /**
     * Presence bits: 1 label, 2 payload, 4 tag, 8 timestamp; setting all four gives 15.
     */
    private int bitField0_;
    private String label_ = "";
    private ByteData payload_ = ByteData.EMPTY;
    private String tag_ = "";
    private long timestamp_;
    private MessageList entries_ = ArrayMessageList.EMPTY_LIST;

    public static TraceRecordBuilder newBuilder() {
        return (TraceRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TraceRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TraceRecord parseFrom(FileInputStream fis, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        // Parses partially against the default instance, then checks initialization before
        // returning the message.
        TraceRecord parsedMessage = (TraceRecord) MessageBase2.parsePartialFrom(DEFAULT_INSTANCE, FieldReader.fromStream(fis), extensionRegistry);
        MessageBase2.checkInitialized(parsedMessage);
        return parsedMessage;
    }

    public final void setLabel(String value) {
        // String and byte fields reject null with NullPointerException before the presence bit is
        // set.
        Objects.requireNonNull(value);
        this.bitField0_ |= 1;
        this.label_ = value;
    }

    public final void setPayload(ByteData value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 2;
        this.payload_ = value;
    }

    public final void setTag(String value) {
        Objects.requireNonNull(value);
        this.bitField0_ |= 4;
        this.tag_ = value;
    }

    public final void setTimestamp(long value) {
        this.bitField0_ |= 8;
        this.timestamp_ = value;
    }

    public final void addEntry(ProtoValueMessage entry) {
        MessageList entryList;
        // Copy the list into a growable one before the first write.
        if (!((AbstractMessageList) this.entries_).isMutable) {
            entryList = this.entries_;
            int size = entryList.size();
            // Capacity doubles the current size, so a list holding 3 entries becomes a growable
            // copy with room for 6; an empty list gets capacity 0.
            this.entries_ = entryList.copyWithCapacity(size << 1);
        }
        entryList = this.entries_;
        entryList.add(entry);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The switch is offset by one, so method 3 gives the message info, 4 a fresh instance, 5 a
        // builder, 6 the default instance and 7 the parser; any other method returns null.
        switch (method - 1) {
            case 2:
                Object objectArray[] = new Object[7];
                objectArray[0] = "";
                objectArray[1] = "";
                objectArray[2] = "";
                objectArray[3] = "";
                objectArray[4] = "";
                objectArray[5] = "";
                // ProtoValueMessage.class is handed to the message info table, which builds the
                // schema from these entries.
                objectArray[6] = ProtoValueMessage.class;
                String str = "";
                return new MessageInfoTable(DEFAULT_INSTANCE, str, objectArray);
            case 3:
                return new TraceRecord();
            case 4:
                return new TraceRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return MessageBase2.parserFor(TraceRecord.class);
            default:
                return null;
        }
    }

    public final String getLabel() {
        return this.label_;
    }

    public final ByteData getPayload() {
        return this.payload_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final long getTimestamp() {
        return this.timestamp_;
    }

    public final MessageList getEntriesList() {
        return this.entries_;
    }

    public final int getEntriesCount() {
        return this.entries_.size();
    }

    static {
        // Runs at class load so the runtime can find the default instance by class.
        MessageBase2.registerDefaultInstance(TraceRecord.class, DEFAULT_INSTANCE);
    }
}
