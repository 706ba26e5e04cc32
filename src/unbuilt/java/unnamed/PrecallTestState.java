/*
 * Serializable ping payload that carries a profile, request info and a status, with a constructor
 * that takes a presence bitmask from deserialization.
 */
package unnamed;

@Serializable2
public final class PrecallTestState extends PingBase {
    public static final PrecallTestStateCompanion Companion = new PrecallTestStateCompanion();

    /**
     * The profile is the only field that stays mutable, through setProfile, while requestInfo and
     * status are fixed at construction.
     */
    public Timestamp2 profile;
    public final RequestInfo requestInfo;
    public final VideoEvent status;

    public PrecallTestState(int n, Timestamp2 profile, RequestInfo requestInfo, VideoEvent status) {
        super();
        // Both profile and requestInfo are required when deserializing.
        if (3 != (n & 3)) {
            ksl.c(PrecallTestStateSerializer.INSTANCE.getDescriptor(), n, 3);
            throw null;
        }
        this.profile = profile;
        this.requestInfo = requestInfo;
        // Bit 4 marks status as present, so for example n = 3 falls back to PRECALL_TEST_COMPLETE,
        // while n = 7 keeps the status that was passed in.
        if ((n & 4) == 0) {
            this.status = VideoEvent.PRECALL_TEST_COMPLETE;
        } else {
            this.status = status;
        }
    }

    @Override
    public final VideoEvent getStatus() {
        return this.status;
    }

    @Override
    public final void setProfile(Timestamp2 profile) {
        this.profile = profile;
    }
}
