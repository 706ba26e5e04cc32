/*
 * Serializable ping action holding a replaceable request timestamp, call parameters and a join
 * mode that defaults to CALL_JOIN. The two-argument constructor is for direct use; the
 * four-argument one rebuilds an instance from decoded fields and a presence bitmask.
 */
package unnamed;

@Serializable2
public final class CallJoinAction extends PingBase {
    public static final CallJoinActionCompanion Companion = new CallJoinActionCompanion();
    public Timestamp2 request;
    public final CallParams params;
    public final VideoEvent joinMode;

    public CallJoinAction(Timestamp2 request, CallParams params) {
        // getClass() throws NullPointerException on a null request before any field is assigned.
        request.getClass();
        this.request = request;
        this.params = params;
        this.joinMode = VideoEvent.CALL_JOIN;
    }

    public CallJoinAction(int seen0, Timestamp2 request, CallParams params, VideoEvent joinMode) {
        // Bits 1 and 2 of seen0 mark request and params as decoded and both are required, so seen0
        // = 1 fails while 3 or 7 passes.
        if (3 != (seen0 & 3)) {
            SerializationErrors.missingFields(CallJoinActionSerializer.INSTANCE.getDescriptor(), seen0, 3);
            throw null;
        }
        this.request = request;
        this.params = params;
        // Bit 4 clear means no joinMode was decoded, so it falls back to CALL_JOIN.
        if ((seen0 & 4) == 0) {
            this.joinMode = VideoEvent.CALL_JOIN;
        } else {
            this.joinMode = joinMode;
        }
    }

    @Override // unnamed.PingBase
    public final VideoEvent getJoinMode() {
        return this.joinMode;
    }

    @Override // unnamed.PingBase
    public final void setRequest(Timestamp2 timestamp2) {
        timestamp2.getClass();
        this.request = timestamp2;
    }
}
