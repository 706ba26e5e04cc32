/*
 * Saves the resume value and label of a suspended ListSendCollector.emit call. On resume,
 * invokeSuspend records the value, sets the top bit of label as a resume marker, and re-enters
 * emit with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation6 extends ContinuationImpl {

    public Object result;
    public int label;
    public final ListSendCollector emitter;

    public EmitContinuation6(ListSendCollector listSendCollector, Continuation completion) {
        super(completion);
        this.emitter = listSendCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
