/*
 * Keeps the resume value and label for a suspended SuspendFlow.collect call. invokeSuspend stores
 * the value, sets label's top bit to mark a resume, and calls pipe.collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectPipelineContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SuspendFlow pipe;

    public CollectPipelineContinuation(SuspendFlow pipe, Continuation completion) {
        super(completion);
        this.pipe = pipe;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.pipe.collect(null, this);
    }
}
