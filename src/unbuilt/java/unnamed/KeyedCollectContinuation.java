/*
 * Resumption frame for MediaTransport.onTrackEvent, which is re-entered with this object once
 * result is stored and label's top bit is set.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedCollectContinuation extends ContinuationImpl {
    public final MediaTransport transport;
    public int label;
    public Object result;
    /**
     * String slot held on the frame, so its value persists between suspension and resume.
     */
    public String key;

    public KeyedCollectContinuation(MediaTransport transport, Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.transport = transport;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return transport.onTrackEvent(null, this);
    }
}
