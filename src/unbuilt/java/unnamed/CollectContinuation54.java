package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation54 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CombinedFlow flow;

    public CollectContinuation54(CombinedFlow combinedFlow, Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = combinedFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
