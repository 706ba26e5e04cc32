package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PollingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DelegatingHolder poller;

    public PollingContinuation(DelegatingHolder holder, ContinuationImpl completion) {
        super(completion);
        this.poller = holder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        this.poller.collectFlow(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
