package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation67 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowEmitter2 emitter;

    public EmitContinuation67(FlowEmitter2 flowEmitter2, Continuation resumableContinuation6) {
        super(resumableContinuation6);
        this.emitter = flowEmitter2;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
