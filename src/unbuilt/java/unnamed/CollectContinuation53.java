package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation53 extends ContinuationImpl {
    public Object result;
    public final ModeSwitchFlow flow;
    public int stateBits;

    public CollectContinuation53(ModeSwitchFlow modeSwitchFlow, Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.flow = modeSwitchFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
