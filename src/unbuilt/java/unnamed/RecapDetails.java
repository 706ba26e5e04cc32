/*
 * Protobuf-lite message that holds a recap's type, its selected tab, an abandoned flag, and start
 * and end times. Each setter marks its field as present by setting its own bit in bitField0: 1, 2,
 * 4, 8 or 16. dynamicMethod gives the base class, by ordinal, the message info, new instances,
 * builders, the shared default instance and a parser.
 */
package unnamed;

public final class RecapDetails extends MessageBase2 {
    private static final RecapDetails DEFAULT_INSTANCE;
    private int bitField0;
    private long endTimeMillis;
    private boolean abandoned;
    private long startTimeMillis;
    private String recapType = "";
    private String selectedTab = "";

    // Dispatches on the protobuf-lite method ordinal.
    @Override
    public final Object dynamicMethod(int i) {
        // The ordinal is shifted down by one, so only ordinals 3 to 7 match; for example i = 4
        // gives i2 = 3 and a new RecapDetails, and any other value returns null.
        int i2 = i - 1;
        if (i2 != 2) {
            if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 != 5) {
                        if (i2 != 6) return null;
                        else return MessageBase2.parserFor(RecapDetails.class);
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ClientWrapper(DEFAULT_INSTANCE);
            }
            return new RecapDetails();
        }
        return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
    }

    public final void setRecapType(String value) {
        bitField0 |= 1;
        recapType = value;
    }

    /**
     * Takes no argument and can only set the flag to true.
     */
    public final void setAbandoned() {
        bitField0 |= 2;
        abandoned = true;
    }

    public final void setSelectedTab(String value) {
        bitField0 |= 4;
        selectedTab = value;
    }

    public final void setStartTimeMillis(long value) {
        bitField0 |= 8;
        startTimeMillis = value;
    }

    public final void setEndTimeMillis(long value) {
        bitField0 |= 16;
        endTimeMillis = value;
    }

    static {
        // The default instance is created and registered once at class load, before dynamicMethod
        // can return it.
        RecapDetails messageLite = new RecapDetails();
        DEFAULT_INSTANCE = messageLite;
        MessageBase2.registerDefaultInstance(RecapDetails.class, messageLite);
    }

    /**
     * Returns a new builder made from the default instance, cast to ClientWrapper.
     */
    static public ClientWrapper getDefaultInstance() {
        return (ClientWrapper) DEFAULT_INSTANCE.createBuilder();
    }
}
