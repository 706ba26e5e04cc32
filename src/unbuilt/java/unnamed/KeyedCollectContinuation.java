/*
 * Keeps the resume state of a suspended MediaTransport.onTrackEvent call and re-invokes that call
 * with this object when resumed.
 */
package unnamed;

public final class KeyedCollectContinuation extends bl3 {
    public final MediaTransport transport;
    public int label;
    public Object result;
    public String key;

    public KeyedCollectContinuation(MediaTransport transport, ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
        this.transport = transport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit so label turns negative while its lower bits stay as they were before
        // onTrackEvent is re-entered.
        label |= Integer.MIN_VALUE;
        return transport.onTrackEvent(null, this);
    }
}
